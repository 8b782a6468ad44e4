/*
 * Holds four strings, month, income, out and money, set only by the constructor and read through
 * getters. All four are text, so any sums over them need parsing by the caller.
 */
package com.syvolin.business.Bean;

//年度报表的一行：月份、收入、支出、结余
public class ReportBean {
    private String month;
    private String income;
    private String out;
    private String money;

    public ReportBean(String month, String income, String out, String money) {
        this.month = month;
        this.income = income;
        this.out = out;
        this.money = money;
    }

    public String getMonth() {
        return month;
    }

    public String getIncome() {
        return income;
    }

    public String getOut() {
        return out;
    }

    public String getMoney() {
        return money;
    }
}
