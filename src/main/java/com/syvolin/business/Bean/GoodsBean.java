/*
 * Entity for one order line kept by GoodsBeanDao: an auto-assigned key plus time, goods, num,
 * price, sum, addid and goodsid, every value but the key stored as text.
 */
package com.syvolin.business.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class GoodsBean {
    /**
     * Null for a new line until insert assigns the row id.
     */
    @Id(autoincrement = true)
    public Long id;
    public String time;
    public String goods;
    public String num;
    public String price;
    public String sum;
    public String addid;
    public String goodsid;

    /**
     * Argument order matches the column order GoodsBeanDao.readEntity reads, so the two must
     * change together.
     */
    public GoodsBean(Long id, String time, String goods, String num, String price, String sum, String addid, String goodsid) {
        this.id = id;
        this.time = time;
        this.goods = goods;
        this.num = num;
        this.price = price;
        this.sum = sum;
        this.addid = addid;
        this.goodsid = goodsid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public String getGoods() {
        return goods;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getSum() {
        return sum;
    }

    public String getAddid() {
        return addid;
    }

    public String getGoodsid() {
        return goodsid;
    }
}
