// Stand-in for the account server (not rebuilt): registering and finding the user answer success
// at once, with no network.
package com.syvolin.business.wxapi;

import com.syvolin.business.AD.OnBasicListener;

public class HttpUtilXYPro {
    private static final HttpUtilXYPro ourInstance = new HttpUtilXYPro();

    public static HttpUtilXYPro getInstance() {
        return ourInstance;
    }

    public void regist(String type, OnBasicListener listener) {
        listener.result(true, type);
    }

    public void findUserBean(OnBasicListener listener, OnOffLine onOffLine) {
        onOffLine.result(false);
        listener.result(true, "");
    }

    public interface OnOffLine {
        void result(boolean isOffLine);
    }
}
