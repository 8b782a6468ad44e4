// Stand-in for the maker's view library (not served): one loading dialog at a time, with its text.
package com.youyi.yyviewsdklibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class LoadingDialog {
    private static Dialog dialog;

    public enum DialogType {CENTER}

    public static void show(Activity activity, DialogType type, boolean cancelable, String text) {
        hidden();
        dialog = new AlertDialog.Builder(activity).setMessage(text).setCancelable(cancelable).show();
    }

    public static void hidden() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
