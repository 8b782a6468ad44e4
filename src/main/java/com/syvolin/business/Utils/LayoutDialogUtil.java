/*
 * Builds and shows dialogs from a layout id: centered with wrap-content size, as a full-width
 * bottom sheet, or full screen. It also offers a shared confirm dialog, clipboard copy and a
 * gallery notice. When the context is the MyApp application object, or isAdd is set, the dialog
 * becomes an overlay window, and YYPerUtils.openOp is called first if hasOp reports false. Each
 * create method shows the dialog before returning it and catches any setup error, so a caller can
 * get back a dialog that is half set up or not shown.
 */
package com.syvolin.business.Utils;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvolin.business.AD.MyApp;
import com.syvolin.business.R;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

import java.io.File;

/**
 * 1.显示错误提示
 * <p>
 * 2.显示底部选择框
 */
public class LayoutDialogUtil {
    private static final String TAG = "LayoutDialogUtil";
    /**
     * Created eagerly. The create methods are static, so the instance only matters for setCopyText
     * and calls made through getInstance.
     */
    private static final LayoutDialogUtil ourInstance = new LayoutDialogUtil();
    /**
     * The dialog shown by showSureDialog. Each call replaces it, and its button listeners read it.
     */
    private static Dialog dialog;
    private static Dialog dialogButtom;
    public static LayoutDialogUtil getInstance() {
        return ourInstance;
    }

    private LayoutDialogUtil() {
    }


    private Dialog mBottomDailog;

