/*
 * Entity for one stored cart record, persisted by CartBeanDao: an auto-assigned key plus time,
 * money and addid, all kept as text.
 */
package com.syvolin.business.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class CartBean {
    /**
     * Left null for a new record; the DAO writes the generated row id back after insert.
     */
    @Id(autoincrement = true)
    public Long id;
    public String time;
    public String money;
    public String addid;

    public CartBean(Long id, String time, String money, String addid) {
        this.id = id;
        this.time = time;
        this.money = money;
        this.addid = addid;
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

    public String getMoney() {
        return money;
    }

    public String getAddid() {
        return addid;
    }
}
