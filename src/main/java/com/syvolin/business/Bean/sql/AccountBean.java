/*
 * greenDAO entity for one ACCOUNT_BEAN row: an auto-assigned id plus saveTime, money, type,
 * shopName and detail, all strings. AccountBeanDao reads and writes the public fields directly and
 * sets the key through setId.
 */
package com.syvolin.business.Bean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class AccountBean {
    @Id(autoincrement = true)
    public Long id;
    public String saveTime;
    public String money;
    public String type;
    public String shopName;
    public String detail;

    public AccountBean(Long id, String saveTime, String money, String type, String shopName, String detail) {
        this.id = id;
        this.saveTime = saveTime;
        this.money = money;
        this.type = type;
        this.shopName = shopName;
        this.detail = detail;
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

    public String getMoney() {
        return money;
    }

    public String getType() {
        return type;
    }

    public String getShopName() {
        return shopName;
    }

    public String getDetail() {
        return detail;
    }
}
