/*
 * Account-deletion screen. Pressing start does nothing until the confirmation checkbox is ticked,
 * apart from an error toast. It then shows a loading dialog and calls
 * HttpUtilXYPro.getInstance().findUserBean with a result callback and an offline callback. On
 * success it removes the stored IMEI through PhoneUtil, logs out of YYPaySDK and shows a dialog
 * whose right choice exits the app through MyApp. The other choice finishes this screen and opens
 * the settings page for this package. On failure it shows an error toast and the screen stays
 * open.
 */
package com.syvolin.business.wxapi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syvolin.business.AD.MyApp;
import com.syvolin.business.AD.OnBasicListener;
import com.syvolin.business.R;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.LoadingDialog;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

public class DelUserActivity extends AppCompatActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    CheckBox mIdCheckbox;
    TextView mBtStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.http_del_user);
        initView();

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {

            }

            @Override
            public void onBackClick(View v) {
                DelUserActivity.this.finish();
            }
        });
    }

    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdCheckbox = findViewById(R.id.id_checkbox);
        mBtStart = findViewById(R.id.bt_start);

        // Only the start button gets a click listener, so onClick has a single case to handle.
        mBtStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_start:
                // Returning here means no request is sent and no loading dialog is shown.
                if (!mIdCheckbox.isChecked()) {
                    ToastUtil.err("请先阅读并同意以上注销内容");
                    return;
                }
                // The dialog stays up until the result callback hides it.
                LoadingDialog.show(DelUserActivity.this, LoadingDialog.DialogType.CENTER, false, "注销中……");
                HttpUtilXYPro.getInstance().findUserBean(
                        new OnBasicListener() {
                            @Override
                            public void result(boolean isSuccess, String msg) {
                                // Hidden before the branch, so the dialog is dismissed whether the
                                // request succeeds or fails.
                                LoadingDialog.hidden();
                                if (isSuccess) {
                                    ToastUtil.success("账号已注销,请卸载APP即可！");
                                    // Local cleanup happens before the choice dialog, so leaving
                                    // by either option still leaves the IMEI removed and the
                                    // payment login cleared.
                                    PhoneUtil.DelIMEIOld(MyApp.getContext());
                                    YYPaySDK.getInstance().loginOut();
                                    //选择卸载应用或退出APP
                                    YYPaySDK.getInstance().showSureDialog(DelUserActivity.this, false, "温馨提示", "账号已注销，请选择一个操作", true, true, "卸载应用", "退出APP", new YYPaySDK.OnResultClickListener() {
                                        @Override
                                        public void result(boolean isRight) {
                                            // A true isRight ends the whole app through MyApp
                                            // instead of only this screen.
                                            if (isRight) {
                                                MyApp.getInstance().exit();
                                            } else {
                                                // The screen is finished first and then the settings
                                                // page for this package is opened; the two calls run
                                                // in that order.
                                                DelUserActivity.this.finish();
                                                YYPerUtils.gotoSettingByPackName(DelUserActivity.this, getPackageName());
                                            }
                                        }
                                    });
                                } else {
                                    ToastUtil.err("注销失败,请检查手机网络");
                                }
                            }
                        },
                        new HttpUtilXYPro.OnOffLine() {
                            @Override
                            public void result(boolean isOffLine) {

                            }
                        }
                );
                break;
        }
    }
}
