// Stand-in for the maker's view library (not served): toasts, list menus, custom dialogs, sure
// dialogs and popups built on Android's own Toast, AlertDialog and PopupMenu.
package com.youyi.yyviewsdklibrary;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.youyi.yyviewsdklibrary.Dialog.core.XDialog;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnViewBack;

public class YYSDK {
    private static final YYSDK ourInstance = new YYSDK();

    public enum YToastEnum {warn, err, success}

    public static YYSDK getInstance() {
        return ourInstance;
    }

    public static void toast(YToastEnum type, String msg) {
        Toast.makeText(ActivityThread.currentApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showBottomListMenu(Activity activity, String title, final String[] items, final OnSelectListener listener) {
        new AlertDialog.Builder(activity).setTitle(title).setItems(items, (dialog, which) -> listener.onSelect(which, items[which])).show();
    }

    /**
     * Shows the layout in a dialog and hands both to the caller, which binds its views.
     */
    public void showDefine(Activity activity, boolean cancelable, boolean cancelOutside, int layoutId, OnViewBack viewBack) {
        View view = LayoutInflater.from(activity).inflate(layoutId, null, false);
        Dialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(cancelable).create();
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.show();
        viewBack.result(new XDialog(dialog), view);
    }

    public void showSure(Activity activity, String title, String content, String cancelText, String sureText, boolean cancelable, boolean cancelOutside, final OnConfirmListener confirmListener, final OnCancelListener cancelListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(content).setCancelable(cancelable)
                .setNegativeButton(cancelText, (d, which) -> cancelListener.onCancel())
                .setPositiveButton(sureText, (d, which) -> confirmListener.onConfirm()).create();
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.show();
    }

    /**
     * A popup menu under the anchor; icons, when given, sit beside the items of the same index.
     */
    public void showPopup(Activity activity, final String[] items, int[] icons, View anchor, final OnSelectListener listener) {
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        for (int i = 0; i < items.length; i++) {
            popupMenu.getMenu().add(0, i, i, items[i]);
            if (icons != null) {
                popupMenu.getMenu().getItem(i).setIcon(icons[i]);
            }
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            listener.onSelect(item.getItemId(), items[item.getItemId()]);
            return true;
        });
        popupMenu.show();
    }
}
