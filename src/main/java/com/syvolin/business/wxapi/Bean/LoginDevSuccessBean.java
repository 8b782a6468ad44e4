/*
 * Event that carries whether logging in on this device succeeded.
 */
package com.syvolin.business.wxapi.Bean;

//本机登录成功事件
public class LoginDevSuccessBean {
    private boolean success;

    public LoginDevSuccessBean(boolean success) {
        this.success = success;
    }
}