    /**
     * 函数：创建Dailog
     */
    public static Dialog createDailog(Context context, int layoutId) {
        // A plain Dialog with the default theme; its size and background come from the window
        // settings below.
        Dialog dailog = new Dialog(context);
        try {
            // FEATURE_NO_TITLE has to be requested before setContentView. Requesting it later
            // throws, and the catch would swallow that and leave the dialog unshown.
            dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dailog.setContentView(layoutId);
            Window window = dailog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            // Replaces the default window background with dialog_bg.
            window.setBackgroundDrawableResource(R.drawable.dialog_bg);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // WRAP_CONTENT in both directions sizes the window to its layout.
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dailog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dailog;
    }


    /**
     * 函数：创建Dailog
     */
    public static Dialog createSysDailog(Context context, int layoutId) {
        Dialog dailog = new Dialog(context);
        // openOp is not waited on; setup goes on at once. If showing fails, the catch calls openOp
        // again.
        if (!YYPerUtils.hasOp()){
            YYPerUtils.openOp();
        }
        try {
            dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dailog.setContentView(layoutId);
            Window window = dailog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            window.setBackgroundDrawableResource(R.drawable.dialog_bg);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // API 26 (O) and above require TYPE_APPLICATION_OVERLAY for such windows; older
            // versions use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0新特性
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                //8.0以下
                window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // show adds the window, so without overlay rights the exception is raised here and
            // lands in the catch.
            dailog.show();
        } catch (Exception e) {
            e.printStackTrace();
            YYPerUtils.openOp();
        }
        return dailog;
    }


    /**
     * 函数：创建Dailog
     */
    public static Dialog createBottomDailog(Context context, int layoutId) {
        // The ActionSheetDialogStyle theme plus bottom gravity and MATCH_PARENT width give a sheet
        // that spans the screen.
        Dialog dailog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // An application context has no activity window to attach a dialog to, so only that case
        // is made an overlay.
        if (context instanceof MyApp){
            if (!YYPerUtils.hasOp()){
                YYPerUtils.openOp();
            }
        }
        try {
            dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dailog.setContentView(layoutId);
            Window window = dailog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            if (context instanceof MyApp) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //8.0新特性
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    //8.0以下
                    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }

            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dailog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dailog;
    }

    /**
     * 函数：创建Dailog
     */
    public static Dialog createBottomDailogNew(Context context, int layoutId,boolean isAdd) {
        Dialog dailog = new Dialog(context, R.style.ActionSheetDialogStyle);
        if (isAdd&&!YYPerUtils.hasOp()){
            YYPerUtils.openOp();
        }


        try {
            dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dailog.setContentView(layoutId);
            Window window = dailog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            if (isAdd) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //8.0新特性
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    //8.0以下
                    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            dailog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dailog;
    }


    /**
     * 显示一个确认对话框
     *
     * @param content          弹框内容
     * @param contentRed       弹框内容是否是红色
     * @param contentCenter    弹框中容是否是居中
     * @param cancelStr        取消按钮文字
     * @param sureStr          确认按钮文字
     * @param callback         确定按钮点击回调
     */
    public static void showSureDialog(Context context, String title, String content, boolean contentRed, boolean contentCenter, @Nullable String cancelStr, @Nullable String sureStr, @Nullable OnResultClickListener callback) {
        try {
            // Dismisses a previous confirm dialog that is still showing, so only one is on screen
            // at a time.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // An application context gets the overlay version; any other context gets a normal
            // centered dialog.
            if (context instanceof MyApp){
                dialog = LayoutDialogUtil.getInstance().createSysDailog(context, R.layout.dialog_xy_sure);
            }else {
                dialog = LayoutDialogUtil.getInstance().createDailog(context, R.layout.dialog_xy_sure);
            }
            // Back and outside taps cannot close it. Only the two buttons do: each dismisses the
            // dialog and reports false for cancel or true for sure.
            dialog.setCancelable(false);
            // The dialog_xy_sure layout must contain these four ids. A missing one gives null
            // here, and the setText that follows throws into the catch, leaving the already shown
            // dialog without text or listeners.
            TextView tv_title = dialog.findViewById(R.id.tv_title);
            TextView tv_content = dialog.findViewById(R.id.id_content);
            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
            TextView tv_sure = dialog.findViewById(R.id.tv_sure);
            tv_title.setText(title);
            tv_content.setText(content);
            if (contentRed) {
                tv_content.setTextColor(Color.RED);
            }
            if (contentCenter) {
                tv_content.setGravity(Gravity.CENTER);
            }

            // A null cancelStr or sureStr leaves that button with empty text.
            tv_cancel.setText(cancelStr);
            tv_sure.setText(sureStr);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.result(false);
                    }
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.result(true);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface OnResultClickListener {
        void result(boolean sure);
    }

    /**
     * Puts str on the clipboard as plain text labelled "Label". Errors such as a missing service
     * are printed and ignored.
     */
    public void setCopyText(Context context, String str) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", str);
            clipboardManager.setPrimaryClip(mClipData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts the image at path into the MediaStore images collection, then broadcasts a
     * media-scan request for it. The insert has its own catch, so a failed insert still sends the
     * broadcast.
     */
    public static void noticSystem(String path) {
        try {
            File file = new File(path);
            // 把文件插入到系统图库
            try {
                MediaStore.Images.Media.insertImage(MyApp.getContext().getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 通知图库更新
            Uri uri = Uri.fromFile(new File(path));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上
                // From API 24 (N) a content Uri from FileProvider replaces the file Uri. Its
                // authority is the package name plus ".fileprovider", and getUriForFile throws
                // into the outer catch if no provider with that authority is declared.
                uri = FileProvider.getUriForFile(MyApp.getContext(), MyApp.getContext().getPackageName() + ".fileprovider", new File(path));
            }
            MyApp.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 函数：创建Dailog
     */
    public static Dialog createBottomDailogMatchParent(Context context, int layoutId) {
        Dialog dailog = new Dialog(context, R.style.ActionSheetDialogStyle);
        if (context instanceof MyApp){
            if (!YYPerUtils.hasOp()){
                ToastUtil.warning("请先打开悬浮权限！");
                YYPerUtils.openOp();
            }
        }
        try {
            dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dailog.setContentView(layoutId);
            Window window = dailog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            if (context instanceof MyApp) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //8.0新特性
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    //8.0以下
                    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }

            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            dailog.show();
            // These run after show and override the UNCHANGED soft-input mode set above. Clearing
            // FLAG_ALT_FOCUSABLE_IM lets the dialog's views take keyboard input, and
            // ALWAYS_VISIBLE asks for the keyboard to open.
            dailog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dailog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dailog;
    }


    /**
     * 函数：创建Dailog
     */
    public static Dialog createCenterDialog(Context context, int layoutId) {
        Dialog dailog = new Dialog(context, R.style.ActionSheetDialogStyle);
        if (context instanceof MyApp){
            if (!YYPerUtils.hasOp()){
                YYPerUtils.openOp();
            }
        }
        try {
            dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dailog.setContentView(layoutId);
            Window window = dailog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            if (context instanceof MyApp) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //8.0新特性
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    //8.0以下
                    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }

            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dailog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dailog;
    }
}
