/*
 * Runs the main screen of a shop bookkeeping app: it picks a current shop, reads that shop's
 * stored account entries, and shows them under one of four tabs (today, this month, a yearly
 * report, a per-product ranking). The `keyWord` field records the chosen tab, and `onResume` is
 * the refresh routine that every tab switch, deletion and shop change calls. `onResume` first
 * resolves `ShopName` and `ShopType` from the shop and default-shop tables, then hands the shop's
 * entries to `CheckToday`, `checkMonth`, `checkYear` or `checkPosition`. The tab results are
 * written into views and list adapters. Dialogs for creating shops, storing goods, switching or
 * deleting shops and the title-bar menu all change the same stored tables and then call `onResume`
 * again. Some detail screens are opened only after an ad, depending on `ADSDK.mIsGDT` and two
 * one-shot flags.
 */
package com.syvolin.business.Activity.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.business.AD.ADSDK;
import com.syvolin.business.Bean.PositionBean;
import com.syvolin.business.Bean.ReportBean;
import com.syvolin.business.Bean.sql.AccountBean;
import com.syvolin.business.Bean.sql.AccountBeanSqlUtil;
import com.syvolin.business.Bean.sql.GoodsBean;
import com.syvolin.business.Bean.sql.GoodsBeanSqlUtil;
import com.syvolin.business.Bean.sql.MainShopBean;
import com.syvolin.business.Bean.sql.MainShopBeanSqlUtil;
import com.syvolin.business.Bean.sql.MenuListBean;
import com.syvolin.business.Bean.sql.MenuListBeanSqlUtil;
import com.syvolin.business.Bean.sql.ShopBean;
import com.syvolin.business.Bean.sql.ShopBeanSqlUtil;
import com.syvolin.business.Activity.ShowActivity;
import com.syvolin.business.R;
import com.syvolin.business.Utils.HandlerUtil;
import com.syvolin.business.Utils.MatchUtils;
import com.syvolin.business.Utils.PositionUtils;
import com.syvolin.business.Utils.SPUtils;
import com.syvolin.business.Utils.TimeUtils;
import com.youyi.yyviewsdklibrary.Dialog.core.XDialog;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every list on this screen (account rows, the monthly report, the goods grid, the ranking) uses
 * its own inner `BaseAdapter`, which reads the activity's `ShopName`, `ShopType` and `checkYear`
 * directly. The adapters therefore show whatever shop is current when their rows are drawn.
 */
