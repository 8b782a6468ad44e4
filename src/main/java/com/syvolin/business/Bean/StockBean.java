/*
 * greenDAO entity for one STOCK_BEAN row: an auto-assigned id plus seven strings, including name,
 * cost, in, out, stock, goodsId and price. StockBeanDao reads and writes the public fields
 * directly and sets the key through setId. The numeric-looking values are kept as text, so any
 * arithmetic on them needs parsing.
 */
package com.syvolin.business.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class StockBean {
    /**
     * Null until the first insert, after which the DAO writes the SQLite row id back here.
     */
    @Id(autoincrement = true)
    public Long id;
    /**
     * UNIQUE column: only one row per name, and insertOrReplace with an existing name replaces
     * that row.
     */
    @Unique
    public String name;
    public String cost;
    public String in;
    public String out;
    public String stock;
    public String goodsId;
    public String price;

    public StockBean(Long id, String name, String cost, String in, String out, String stock, String goodsId, String price) {
        this.id = id;
        this.name = name;
        this.cost = cost;
        this.in = in;
        this.out = out;
        this.stock = stock;
        this.goodsId = goodsId;
        this.price = price;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getCost() {
        return cost;
    }

    public String getIn() {
        return in;
    }

    public String getOut() {
        return out;
    }

    public String getStock() {
        return stock;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getPrice() {
        return price;
    }
}
