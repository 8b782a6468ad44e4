/*
 * Row of the MENU_LIST_BEAN table: an auto-numbered id plus position, goodsName, price and time
 * text fields, accessed directly by MenuListBeanDao through the public fields.
 */
package com.syvolin.business.Bean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MenuListBean {
    /**
     * Null before the first insert; MenuListBeanDao sets it from the row id afterwards.
     */
    @Id(autoincrement = true)
    public Long id;
    public String position;
    public String goodsName;
    public String price;
    public String time;

    /**
     * Parameter order is the column order used by MenuListBeanDao.readEntity, so the two must
     * change together.
     */
    public MenuListBean(Long id, String position, String goodsName, String price, String time) {
        this.id = id;
        this.position = position;
        this.goodsName = goodsName;
        this.price = price;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPosition() {
        return position;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }
}
