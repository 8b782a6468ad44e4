/*
 * Screen with two links. Each builds an intent for WebViewActivity carrying a title extra and a
 * URL made from ADSDK.HOST plus a page path, then starts it. The title bar's back action finishes
 * the screen.
 */
package com.syvolin.business.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.syvolin.business.AD.ADSDK;
import com.syvolin.business.Activity.WebViewActivity;
import com.syvolin.business.R;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    TextView mIdPrivate;
    TextView mIdServer;

    /**
     * Rebuilt on every click, so it only ever holds the intent that was launched last.
     */
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.http_about_us);
        // Must run after setContentView, because findViewById needs the inflated layout. It must
        // also run before the title-bar listener is set, since mIdTitleBar is null until this
        // call.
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
                AboutUsActivity.this.finish();
            }
        });
    }

    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdPrivate = findViewById(R.id.id_private);
        mIdServer = findViewById(R.id.id_server);


        // The activity itself handles both clicks; onClick branches on the view id.
        mIdPrivate.setOnClickListener(this);
        mIdServer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_private:
                mIntent = new Intent(AboutUsActivity.this, WebViewActivity.class);
                mIntent.putExtra("title","《隐私政策》");
                // The URL is HOST followed by a fixed path, so whatever HOST contains decides
                // which server serves the page.
                mIntent.putExtra("url", ADSDK.HOST+"/private.html");
                startActivity(mIntent);
                break;

            case R.id.id_server:
                mIntent = new Intent(AboutUsActivity.this, WebViewActivity.class);
                mIntent.putExtra("title","《服务协议》");
                mIntent.putExtra("url", ADSDK.HOST+"/server.html");
                startActivity(mIntent);
                break;
        }
    }
}
