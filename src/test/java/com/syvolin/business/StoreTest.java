/*
 * Exercises the shop's main screens end to end under Robolectric: income tabs, custom date ranges,
 * checkout, scanning, payment, stock, ranking, expenses and the shop tab. Each test seeds the
 * database through the SqlUtil singletons and opens screens with Robolectric controllers. It then
 * taps views and compares texts, toasts and started intents with totals worked out by hand. The
 * private helpers build seed rows, find nested fragments and set the consent flag, so that
 * MainActivity opens without its dialog; they work alongside helpers imported from App.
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

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.business.Activity.WebViewActivity;
import com.syvolin.business.Bean.CartBean;
import com.syvolin.business.Bean.CartBeanSqlUtil;
import com.syvolin.business.Bean.OutBean;
import com.syvolin.business.Bean.OutBeanSqlUtil;
import com.syvolin.business.Bean.PlacingBean;
import com.syvolin.business.Bean.PlacingBeanSqlUtil;
import com.syvolin.business.Bean.StockBean;
import com.syvolin.business.Bean.StockBeanSqlUtil;
import com.syvolin.business.Fragment.DataFragment;
import com.syvolin.business.Fragment.IncomeFragment;
import com.syvolin.business.Fragment.ShopFragment;
import com.syvolin.business.FragmentData.ExpendFragment;
import com.syvolin.business.FragmentData.PlacingFragment;
import com.syvolin.business.FragmentData.StockFragment;
import com.syvolin.business.FragmentIncome.CustomizeFragment;
import com.syvolin.business.FragmentIncome.MonthFragment;
import com.syvolin.business.FragmentIncome.TodayFragment;
import com.syvolin.business.FragmentIncome.YesterdayFragment;
import com.syvolin.business.Utils.SPUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The zh-rCN qualifier selects Chinese resources, which is the language the expected toast texts
 * are written in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class StoreTest {

    /**
     * Matches the date prefix of stored order and expense times, such as 2025年03月05日 in
     * 2025年03月05日00时00分00秒, so day() plus a clock part gives a stored time.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

    /** MainActivity, started by intent, its consent already given. */
    private static MainActivity store() {
        // Setting the consent flag first keeps MainActivity from showing the consent dialog that
        // incomeTabAsksConsentUntilAgreed sees without it.
        SPUtils.setBooleanData(RuntimeEnvironment.getApplication(), true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** The shown fragment of that class, searched through every fragment manager. */
    private static <F extends Fragment> F page(FragmentActivity activity, Class<F> type) {
        // Walks breadth first, taking top-level fragments first and then each fragment's children,
        // so tab pages nested inside IncomeFragment or DataFragment are found too. The first
        // instance of the class wins, and finding none fails the test.
        java.util.ArrayDeque<Fragment> todo = new java.util.ArrayDeque<>(activity.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment fragment = todo.poll();
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            todo.addAll(fragment.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String day(int offset) {
        // Shifts today by offset days, so at the start of a month day(-1) falls in the previous
        // month, which is why the month check tests sameMonth.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return DAY.format(calendar.getTime());
    }

    private static void order(String time, String money, String addid) {
        // Seeds one order directly into the cart table, and its addid is what a tapped income row
        // later hands to the checkout screen.
        CartBeanSqlUtil.getInstance().add(new CartBean(null, time, money, addid));
    }

    private static void stock(String name, String in, String out, String goodsId, String price) {
        // Remaining stock is derived as in minus out, so in 10 and out 3 store a left of "7".
        String left = (Integer.parseInt(in) - Integer.parseInt(out)) + "";
        StockBeanSqlUtil.getInstance().add(new StockBean(null, name, "1", in, out, left, goodsId, price));
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void grant(String... permissions) {
        // The scan tests need these permissions granted before the code button will start the
        // scanner.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    @Test
    public void navigationOpensIncomeThenDataAndShopTabs() {
        MainActivity main = store();
        // IncomeFragment is the default page in the main frame, and each menu tap swaps in the
        // page for that menu.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.id_main_framelayout) instanceof IncomeFragment);
        tap(main, R.id.id_menu_data);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.id_main_framelayout) instanceof DataFragment);
        tap(main, R.id.id_menu_shop);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.id_main_framelayout) instanceof ShopFragment);
    }

    @Test
    public void incomeTabComesBackWhenTheSystemRecreatesTheScreen() {
        // Recreation rebuilds the activity and its fragments, so page() is asked for the new
        // TodayFragment, whose list must still show the one seeded order.
        order(day(0) + "08时00分00秒", "0.1", "a1");
        SPUtils.setBooleanData(RuntimeEnvironment.getApplication(), true);
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.recreate();
        idle();
        ListView list = page(screen.get(), TodayFragment.class).getView().findViewById(R.id.id_today_listview);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void incomeTabAsksConsentUntilAgreed() {
        // No consent flag is set here, so the consent dialog is expected to be showing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.app.Dialog consent = dialog();
        consent.findViewById(R.id.id_private).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/private.html", page.getStringExtra("url"));
        // Agreeing closes the dialog and stores the same flag that store() sets by hand.
        consent.findViewById(R.id.id_agreement).performClick();
        assertFalse(consent.isShowing());
        assertTrue(SPUtils.getBooleanData(main));

        // Once the flag is stored, a second MainActivity shows no further dialog, so the count of
        // shown dialogs stays the same.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void incomePagesListTheirOrdersWithExactTotals() {
        // Seeds two orders today, one yesterday and one in 2020. Today shows 2 orders totalling
        // "0.3", not the double sum 0.30000000000000004, and the 2020 order counts on none of the
        // pages checked.
        order(day(0) + "08时00分00秒", "0.1", "a1");
        order(day(0) + "09时00分00秒", "0.2", "a2");
        order(day(-1) + "09时00分00秒", "5", "a3");
        order("2020年01月01日09时00分00秒", "7", "a4");
        MainActivity main = store();
        View today = page(main, TodayFragment.class).getView();
        assertEquals(day(0), text(today.findViewById(R.id.id_date)));
        assertEquals("2", text(today.findViewById(R.id.id_num)));
        assertEquals("0.3", text(today.findViewById(R.id.id_add)));
        ListView list = today.findViewById(R.id.id_today_listview);
        // Row 0 is the 09:00 order of 0.2, so the later of today's two orders is listed first.
        assertEquals("0.2", text(row(list, 0).findViewById(R.id.id_pay_money)));

        View yesterday = page(main, YesterdayFragment.class).getView();
        assertEquals("1", text(yesterday.findViewById(R.id.id_num)));
        // A single whole amount shows with one decimal, "5.0", although it was stored as "5".
        assertEquals("5.0", text(yesterday.findViewById(R.id.id_add)));
        View month = page(main, MonthFragment.class).getView();
        // Characters 0 to 8 of a date form the year-and-month prefix, such as 2025年03月. Yesterday
        // therefore counts toward the month page only when it falls in the same month, giving 3
        // orders and 5.3, or else 2 and 0.3.
        boolean sameMonth = day(-1).startsWith(day(0).substring(0, 8));
        assertEquals(sameMonth ? "3" : "2", text(month.findViewById(R.id.id_num)));
        assertEquals(sameMonth ? "5.3" : "0.3", text(month.findViewById(R.id.id_add)));

        // a row opens its order in the checkout screen
        row(list, 0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The tapped row passes its order's addid to the checkout screen, a2 for the 0.2 order.
        assertEquals("a2", open.getStringExtra("addid"));
        // id_pay opens a new order
        tap(page(main, IncomeFragment.class).getView(), R.id.id_pay);
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), pay.getComponent().getClassName());
        // A new order starts TestActivity with no addid extra, unlike a row that was opened.
        assertNull(pay.getStringExtra("addid"));
    }

    private static void pickDate(View page, int id, int year, int month, int day) {
        // The date field opens a DatePickerDialog, and updateDate takes a zero-based month, so 2
        // means March.
        tap(page, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void customRangeListsTheOrdersOfBothEndDays() {
        // Orders just outside each end of the range, March 4 at 23:59:59 and March 16 at 00:00:00,
        // carry 100 each, so counting either of them would change both the count and the sum.
        order("2025年03月04日23时59分59秒", "100", "b0");
        order("2025年03月05日00时00分00秒", "1.1", "b1");
        order("2025年03月06日12时00分00秒", "2.2", "b2");
        order("2025年03月15日23时59分59秒", "3.3", "b3");
        order("2025年03月16日00时00分00秒", "100", "b4");
        MainActivity main = store();
        View custom = page(main, CustomizeFragment.class).getView();
        tap(custom, R.id.id_search);
        // A search with no start date is refused with a toast, and then one with no end date is
        // refused too.
        assertEquals("请选择开始日期", toast());
        pickDate(custom, R.id.id_start, 2025, 2, 5);
        tap(custom, R.id.id_search);
        assertEquals("请选择结束日期", toast());
        pickDate(custom, R.id.id_end, 2025, 2, 15);
        tap(custom, R.id.id_search);
        assertEquals("2025年03月05日", text(custom.findViewById(R.id.id_start)));
        // Both end days count as whole days: the 5th from 00:00:00 and the 15th up to 23:59:59 are
        // included, giving 3 orders and 1.1 + 2.2 + 3.3 = 6.6.
        assertEquals("3", text(custom.findViewById(R.id.id_num)));
        assertEquals("6.6", text(custom.findViewById(R.id.id_add)));
    }

    @Test
    public void checkoutAddsLinesWithExactTotalsAndPays() {
        // Cola is stocked at 2.50, so typing its name should fill the price and hide the hint that
        // is shown for an unknown name.
        stock("可乐", "10", "0", "690", "2.50");
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        tap(test, R.id.di_test_done);
        assertEquals("请添加商品", toast());
        type(test, R.id.id_test_goods, "雪碧");
        assertEquals(View.VISIBLE, test.findViewById(R.id.id_tips).getVisibility());
        tap(test, R.id.id_tips);
        // The hint for an unstocked name opens another screen and passes that name as goodsName.
        assertEquals("雪碧", shadowOf(test).getNextStartedActivity().getStringExtra("goodsName"));
        type(test, R.id.id_test_goods, "可乐");
        assertEquals(View.GONE, test.findViewById(R.id.id_tips).getVisibility());
        assertEquals("2.50", text(test.findViewById(R.id.id_test_price)));
        tap(test, R.id.id_add);
        tap(test, R.id.id_add);
        // Two add taps bring the quantity to 3, so the cola line comes to 3 × 2.50 = 7.50.
        assertEquals("3", text(test.findViewById(R.id.id_test_num)));
        tap(test, R.id.id_goods_cart);

        // Each empty or bad field is refused in turn: name, then quantity, then price, and last a
        // price of "." that cannot be read as a number.
        type(test, R.id.id_test_goods, "");
        tap(test, R.id.id_goods_cart);
        assertEquals("请输入商品名称", toast());
        type(test, R.id.id_test_goods, "面包");
        type(test, R.id.id_test_num, "");
        tap(test, R.id.id_goods_cart);
        assertEquals("请输入商品数量", toast());
        type(test, R.id.id_test_num, "2");
        tap(test, R.id.id_goods_cart);
        assertEquals("请输入商品价格", toast());
        type(test, R.id.id_test_price, ".");
        tap(test, R.id.id_goods_cart);
        assertEquals("您输入的数量或价格有误，请重新输入", toast());
        type(test, R.id.id_test_price, "1");
        tap(test, R.id.id_goods_cart);
        // Bread is not in stock, so adding it asks first, and the positive button opens a screen
        // given the bread's name.
        sure(BUTTON_POSITIVE);
        assertEquals("面包", shadowOf(test).getNextStartedActivity().getStringExtra("goodsName"));
        tap(test, R.id.id_goods_cart);
        sure(BUTTON_NEGATIVE);

        // After both answers the cart holds two lines, with cola first, and the total is 7.50 + 2
        // × 1 = 9.50.
        ListView lines = test.findViewById(R.id.id_goods_listview);
        assertEquals(2, lines.getAdapter().getCount());
        assertEquals("7.50", text(row(lines, 0).findViewById(R.id.id_test_sum)));
        assertEquals("9.50", text(test.findViewById(R.id.id_goods_sum)));
        tap(test, R.id.di_test_done);
        Intent pay = shadowOf(test).getNextStartedActivity();
        assertEquals(PayPictureActivity.class.getName(), pay.getComponent().getClassName());
        // Paying stores one order whose money is the cart total, and its addid is handed to
        // PayPictureActivity as data.
        CartBean order = CartBeanSqlUtil.getInstance().searchAll().get(0);
        assertEquals("9.50", order.money);
        assertEquals(order.addid, pay.getStringExtra("data"));

        // the stored order opens read only, with its lines
        TestActivity again = Robolectric.buildActivity(TestActivity.class, new Intent().putExtra("addid", order.addid)).setup().get();
        // Reopened by its addid, the stored order shows its two lines again.
        assertEquals(2, ((ListView) again.findViewById(R.id.id_goods_listview)).getAdapter().getCount());
    }

    @Test
    public void scanFillsTheGoodsOfAStockedCode() {
        // Barcode 690123 is the value that the successful scan below returns.
        stock("可乐", "10", "0", "690123", "2.50");
        org.robolectric.android.controller.ActivityController<TestActivity> screen = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity test = screen.get();
        tap(test, R.id.id_code);
        assertEquals("请先打开相机权限", toast());
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(test, R.id.id_code);
        Intent scan = shadowOf(test).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        // A failed decode comes back with RESULT_FAIL as its RESULT_TYPE and is reported with a
        // toast.
        shadowOf(test).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAIL));
        assertEquals("解析二维码失败", toast());

        // the checkout screen is paused behind the scanner and resumes with its result
        screen.pause();
        // The successful result carries the decoded string in RESULT_STRING, and after resume the
        // stocked goods with that barcode fill the code, name and price fields.
        shadowOf(test).receiveResult(scan, Activity.RESULT_OK, new Intent()
                .putExtra(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS).putExtra(CodeUtils.RESULT_STRING, "690123"));
        screen.resume();
        assertEquals("690123", text(test.findViewById(R.id.id_test_goodsid)));
        assertEquals("可乐", text(test.findViewById(R.id.id_test_goods)));
        assertEquals("2.50", text(test.findViewById(R.id.id_test_price)));
    }

    @Test
    public void paymentTakesTheOrderOffStockAndOpensTheStore() {
        // Stock starts at in 10 and out 3, leaving 7. Order o1 holds 2 cola and 1 bread, and bread
        // has no stock record.
        stock("可乐", "10", "3", "690", "2.5");
        com.syvolin.business.Bean.GoodsBeanSqlUtil.getInstance().addList(java.util.Arrays.asList(
                new com.syvolin.business.Bean.GoodsBean(null, "t", "可乐", "2", "2.5", "5.0", "o1", ""),
                new com.syvolin.business.Bean.GoodsBean(null, "t", "面包", "1", "1", "1", "o1", "")));
        PayPictureActivity pay = Robolectric.buildActivity(PayPictureActivity.class, new Intent().putExtra("data", "o1")).setup().get();
        idle();
        TabLayout tabs = pay.findViewById(R.id.tab_layout);
        // There are three payment tabs, and the one at index 1 is Alipay.
        assertEquals(3, tabs.getTabCount());
        assertEquals("支付宝支付", tabs.getTabAt(1).getText().toString());

        tap(pay, R.id.id_done);
        // Bread gets a warning toast naming it, and no stock record is made for it, so the table
        // still has one row.
        assertEquals("请注意！该商品还没有入库：面包", toast());
        StockBean cola = StockBeanSqlUtil.getInstance().searchOne("可乐");
        // Cola goes to 7 - 2 = 5 in stock and its out rises from 3 to 5. The ranking quantity
        // follows the new out total of 5, not the 2 sold.
        assertEquals("5", cola.stock);
        assertEquals("5", cola.out);
        assertEquals(1, StockBeanSqlUtil.getInstance().searchAll().size());
        assertEquals("5", PlacingBeanSqlUtil.getInstance().searchAll().get(0).num);
        assertEquals(MainActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stockIsCheckedStoredMergedAndOpened() {
        MainActivity main = store();
        tap(main, R.id.id_menu_data);
        View stockPage = page(main, StockFragment.class).getView();
        tap(stockPage, R.id.id_stock_add);
        // Building GoodsActivity from the intent that the add button started reproduces the screen
        // the tap asked for.
        GoodsActivity goods = Robolectric.buildActivity(GoodsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Each step taps save while one field is still empty, expects the toast for that field,
        // and then fills it. The checks therefore run in the order name, cost, in, out.
        String[][] steps = {{"" + R.id.id_goods, "茶", "请输入商品名称"}, {"" + R.id.id_cost, "3", "请输入商品成本"},
                {"" + R.id.id_in, "10", "您还没输入进仓量"}, {"" + R.id.id_out, "4", "请输入出仓量"}};
        for (String[] step : steps) {
            tap(goods, R.id.id_add);
            assertEquals(step[2], toast());
            type(goods, Integer.parseInt(step[0]), step[1]);
        }
        // The barcode is checked last. With 777 entered the save goes through, and stock becomes
        // 10 - 4 = 6.
        type(goods, R.id.id_goodsid, "");
        tap(goods, R.id.id_add);
        assertEquals("请输入条形码", toast());
        type(goods, R.id.id_goodsid, "777");
        tap(goods, R.id.id_add);
        assertEquals("保存成功", toast());
        assertEquals("6", StockBeanSqlUtil.getInstance().searchOne("茶").stock);

        GoodsActivity more = Robolectric.buildActivity(GoodsActivity.class).setup().get();
        // A second entry for the same name, with cost, in and out all set to 2 and no barcode
        // typed, still saves as an update.
        for (int[] field : new int[][]{{R.id.id_goods}, {R.id.id_cost}, {R.id.id_in}, {R.id.id_out}}) {
            type(more, field[0], field[0] == R.id.id_goods ? "茶" : "2");
        }
        tap(more, R.id.id_add);
        assertEquals("数据已更新", toast());
        StockBean tea = StockBeanSqlUtil.getInstance().searchOne("茶");
        // Merging adds to the stored counts: in becomes 10 + 2 = 12 and out becomes 4 + 2 = 6,
        // leaving 12 - 6 = 6. There is still one record, and the ranking follows out at 6.
        assertEquals("12", tea.in);
        assertEquals("6", tea.out);
        assertEquals("6", tea.stock);
        assertEquals(1, StockBeanSqlUtil.getInstance().searchAll().size());
        assertEquals("6", PlacingBeanSqlUtil.getInstance().searchAll().get(0).num);

        // A fresh main screen reads the merged record back into the stock list.
        main = store();
        tap(main, R.id.id_menu_data);
        ListView list = page(main, StockFragment.class).getView().findViewById(R.id.id_stock_listview);
        assertEquals("12", text(row(list, 0).findViewById(R.id.id_in)));
        row(list, 0).performClick();
        GoodsActivity open = Robolectric.buildActivity(GoodsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("茶", text(open.findViewById(R.id.id_goods)));
        assertEquals("6", text(open.findViewById(R.id.id_out)));

        // the code button scans as the checkout screen does
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(open, R.id.id_code);
        Intent scan = shadowOf(open).getNextStartedActivityForResult().intent;
        shadowOf(open).receiveResult(scan, Activity.RESULT_OK, new Intent()
                .putExtra(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS).putExtra(CodeUtils.RESULT_STRING, "888"));
        // A scan on the opened record fills its barcode field with 888.
        assertEquals("888", text(open.findViewById(R.id.id_goodsid)));
        // saving the opened record unchanged keeps its totals
        tap(open, R.id.id_add);
        // Saving an opened record replaces it rather than merging, so in stays at 12 instead of
        // doubling to 24, and the scanned barcode is kept.
        tea = StockBeanSqlUtil.getInstance().searchOne("茶");
        assertEquals("12", tea.in);
        assertEquals("6", tea.stock);
        assertEquals("888", tea.goodsId);
    }

    @Test
    public void rankingListsGoodsByQuantityOut() {
        // Quantities are stored as strings. The expected order 12, 7, 3 is numeric, whereas a
        // descending string sort would give 7, 3, 12.
        PlacingBeanSqlUtil.getInstance().add(new PlacingBean(null, "茶", "3"));
        PlacingBeanSqlUtil.getInstance().add(new PlacingBean(null, "糖", "12"));
        PlacingBeanSqlUtil.getInstance().add(new PlacingBean(null, "饼", "7"));
        MainActivity main = store();
        tap(main, R.id.id_menu_data);
        ListView list = page(main, PlacingFragment.class).getView().findViewById(R.id.id_palcing_listview);
        assertEquals("糖", text(row(list, 0).findViewById(R.id.id_placing_goods)));
        assertEquals("饼", text(row(list, 1).findViewById(R.id.id_placing_goods)));
        assertEquals("3", text(row(list, 2).findViewById(R.id.id_placing_placing)));
    }

    @Test
    public void expensesAreCheckedStoredSummedAndOpened() {
        // The two expenses of 0.1 and 0.2 must sum to exactly 0.3, and row 1 opens the record
        // dated 2 January.
        OutBeanSqlUtil.getInstance().add(new OutBean(null, "2025年01月01日10时00分00秒", "房租", "一月", "0.1"));
        OutBean earlier = new OutBean(null, "2025年01月02日10时00分00秒", "水电", "一月", "0.2");
        OutBeanSqlUtil.getInstance().add(earlier);
        MainActivity main = store();
        tap(main, R.id.id_menu_data);
        View expend = page(main, ExpendFragment.class).getView();
        assertEquals("0.3", text(expend.findViewById(R.id.id_sum)));
        row((ListView) expend.findViewById(R.id.id_expend_listview), 1).performClick();
        OutActivity open = Robolectric.buildActivity(OutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("水电", text(open.findViewById(R.id.id_title)));
        type(open, R.id.id_money, "0.5");
        tap(open, R.id.id_add);
        assertEquals("保存成功", toast());
        // The edited expense is found again by its time, and the count stays at 2, so saving an
        // opened expense updates it in place.
        assertEquals("0.5", OutBeanSqlUtil.getInstance().searchOne(earlier.time).money);
        assertEquals(2, OutBeanSqlUtil.getInstance().searchAll().size());

        OutActivity out = Robolectric.buildActivity(OutActivity.class).setup().get();
        // A new expense is refused field by field: first the title, then the content, then the
        // amount.
        tap(out, R.id.id_add);
        assertEquals("请输入项目标题", toast());
        type(out, R.id.id_title, "工资");
        tap(out, R.id.id_add);
        assertEquals("请输入项目内容", toast());
        type(out, R.id.id_event, "店员");
        tap(out, R.id.id_add);
        assertEquals("请输入支出金额", toast());
        type(out, R.id.id_money, "3000");
        tap(out, R.id.id_add);
        assertEquals("保存成功", toast());
        OutBean saved = OutBeanSqlUtil.getInstance().searchAll().get(2);
        // The time shown on the form is the one that gets stored, and it falls on today.
        assertEquals(text(out.findViewById(R.id.id_time)), saved.time);
        assertTrue(saved.time.startsWith(day(0)));
    }

    @Test
    public void shopTabShowsVersionFeedbackPagesAndShare() {
        // The shop tab repeats the settings rows inside MainActivity, and here the privacy row is
        // checked by its url rather than its title.
        MainActivity main = store();
        tap(main, R.id.id_menu_shop);
        View shop = page(main, ShopFragment.class).getView();
        assertEquals("软件当前版本为：1.0", text(shop.findViewById(R.id.id_version)));
        tap(shop, R.id.id_my_feedback);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tap(shop, R.id.id_my_edition);
        tap(shop, R.id.id_my_agreement);
        assertEquals("file:///android_asset/server.html", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        tap(shop, R.id.id_my_secret);
        assertEquals("file:///android_asset/private.html", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        tap(shop, R.id.id_my_share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }
}
