/*
 * Robolectric tests of the login, account-deletion and about screens. Each test builds a fresh
 * activity, taps views through the App helpers and checks the latest toast, the next started
 * intent and whether the activity finishes. The login test also changes the shadow package manager
 * and the granted permissions, so its later steps depend on the order of the steps inside it.
 */
package com.syvolin.business;

import static com.syvolin.business.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.syvolin.business.Utils.DataUtil;
import com.syvolin.business.wxapi.AboutUsActivity;
import com.syvolin.business.wxapi.DelUserActivity;
import com.syvolin.business.wxapi.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void loginNeedsTheTickThenSignsInThroughWeChatOrTheDevice() {
        // setup() takes the activity through create, start and resume so that its views can be
        // tapped.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // While the privacy box is unticked, both login buttons stop with the same toast.
        tap(login, R.id.id_login_wx);
        assertEquals("请先勾选并阅读隐私政策后再登录", toast());
        tap(login, R.id.id_login_phone);
        assertEquals("请先勾选并阅读隐私政策后再登录", toast());
        // Tapping the wrapping layout, not the box itself, is expected to tick the box.
        tap(login, R.id.id_checkbox_layout);
        assertTrue(((CheckBox) login.findViewById(R.id.id_checkbox)).isChecked());

        // No WeChat package is installed in the shadow package manager yet, so the login sends the
        // user to its store page instead.
        tap(login, R.id.id_login_wx);
        assertEquals("请先下载安装微信！", toast());
        assertEquals("market://details?id=com.tencent.mm", shadowOf(login).getNextStartedActivity().getDataString());

        // storage refused: the device login does not go on
        tap(login, R.id.id_login_phone);
        // Robolectric grants no runtime permission by default, so the activity stays open.
        assertFalse(login.isFinishing());
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Seeding a user id shows that a device login clears it to an empty string.
        DataUtil.setUserID(login, "old");
        tap(login, R.id.id_login_phone);
        assertEquals("", DataUtil.getUserID(login));
        assertEquals("登录本机成功！", toast());
        assertTrue(login.isFinishing());

        // Registering a package under WeChat's name lets the WeChat branch go on; a new activity
        // is built because the first one is already finishing.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The tick does not carry over to the new activity.
        tap(again, R.id.id_checkbox_layout);
        tap(again, R.id.id_login_wx);
        assertEquals("微信登录成功！", toast());
        assertTrue(again.isFinishing());
    }

    @Test
    public void loginHelpAndPagesOpen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.login_help);
        Dialog help = dialog();
        // The help dialog is expected to show its id_hide_vip_help block.
        assertEquals(View.VISIBLE, help.findViewById(R.id.id_hide_vip_help).getVisibility());
        ((ViewGroup) help.findViewById(R.id.id_my_buttomview)).getChildAt(1).performClick();
        // The second child of the dialog's bottom row closes the dialog.
        assertFalse(help.isShowing());

        // Both links pass the asset page to open as the url extra.
        tap(login, R.id.d_private);
        assertEquals("file:///android_asset/private.html", shadowOf(login).getNextStartedActivity().getStringExtra("url"));
        tap(login, R.id.d_server);
        assertEquals("file:///android_asset/server.html", shadowOf(login).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void accountDeletionNeedsTheTickThenOffersUninstallOrExit() {
        DelUserActivity del = Robolectric.buildActivity(DelUserActivity.class).setup().get();
        tap(del, R.id.bt_start);
        assertEquals("请先阅读并同意以上注销内容", toast());
        ((CheckBox) del.findViewById(R.id.id_checkbox)).setChecked(true);
        // Once the box is ticked, deletion confirms with a toast and a two-button dialog.
        tap(del, R.id.bt_start);
        assertEquals("账号已注销,请卸载APP即可！", toast());
        Dialog choice = dialog();
        assertEquals("卸载应用", text(choice.findViewById(R.id.tv_cancel)));
        // The uninstall button finishes the screen and opens this app's system details page, where
        // the app can be removed.
        choice.findViewById(R.id.tv_cancel).performClick();
        assertTrue(del.isFinishing());
        Intent settings = shadowOf(del).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        DelUserActivity again = Robolectric.buildActivity(DelUserActivity.class).setup().get();
        ((CheckBox) again.findViewById(R.id.id_checkbox)).setChecked(true);
        tap(again, R.id.bt_start);
        // The tv_sure button is expected to finish the screen.
        dialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void aboutUsOpensThePagesAndGoesBack() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        tap(about, R.id.id_private);
        assertEquals("《隐私政策》", shadowOf(about).getNextStartedActivity().getStringExtra("title"));
        tap(about, R.id.id_server);
        assertEquals("file:///android_asset/server.html", shadowOf(about).getNextStartedActivity().getStringExtra("url"));
        ((ViewGroup) about.findViewById(R.id.id_title_bar)).getChildAt(0).performClick();
        // The title bar's first child acts as back and finishes the activity.
        assertTrue(about.isFinishing());
    }
}
