/*
 * Presents a page of app actions and shows the installed version name. onAttach stores the
 * activity as mContext, and onCreateView binds the views and writes the result of
 * getAppVersionName into mIdVersion. Each bound view's click reaches onViewClicked, which picks
 * the action by view id. The actions are a contact dialog, an upgrade check, two WebViewActivity
 * pages, a system share sheet, or ending the process.
 */
package com.syvolin.business.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.bugly.beta.Beta;
import com.syvolin.business.Activity.WebViewActivity;
import com.syvolin.business.R;

// 商家
@SuppressLint("ValidFragment")
public class ShopFragment extends Fragment {

    @Bind(R.id.id_my_feedback)
    LinearLayout mIdMyFeedback;
    @Bind(R.id.id_my_edition)
    LinearLayout mIdMyEdition;
    @Bind(R.id.id_my_agreement)
    LinearLayout mIdMyAgreement;
    @Bind(R.id.id_my_secret)
    LinearLayout mIdMySecret;
    @Bind(R.id.id_my_share)
    LinearLayout mIdMyShare;
    @Bind(R.id.id_my_quit)
    TextView mIdMyQuit;
    @Bind(R.id.id_version)
    TextView mIdVersion;
    private Context mContext;
    /**
     * Used by the agreement and privacy cases; the share case declares its own local with the same
     * name.
     */
    private Intent intent;
    private Activity mActivity;

    public ShopFragment() {
    }

    /**
     * mContext is set here and again in onAttach. Dialogs, intents and the version lookup all
     * rely on it.
     */
    public ShopFragment(Context context) {
        mContext = context;
    }

    /**
     * Returns the activity stored by onAttach, or null until the first attach.
     */
    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);
        this.mActivity = mActivity;
        // A fragment the system recreates comes through the no-argument constructor.
        mContext = mActivity;
    }

    // 初始化UI的地方，相当于onCreat方法
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop, null);
        ButterKnife.bind(this, view);
        // mContext is the activity here, because onAttach runs before onCreateView.
        mIdVersion.setText("软件当前版本为：" + getAppVersionName(mContext));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound fields stay null from here until the next onCreateView binds them again.
        ButterKnife.unbind(this);

    }

    /**
     * All six ids share this handler; any other id falls through to default and does nothing.
     */
    @OnClick({R.id.id_my_feedback, R.id.id_my_edition, R.id.id_my_agreement, R.id.id_my_secret, R.id.id_my_share, R.id.id_my_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 意见反馈
            case R.id.id_my_feedback:
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("软件使用过程中，如有问题、建议、个性化定制，欢迎联系作者:\n微信：demo_contact\nQQ：100000001");
                // The listener body is empty, so the button's own dismissal of the dialog is all
                // that happens.
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
                break;
            case R.id.id_my_edition:
                // Starts Bugly's manual upgrade check.
                Beta.checkUpgrade();
                break;
            // 用户协议
            case R.id.id_my_agreement:
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "《服务协议》");
                intent.putExtra("url", "file:///android_asset/server.html");
                startActivity(intent);
                break;
            // 隐私政策
            case R.id.id_my_secret:
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                intent.putExtra("url", "file:///android_asset/private.html");
                startActivity(intent);
                break;
            // 分享
            case R.id.id_my_share:
                // This local shadows the intent field from here to the end of the switch block;
                // the earlier cases still write to the field.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://sj.qq.com/myapp/detail.htm?apkName=com.lmiot.autotool&apkCode=33");
                // The flag goes on the inner intent; startActivity launches the chooser from
                // createChooser, which wraps that intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(intent, "分享到"));
                break;
            // 退出应用
            case R.id.id_my_quit:
                // Ends the process with status 0, so the break after it is never reached.
                System.exit(0);
                break;
            default:
                break;
        }
    }



    /**
     * Reads versionName from the PackageManager entry for this app's own package. On any exception
     * it logs the error and returns null, and the caller appends that value unchanged.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

}
