/*
 * Settings screen: shows the app version and turns each row tap into an action. The actions are a
 * contact dialog, an upgrade check, two pages opened in WebViewActivity through "title" and "url"
 * extras, and a system share chooser.
 */
package com.syvolin.business.Activity.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.bugly.beta.Beta;
import com.umeng.commonsdk.utils.UMUtils;
import com.syvolin.business.AD.ADSDK;
import com.syvolin.business.Activity.WebViewActivity;
import com.syvolin.business.R;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Reused by the two web page rows; the share case declares its own local Intent with the same
     * name.
     */
    private Intent intent;

    private TitleBarView mIdTitleBar;
    LinearLayout mIdMyFeedback;
    TextView mIdVersion;
    LinearLayout mIdMyEdition;
    LinearLayout mIdMyAgreement;
    LinearLayout mIdMySecret;
    LinearLayout mIdMyShare;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
        // The version name comes from the installed package, read through UMUtils.
        mIdVersion.setText("软件当前版本为：" + UMUtils.getAppVersionName(this));
        // This local variable hides the field but finds the same view id, so the back listener is
        // set on the bar that initView bound.
        TitleBarView mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {

            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {

            }
        });
    }

    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdMyFeedback = findViewById(R.id.id_my_feedback);
        mIdVersion = findViewById(R.id.id_version);
        mIdMyEdition = findViewById(R.id.id_my_edition);
        mIdMyAgreement = findViewById(R.id.id_my_agreement);
        mIdMySecret = findViewById(R.id.id_my_secret);
        mIdMyShare = findViewById(R.id.id_my_share);
        mIdMyFeedback.setOnClickListener(this);
        mIdMyEdition.setOnClickListener(this);
        mIdMyAgreement.setOnClickListener(this);
        mIdMySecret.setOnClickListener(this);
        mIdMyShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_my_feedback:
                // A dialog with one button; the button closes the dialog by default, which is why
                // its handler is empty.
                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                builder.setMessage("软件使用过程中，如有问题、建议、功能定制……可通过以下方式联系作者：\n" +
                        "微信：sample_contact\n" +
                        "QQ：123456789");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //什么都不用写，这里只是创建一个点击按钮即可
                    }
                });
                AlertDialog dialog=builder.create();
                dialog.show();
                break;
            case R.id.id_my_edition:
                // Hands the update check to Bugly's Beta module; this screen does nothing more.
                Beta.checkUpgrade();
                break;
            case R.id.id_my_agreement:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "《服务协议》");
                // The agreement is a page bundled in the app's assets, while the privacy page is
                // remote, with ADSDK.appFlag as a path segment.
                intent.putExtra("url", "file:///android_asset/server.html");
                startActivity(intent);
                break;
            case R.id.id_my_secret:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                intent.putExtra("url", "https://www.vendor.example/download/" + ADSDK.appFlag + "/private.html");
                startActivity(intent);
                break;
            case R.id.id_my_share:
                // Plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app on
                // each share.
                Intent intent = new Intent(Intent.ACTION_SEND);

                intent.setType("text/plain"); // 纯文本

                intent.putExtra(Intent.EXTRA_TEXT,"https://sj.qq.com/appdetail/com.youyi.wangcai?source=qrcode");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(intent, "分享到"));
                break;
        }
    }
}
