/*
 * Callback for request results: a success flag and a message.
 */
package com.syvolin.business.AD;

//请求结果回调
public interface OnBasicListener {
    void result(boolean success, String msg);
}
