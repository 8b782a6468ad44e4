/*
 * Shows a login screen with two routes, WeChat and on-device, and both need the consent checkbox
 * ticked first. A WeChat tap checks the installed packages and then either calls
 * YYPaySDK.getInstance().loginWx() or opens the app market. A device tap asks for storage
 * permission and then posts a LoginDevSuccessBean on EventBus. The activity is registered with the
 * default EventBus between onCreate and onDestroy, so its two onMessageEvent handlers run on the
 * main thread, record the login type and call HttpUtilXYPro regist with "wx" or "phone". A
 * successful regist closes the screen; a failure leaves it open with an error toast.
 */
package com.syvolin.business.wxapi;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvolin.business.AD.ADSDK;
import com.syvolin.business.AD.MyApp;
import com.syvolin.business.AD.OnBasicListener;
import com.syvolin.business.Activity.Activity.BaseActivity;
import com.syvolin.business.Activity.WebViewActivity;
import com.syvolin.business.R;
import com.syvolin.business.Utils.DataUtil;
import com.syvolin.business.Utils.LayoutDialogUtil;
import com.syvolin.business.Utils.StateBarUtil;
import com.syvolin.business.wxapi.Bean.LoginDevSuccessBean;
import com.syvolin.business.wxapi.Bean.LoginWxSuccessBean;
import com.youyi.yypermissionlibrary.SDK.OnPerListener;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.LoadingDialog;
import com.youyi.yyviewsdklibrary.View.MyButtomView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements  View.OnClickListener{

    private static final String TAG = "LoginActivity";
    ImageView mIdBack;
    LinearLayout mIdLoginWx;
    LinearLayout mIdLoginPhone;
    CheckBox mIdCheckbox;
    TextView mDServer;
    TextView mDPrivate;
    LinearLayout mIdRemain;
    LinearLayout mIdCheckboxLayout;

    /**
     * Shared by the privacy and service cases, and overwritten on each tap before use.
     */
    private Intent mIntent;
    private ImageView mLoginHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.http_login);
        // Must run before setPadding below, because initView is what assigns mIdRemain.
        initView();

        StateBarUtil.immersive(this);
        StateBarUtil.setPadding(this, mIdRemain);

        /**设置状态栏深色**/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // The light-status-bar flag only exists from API 23, hence the version check; it gives
            // dark status bar icons over the immersive layout.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Registration is what lets the @Subscribe handlers below receive events, including the
        // LoginDevSuccessBean this activity posts itself.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode =  ThreadMode.MAIN)  // 在ui线程执行
    public void onMessageEvent(LoginWxSuccessBean bean){
        // Records a WeChat login before regist is called; the device handler stores false here
        // instead.
        YYPaySDK.setLoginByWx(MyApp.getContext(),true);
        LoadingDialog.show(LoginActivity.this,LoadingDialog.DialogType.CENTER,true,"登录中……");

        HttpUtilXYPro.getInstance().regist("wx", new OnBasicListener() {
            @Override
            public void result(boolean success, String json) {
                LoadingDialog.hidden();
                if (success){
                    // Closing only on success keeps the screen open so the user can retry after
                    // the failure toast.
                    finish();
                    ToastUtil.success("微信登录成功！");
                }else {
                    ToastUtil.err("登录失败，请检查手机网络或重启一次APP！");
                }
            }
        });
    }

    @Subscribe(threadMode =  ThreadMode.MAIN)  // 在ui线程执行
    public void onMessageEvent(LoginDevSuccessBean bean){
        YYPaySDK.setLoginByWx(MyApp.getContext(),false);
        LoadingDialog.show(LoginActivity.this,LoadingDialog.DialogType.CENTER,true,"登录中……");

        // Same flow as the WeChat handler, but regist gets "phone" and a failure shows the
        // returned json text directly instead of a fixed message.
        HttpUtilXYPro.getInstance().regist("phone", new OnBasicListener() {
            @Override
            public void result(boolean success, String json) {
                LoadingDialog.hidden();
                if (success){
                    ToastUtil.success("登录本机成功！");
                    finish();
                }else {
                    ToastUtil.err(json);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it the destroyed activity would stay
        // subscribed and could still get events.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mIdRemain = findViewById(R.id.id_remain);
        mIdBack = findViewById(R.id.id_back);
        mIdLoginWx = findViewById(R.id.id_login_wx);
        mIdLoginPhone = findViewById(R.id.id_login_phone);
        mIdCheckbox = findViewById(R.id.id_checkbox);
        mDServer = findViewById(R.id.d_server);
        mDPrivate = findViewById(R.id.d_private);
        mIdCheckboxLayout = findViewById(R.id.id_checkbox_layout);

        mIdBack.setOnClickListener(this);
        mIdLoginWx.setOnClickListener(this);
        mIdLoginPhone.setOnClickListener(this);
        mIdCheckbox.setOnClickListener(this);
        mDServer.setOnClickListener(this);
        mDPrivate.setOnClickListener(this);
        mIdCheckboxLayout.setOnClickListener(this);

        mLoginHelp = findViewById(R.id.login_help);
        mLoginHelp.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Only listed ids have a branch; the checkbox itself is registered but has no case, so its
        // own default toggle is all that happens.
        switch (view.getId()) {
            //返回
            case R.id.id_back:
                finish();
                break;
            // Lets a tap anywhere on the surrounding row flip the checkbox, the same as tapping
            // the box.
            case R.id.id_checkbox_layout:
                if (mIdCheckbox.isChecked()){
                    mIdCheckbox.setChecked(false);
                }else {
                    mIdCheckbox.setChecked(true);
                }
                break;
            case R.id.id_login_wx:

                // Consent gate: with the box unticked the method returns before any login call or
                // market redirect.
                if (!mIdCheckbox.isChecked()){
                    ToastUtil.err("请先勾选并阅读隐私政策后再登录");
                    return;
                }

                if (hasInstallWx(this)){
                    YYPaySDK.getInstance().loginWx();
                }else{
                    ToastUtil.warning("请先下载安装微信！");
                    // When the package is missing, the user is sent to the market listing for it
                    // instead of logging in.
                    openAPPByMark(this, "com.tencent.mm");
                }

                break;

            case R.id.login_help:

                Dialog dialog = LayoutDialogUtil.createBottomDailog(this, R.layout.http_dialog_buttom_vip_help);
                LinearLayout hideHelp = dialog.findViewById(R.id.id_hide_vip_help);

                // With ADSDK.mIsGDT true the help section is hidden; otherwise it is shown.
                if (ADSDK.mIsGDT){
                    hideHelp.setVisibility(View.GONE);
                }else {
                    hideHelp.setVisibility(View.VISIBLE);
                }

                MyButtomView mMyButtomView = dialog.findViewById(R.id.id_my_buttomview);
                // Both buttons only dismiss the dialog.
                mMyButtomView.setOnItemClickListener(new MyButtomView.onItemClickListener() {
                    @Override
                    public void onCancelClick(View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSureClick(View view) {
                        dialog.dismiss();
                    }
                });

                break;

            case R.id.id_login_phone:

                if (!mIdCheckbox.isChecked()){
                    ToastUtil.err("请先勾选并阅读隐私政策后再登录");
                    return;
                }

                // Only a granted permission (b true) continues; on denial nothing happens and the
                // screen stays as it is.
                YYPerUtils.sd(this, "本机登录需要申请存储权限哦", new OnPerListener() {
                    @Override
                    public void result(boolean b, String s) {
                        if (b){
                            // setUserID is called with an empty string before the event is posted,
                            // so regist("phone") runs after this reset.
                            DataUtil.setUserID(MyApp.getContext(),"");
                            // Posting reaches this activity's own LoginDevSuccessBean handler,
                            // because it is registered, which then performs the device login.
                            EventBus.getDefault().post(new LoginDevSuccessBean(true));
                        }
                    }
                });

                break;

            //隐私政策
            case R.id.d_private:
                mIntent = new Intent(LoginActivity.this, WebViewActivity.class);
                mIntent.putExtra("title", "《隐私政策》");
                // Both document pages are built from ADSDK.HOST plus a fixed path and opened in
                // WebViewActivity with a title extra.
                mIntent.putExtra("url", ADSDK.HOST + "/private.html");
                startActivity(mIntent);
                break;
            //服务协议
            case R.id.d_server:
                mIntent = new Intent(LoginActivity.this, WebViewActivity.class);
                mIntent.putExtra("title", "《服务协议》");
                mIntent.putExtra("url", ADSDK.HOST + "/server.html");
                startActivity(mIntent);
                break;
        }
    }

    public boolean hasInstallWx(Context context){
        // Flag 0 asks for basic package data only; the list is scanned linearly for an exact match
        // on the package name.
        List<PackageInfo> pInfo = context.getPackageManager().getInstalledPackages(0);
        if(pInfo != null){
            for(int i = 0; i < pInfo.size(); i++){
                if(pInfo.get(i).packageName.equals("com.tencent.mm")){
                    return true;
                }
            }
        }
        // Also reached when the package manager returns null, so that case counts as not
        // installed.
        return false;
    }

    /*通过包名打开市场*/
    public void openAPPByMark(Context context, String packageName) { //packageName 为包名
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
