/*
 * Row of the SHOP_BEAN table: an auto-numbered id plus shopName and shopType text, bound and read
 * field by field by ShopBeanDao.
 */
package com.syvolin.business.Bean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ShopBean {
    /**
     * Null until insert, after which ShopBeanDao sets the row id.
     */
    @Id(autoincrement = true)
    public Long id;
    public String shopName;
    public String shopType;

    /**
     * Argument order follows the column order ShopBeanDao.readEntity uses.
     */
    public ShopBean(Long id, String shopName, String shopType) {
        this.id = id;
        this.shopName = shopName;
        this.shopType = shopType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopType() {
        return shopType;
    }
}
