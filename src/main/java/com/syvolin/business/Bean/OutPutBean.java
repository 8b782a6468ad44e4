/*
 * Holds a name and an int img, both set only in the constructor; with no setters, each instance
 * never changes.
 */
package com.syvolin.business.Bean;

//支出项目：名称与图标
public class OutPutBean {
    private String name;
    private int img;

    public OutPutBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
