/*
 * Row of the MAIN_SHOP_BEAN table: an auto-numbered id, a num that is unique across rows, and a
 * mainShop text, all read and written by MainShopBeanDao.
 */
package com.syvolin.business.Bean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class MainShopBean {
    @Id(autoincrement = true)
    public Long id;
    /**
     * Becomes a UNIQUE column, so a plain insert with an existing num fails, while insertOrReplace
     * removes the older row.
     */
    @Unique
    public String num;
    public String mainShop;

    public MainShopBean(Long id, String num, String mainShop) {
        this.id = id;
        this.num = num;
        this.mainShop = mainShop;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public String getMainShop() {
        return mainShop;
    }
}
