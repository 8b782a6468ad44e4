/*
 * Robolectric tests of the shop book-keeping flow: first-launch consent, shops and their goods,
 * income and expense bills, today and month totals, the yearly report, the sales ranking and the
 * title-bar menu. Each test starts the app through App.startMain or startWithShop and drives it by
 * clicks. The bill helper and the SQL utilities write rows straight into the database to set up
 * data. Times are strings such as 2026年01月02日10时00分00秒, and the tests build day and month keys by
 * cutting fixed-width prefixes from them.
 */
package com.syvolin.business;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static com.syvolin.business.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.business.Activity.NewMainActivity;
import com.syvolin.business.Activity.NotesActivity;
import com.syvolin.business.Activity.ShowActivity;
import com.syvolin.business.Activity.SplashActivity;
import com.syvolin.business.Activity.WebViewActivity;
import com.syvolin.business.Bean.sql.AccountBean;
import com.syvolin.business.Bean.sql.AccountBeanSqlUtil;
import com.syvolin.business.Bean.sql.GoodsBeanSqlUtil;
import com.syvolin.business.Bean.sql.MainShopBeanSqlUtil;
import com.syvolin.business.Bean.sql.MenuListBeanSqlUtil;
import com.syvolin.business.Bean.sql.ShopBeanSqlUtil;
import com.syvolin.business.Utils.SPUtils;
import com.syvolin.business.Utils.TimeUtils;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * In these tests, child 0 of the title bar is the shop icon that opens the shop picker, child
     * 1 is the shop name text and child 2 is the menu button.
     */
    private static TitleBarView titleBar(android.app.Activity activity) {
        return activity.findViewById(R.id.id_title_bar);
    }

    /**
     * Inserts a bill directly, without going through the bill screen, with a null id and null
     * detail. Type 收入 counts as income, and types such as 其他 are counted as expenses in the totals
     * checked below.
     */
    private static void bill(String time, String money, String type, String shop) {
        AccountBeanSqlUtil.getInstance().add(new AccountBean(null, time, money, type, shop, null));
    }

    @Test
    public void consentNeedsTheTickIsStoredAndItsLinksOpenThePages() {
        // On a first launch the consent dialog is the latest dialog.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = dialog();
        // Agreeing without the tick only shows a toast and starts nothing.
        consent.findViewById(R.id.id_agreement).performClick();
        assertEquals("请先阅读并勾选《服务协议》和《隐私政策》", toast());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Each link opens WebViewActivity with a title extra and a bundled asset page as its url.
        consent.findViewById(R.id.id_server).performClick();
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("《服务协议》", page.getStringExtra("title"));
        assertEquals("file:///android_asset/server.html", page.getStringExtra("url"));
        consent.findViewById(R.id.id_private).performClick();
        assertEquals("《隐私政策》", shadowOf(splash).getNextStartedActivity().getStringExtra("title"));

        ((CheckBox) consent.findViewById(R.id.id_radiobutton)).setChecked(true);
        // With the tick set, agreeing starts the main screen and stores the consent flag, which is
        // read back through SPUtils.
        consent.findViewById(R.id.id_agreement).performClick();
        next(splash, NewMainActivity.class);
        assertTrue(SPUtils.getBooleanData(splash));

        // A second launch finds the stored flag and starts the main screen without any tapping.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(NewMainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newShopIsCheckedThenBecomesTheDefaultWithItsIcon() {
        NewMainActivity main = startWithShop("老店", "水果店");
        // the menu's 新建店铺 with one shop already goes through the ad gate
        titleBar(main).getChildAt(2).performClick();
        // Entry 3 of the popup is 新建店铺. With one shop already saved, it shows the ad toast, and
        // the new-shop dialog opens only after a second of main-looper time.
        popup(3);
        assertEquals("您还不是会员，广告后即可添加新的店铺哦", toast());
        idleFor(1000);
        Dialog dialog = dialog();
        // Saving checks, in this order, for an empty name, a name already saved and a missing
        // type, each with its own toast.
        dialog.findViewById(R.id.id_done).performClick();
        assertEquals("请输入店铺名称！", toast());
        text(dialog, R.id.id_name, "老店");
        dialog.findViewById(R.id.id_done).performClick();
        assertEquals("该店铺已存在！", toast());
        text(dialog, R.id.id_name, "新店");
        dialog.findViewById(R.id.id_done).performClick();
        assertEquals("请选择经营类别！", toast());
        dialog.findViewById(R.id.id_chose).performClick();
        // Entry 3 of the category list fills the type field with 面包店.
        pick(3);
        assertEquals("面包店", text(dialog.findViewById(R.id.id_type)));
        dialog.findViewById(R.id.id_done).performClick();
        idle();
        // Saving opens the goods dialog, which must be closed before the title bar is checked.
        dialog().findViewById(R.id.id_back).performClick();
        idle();

        // The new shop becomes the default, so its name and the bread icon for its type show in
        // the title bar.
        assertEquals("新店", text(((ViewGroup) titleBar(main)).getChildAt(1)));
        assertEquals(R.drawable.bread, image((ImageView) titleBar(main).getChildAt(0)));
        assertEquals("新店", MainShopBeanSqlUtil.getInstance().searchAll().get(0).mainShop);
        // The default-shop table still holds one row, so a new default replaces the old one.
        assertEquals(1, MainShopBeanSqlUtil.getInstance().searchAll().size());
    }

    @Test
    public void shopPickerSetsTheDefaultOrDeletesTheShopWithAllItsData() {
        NewMainActivity main = startWithShop("甲店", "花店");
        // These rows in each table are tied to 甲店 so that deleting the shop can be checked; the
        // menu line carries the bill's time, not a shop name.
        bill("2026年01月02日10时00分00秒", "5", "收入", "甲店");
        MenuListBeanSqlUtil.getInstance().add(new com.syvolin.business.Bean.sql.MenuListBean(null, "p1", "花", "5", "2026年01月02日10时00分00秒"));
        GoodsBeanSqlUtil.getInstance().add(new com.syvolin.business.Bean.sql.GoodsBean(null, "g1", "花", "5", "甲店"));
        // With a single shop, the icon shows a yes/no dialog whose yes leads, after a second, to
        // the new-shop dialog.
        titleBar(main).getChildAt(0).performClick();
        sure(BUTTON_POSITIVE);
        idleFor(1000);
        newShop("乙店", "奶茶店");
        dialog().findViewById(R.id.id_back).performClick();
        idle();

        // newest shop first: 乙店 then 甲店
        titleBar(main).getChildAt(0).performClick();
        // Yes on the dialog that follows makes 甲店 the default.
        popup(1);
        sure(BUTTON_POSITIVE);
        assertEquals("甲店", MainShopBeanSqlUtil.getInstance().searchAll().get(0).mainShop);
        assertEquals("甲店", text(((ViewGroup) titleBar(main)).getChildAt(1)));

        titleBar(main).getChildAt(0).performClick();
        popup(1);
        // No on the set-default dialog moves on to a delete confirmation, and yes there deletes
        // the shop.
        sure(BUTTON_NEGATIVE);
        sure(BUTTON_POSITIVE);
        // Deleting a shop removes its bills, goods, menu lines and default row, and the remaining
        // shop takes over the title.
        assertNull(ShopBeanSqlUtil.getInstance().searchOne("甲店"));
        assertTrue(AccountBeanSqlUtil.getInstance().searchListShopName("甲店").isEmpty());
        assertTrue(MenuListBeanSqlUtil.getInstance().searchAll().isEmpty());
        assertTrue(GoodsBeanSqlUtil.getInstance().searchList("甲店").isEmpty());
        assertTrue(MainShopBeanSqlUtil.getInstance().searchAll().isEmpty());
        assertEquals("乙店", text(((ViewGroup) titleBar(main)).getChildAt(1)));
    }

    @Test
    public void goodsAreCheckedListedEditedAndDeleted() throws Exception {
        NewMainActivity main = startMain();
        newShop("店", "士多店");
        Dialog goods = dialog();
        // An empty name is refused before the price is checked, and an empty price is refused
        // next.
        addGoods("", "1");
        assertEquals("请输入商品名称！", toast());
        addGoods("水", "");
        assertEquals("请输入商品价格！", toast());
        addGoods("水", "2");
        // A second 水 is refused as a duplicate even at another price.
        addGoods("水", "3");
        assertEquals("该商品已入库！", toast());
        // Goods are keyed by their save time to the second, so the next one must wait for the
        // clock to move on.
        nextSecond();
        addGoods("面", "8");
        GridView grid = goods.findViewById(R.id.id_gridview);
        // The grid shows the newest goods first, so 面 sits at position 0.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("面", text(row(grid, 0).findViewById(R.id.id_goodsname)));

        tapRow(grid, 1);
        Dialog change = dialog();
        assertEquals("水", text(change.findViewById(R.id.id_goodsName)));
        // The new price is saved from the change dialog, but the grid shows it only after the
        // reset button reloads the list.
        text(change, R.id.id_price, "2.5");
        change.findViewById(R.id.id_save).performClick();
        goods.findViewById(R.id.id_reset).performClick();
        assertEquals("商品库列表已刷新", toast());
        assertEquals("2.5", text(row(grid, 1).findViewById(R.id.id_price)));

        // Row 0 is 面; deleting it leaves one goods row, both in the grid and in the database.
        tapRow(grid, 0);
        dialog().findViewById(R.id.id_del).performClick();
        goods.findViewById(R.id.id_reset).performClick();
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(1, GoodsBeanSqlUtil.getInstance().searchList("店").size());
    }

    /** Opens a new bill from the main screen. */
    private static NotesActivity newBill(NewMainActivity main) {
        // The add button on the main screen starts NotesActivity, and next builds that started
        // activity.
        main.findViewById(R.id.id_add).performClick();
        return next(main, NotesActivity.class);
    }

    @Test
    public void incomeBillAddsItsLinesExactlyAndSaves() {
        NewMainActivity main = startMain();
        newShop("店", "士多店");
        addGoods("糖", "2.5");
        addGoods("盐", "0.1");
        dialog().findViewById(R.id.id_back).performClick();
        idle();

        NotesActivity notes = newBill(main);
        // Saving an empty bill is refused.
        notes.findViewById(R.id.id_done).performClick();
        assertEquals("请先添加商品！", toast());
        GridView goods = notes.findViewById(R.id.id_gridview);
        // Goods rows follow the order in which they were added, so this taps 糖 once and 盐 twice:
        // 2.5 + 0.1 + 0.1 = 2.7 exactly, with no binary rounding tail.
        tapRow(goods, 0);
        tapRow(goods, 1);
        tapRow(goods, 1);
        assertEquals("合计：2.7", text(notes.findViewById(R.id.id_sum)));
        GridView lines = notes.findViewById(R.id.id_gridview2);
        tapRow(lines, 0);
        sure(BUTTON_POSITIVE);
        assertEquals(2, lines.getAdapter().getCount());
        assertEquals("合计：2.6", text(notes.findViewById(R.id.id_sum)));
        // Saving finishes the screen and stores the total as the string 2.6 with type 收入.
        notes.findViewById(R.id.id_done).performClick();
        assertTrue(notes.isFinishing());
        List<AccountBean> bills = AccountBeanSqlUtil.getInstance().searchListShopName("店");
        assertEquals("2.6", bills.get(0).money);
        assertEquals("收入", bills.get(0).type);
    }

    @Test
    public void expenseBillIsTypedOnTheKeypadAndChecked() {
        NewMainActivity main = startWithShop("店", "士多店");
        NotesActivity notes = newBill(main);
        // Switching to expense makes the expense part, with its keypad, visible.
        notes.findViewById(R.id.id_output).performClick();
        assertEquals(View.VISIBLE, notes.findViewById(R.id.id_part_output).getVisibility());
        // Adding without an expense item is refused first.
        notes.findViewById(R.id.id_add).performClick();
        assertEquals("请选择支出项目", toast());
        // Row 1 of the expense item grid is 员工工资.
        tapRow(notes.findViewById(R.id.id_gridview3), 1);
        assertEquals("员工工资", text(notes.findViewById(R.id.id_type)));
        // leaving and coming back keeps the new bill's form
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(notes);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(notes);
        assertEquals("员工工资", text(notes.findViewById(R.id.id_type)));
        notes.findViewById(R.id.id_add).performClick();
        assertEquals("请输入支出金额", toast());
        // A lone point, and then a lone 0, are both refused as wrong amounts.
        notes.findViewById(R.id.id_point).performClick();
        notes.findViewById(R.id.id_add).performClick();
        assertEquals("您输入的金额有误，请重新输入", toast());
        notes.findViewById(R.id.id_del).performClick();
        notes.findViewById(R.id.id_zero).performClick();
        notes.findViewById(R.id.id_add).performClick();
        assertEquals("您输入的金额有误，请重新输入", toast());
        // The 0 typed earlier stays, these keys append 12.59 and the delete key drops the 9, which
        // gives 012.5.
        for (int id : new int[]{R.id.id_one, R.id.id_two, R.id.id_point, R.id.id_five, R.id.id_nine, R.id.id_del}) {
            notes.findViewById(id).performClick();
        }
        assertEquals("012.5", text(notes.findViewById(R.id.id_money_output)));
        ((TextView) notes.findViewById(R.id.id_detail)).setText("三月");
        // The amount is saved as typed, leading zero included, together with the detail text.
        notes.findViewById(R.id.id_add).performClick();
        assertTrue(notes.isFinishing());
        AccountBean bill = AccountBeanSqlUtil.getInstance().searchListShopName("店").get(0);
        assertEquals("员工工资", bill.type);
        assertEquals("012.5", bill.money);
        assertEquals("三月", bill.detail);
    }

    @Test
    public void savedBillOpensAfterTheAdOnceAndKeepsItsId() {
        NewMainActivity main = startWithShop("店", "士多店");
        // The current time puts the bill in today's list.
        String time = TimeUtils.getCurrentTime();
        bill(time, "30", "房租水电", "店");
        main.findViewById(R.id.id_today).performClick();
        ListView list = main.findViewById(R.id.id_listview);
        // The first tap on a saved bill shows an ad toast and starts nothing until two seconds of
        // looper time have passed.
        tapRow(list, 0);
        assertEquals("您还不是会员，广告后即可查看所有账单详情！", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        idleFor(2000);
        NotesActivity notes = next(main, NotesActivity.class);
        assertEquals("30", text(notes.findViewById(R.id.id_money_output)));
        // A saved expense cannot be switched to income.
        notes.findViewById(R.id.id_income).performClick();
        assertEquals("您正在查看支出记录，不可添加收入记录！", toast());
        // Typing 9 appends to 30, and saving updates the same record, so there is still one bill,
        // now 309.
        notes.findViewById(R.id.id_nine).performClick();
        notes.findViewById(R.id.id_add).performClick();
        List<AccountBean> bills = AccountBeanSqlUtil.getInstance().searchListShopName("店");
        assertEquals(1, bills.size());
        assertEquals("309", bills.get(0).money);

        // Opening a bill a second time starts NotesActivity at once, without the ad.
        tapRow(list, 0);
        assertEquals(NotesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void todayAndMonthShowTheirBillsAndTotals() {
        NewMainActivity main = startWithShop("店", "士多店");
        // The first 11 characters are the day, such as 2026年01月02日, and the first 8 are the month,
        // such as 2026年01月.
        String today = TimeUtils.getCurrentTime().substring(0, 11);
        String month = today.substring(0, 8);
        // Picks another day of the same month: 02日 when today is the 1st, otherwise 01日.
        String otherDay = month + (today.startsWith("01", 8) ? "02日" : "01日");
        bill(today + "08时00分00秒", "10.1", "收入", "店");
        bill(today + "09时00分00秒", "0.2", "收入", "店");
        bill(today + "10时00分00秒", "20", "其他", "店");
        bill(otherDay + "08时00分00秒", "30", "收入", "店");
        // This bill belongs to another shop and must stay out of every total.
        bill(today + "11时00分00秒", "99", "收入", "别的店");

        main.findViewById(R.id.id_today).performClick();
        ListView list = main.findViewById(R.id.id_listview);
        // Today's list holds three bills of 店: 10.1, 0.2 and the 20 expense.
        assertEquals(3, list.getAdapter().getCount());
        // The list shows the newest bill first, and an expense shows with a minus sign.
        assertEquals(today + "10时00分00秒", text(row(list, 0).findViewById(R.id.id_time)));
        assertEquals("-20", text(row(list, 0).findViewById(R.id.id_money)));
        // Only income bills count as sales, giving 2. Income is 10.1 + 0.2 = 10.3 exactly, and the
        // 20 expense prints as 20.0.
        assertEquals("销售笔数：2", text(main.findViewById(R.id.id_num)));
        assertEquals("营业额：10.3", text(main.findViewById(R.id.id_income)));
        assertEquals("支出费用：20.0", text(main.findViewById(R.id.id_output)));
        TextView result = main.findViewById(R.id.id_result);
        // 10.3 - 20 = -9.7 is labelled 赤字 and shown in red.
        assertEquals("赤字：-9.7", text(result));
        assertEquals(Color.RED, result.getCurrentTextColor());

        main.findViewById(R.id.id_month).performClick();
        // The month adds the other day's 30: 4 rows, 3 sales and 40.3 - 20 = 20.3, labelled 毛利 in
        // blue.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("销售笔数：3", text(main.findViewById(R.id.id_num)));
        assertEquals("毛利：20.3", text(result));
        assertEquals(Color.BLUE, result.getCurrentTextColor());

        // a loss under 1 is still a loss
        bill(today + "12时00分00秒", "20.7", "其他", "店");
        main.findViewById(R.id.id_month).performClick();
        assertEquals("赤字：-0.4", text(result));
        assertEquals(Color.RED, result.getCurrentTextColor());
    }

    @Test
    public void deletingABillFromTheListUpdatesTheTotals() {
        NewMainActivity main = startWithShop("店", "士多店");
        bill(TimeUtils.getCurrentTime(), "8", "收入", "店");
        main.findViewById(R.id.id_today).performClick();
        row(main.findViewById(R.id.id_listview), 0).findViewById(R.id.id_del).performClick();
        // No keeps the bill; yes removes it, and the income total and the list update at once.
        sure(BUTTON_NEGATIVE);
        assertEquals("营业额：8.0", text(main.findViewById(R.id.id_income)));
        row(main.findViewById(R.id.id_listview), 0).findViewById(R.id.id_del).performClick();
        sure(BUTTON_POSITIVE);
        assertEquals("营业额：0.0", text(main.findViewById(R.id.id_income)));
        assertEquals(0, ((ListView) main.findViewById(R.id.id_listview)).getAdapter().getCount());
    }

    @Test
    public void yearlyReportListsMonthsAndOpensAMonthInShowActivity() {
        NewMainActivity main = startWithShop("店", "士多店");
        bill("2024年03月05日10时00分00秒", "12.5", "收入", "店");
        bill("2024年03月06日10时00分00秒", "2.4", "其他", "店");
        bill("2024年11月01日10时00分00秒", "7", "收入", "店");
        main.findViewById(R.id.id_year).performClick();
        ListView report = main.findViewById(R.id.id_listview2);
        // The report has one row per month, including months without bills.
        assertEquals(12, report.getAdapter().getCount());

        main.findViewById(R.id.id_year2).performClick();
        // Entry 3 of the year list has no bills, so it shows a toast and zeroed totals; entry 2 is
        // 2024.
        pick(3);
        assertEquals("您查询的年份没有数据！", toast());
        assertEquals("0.0", text(main.findViewById(R.id.id_income2)));
        main.findViewById(R.id.id_year2).performClick();
        pick(2);
        // Row 2 is March: income 12.5 and net 12.5 - 2.4 = 10.1.
        View march = row(report, 2);
        assertEquals("3月", text(march.findViewById(R.id.id_month)));
        assertEquals("12.5", text(march.findViewById(R.id.id_income)));
        assertEquals("10.1", text(march.findViewById(R.id.id_money)));
        assertEquals("7.0", text(row(report, 10).findViewById(R.id.id_income)));
        // Year income is 12.5 + 7 = 19.5, and the result is 19.5 - 2.4 = 17.1.
        assertEquals("19.5", text(main.findViewById(R.id.id_income2)));
        assertEquals("17.1", text(main.findViewById(R.id.id_result2)));

        // An empty month just shows a toast; March opens ShowActivity after the two-second ad
        // wait.
        tapRow(report, 0);
        assertEquals("该月份没有数据哦！", toast());
        tapRow(report, 2);
        idleFor(2000);
        ShowActivity show = next(main, ShowActivity.class);
        assertEquals("2024年03月账单", text(((ViewGroup) show.findViewById(R.id.id_title)).getChildAt(1)));
        ListView rows = show.findViewById(R.id.id_listview);
        // March holds two bills, listed with the 5th first.
        assertEquals(2, rows.getAdapter().getCount());
        // Tapping a row passes the bill's time as the time extra.
        tapRow(rows, 0);
        Intent open = shadowOf(show).getNextStartedActivity();
        assertEquals("2024年03月05日10时00分00秒", open.getStringExtra("time"));
        // Deleting row 1, the 2.4 expense, leaves one row here and two bills of 店 in the database.
        row(rows, 1).findViewById(R.id.id_del).performClick();
        sure(BUTTON_POSITIVE);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(2, AccountBeanSqlUtil.getInstance().searchListShopName("店").size());

        // back on the main screen the report still shows the picked year
        show.finish();
        // Resuming recomputes the rows, so March's net is now 12.5 with the expense gone, and
        // November is unchanged.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertEquals("2024年", text(main.findViewById(R.id.id_year2)));
        assertEquals("12.5", text(row(report, 2).findViewById(R.id.id_money)));
        assertEquals("7.0", text(row(report, 10).findViewById(R.id.id_income)));
    }

    @Test
    public void salesRankingCountsTheLinesOfTheYear() {
        NewMainActivity main = startMain();
        newShop("店", "士多店");
        addGoods("茶", "3");
        addGoods("饼", "2");
        addGoods("糖", "1");
        dialog().findViewById(R.id.id_back).performClick();
        idle();
        // A 2024 bill with one 糖 line, whose time ties the line to that year.
        String old = "2024年05月01日10时00分00秒";
        bill(old, "1", "收入", "店");
        MenuListBeanSqlUtil.getInstance().add(new com.syvolin.business.Bean.sql.MenuListBean(null, old + "1", "糖", "1", old));
        NotesActivity notes = newBill(main);
        GridView grid = notes.findViewById(R.id.id_gridview);
        // goods in the order they were added: 茶 饼 糖
        tapRow(grid, 1);
        tapRow(grid, 1);
        tapRow(grid, 0);
        notes.findViewById(R.id.id_done).performClick();
        main.findViewById(R.id.id_position).performClick();
        ListView ranking = main.findViewById(R.id.id_listview3);
        // 饼 leads with 2 sales and rank 1, 茶 follows, and 糖 shows 0 because its sale was in 2024.
        View first = row(ranking, 0);
        assertEquals("饼", text(first.findViewById(R.id.id_name)));
        assertEquals("2", text(first.findViewById(R.id.id_num)));
        assertEquals("1", text(first.findViewById(R.id.id_position)));
        assertEquals("茶", text(row(ranking, 1).findViewById(R.id.id_name)));
        assertEquals("0", text(row(ranking, 2).findViewById(R.id.id_num)));

        main.findViewById(R.id.id_year3).performClick();
        // Entry 2 is 2024, when only 糖 sold, once.
        pick(2);
        assertEquals("糖", text(row(ranking, 0).findViewById(R.id.id_name)));
        assertEquals("1", text(row(ranking, 0).findViewById(R.id.id_num)));
        main.findViewById(R.id.id_year3).performClick();
        // Entry 0 has no lines, so it shows a toast and zero counts.
        pick(0);
        assertEquals("您查询的年份没有数据！", toast());
        assertEquals("0", text(row(ranking, 0).findViewById(R.id.id_num)));
    }

    @Test
    public void salesRankingSortsManyGoodsWithEqualCounts() {
        NewMainActivity main = startWithShop("店", "士多店");
        String time = TimeUtils.getCurrentTime();
        bill(time, "1", "收入", "店");
        // 32 goods, the 8th, 20th and 23rd sold twice and the 27th once
        for (int i = 1; i <= 32; i++) {
            String name = String.format("货%02d", i);
            GoodsBeanSqlUtil.getInstance().add(new com.syvolin.business.Bean.sql.GoodsBean(null, "g" + i, name, "1", "店"));
            // Each line's id joins the goods number and a countdown, such as 82 and 81 for 货08, so
            // every id is distinct.
            for (int n = i == 8 || i == 20 || i == 23 ? 2 : i == 27 ? 1 : 0; n > 0; n--) {
                MenuListBeanSqlUtil.getInstance().add(new com.syvolin.business.Bean.sql.MenuListBean(null, i + "" + n, name, "1", time));
            }
        }
        main.findViewById(R.id.id_position).performClick();
        ListView ranking = main.findViewById(R.id.id_listview3);
        // Unsold goods are still ranked, so all 32 appear.
        assertEquals(32, ranking.getAdapter().getCount());
        // The three goods sold twice fill rows 0 to 2 in some order, followed by 货27 with one
        // sale, and then the zero counts from row 4.
        assertEquals("2", text(row(ranking, 2).findViewById(R.id.id_num)));
        assertEquals("货27", text(row(ranking, 3).findViewById(R.id.id_name)));
        assertEquals("0", text(row(ranking, 4).findViewById(R.id.id_num)));
    }

    @Test
    public void menuThanksRunsTheAdAndQuitAsksFirst() {
        NewMainActivity main = startWithShop("店", "士多店");
        // Entry 1 shows a thanks toast, and a second toast follows after a second of looper time.
        titleBar(main).getChildAt(2).performClick();
        popup(1);
        assertEquals("非常感谢您的点赞和支持！", toast());
        idleFor(1000);
        assertEquals("感谢您的点赞！我会努力变得更好的！", toast());

        titleBar(main).getChildAt(2).performClick();
        // Entry 4 asks before quitting: no keeps the screen open, and yes finishes it.
        popup(4);
        sure(BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        titleBar(main).getChildAt(2).performClick();
        popup(4);
        sure(BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }
}
