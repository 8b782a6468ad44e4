/*
 * Holds a name and an int num, fixed by the constructor with no setters, so each instance is
 * read-only once built.
 */
package com.syvolin.business.Bean;

//销量排行：商品名与卖出次数
public class PositionBean {
    private String name;
    private int num;

    public PositionBean(String name, int num) {
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