public class NewMainActivity extends AppCompatActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    RelativeLayout mIdToday;
    RelativeLayout mIdMonth;
    RelativeLayout mIdYear;
    RelativeLayout mIdPosition;
    /**
     * Tab selector read by `onResume`: "今日" runs `CheckToday`, "本月" runs `checkMonth`, "年度报表" runs
     * `checkYear`, and any other value (`onClick` sets "销量排行") runs `checkPosition`. It starts on
     * today.
     */
    private String keyWord = "今日";
    ListView mIdListview;
    TextView mIdNum;
    TextView mIdIncome;
    TextView mIdOutput;
    TextView mIdResult;
    LinearLayout mIdShowresult;
    LinearLayout mIdPartOne;
    TextView mIdYear2;
    ListView mIdListview2;
    RelativeLayout mIdAdd;
    /**
     * Current shop name and type, set by `onResume`, `AddShop` and `choseShop`. Every query on
     * this screen filters by `ShopName`, and `showShopImage` and the account rows pick icons from
     * `ShopType`.
     */
    private String ShopName;
    private String ShopType;
    /**
     * Year prefix that timestamps are compared against, in the form of the first five characters
     * of a timestamp. `onCreate` sets it from today, and `CheckReport` replaces it with the picked
     * year plus "年". The report row click also builds its month prefix from it.
     */
    private String checkYear;
    /**
     * Current time string taken once in `onCreate`. Today's, this month's and this year's filters
     * compare prefixes of it, so it is not refreshed when `onResume` runs again later.
     */
    private String Today;
    private String MainShop;
    LinearLayout mIdPartTwo;
    TextView mIdIncome2;
    TextView mIdOutput2;
    TextView mIdResult2;
    /**
     * Kept so that `GoodsChangeDialog` can redraw the grid built by the most recent
     * `ShowGoodsList` call.
     */
    private GoodsAdapter myGoodsAdapter;
    /**
     * Hand-off from a goods grid click to `GoodsChangeDialog`: it must be set before that dialog
     * opens, because the dialog fills its fields from it.
     */
    private GoodsBean oldGoodsBean;
    private String checkTime;
    TextView mIdYear3;
    ListView mIdListview3;
    LinearLayout mIdPartThree;
    /**
     * One-shot gates set true only in `onCreate`. `value_Month` makes the first account-row detail
     * view wait for an ad. `value_Year` does the same for the first report month view. Both apply
     * only when `ADSDK.mIsGDT` is false, and only once per activity instance.
     */
    private boolean value_Month;
    private boolean value_Year;
    /**
     * Running totals for the today and month tabs. `onResume` zeroes them before each pass,
     * because `CheckToday` and `checkMonth` add onto them rather than starting from zero.
     */
    private int Num = 0;
    private double Income = 0;
    private double Output = 0;
    private double Result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newmain);
        initView();

        //沉浸模式，隐藏导航栏
        Window window = getWindow();
        WindowManager.LayoutParams Params = window.getAttributes();
        // Both flags are OR-ed into the window's own attributes and written back, so the
        // navigation bar hides and stays hidden until the user swipes.
        Params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(Params);
        Today = TimeUtils.getCurrentTime();
        // Example: a year prefix such as "2024年" is five characters, the same form `CheckReport`
        // builds from the picked year. So the yearly tab starts on the current year before any
        // year is picked.
        checkYear = Today.substring(0, 5);

        // Only part one (the list with totals) is visible at start, matching the default "今日" tab.
        // `onClick` switches which of the three parts is shown.
        mIdPartTwo.setVisibility(View.GONE);
        mIdPartThree.setVisibility(View.GONE);
        value_Month = true;
        value_Year = true;

    }

    /**
     * Also called directly by tab clicks, deletions and dialogs as a full refresh. Each call
     * resets the totals, re-reads the shops, re-installs the title-bar listener with the fresh
     * shop list, and redraws the tab named by `keyWord`.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Num = 0;
        Income = 0;
        Output = 0;
        Result = 0;

        List<ShopBean> shopBeanList = ShopBeanSqlUtil.getInstance().searchAll();
        // The list is reversed so index 0 is the last row `searchAll` returned. That row becomes
        // the current shop when no default shop is stored.
        Collections.reverse(shopBeanList);
        // With no shops at all, the shop-creation dialog opens. `ShopName` and `ShopType` keep
        // whatever values they held before.
        if (shopBeanList.size() == 0) {
            AddShop();
        } else {
            List<MainShopBean> mainShopBeanList = MainShopBeanSqlUtil.getInstance().searchAll();
            // When a default-shop record exists, its name wins over the reversed list, and the
            // type is looked up from the shop table by that name.
            if (mainShopBeanList.size() == 0) {
                ShopName = shopBeanList.get(0).shopName;
                ShopType = shopBeanList.get(0).shopType;
            } else {
                ShopName = mainShopBeanList.get(0).mainShop;
                ShopType = ShopBeanSqlUtil.getInstance().searchOne(ShopName).shopType;
            }
            mIdTitleBar.setTitle(ShopName);
            showShopImage();
        }
        // The listener captures this call's `shopBeanList`, so the shop picker always works on the
        // list read by the latest refresh.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                choseShop(v,shopBeanList);
            }
            @Override
            public void onTitleClick(View v) {
            }
            @Override
            public void onMenuClick(View v) {
                menuList(v);
            }
        });

        // Entries are filtered to the current shop once here. `accountBeans` is the empty list
        // that `CheckToday` and `checkMonth` fill for display.
        List<AccountBean> accountBeanList = AccountBeanSqlUtil.getInstance().searchListShopName(ShopName);
        List<AccountBean> accountBeans = new ArrayList<>();

        if (keyWord.equals("今日")) {
            CheckToday(accountBeanList, accountBeans);

        } else if (keyWord.equals("本月")) {
            checkMonth(accountBeanList, accountBeans);

        } else if(keyWord.equals("年度报表")){
            checkYear(accountBeanList);

        }else {
            checkPosition(accountBeanList);
        }
    }

    /**
     * Binds every view once. The tab buttons, the two year pickers and the add button all route to
     * `onClick` through this activity.
     */
    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdToday = findViewById(R.id.id_today);
        mIdMonth = findViewById(R.id.id_month);
        mIdYear = findViewById(R.id.id_year);
        mIdPosition = findViewById(R.id.id_position);
        mIdListview = findViewById(R.id.id_listview);
        mIdNum = findViewById(R.id.id_num);
        mIdIncome = findViewById(R.id.id_income);
        mIdOutput = findViewById(R.id.id_output);
        mIdResult = findViewById(R.id.id_result);
        mIdShowresult = findViewById(R.id.id_showresult);
        mIdPartOne = findViewById(R.id.id_part_one);
        mIdYear2 = findViewById(R.id.id_year2);
        mIdListview2 = findViewById(R.id.id_listview2);
        mIdIncome2 = findViewById(R.id.id_income2);
        mIdOutput2 = findViewById(R.id.id_output2);
        mIdResult2 = findViewById(R.id.id_result2);
        mIdPartTwo = findViewById(R.id.id_part_two);
        mIdYear3 = findViewById(R.id.id_year3);
        mIdListview3 = findViewById(R.id.id_listview3);
        mIdPartThree = findViewById(R.id.id_part_three);
        mIdAdd = findViewById(R.id.id_add);

        mIdToday.setOnClickListener(this);
        mIdMonth.setOnClickListener(this);
        mIdYear.setOnClickListener(this);
        mIdPosition.setOnClickListener(this);
        mIdYear2.setOnClickListener(this);
        mIdYear3.setOnClickListener(this);
        mIdAdd.setOnClickListener(this);

    }

    /**
     * Each tab case sets `keyWord`, marks its own button with `bg3` and the rest with `bg2`, shows
     * its part, and then calls `onResume`. The tab's data is computed there, not here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_add:
                // An empty `ShopName` covers both null and "", so the note screen only opens with
                // a shop to write to.
                if (TextUtils.isEmpty(ShopName)){
                    YYSDK.toast(YYSDK.YToastEnum.warn, "您当前还没有店铺，请先新建店铺！");
                }else {
                    Intent intent = new Intent(this,NotesActivity.class);
                    intent.putExtra("shopName",ShopName);
                    startActivity(intent);
                }
                break;

            case R.id.id_today:
                keyWord = "今日";
                mIdToday.setBackgroundResource(R.drawable.bg3);
                mIdMonth.setBackgroundResource(R.drawable.bg2);
                mIdYear.setBackgroundResource(R.drawable.bg2);
                mIdPosition.setBackgroundResource(R.drawable.bg2);

                mIdPartOne.setVisibility(View.VISIBLE);
                mIdPartTwo.setVisibility(View.GONE);
                mIdPartThree.setVisibility(View.GONE);

                onResume();
                break;

            case R.id.id_month:
                keyWord = "本月";
                mIdToday.setBackgroundResource(R.drawable.bg2);
                mIdMonth.setBackgroundResource(R.drawable.bg3);
                mIdYear.setBackgroundResource(R.drawable.bg2);
                mIdPosition.setBackgroundResource(R.drawable.bg2);

                mIdPartOne.setVisibility(View.VISIBLE);
                mIdPartTwo.setVisibility(View.GONE);
                mIdPartThree.setVisibility(View.GONE);

                onResume();
                break;

            case R.id.id_year:
                keyWord = "年度报表";
                mIdToday.setBackgroundResource(R.drawable.bg2);
                mIdMonth.setBackgroundResource(R.drawable.bg2);
                mIdYear.setBackgroundResource(R.drawable.bg3);
                mIdPosition.setBackgroundResource(R.drawable.bg2);

                mIdPartOne.setVisibility(View.GONE);
                mIdPartTwo.setVisibility(View.VISIBLE);
                mIdPartThree.setVisibility(View.GONE);

                onResume();
                break;

            case R.id.id_position:
                keyWord = "销量排行";
                mIdToday.setBackgroundResource(R.drawable.bg2);
                mIdMonth.setBackgroundResource(R.drawable.bg2);
                mIdYear.setBackgroundResource(R.drawable.bg2);
                mIdPosition.setBackgroundResource(R.drawable.bg3);

                mIdPartOne.setVisibility(View.GONE);
                mIdPartTwo.setVisibility(View.GONE);
                mIdPartThree.setVisibility(View.VISIBLE);

                onResume();
                break;

            // These two open year pickers that recompute only the visible report or ranking.
            // `keyWord` is left unchanged.
            case R.id.id_year2:
                CheckReport();
                break;

            case R.id.id_year3:
                searchPosition();
                break;

            default:
                break;
        }
    }

    /**
     * Recomputes the yearly report for a year picked from a fixed list. Unlike `checkYear`, it
     * also stores the pick in `checkYear`, so later row clicks and tab returns use that year.
     */
    private void CheckReport() {
        // The picker offers only the years listed here. Entries from other years cannot be reached
        // through this dialog.
        String[] YearList = {"2022", "2023", "2024", "2025", "2026", "2027", "2028", "2029", "2030", "2031", "2032", "2033", "2034", "2035"};
        YYSDK.getInstance().showBottomListMenu(NewMainActivity.this, "请选择要查询的年份", YearList, new OnSelectListener() {

            @Override
            public void onSelect(int position, String text) {
                // The year plus "年" matches the first five characters of a timestamp. Example:
                // picking "2025" gives "2025年".
                String yearMonth = YearList[position] + "年";
                checkYear = yearMonth;
                mIdYear2.setText(yearMonth);
                List<AccountBean> accountBeanList2 = AccountBeanSqlUtil.getInstance().searchListShopName(ShopName);
                List<AccountBean> accountBeans = new ArrayList<>();
                for (AccountBean item : accountBeanList2) {
                    if (item.getSaveTime().substring(0, 5).equals(yearMonth)) {
                        accountBeans.add(item);
                    }
                }
                // The warning does not stop the method: twelve rows of zeros are still built and
                // shown.
                if (accountBeans.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "您查询的年份没有数据！");
                }
                List<ReportBean> reportBeanList = new ArrayList<>();
                double YearMoney = 0;
                double YearIncome = 0;
                double YearOut = 0;
                double sum = 0;
                double sub = 0;
                // For each month a = 1..12, entries whose characters 5–7 equal the two-digit month
                // are summed. Months below 10 are zero-padded: a = 3 matches "03", a = 11 matches
                // "11". Entries of type "收入" go to `sum`, and every other type goes to `sub`.
                for (int a = 1; a <= 12; a++) {
                    if (a < 10) {
                        for (AccountBean item : accountBeans) {
                            if (item.getSaveTime().substring(5, 7).equals("0" + a)) {
                                if (item.type.equals("收入")) {
                                    sum = MatchUtils.add(sum, Double.parseDouble(item.money));
                                }else {
                                    sub = MatchUtils.add(sub, Double.parseDouble(item.money));
                                }
                            }
                        }

                    } else {
                        for (AccountBean item : accountBeans) {
                            if (item.getSaveTime().substring(5, 7).equals(a + "")) {
                                if (item.type.equals("收入")) {
                                    sum = MatchUtils.add(sum, Double.parseDouble(item.money));
                                }else {
                                    sub = MatchUtils.add(sub, Double.parseDouble(item.money));
                                }
                            }
                        }
                    }
                    // Example: income 120.5 and spending 20 in March give the row ("3月", "120.5",
                    // "20.0", "100.5"). `sum` and `sub` are reset afterwards so the next month
                    // starts at zero.
                    double result = MatchUtils.sub(sum, sub);
                    reportBeanList.add(new ReportBean(a + "月", Double.toString(sum), Double.toString(sub), Double.toString(result)));
                    sum = 0;
                    sub = 0;
                }
                // The year totals are rebuilt from the twelve row strings by parsing them back
                // into doubles. They therefore equal the sum of the displayed monthly figures.
                for (int a = 0; a < 12; a++) {
                    YearMoney = MatchUtils.add(YearMoney, Double.parseDouble(reportBeanList.get(a).getIncome()));
                    YearOut = MatchUtils.add(YearOut, Double.parseDouble(reportBeanList.get(a).getOut()));
                }
                YearIncome = MatchUtils.sub(YearMoney, YearOut);

                mIdIncome2.setText(Double.toString(YearMoney));
                mIdOutput2.setText(Double.toString(YearOut));
                mIdResult2.setText(Double.toString(YearIncome));
                ReportAdapter myReportAdapter = new ReportAdapter(reportBeanList);
                mIdListview2.setAdapter(myReportAdapter);
            }

        });
    }


    /**
     * Fills the yearly report for the year in checkYear. It reads the shop's entries itself and
     * builds the same twelve rows as CheckReport.
     */
    private void checkYear(List<AccountBean> accountBeanList) {
        List<AccountBean> accountBeanList2 = AccountBeanSqlUtil.getInstance().searchListShopName(ShopName);
        List<AccountBean> accountBeans = new ArrayList<>();
        //查询今年的账单
        for (AccountBean item : accountBeanList2) {
            // Keeps only the picked year's entries, compared by the first five characters.
            if (item.getSaveTime().substring(0, 5).equals(checkYear)) {
                accountBeans.add(item);
            }
        }
        List<ReportBean> reportBeanList = new ArrayList<>();
        double YearMoney = 0;
        double YearIncome = 0;
        double YearOut = 0;
        double sum = 0;
        double sub = 0;
        // Same month loop as `CheckReport`. Example: an entry stamped with month "07" is counted
        // when a = 7 through the "0" + a branch, and one with "10" through the a + "" branch.
        for (int a = 1; a <= 12; a++) {
            if (a < 10) {
                for (AccountBean item : accountBeans) {
                    if (item.getSaveTime().substring(5, 7).equals("0" + a)) {
                        if (item.type.equals("收入")) {
                            sum = MatchUtils.add(sum, Double.parseDouble(item.money));
                        }else {
                            sub = MatchUtils.add(sub, Double.parseDouble(item.money));
                        }
                    }
                }
            } else {
                for (AccountBean item : accountBeans) {
                    if (item.getSaveTime().substring(5, 7).equals(a + "")) {
                        if (item.type.equals("收入")) {
                            sum = MatchUtils.add(sum, Double.parseDouble(item.money));
                        }else {
                            sub = MatchUtils.add(sub, Double.parseDouble(item.money));
                        }
                    }
                }
            }
            double result = MatchUtils.sub(sum, sub);
            reportBeanList.add(new ReportBean(a + "月", Double.toString(sum), Double.toString(sub), Double.toString(result)));
            sum = 0;
            sub = 0;
        }
        // Annual income and spending are summed from the rows, and the net is their difference,
        // computed through `MatchUtils` rather than plain arithmetic.
        for (int a = 0; a < 12; a++) {
            YearMoney = MatchUtils.add(YearMoney, Double.parseDouble(reportBeanList.get(a).getIncome()));
            YearOut = MatchUtils.add(YearOut, Double.parseDouble(reportBeanList.get(a).getOut()));
        }
        YearIncome = MatchUtils.sub(YearMoney, YearOut);

        mIdIncome2.setText(Double.toString(YearMoney));
        mIdOutput2.setText(Double.toString(YearOut));
        mIdResult2.setText(Double.toString(YearIncome));
        ReportAdapter myReportAdapter = new ReportAdapter(reportBeanList);
        mIdListview2.setAdapter(myReportAdapter);
    }


    /**
     * Keeps the entries whose first eleven timestamp characters equal today's and accumulates
     * totals into the shared fields. It relies on `onResume` having zeroed them first.
     */
    private void CheckToday(List<AccountBean> accountBeanList, List<AccountBean> accountBeans) {
        for (AccountBean item : accountBeanList) {
            if (item.getSaveTime().substring(0, 11).equals(Today.substring(0, 11))) {
                accountBeans.add(item);
                if (item.type.equals("收入")) {
                    Income = Sum(Income, Double.parseDouble(item.money));
                    // `Num` counts only income entries, so the sales count ignores spending
                    // records.
                    Num++;
                } else {
                    Output = Sum(Output, Double.parseDouble(item.money));
                }
                // `Result` is recomputed after each matching entry. It stays 0 when nothing
                // matches, which shows as a zero profit in blue.
                Result = Sub(Income, Output);
            }
        }
        // Reversed so the rows appear in the opposite order to the query result.
        Collections.reverse(accountBeans);
        MyAdapter myAdapter = new MyAdapter(accountBeans);
        mIdListview.setAdapter(myAdapter);
        mIdNum.setText("销售笔数：" + Num);
        mIdIncome.setText("营业额：" + Income);
        mIdOutput.setText("支出费用：" + Output);
        // A negative net switches both the colour (red) and the label (赤字). A zero or positive net
        // shows in blue as 毛利.
        if (Result < 0) {
            mIdResult.setTextColor(Color.RED);
            mIdResult.setText("赤字：" + Result);
        } else {
            mIdResult.setTextColor(Color.BLUE);
            mIdResult.setText("毛利：" + Result);
        }
    }

    /**
     * Same as `CheckToday`, but the match is on the first eight characters. In the "2025年03月" form
     * that `ReportAdapter` builds, this is the year-and-month prefix, so all of the current
     * month's entries count.
     */
    private void checkMonth(List<AccountBean> accountBeanList, List<AccountBean> accountBeans) {
        for (AccountBean item : accountBeanList) {
            if (item.getSaveTime().substring(0, 8).equals(Today.substring(0, 8))) {
                accountBeans.add(item);
                if (item.type.equals("收入")) {
                    Income = Sum(Income, Double.parseDouble(item.money));
                    Num++;
                } else {
                    Output = Sum(Output, Double.parseDouble(item.money));
                }
                Result = Sub(Income, Output);
            }
        }
        Collections.reverse(accountBeans);
        MyAdapter myAdapter = new MyAdapter(accountBeans);
        mIdListview.setAdapter(myAdapter);
        mIdNum.setText("销售笔数：" + Num);
        mIdIncome.setText("营业额：" + Income);
        mIdOutput.setText("支出费用：" + Output);
        if (Result < 0) {
            mIdResult.setTextColor(Color.RED);
            mIdResult.setText("赤字：" + Result);
        } else {
            mIdResult.setTextColor(Color.BLUE);
            mIdResult.setText("毛利：" + Result);
        }
    }

    /**
     * Draws one account entry per row. Income rows show a shop-type icon, and other rows show a
     * red negative amount with a category icon. Tapping a row opens its details, and the row's
     * delete view removes the entry and refreshes the screen.
     */
    private class MyAdapter extends BaseAdapter {
        List<AccountBean> accountBeans;

        public MyAdapter(List<AccountBean> accountBeans) {
            this.accountBeans = accountBeans;
        }
        @Override
        public int getCount() {
            return accountBeans.size();
        }
        @Override
        public Object getItem(int i) {
            // `getItem` and `getItemId` are placeholders. Row clicks are attached to each row view
            // directly, so the list's own item lookup is not used.
            return null;
        }
        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row view is inflated on every call. The recycled `view` argument is not
            // reused.
            View inflate = View.inflate(NewMainActivity.this, R.layout.item_account, null);
            AccountBean bean = accountBeans.get(i);
            ImageView mIdImg = inflate.findViewById(R.id.id_img);
            TextView mIdTime = inflate.findViewById(R.id.id_time);
            TextView mIdMoney = inflate.findViewById(R.id.id_money);
            View mIdDel = inflate.findViewById(R.id.id_del);
            String Time = bean.getSaveTime();
            String Money = bean.getMoney();
            String Type = bean.getType();
            mIdTime.setText(Time);
            // Any type other than "收入" is treated as spending. An income row whose shop type or a
            // spending row whose category has no branch keeps the layout's default image.
            if (Type.equals("收入")) {//判断收入
                mIdMoney.setText(Money);
                if (ShopType.equals("士多店")) {
                    mIdImg.setImageResource(R.drawable.shop);
                } else if (ShopType.equals("餐饮店")) {
                    mIdImg.setImageResource(R.drawable.food);
                } else if (ShopType.equals("水果店")) {
                    mIdImg.setImageResource(R.drawable.fruit);
                } else if (ShopType.equals("面包店")) {
                    mIdImg.setImageResource(R.drawable.bread);
                } else if (ShopType.equals("奶茶店")) {
                    mIdImg.setImageResource(R.drawable.tea);
                } else if (ShopType.equals("糖水店")) {
                    mIdImg.setImageResource(R.drawable.sugar);
                } else if (ShopType.equals("寿司店")) {
                    mIdImg.setImageResource(R.drawable.sushi);
                } else if (ShopType.equals("母婴店")) {
                    mIdImg.setImageResource(R.drawable.baby);
                } else if (ShopType.equals("服饰店")) {
                    mIdImg.setImageResource(R.drawable.clothes);
                } else if (ShopType.equals("花店")) {
                    mIdImg.setImageResource(R.drawable.flower);
                }
            } else {
                mIdMoney.setTextColor(Color.RED);
                mIdMoney.setText("-" + Money);
                if (Type.equals("房租水电")) {
                    mIdImg.setImageResource(R.drawable.shop2);
                } else if (Type.equals("员工工资")) {
                    mIdImg.setImageResource(R.drawable.gongzi);
                } else if (Type.equals("商品进货")) {
                    mIdImg.setImageResource(R.drawable.goods);
                } else if (Type.equals("装修维护")) {
                    mIdImg.setImageResource(R.drawable.build);
                } else if (Type.equals("工商税务")) {
                    mIdImg.setImageResource(R.drawable.shui);
                } else if (Type.equals("其他")) {
                    mIdImg.setImageResource(R.drawable.other);
                }
            }
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When `ADSDK.mIsGDT` is true, details open at once. Otherwise only the first
                    // detail view of this activity waits for a toast, a 2-second delay and an ad,
                    // and later taps open directly.
                    if (ADSDK.mIsGDT) {
                        Intent intent = new Intent(NewMainActivity.this,NotesActivity.class);
                        intent.putExtra("time", Time);
                        intent.putExtra("shopName", ShopName);
                        intent.putExtra("Type", Type);
                        intent.putExtra("Money", Money);
                        startActivity(intent);

                    } else {
                        //若不是会员，首次查看详情前先展示广告
                        if (value_Month) {
                            // The flag is cleared before the ad runs, so repeated taps during the
                            // delay go straight to details.
                            value_Month = false;
                            YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可查看所有账单详情！");
                            // The note screen is started from the ad's finish callback whatever
                            // its `over` result is, so details open even if the ad did not
                            // complete.
                            HandlerUtil.start(2000, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean isFinished) {
                                    ADSDK.getInstance().showAD(NewMainActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean over) {
                                            Intent intent = new Intent(NewMainActivity.this,NotesActivity.class);
                                            intent.putExtra("time", Time);
                                            intent.putExtra("shopName", ShopName);
                                            intent.putExtra("Type", Type);
                                            intent.putExtra("Money", Money);
                                            startActivity(intent);

                                        }
                                    });
                                }
                            });
                        } else {
                            Intent intent = new Intent(NewMainActivity.this,NotesActivity.class);
                            intent.putExtra("time", Time);
                            intent.putExtra("shopName", ShopName);
                            intent.putExtra("Type", Type);
                            intent.putExtra("Money", Money);
                            startActivity(intent);
                        }
                    }
                }
            });
            mIdDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YYSDK.getInstance().showSure(NewMainActivity.this, "", "确定要删除这条记录吗？", "取消", "确定", false, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The entry's `saveTime` is its delete key. `onResume` then rebuilds
                            // the list and totals rather than removing the row in place.
                            AccountBeanSqlUtil.getInstance().delByID(Time);
                            onResume();
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });
            return inflate;
        }
    }

    /**
     * Draws the twelve monthly report rows. Tapping a row collects that month's entries for the
     * current shop and opens `ShowActivity`, gated by the same ad rule as account details but with
     * its own flag.
     */
    private class ReportAdapter extends BaseAdapter {
        List<ReportBean> reportBeanList;

        public ReportAdapter(List<ReportBean> reportBeanList) {
            this.reportBeanList = reportBeanList;
        }
        @Override
        public int getCount() {
            return reportBeanList.size();
        }
        @Override
        public Object getItem(int i) {
            return null;
        }
        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = View.inflate(NewMainActivity.this, R.layout.item_report, null);
            ReportBean bean = reportBeanList.get(i);
            TextView mIdMonth = inflate.findViewById(R.id.id_month);
            TextView mIdIncome = inflate.findViewById(R.id.id_income);
            TextView mIdOut = inflate.findViewById(R.id.id_out);
            TextView mIdMoney = inflate.findViewById(R.id.id_money);
            final String Month = bean.getMonth();
            String Income = bean.getIncome();
            String Out = bean.getOut();
            String Money = bean.getMoney();
            mIdMonth.setText(Month);
            mIdIncome.setText(Income);
            mIdOut.setText(Out);
            mIdMoney.setText(Money);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tells one-digit months from two-digit ones by the second character. "3月" has
                    // "月" there, giving `checkYear` + "03月" such as "2025年03月". "11月" has "1"
                    // there, giving "2025年11月". Both are eight characters, matching `substring(0,
                    // 8)` below.
                    if (Month.substring(1, 2).equals("月")) {
                        checkTime = checkYear + "0" + Month;
                    } else {
                        checkTime = checkYear + Month;
                    }
                    List<AccountBean> accountBeanList3 = AccountBeanSqlUtil.getInstance().searchListShopName(ShopName);
                    List<AccountBean> accountBeanList2 = new ArrayList<>();
                    for (AccountBean item : accountBeanList3) {
                        if (item.getSaveTime().substring(0, 8).equals(checkTime)) {
                            accountBeanList2.add(item);
                        }
                    }
                    // The month's entries are left in `SPUtils.accountBeanList` before
                    // `ShowActivity` starts, because that activity is started with no extras.
                    SPUtils.accountBeanList = accountBeanList2;
                    if (accountBeanList2.size() == 0) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "该月份没有数据哦！");
                    } else {
                        if (ADSDK.mIsGDT) {
                            Intent intent = new Intent();
                            intent.setClass(NewMainActivity.this, ShowActivity.class);
                            startActivity(intent);
                        } else {
                            // First report view per activity instance goes through the toast, a
                            // 2-second delay and an ad, and later ones open directly.
                            // `value_Month` is independent of this gate.
                            if (value_Year) {
                                value_Year = false;
                                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可查看所有年度账单！");
                                HandlerUtil.start(2000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean isFinished) {
                                        ADSDK.getInstance().showAD(NewMainActivity.this, false, new ADSDK.OnADFinishListener() {
                                            @Override
                                            public void result(boolean over) {
                                                Intent intent = new Intent();
                                                intent.setClass(NewMainActivity.this, ShowActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                });
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(NewMainActivity.this, ShowActivity.class);
                                startActivity(intent);
                            }

                        }
                    }
                }
            });
            return inflate;
        }

    }

    /**
     * Adds through `BigDecimal` built from each double's string form, so decimal amounts add as
     * written. Example: 0.1 + 0.2 returns 0.3 instead of 0.30000000000000004.
     */
    public static double Sum(double numberA, double numberB) {
        BigDecimal A = new BigDecimal(Double.toString(numberA));
        BigDecimal B = new BigDecimal(Double.toString(numberB));
        BigDecimal Sum = A.add(B);//相加
        return Sum.doubleValue();
    }

    /**
     * Subtracts the same way as `Sum`. Example: 1.1 − 0.2 gives 0.9 exactly instead of a binary
     * rounding artefact.
     */
    public static double Sub(double numberA, double numberB) {
        BigDecimal A = new BigDecimal(Double.toString(numberA));
        BigDecimal B = new BigDecimal(Double.toString(numberB));
        BigDecimal Sub = A.subtract(B);//相减
        return Sub.doubleValue();
    }

    /**
     * Goods-library dialog for the current shop. It lists stored goods in a grid and adds new ones
     * with the current time as their key. Its back button refreshes the main screen before
     * closing.
     */
    private void AddGoodsDialog() {
        YYSDK.getInstance().showDefine(this, true, false, R.layout.dialog_goods, new OnViewBack() {
            @Override
            public void result(XDialog xDialog, View viewRoot) {
                GridView mIdGridview = viewRoot.findViewById(R.id.id_gridview);
                TextView mIdShopName = viewRoot.findViewById(R.id.id_shopName);
                EditText mIdGoodsName = viewRoot.findViewById(R.id.id_goodsName);
                EditText mIdPrice = viewRoot.findViewById(R.id.id_price);
                View mIdBack = viewRoot.findViewById(R.id.id_back);
                View mIdAdd = viewRoot.findViewById(R.id.id_add);
                ImageView mIdreset= viewRoot.findViewById(R.id.id_reset);
                ImageView mIdHelp= viewRoot.findViewById(R.id.id_help);

                mIdShopName.setText(ShopName);
                ShowGoodsList(mIdGridview);// 展示商品库列表

                mIdBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // `onResume` runs before `dismiss` so the main screen shows the current
                        // shop. This matters right after `AddShop`, which opens this dialog
                        // without refreshing.
                        onResume();
                        xDialog.dismiss();
                    }
                });

                mIdAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String time = TimeUtils.getCurrentTime();
                        String goodsName = mIdGoodsName.getText().toString();
                        String price = mIdPrice.getText().toString();

                        // The lookup goes by goods name alone, with no shop name, and happens
                        // before the empty-name check. Checks run in order: name present, name not
                        // already stored, price present.
                        GoodsBean bean = GoodsBeanSqlUtil.getInstance().searchOneGoodsName(goodsName);
                        if (TextUtils.isEmpty(goodsName)) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请输入商品名称！");
                            return;
                        }
                        if (bean != null) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "该商品已入库！");
                            return;
                        }
                        if (TextUtils.isEmpty(price)) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请输入商品价格！");
                            return;
                        }
                        // The current time string becomes the goods' `saveTime`, which
                        // `GoodsChangeDialog` and shop deletion later use as its delete key.
                        GoodsBean goodsBean = new GoodsBean(null, time, goodsName, price, ShopName);
                        GoodsBeanSqlUtil.getInstance().add(goodsBean);
                        // The grid is reloaded from the store after each add, and both inputs are
                        // cleared for the next item.
                        ShowGoodsList(mIdGridview);// 展示商品库列表
                        mIdGoodsName.setText("");
                        mIdPrice.setText("");
                    }
                });
                mIdHelp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YYSDK.getInstance().showSure(NewMainActivity.this,"使用技巧","1.点击商品可修改价格，修改后需点击右侧按钮刷新数据；\n" +
                                "\n" +
                                "2.录入以人民币面额为价格的标签，在添加账单时就可以得到任意你想要录入的金额",
                                "取消","确定",true,true,new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }
                        }, new OnCancelListener(){
                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });
                // Reloads the grid from the store. This is how edits made in `GoodsChangeDialog`
                // become visible.
                mIdreset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowGoodsList(mIdGridview);// 展示商品库列表
                        YYSDK.toast(YYSDK.YToastEnum.success, "商品库列表已刷新");
                    }
                });

            }
        });
    }




    /**
     * Builds a fresh adapter over the current shop's goods, reversed from query order, and
     * replaces `myGoodsAdapter` so later redraws target this grid.
     */
    private void ShowGoodsList(GridView mIdGridview) {
        List<GoodsBean> goodsList = GoodsBeanSqlUtil.getInstance().searchList(ShopName);
        Collections.reverse(goodsList);
        myGoodsAdapter = new GoodsAdapter(goodsList);
        mIdGridview.setAdapter(myGoodsAdapter);
    }




    /**
     * Shop-creation dialog. The type field can be filled from a fixed list, including "自定义", or
     * typed. A saved shop becomes the current and default shop, and the goods dialog opens next.
     */
    private void AddShop() {
        YYSDK.getInstance().showDefine(this, true, true, R.layout.dialog_shop, new OnViewBack() {
            @Override
            public void result(XDialog xDialog, View viewRoot) {
                EditText mIdName = viewRoot.findViewById(R.id.id_name);
                EditText mIdType = viewRoot.findViewById(R.id.id_type);
                View mIdChose = viewRoot.findViewById(R.id.id_chose);
                Button mIdDone = viewRoot.findViewById(R.id.id_done);

                mIdChose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking "自定义" stores that word as the type. It matches none of the icon
                        // branches, so `showShopImage` falls back to the generic `type` icon.
                        String[] mWebsites = {"士多店", "餐饮店", "水果店", "面包店", "奶茶店", "糖水店", "寿司店", "母婴店", "服饰店", "花店", "自定义"};
                        YYSDK.getInstance().showBottomListMenu(NewMainActivity.this, "选择创业模式", mWebsites,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        mIdType.setText(text);
                                    }
                                });
                    }
                });

                mIdDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String shopName = mIdName.getText().toString();
                        final String shopType = mIdType.getText().toString();

                        // Checks run in order: name present, no shop with that name, type present.
                        // A failing check leaves the dialog open.
                        ShopBean bean = ShopBeanSqlUtil.getInstance().searchOne(shopName);
                        if (TextUtils.isEmpty(shopName)) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请输入店铺名称！");
                            return;
                        }
                        if (bean != null) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "该店铺已存在！");
                            return;
                        }
                        if (TextUtils.isEmpty(shopType)) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请选择经营类别！");
                            return;
                        }
                        ShopBean shopBean = new ShopBean(null, shopName, shopType);
                        ShopBeanSqlUtil.getInstance().add(shopBean);
                        // A default-shop record with "1" is added for the new shop. `ShopName` and
                        // `ShopType` are also set here, because `onResume` only runs after the
                        // goods dialog is closed.
                        MainShopBean mainShopBean = new MainShopBean(null, "1", shopName);
                        MainShopBeanSqlUtil.getInstance().add(mainShopBean);

                        ShopName = shopName;
                        ShopType = shopType;


                        AddGoodsDialog();
                        xDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Maps the ten built-in shop types to title-bar icons. Any other type, such as a custom one,
     * gets the generic `type` icon.
     */
    private void showShopImage() {
        if (ShopType.equals("士多店")) {
            mIdTitleBar.setImgBack(R.drawable.shop);
        } else if (ShopType.equals("餐饮店")) {
            mIdTitleBar.setImgBack(R.drawable.food);
        } else if (ShopType.equals("水果店")) {
            mIdTitleBar.setImgBack(R.drawable.fruit);
        } else if (ShopType.equals("面包店")) {
            mIdTitleBar.setImgBack(R.drawable.bread);
        } else if (ShopType.equals("奶茶店")) {
            mIdTitleBar.setImgBack(R.drawable.tea);
        } else if (ShopType.equals("糖水店")) {
            mIdTitleBar.setImgBack(R.drawable.sugar);
        } else if (ShopType.equals("寿司店")) {
            mIdTitleBar.setImgBack(R.drawable.sushi);
        } else if (ShopType.equals("母婴店")) {
            mIdTitleBar.setImgBack(R.drawable.baby);
        } else if (ShopType.equals("服饰店")) {
            mIdTitleBar.setImgBack(R.drawable.clothes);
        } else if (ShopType.equals("花店")) {
            mIdTitleBar.setImgBack(R.drawable.flower);
        } else {
            mIdTitleBar.setImgBack(R.drawable.type);
        }

    }

    /**
     * Reacts to the title bar's back icon using the list from the latest `onResume`. With no shops
     * it offers creation, and with one shop it offers another shop (ad-gated when `ADSDK.mIsGDT`
     * is false). With several, it pops up the names for setting a default or deleting.
     */
    private void choseShop(View v,List<ShopBean> shopBeans) {
        //若店铺为空，则提示添加店铺
        if (shopBeans.size() == 0) {
            YYSDK.getInstance().showSure(this, "", "您当前还没有店铺，是否需要添加新的店铺？", "取消", "确定", true, true, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    AddShop();
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {
                }
            });
        } else if (shopBeans.size() == 1) {//若只有一个店铺，也可以再添加店铺
            YYSDK.getInstance().showSure(this, "", "您当前只有一个店铺，是否需要添加新的店铺？", "取消", "确定", true, true, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Same gate as the menu: when `ADSDK.mIsGDT` is false, a toast and a 1-second
                    // delay precede the ad, and the dialog opens from the ad callback whatever its
                    // result.
                    if (ADSDK.mIsGDT) {
                        AddShop();
                   } else {
                        //若不是会员，广告后可添加新店铺
                        YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可添加新的店铺哦");
                        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isFinished) {
                                ADSDK.getInstance().showAD(NewMainActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean over) {
                                        AddShop();
                                    }
                                });
                            }
                        });
                    }
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {
                }
            });
        } else {//若店铺已有多个
            // The names are copied in list order, so a popup position indexes straight back into
            // `shopBeans` below.
            List<String> shopList = new ArrayList<>();
            for (int x = 0; x < shopBeans.size(); x++) {
                String shopName = shopBeans.get(x).shopName;
                shopList.add(shopName);
            }
            String[] mWebsites = shopList.toArray(new String[0]);
            YYSDK.getInstance().showPopup(this, mWebsites, null, v,
                    new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // In this dialog the confirm button makes the picked shop the default.
                            // The cancel-side button is labelled "删除店铺" and leads to a second
                            // confirmation before deleting.
                            YYSDK.getInstance().showSure(NewMainActivity.this, text, "是否需要把该店铺设置为默认店铺？", "删除店铺", "确定", false, true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    MainShop = text;
                                    MainShopBean mainShopBean = new MainShopBean(null, "1", MainShop);
                                    MainShopBeanSqlUtil.getInstance().add(mainShopBean);

                                    // `ShopName` and `ShopType` come from the same index as the
                                    // picked popup entry.
                                    ShopName = shopBeans.get(position).shopName;
                                    ShopType = shopBeans.get(position).shopType;

                                    mIdTitleBar.setTitle(text);
                                    showShopImage();
                                    onResume();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                    YYSDK.getInstance().showSure(NewMainActivity.this, text, "确定要删除该店铺吗？", "取消", "确定", true, true, new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Deletion cascades by key: the shop by name, each of
                                            // its account entries by `saveTime`, the menu lines
                                            // stored under each entry's time, its goods by
                                            // `saveTime`, and its default-shop record by `num` if
                                            // one exists.
                                            ShopBeanSqlUtil.getInstance().delByID(text);

                                            List<AccountBean> accountBeanList = AccountBeanSqlUtil.getInstance().searchListShopName(text);
                                            for (int x = 0; x < accountBeanList.size(); x++) {
                                                AccountBeanSqlUtil.getInstance().delByID(accountBeanList.get(x).saveTime);

                                                // Menu lines are looked up by the entry's
                                                // `saveTime`, the same link `checkPosition` uses to
                                                // tie sold goods to entries.
                                                List<MenuListBean> menuListBeanList = MenuListBeanSqlUtil.getInstance().searchList(accountBeanList.get(x).saveTime);
                                                for (int z = 0; z < menuListBeanList.size(); z++) {
                                                    MenuListBeanSqlUtil.getInstance().delByID(menuListBeanList.get(z).position);
                                                }
                                            }
                                            List<GoodsBean> list = GoodsBeanSqlUtil.getInstance().searchList(text);
                                            for (int v = 0; v < list.size(); v++) {
                                                GoodsBeanSqlUtil.getInstance().delByID(list.get(v).saveTime);
                                            }
                                            MainShopBean mainShopBean = MainShopBeanSqlUtil.getInstance().searchOneName(text);
                                            if (mainShopBean != null) {
                                                MainShopBeanSqlUtil.getInstance().delByID(mainShopBean.num);
                                            }
                                            // After the cascade, the refresh re-reads the shop
                                            // tables, so the current shop is chosen again from
                                            // what remains.
                                            onResume();
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Builds the title-bar menu. When `ADSDK.mIsGDT` is true there are four entries. Otherwise a
     * "点个赞" entry sits second, so every later case number is one higher in that branch.
     */
    private void menuList(View v) {
        if (ADSDK.mIsGDT) {
            String[] mMenuItem = new String[]{"设置", "商品入库", "新建店铺", "退出应用"};
            int[] mImgItem = new int[]{R.drawable.setting, R.drawable.goodslist, R.drawable.add, R.drawable.quit};
            YYSDK.getInstance().showPopup(NewMainActivity.this, mMenuItem, mImgItem, v, new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    switch (position) {
                        case 0:
                            Intent intent = new Intent();
                            intent.setClass(NewMainActivity.this, SettingActivity.class);//跳转功能
                            startActivity(intent);
                            break;
                        case 1:
                            if (TextUtils.isEmpty(ShopName)){
                                YYSDK.toast(YYSDK.YToastEnum.warn, "您当前还没有店铺，请先新建店铺！");
                            }else {
                                AddGoodsDialog();
                            }
                            break;
                        case 2:
                            AddShop();
                            break;
                        case 3:
                            YYSDK.getInstance().showSure(NewMainActivity.this, "", "确定要退出应用吗？", "取消", "确定", false, true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            });
                            break;
                    }
                }
            });
        } else {
            // In this branch, creating a shop goes through an ad unless no shop exists yet, and
            // the like entry always shows an ad after a 1-second delay.
            String[] mMenuItem = new String[]{"设置", "点个赞", "商品入库", "新建店铺", "退出应用"};
            int[] mImgItem = new int[]{R.drawable.setting, R.drawable.point, R.drawable.goodslist, R.drawable.add, R.drawable.quit};
            YYSDK.getInstance().showPopup(NewMainActivity.this, mMenuItem, mImgItem, v, new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    switch (position) {
                        case 0:
                            Intent intent = new Intent();
                            intent.setClass(NewMainActivity.this, SettingActivity.class);//跳转功能
                            startActivity(intent);
                            break;
                        case 1:
                            YYSDK.toast(YYSDK.YToastEnum.success, "非常感谢您的点赞和支持！");
                            HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean isFinished) {
                                    ADSDK.getInstance().showAD(NewMainActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean over) {
                                            YYSDK.toast(YYSDK.YToastEnum.success, "感谢您的点赞！我会努力变得更好的！");
                                        }
                                    });
                                }
                            });
                            break;
                        case 2:
                            if (TextUtils.isEmpty(ShopName)){
                                YYSDK.toast(YYSDK.YToastEnum.warn, "您当前还没有店铺，请先新建店铺！");
                            }else {
                                AddGoodsDialog();
                            }
                            break;
                        case 3:
                            // The shop count is read fresh from the store here rather than from
                            // the list captured in `onResume`.
                            if (ShopBeanSqlUtil.getInstance().searchAll().size() == 0) {
                                AddShop();
                            } else {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可添加新的店铺哦");
                                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean isFinished) {
                                        ADSDK.getInstance().showAD(NewMainActivity.this, false, new ADSDK.OnADFinishListener() {
                                            @Override
                                            public void result(boolean over) {
                                                AddShop();
                                            }
                                        });
                                    }
                                });
                            }
                            break;
                        case 4:
                            YYSDK.getInstance().showSure(NewMainActivity.this, "", "确定要退出应用吗？", "取消", "确定", false, true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            });
                            break;
                    }
                }
            });
        }
    }

    /**
     * Draws goods as name and price cells. A tap stores the bean in `oldGoodsBean` and then opens
     * `GoodsChangeDialog`, which depends on that order.
     */
    private class GoodsAdapter extends BaseAdapter {
        List<GoodsBean> goodsBeanList;

        public GoodsAdapter(List<GoodsBean> goodsBeanList) {
            this.goodsBeanList = goodsBeanList;
        }

        @Override
        public int getCount() {
            return goodsBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            View inflate = View.inflate(NewMainActivity.this, R.layout.item_goods, null);
            final GoodsBean bean = goodsBeanList.get(i);
            TextView mIdGoodsName = inflate.findViewById(R.id.id_goodsname);
            TextView mIdPrice = inflate.findViewById(R.id.id_price);
            String goodsName = bean.getGoodsName();
            String price = bean.getPrice();
            mIdGoodsName.setText(goodsName);
            mIdPrice.setText(price);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    oldGoodsBean = bean;
                    GoodsChangeDialog();
                }
            });

            return inflate;
        }

    }

    /**
     * Edits or deletes the goods held in `oldGoodsBean`. Its key fields are kept: saving builds a
     * bean with the same id and `saveTime` but the new name and price, and deleting uses
     * `saveTime`.
     */
    private void GoodsChangeDialog() {
        YYSDK.getInstance().showDefine(this, true, true, R.layout.dialog_change_goods, new OnViewBack() {
            @Override
            public void result(XDialog xDialog, View viewRoot) {
                EditText mIdGoodsName = viewRoot.findViewById(R.id.id_goodsName);
                EditText mIdPrice = viewRoot.findViewById(R.id.id_price);
                Button mIdDel = viewRoot.findViewById(R.id.id_del);
                Button mIdSave = viewRoot.findViewById(R.id.id_save);

                mIdGoodsName.setText(oldGoodsBean.goodsName);
                mIdPrice.setText(oldGoodsBean.price);

                mIdDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes without reloading the grid, so the deleted cell stays
                        // visible until `ShowGoodsList` runs again.
                        GoodsBeanSqlUtil.getInstance().delByID(oldGoodsBean.saveTime);
                        xDialog.dismiss();
                    }
                });
                mIdSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String goodsName = mIdGoodsName.getText().toString();
                        final String Price = mIdPrice.getText().toString();
                        if (TextUtils.isEmpty(goodsName)) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请输入商品名称！");
                            return;
                        }
                        if (TextUtils.isEmpty(Price)) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请输入商品价格！");
                            return;
                        }
                        // Empty name or price is rejected first. The rebuilt bean keeps the shop
                        // name that is current at save time.
                        GoodsBean goodsBean = new GoodsBean(oldGoodsBean.getId(), oldGoodsBean.saveTime, goodsName, Price, ShopName);
                        GoodsBeanSqlUtil.getInstance().add(goodsBean);
                        xDialog.dismiss();
                        // `notifyDataSetChanged` redraws from the beans already in the adapter's
                        // list. A fresh read from the store happens in `ShowGoodsList`, which the
                        // grid's refresh button calls.
                        myGoodsAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }
    /**
     * Ranks the shop's goods for the current year. Entries from this year are joined to menu lines
     * with an equal time, and for each stored goods name the matching lines are counted, one per
     * line. The result is then ordered by `PositionUtils.listSorting`.
     */
    private void checkPosition(List<AccountBean> accountBeanList) {
        List<AccountBean> accountBeans = new ArrayList<>();
        for (AccountBean item : accountBeanList) {
            // The first four characters of a timestamp are compared, the bare year digits, unlike
            // the five-character `checkYear` form.
            if (item.getSaveTime().substring(0, 4).equals(Today.substring(0, 4))) {
                accountBeans.add(item);
            }
        }
        List<MenuListBean> MenuLists = MenuListBeanSqlUtil.getInstance().searchAll();
        List<MenuListBean> menuListBeans = new ArrayList<>();
        // Nested scan: every entry is checked against every stored menu line, since lines are
        // linked to entries only by an equal time string.
        for (int x = 0; x < accountBeans.size(); x++) {
            String saveTime = accountBeans.get(x).saveTime;
            for (MenuListBean item : MenuLists) {
                if (item.getTime().equals(saveTime)) {
                    menuListBeans.add(item);
                }
            }
        }
        List<GoodsBean> goodsList = GoodsBeanSqlUtil.getInstance().searchList(ShopName);

        List<PositionBean> positionBeans = new ArrayList<>();
        // Each goods name gets a count `w` of matching lines. Example: goods A appearing in three
        // lines and B in none give (A, 3) and (B, 0). Names that appear only in lines but not in
        // the goods table are not ranked.
        for (int a = 0; a < goodsList.size(); a++) {
            String goodsName = goodsList.get(a).goodsName;
            int w = 0;
            for (MenuListBean item : menuListBeans) {
                if (item.goodsName.equals(goodsName)) {
                    w++;
                }
            }
            positionBeans.add(new PositionBean(goodsName, w));
        }
        List<PositionBean> positionBeans2 = PositionUtils.listSorting(positionBeans);
        PositionAdapter positionAdapter = new PositionAdapter(positionBeans2);
        mIdListview3.setAdapter(positionAdapter);
    }

    /**
     * Same ranking as `checkPosition`, for a year picked from the fixed list. It does not change
     * `checkYear`, and returning to the ranking tab recomputes it for the current year.
     */
    private void searchPosition() {
        String[] YearList = {"2022", "2023", "2024", "2025", "2026", "2027", "2028", "2029", "2030", "2031", "2032", "2033", "2034", "2035"};
        YYSDK.getInstance().showBottomListMenu(NewMainActivity.this, "请选择要查询的年份", YearList, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                mIdYear3.setText(text + "年");
                List<AccountBean> accountBeanList2 = AccountBeanSqlUtil.getInstance().searchListShopName(ShopName);
                List<AccountBean> accountBeans = new ArrayList<>();
                for (AccountBean item : accountBeanList2) {
                    // The picked text is the bare year, matched against the first four timestamp
                    // characters. When nothing matches it warns, but still shows every goods name
                    // with a count of 0.
                    if (item.getSaveTime().substring(0, 4).equals(text)) {
                        accountBeans.add(item);
                    }
                }
                if (accountBeans.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "您查询的年份没有数据！");
                }
                List<MenuListBean> MenuLists = MenuListBeanSqlUtil.getInstance().searchAll();
                List<MenuListBean> menuListBeans = new ArrayList<>();
                for (int x = 0; x < accountBeans.size(); x++) {
                    String saveTime = accountBeans.get(x).saveTime;
                    for (MenuListBean item : MenuLists) {
                        if (item.getTime().equals(saveTime)) {
                            menuListBeans.add(item);
                        }
                    }
                }
                List<GoodsBean> goodsList = GoodsBeanSqlUtil.getInstance().searchList(ShopName);
                List<PositionBean> positionBeans = new ArrayList<>();
                for (int a = 0; a < goodsList.size(); a++) {
                    String goodsName = goodsList.get(a).goodsName;
                    int w = 0;
                    for (MenuListBean item : menuListBeans) {
                        if (item.goodsName.equals(goodsName)) {
                            w++;
                        }
                    }
                    positionBeans.add(new PositionBean(goodsName, w));
                }
                List<PositionBean> positionBeans2 = PositionUtils.listSorting(positionBeans);
                PositionAdapter positionAdapter = new PositionAdapter(positionBeans2);
                mIdListview3.setAdapter(positionAdapter);
            }

        });


    }

    /**
     * Shows the sorted ranking. A row's displayed rank is its list position plus one, so the order
     * from `PositionUtils.listSorting` is the order shown.
     */
    private class PositionAdapter extends BaseAdapter {
        List<PositionBean> positionBeanList;

        public PositionAdapter(List<PositionBean> positionBeanList) {
            this.positionBeanList = positionBeanList;
        }
        @Override
        public int getCount() {
            return positionBeanList.size();
        }
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = View.inflate(NewMainActivity.this, R.layout.item_position, null);
            final PositionBean bean = positionBeanList.get(i);
            TextView mIdName = inflate.findViewById(R.id.id_name);
            TextView mIdNum = inflate.findViewById(R.id.id_num);
            TextView mIdPosition = inflate.findViewById(R.id.id_position);
            String name = bean.getName();
            int Num = bean.getNum();
            mIdName.setText(name);
            mIdNum.setText(Num + "");
            // Example: the third row (i = 2) shows rank "3". Equal counts still get different
            // ranks.
            mIdPosition.setText((i + 1) + "");

            // The listener does nothing, so tapping a ranking row has no effect.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            return inflate;
        }
    }

}
