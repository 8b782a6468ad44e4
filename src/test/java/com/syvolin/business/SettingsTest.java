/*
 * Drives the settings screen and the web page screen under Robolectric, checking what each row
 * shows and which intent each tap starts. The first test reaches SettingActivity from the main
 * screen's title bar, then checks the version text, the feedback dialog, the two document pages
 * and the share chooser in turn. The second test builds WebViewActivity directly from a title
 * extra and a url extra.
 */
package com.syvolin.business;

import static com.syvolin.business.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.syvolin.business.Activity.NewMainActivity;
import com.syvolin.business.Activity.SettingActivity;
import com.syvolin.business.Activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsShowVersionFeedbackPagesAndShare() throws Exception {
        NewMainActivity main = startWithShop("店", "士多店");
        ((ViewGroup) main.findViewById(R.id.id_title_bar)).getChildAt(2).performClick();
        popup(0);
        SettingActivity setting = next(main, SettingActivity.class);
        assertEquals("软件当前版本为：1.0", text(setting.findViewById(R.id.id_version)));

        setting.findViewById(R.id.id_my_feedback).performClick();
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        setting.findViewById(R.id.id_my_edition).performClick();
        idle();

        setting.findViewById(R.id.id_my_agreement).performClick();
        // Each document row starts WebViewActivity, so the url is read back from the started
        // intent's extra rather than from a loaded page.
        String url = shadowOf(setting).getNextStartedActivity().getStringExtra("url");
        assertEquals("file:///android_asset/server.html", url);
        // the page ships in the app's assets
        try (InputStream page = setting.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // Stripping the asset prefix leaves "server.html", and a first byte other than -1
            // proves the file has content.
            assertTrue(page.read() != -1);
        }
        setting.findViewById(R.id.id_my_secret).performClick();
        assertEquals("《隐私政策》", shadowOf(setting).getNextStartedActivity().getStringExtra("title"));
        setting.findViewById(R.id.id_my_share).performClick();
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share row wraps a plain-text send intent in a chooser, so the inner intent has to be
        // taken from EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://"));
    }

    @Test
    public void webPageShowsItsTitleLoadsItsUrlAndGoesBack() {
        Intent intent = new Intent().putExtra("title", "《服务协议》").putExtra("url", "file:///android_asset/server.html");
        // setup() carries the activity through create, start and resume, so the title bar and the
        // web view are already filled from the two extras.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ViewGroup bar = page.findViewById(R.id.id_title_bar);
        assertEquals("《服务协议》", ((TextView) bar.getChildAt(1)).getText().toString());
        assertEquals("file:///android_asset/server.html", shadowOf((WebView) page.findViewById(R.id.id_webview)).getLastLoadedUrl());
        // Child 0 of the title bar acts as back, and clicking it must finish the page.
        bar.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }
}
