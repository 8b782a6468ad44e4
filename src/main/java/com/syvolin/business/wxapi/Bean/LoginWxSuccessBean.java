package com.syvolin.business.wxapi.Bean;

//微信登录成功事件
public class LoginWxSuccessBean {
}
