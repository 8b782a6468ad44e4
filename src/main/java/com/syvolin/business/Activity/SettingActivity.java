/*
 * Settings screen that shows the app version and turns each row tap into one action. The actions
 * are a feedback dialog, an upgrade check, a WebView page for the service agreement or privacy
 * policy, or a system share chooser. initView binds the rows and registers the activity as their
 * click listener. onClick then dispatches on the view id.
 */
package com.syvolin.business.Activity;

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
import com.syvolin.business.R;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

//设置页面
public class SettingActivity extends AppCompatActivity implements View.OnClickListener{

    private TitleBarView mIdTitleBar;
    LinearLayout mIdMyFeedback;
    TextView mIdVersion;
    LinearLayout mIdMyEdition;
    LinearLayout mIdMyAgreement;
    LinearLayout mIdMySecret;
    LinearLayout mIdMyShare;
    /**
     * Reused by the two WebView cases; the share case declares its own local intent.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
        // Version name comes from UMUtils for the current package context.
        mIdVersion.setText("软件当前版本为："+ UMUtils.getAppVersionName(this));

        ((TitleBarView)findViewById(R.id.id_title_bar)).setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {
            }

            @Override
            public void onTitleClick(View v) {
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
            case R.id.id_my_feedback://问题反馈
                // Shows contact text for feedback; the positive button does nothing beyond the
                // dialog's default dismissal.
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                builder.setMessage("软件使用过程中，如有问题、建议、功能定制……可通过以下方式联系作者：\n" +
                        "微信：example_wx\n" +
                        "QQ：10000000");

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
                break;
            case R.id.id_my_edition://版本号
                //检查更新
                Beta.checkUpgrade();
                break;
            case R.id.id_my_agreement://服务协议
                // WebViewActivity receives the page title and URL as extras; the agreement is a
                // bundled asset file.
                intent = new Intent(this,WebViewActivity.class);
                intent.putExtra("title","《服务协议》");
                intent.putExtra("url","file:///android_asset/server.html");
                startActivity(intent);
                break;
            case R.id.id_my_secret://隐私政策
                intent = new Intent(this,WebViewActivity.class);
                intent.putExtra("title","《隐私政策》");
                // The privacy page is remote, and its path includes ADSDK.appFlag.
                intent.putExtra("url","https://www.app.example/download/"+ ADSDK.appFlag+"/private.html");
                startActivity(intent);
                break;
            case R.id.id_my_share://分享
                // Sends the fixed text through a chooser titled for sharing;
                // FLAG_ACTIVITY_NEW_TASK is set on the inner intent.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://sj.qq.com/appdetail/com.youyi.wangcai?source=qrcode");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(intent, "分享到"));
                break;
        }
    }
}
