package com.syvolin.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.syvolin.business.Activity.NewMainActivity;
import com.syvolin.business.Activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Test helper: starts the program as the phone does and taps through its screens and dialogs.
 */
public class App {

    /** The launcher, consent ticked and agreed, then the main screen it opens. */
    public static NewMainActivity startMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = dialog();
        ((CheckBox) consent.findViewById(R.id.id_radiobutton)).setChecked(true);
        consent.findViewById(R.id.id_agreement).performClick();
        return next(splash, NewMainActivity.class);
    }

    /** The main screen with one shop of the given name and type, its goods dialog closed. */
    public static NewMainActivity startWithShop(String name, String type) {
        NewMainActivity main = startMain();
        newShop(name, type);
        dialog().findViewById(R.id.id_back).performClick();
        idle();
        return main;
    }

    /** Fills the open new-shop dialog and saves it; the goods dialog opens. */
    public static void newShop(String name, String type) {
        Dialog dialog = dialog();
        text(dialog, R.id.id_name, name);
        text(dialog, R.id.id_type, type);
        dialog.findViewById(R.id.id_done).performClick();
        idle();
    }

    /** Adds goods in the open goods dialog. */
    public static void addGoods(String name, String price) {
        Dialog dialog = dialog();
        text(dialog, R.id.id_goodsName, name);
        text(dialog, R.id.id_price, price);
        dialog.findViewById(R.id.id_add).performClick();
        idle();
    }

    /** Waits for the clock's next second: saved times are keys, to the second. */
    public static void nextSecond() throws InterruptedException {
        long second = System.currentTimeMillis() / 1000;
        while (System.currentTimeMillis() / 1000 == second) {
            Thread.sleep(10);
        }
    }

    /** Builds, and shows, the activity that the given one started last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + ", but " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void text(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Presses a button (AlertDialog.BUTTON_POSITIVE / NEGATIVE) of the latest sure dialog. */
    public static void sure(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /** Picks an entry of the latest list menu. */
    public static void pick(int position) {
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(position);
        idle();
    }

    /** Picks an entry of the latest popup. */
    public static void popup(int position) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(position));
        idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view of that id under root, then runs what the tap posted. */
    public static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }

    /** Taps row i of a list or grid; its views are laid out as the adapter makes them. */
    public static void tapRow(AdapterView<?> list, int i) {
        row(list, i).performClick();
        idle();
    }

    public static View row(AdapterView<?> list, int i) {
        return list.getAdapter().getView(i, null, (ViewGroup) list);
    }

    /** The id of the drawable an ImageView shows. */
    public static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
