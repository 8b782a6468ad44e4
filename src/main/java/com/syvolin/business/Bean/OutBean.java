/*
 * Entity for one stored record kept by OutBeanDao: an auto-assigned key plus time, title, event
 * and money, all as text.
 */
package com.syvolin.business.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class OutBean {
    @Id(autoincrement = true)
    public Long id;
    public String time;
    public String title;
    public String event;
    public String money;

    /**
     * Takes values in the column order OutBeanDao.readEntity reads them; a null id marks a record
     * not yet stored.
     */
    public OutBean(Long id, String time, String title, String event, String money) {
        this.id = id;
        this.time = time;
        this.title = title;
        this.event = event;
        this.money = money;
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

    public String getTitle() {
        return title;
    }

    public String getEvent() {
        return event;
    }

    public String getMoney() {
        return money;
    }
}
