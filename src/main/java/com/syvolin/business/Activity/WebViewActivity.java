/*
 * Builds the page from activity_webview and puts the given title on the title bar with its menu
 * icon hidden. Pressing the bar's back button closes the screen, and the given address is loaded
 * into the WebView.
 */
package com.syvolin.business.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.syvolin.business.R;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

//网页页面：标题与地址由 "title"、"url" 传入
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        TitleBarView mIdTitleBar = findViewById(R.id.id_title_bar);
        WebView mIdWebview = findViewById(R.id.id_webview);
        mIdTitleBar.setTitle(getIntent().getStringExtra("title"));
        // The menu icon is hidden, so onMenuClick below is left empty.
        mIdTitleBar.showIvMenu(false);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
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
        mIdWebview.loadUrl(getIntent().getStringExtra("url"));
    }
}
