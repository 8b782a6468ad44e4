/*
 * greenDAO entity for one PLACING_BEAN row, holding an id, a goods string and a num string.
 * PlacingBeanDao reads and writes the public fields directly and sets the key through setId.
 */
package com.syvolin.business.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class PlacingBean {
    @Id(autoincrement = true)
    public Long id;
    /**
     * UNIQUE column: a plain insert of a goods value already stored fails, while insertOrReplace
     * replaces the old row instead.
     */
    @Unique
    public String goods;
    public String num;

    public PlacingBean(Long id, String goods, String num) {
        this.id = id;
        this.goods = goods;
        this.num = num;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGoods() {
        return goods;
    }

    public String getNum() {
        return num;
    }
}
