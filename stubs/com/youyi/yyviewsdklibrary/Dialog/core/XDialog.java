// Stand-in for the maker's view library (not served): a shown dialog its caller can close.
package com.youyi.yyviewsdklibrary.Dialog.core;

import android.app.Dialog;

public class XDialog {
    private final Dialog dialog;

    public XDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
