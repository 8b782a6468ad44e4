/*
 * Row of the GOODS_BEAN table: an auto-numbered id plus four text fields, which GoodsBeanDao binds
 * and reads directly through the public fields.
 */
package com.syvolin.business.Bean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class GoodsBean {
    /**
     * Null until the bean is stored; the DAO writes the new row id here after insert.
     */
    @Id(autoincrement = true)
    public Long id;
    public String saveTime;
    public String goodsName;
    public String price;
    public String shopName;

    /**
     * Argument order matches the column order that GoodsBeanDao.readEntity passes in, so
     * reordering parameters shifts values into the wrong fields.
     */
    public GoodsBean(Long id, String saveTime, String goodsName, String price, String shopName) {
        this.id = id;
        this.saveTime = saveTime;
        this.goodsName = goodsName;
        this.price = price;
        this.shopName = shopName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPrice() {
        return price;
    }

    public String getShopName() {
        return shopName;
    }
}
