/*
 * Runs the main bookkeeping screen for one current shop. It reads shops, account records, goods
 * and menu lines from the SQL helper singletons, picks a current shop, and fills one of three
 * panels according to the chosen tab. Each tab click stores a keyword and calls onResume. onResume
 * zeroes the shared totals, re-reads the current shop and dispatches to the today, month,
 * year-report or ranking routine, which writes the Num, Income, Output and Result fields and sets
 * adapters on the panel lists. Dialogs for adding shops and goods, switching or deleting shops and
 * editing goods write through the same helpers, then call onResume or re-query. When ADSDK.mIsGDT
 * is false, some actions wait for an ad shown after a HandlerUtil delay.
 */
package com.syvolin.business.Activity;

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
 * Implements View.OnClickListener itself so initView can register this activity for the four tabs,
 * the two year labels and the add button; onClick tells them apart by view id.
 */
public class NewMainActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Today is read once in onCreate and not refreshed in onResume, so the today, month and
     * ranking filters use the time at which this activity was created. checkYear holds a year
     * followed by 年, which is the form compared with the first five characters of save times.
     * checkTime is built by ReportAdapter rows, and MainShop is written only when choseShop makes
     * a shop the default.
     */
    private String Today, MainShop, ShopName, ShopType, checkTime, checkYear;
    /**
     * Counts income records only. It is zeroed with the money totals at the top of onResume,
     * because CheckToday and checkMonth add into these fields rather than into locals.
     */
    private int Num = 0;
    /**
     * Running totals for the today and month views. Result is Income minus Output, recomputed
     * after each matching record, and it stays 0 when nothing matches because onResume resets it.
     */
    private double Income = 0, Output = 0, Result;
    /**
     * Selects the routine that onResume runs. The values 今日, 本月 and 年度报表 are matched with equals.
     * Any other value, such as the 销量排行 set by the ranking tab, falls through to checkPosition.
     */
    private String keyWord = "今日";
    /**
     * One-shot ad gates for the non-member mode. value_Month guards opening a record from
     * MyAdapter and value_Year guards opening a month from ReportAdapter. Both start true in
     * onCreate and turn false on first use, so each ad path runs once per activity instance.
     */
    private boolean value_Month, value_Year;
    /**
     * Set by ShowGoodsList each time the goods grid is rebuilt. GoodsChangeDialog calls
     * notifyDataSetChanged on it, so it must be the adapter of the grid that is open.
     */
    private GoodsAdapter myGoodsAdapter;
    /**
     * The goods item last tapped in the grid. GoodsAdapter sets it just before calling
     * GoodsChangeDialog, which reads its name, price, id and saveTime.
     */
    private GoodsBean oldGoodsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newmain);
        // initView has to run before anything below touches the view fields, because they stay
        // null until findViewById fills them.
        initView();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation bar. With SYSTEM_UI_FLAG_IMMERSIVE the bar stays hidden during
        // ordinary touches and comes back on an edge swipe.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
        Today = TimeUtils.getCurrentTime();
        // The first five characters of the current time become the default year key, the year with
        // its 年 suffix. The year report therefore starts on the current year until CheckReport
        // replaces the key.
        checkYear = Today.substring(0, 5);
        // The year and ranking panels are hidden here. onClick switches among the three panels
        // when the tab changes.
        mIdPartTwo.setVisibility(View.GONE);
        mIdPartThree.setVisibility(View.GONE);
        value_Month = true;
        value_Year = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Totals are zeroed on every pass because this method is also called directly after tab
        // switches, deletions and shop changes. Without the reset, each refresh would add the same
        // records again.
        Num = 0;
        Income = 0;
        Output = 0;
        Result = 0;
        List<ShopBean> shopBeanList = ShopBeanSqlUtil.getInstance().searchAll();
        // The shop list is reversed before use, so index 0 is the last element the helper
        // returned. That element becomes the current shop when no default shop is stored.
        Collections.reverse(shopBeanList);
        if (shopBeanList.size() == 0) {
            // With no shop stored, the add-shop dialog opens and ShopName keeps its earlier value,
            // which is null on first launch.
            AddShop();
        } else {
            List<MainShopBean> mainShopBeanList = MainShopBeanSqlUtil.getInstance().searchAll();
            if (mainShopBeanList.size() == 0) {
                ShopName = shopBeanList.get(0).shopName;
                ShopType = shopBeanList.get(0).shopType;
            } else {
                // A stored MainShopBean names the default shop. Its type is looked up by name with
                // searchOne, so the shop must still exist, because shopType is read straight from
                // the result.
                ShopName = mainShopBeanList.get(0).mainShop;
                ShopType = ShopBeanSqlUtil.getInstance().searchOne(ShopName).shopType;
            }
            // The title and icon are updated only in this branch, that is, only when at least one
            // shop exists.
            mIdTitleBar.setTitle(ShopName);
            showShopImage();
        }
        // The listener is registered again on each pass, so choseShop receives the shop list read
        // in this pass and not one from an earlier call.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                choseShop(v, shopBeanList);
            }

            @Override
            public void onMenuClick(View v) {
                menuList(v);
            }

            @Override
            public void onTitleClick(View v) {

            }
        });

        // Every view is built from the current shop's records. The today and month routines fill
        // todayList as an output list and then show it.
        List<AccountBean> accountBeanList = AccountBeanSqlUtil.getInstance().searchListShopName(ShopName);
        List<AccountBean> todayList = new ArrayList<>();

        // The branch labels match the keywords that onClick stores for the four tabs.
        if (keyWord.equals("今日")) {
            CheckToday(accountBeanList, todayList);
        } else if (keyWord.equals("本月")) {
            checkMonth(accountBeanList, todayList);
        } else if (keyWord.equals("年度报表")) {
            checkYear(accountBeanList);
        } else {
            checkPosition(accountBeanList);
        }
    }


    /**
     * Binds every view field from the layout and routes the seven clickable views to onClick. The
     * fields themselves are declared at the end of the class.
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

        // Each of these views is handled by the switch in onClick; a clickable added to the layout
        // needs both a listener here and a case there.
        mIdToday.setOnClickListener(this);
        mIdMonth.setOnClickListener(this);
        mIdYear.setOnClickListener(this);
        mIdPosition.setOnClickListener(this);
        mIdYear2.setOnClickListener(this);
        mIdYear3.setOnClickListener(this);
        mIdAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The four tab cases share a pattern. The chosen tab gets the bg3 background and the
        // others get bg2, one of the three panels is made visible, keyWord is set, and onResume is
        // called directly to recompute the data for that tab.
        switch (view.getId()) {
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
            // The year label in the report panel opens the report year picker, and the one in the
            // ranking panel opens the ranking year picker.
            case R.id.id_year2:
                CheckReport();
                break;
            case R.id.id_year3:
                searchPosition();
                break;
            case R.id.id_add:
                // Adding a record needs a current shop. Its name reaches NotesActivity as the
                // shopName extra.
                if (TextUtils.isEmpty(ShopName)) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "您当前还没有店铺，请先新建店铺！");
                } else {
                    Intent intent = new Intent(NewMainActivity.this, NotesActivity.class);
                    intent.putExtra("shopName", ShopName);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Lets the user pick a year from 2022 to 2035, then refills the report panel for that year.
     * The pick is kept in checkYear, so later refreshes through onResume and taps on report rows
     * use the same year.
     */
    private void CheckReport() {
        String[] item = {"2022", "2023", "2024", "2025", "2026", "2027", "2028", "2029", "2030", "2031", "2032", "2033", "2034", "2035"};
        YYSDK.getInstance().showBottomListMenu(NewMainActivity.this, "请选择要查询的年份", item, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {

                // For example, picking 2023 gives checkYear the value 2023年, which is then matched
                // against the first five characters of each record's save time.
                checkYear = item[position] + "年";
                mIdYear2.setText(item[position] + "年");

                List<AccountBean> accountBeanList = AccountBeanSqlUtil.getInstance().searchListShopName(ShopName);

                List<AccountBean> yearList = new ArrayList<>();
                for (AccountBean accountBean : accountBeanList) {
                    if (accountBean.getSaveTime().substring(0, 5).equals(checkYear)) {
                        yearList.add(accountBean);
                    }
                }
                // An empty year only raises a warning. The code still builds twelve rows of zeros
                // and shows totals of 0.0.
                if (yearList.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "您查询的年份没有数据！");
                }

                List<ReportBean> reportBeanList = new ArrayList<>();
                double reportIncome = 0;
                double reportOut = 0;
                double reportMoney;

                double income = 0;
                double out = 0;
                double money;

                // Builds one ReportBean per calendar month. Months below 10 get a leading zero and
                // are matched against characters 5 and 6 of the save time, so i = 3 compares with
                // 03 and i = 11 compares with 11. Records typed 收入 count as income, and every
                // other type counts as spending.
                for (int i = 1; i <= 12; i++) {
                    if (i < 10) {
                        for (AccountBean accountBean : yearList) {
                            if (accountBean.getSaveTime().substring(5, 7).equals("0" + i)) {
                                if (accountBean.type.equals("收入")) {
                                    // money is stored as text and parsed here. Double.parseDouble
                                    // throws NumberFormatException for text that is not a number,
                                    // and that would end this callback.
                                    income = MatchUtils.add(income, Double.parseDouble(accountBean.money));
                                } else {
                                    out = MatchUtils.add(out, Double.parseDouble(accountBean.money));
                                }
                            }
                        }
                    } else {
                        for (AccountBean accountBean : yearList) {
                            if (accountBean.getSaveTime().substring(5, 7).equals(i + "")) {
                                if (accountBean.type.equals("收入")) {
                                    income = MatchUtils.add(income, Double.parseDouble(accountBean.money));
                                } else {
                                    out = MatchUtils.add(out, Double.parseDouble(accountBean.money));
                                }
                            }
                        }
                    }
                    // After each month's row is stored, income and out are cleared. Otherwise
                    // every later month would carry the sums of the earlier ones.
                    money = MatchUtils.sub(income, out);
                    reportBeanList.add(new ReportBean(i + "月", Double.toString(income), Double.toString(out), Double.toString(money)));
                    income = 0;
                    out = 0;
                }
                // The yearly totals are summed from the twelve rows by parsing their strings back,
                // so they agree with what the rows show. For example, rows with 100.0 and 50.5
                // income give a total of 150.5.
                for (int i = 0; i < 12; i++) {
                    reportIncome = MatchUtils.add(reportIncome, Double.parseDouble(reportBeanList.get(i).getIncome()));
                    reportOut = MatchUtils.add(reportOut, Double.parseDouble(reportBeanList.get(i).getOut()));
                }
                reportMoney = MatchUtils.sub(reportIncome, reportOut);
                // The three totals are written as raw Double.toString text, for example 150.5 or
                // 0.0, with no currency formatting.
                mIdIncome2.setText(Double.toString(reportIncome));
                mIdOutput2.setText(Double.toString(reportOut));
                mIdResult2.setText(Double.toString(reportMoney));
                ReportAdapter reportAdapter = new ReportAdapter(reportBeanList);
                mIdListview2.setAdapter(reportAdapter);
            }
        });
    }


    /**
     * Builds the same 12-month report as CheckReport, for the picked year in checkYear.
     */
    private void checkYear(List<AccountBean> accountBeanList1) {
        // Reads the records again for the current shop. The year comes from the checkYear field:
        // the current year set in onCreate, or the last pick in CheckReport. This is how the
        // report panel is refilled when onResume runs with keyWord 年度报表. Unlike CheckReport, it
        // shows no warning for an empty year and leaves the year label unchanged.
        List<AccountBean> accountBeanList = AccountBeanSqlUtil.getInstance().searchListShopName(ShopName);
        List<AccountBean> todayList = new ArrayList<>();
        for (AccountBean accountBean : accountBeanList) {
            if (accountBean.getSaveTime().substring(0, 5).equals(checkYear)) {
                todayList.add(accountBean);
            }
        }

        List<ReportBean> reportBeanList = new ArrayList<>();
        double reportIncome = 0;
        double reportOut = 0;
        double reportMoney;

        double income = 0;
        double out = 0;
        double money;

        // Uses the same month loop as CheckReport: the two-digit month text at characters 5 and 6,
        // a leading zero for months 1 to 9, 收入 as income and every other type as spending, with
        // the month sums cleared after each row.
        for (int i = 1; i <= 12; i++) {
            if (i < 10) {
                for (AccountBean accountBean : todayList) {
                    if (accountBean.getSaveTime().substring(5, 7).equals("0" + i)) {
                        if (accountBean.type.equals("收入")) {
                            income = MatchUtils.add(income, Double.parseDouble(accountBean.money));
                        } else {
                            out = MatchUtils.add(out, Double.parseDouble(accountBean.money));
                        }
                    }
                }
            } else {
                for (AccountBean accountBean : todayList) {
                    if (accountBean.getSaveTime().substring(5, 7).equals(i + "")) {
                        if (accountBean.type.equals("收入")) {
                            income = MatchUtils.add(income, Double.parseDouble(accountBean.money));
                        } else {
                            out = MatchUtils.add(out, Double.parseDouble(accountBean.money));
                        }
                    }
                }
            }
            money = MatchUtils.sub(income, out);
            reportBeanList.add(new ReportBean(i + "月", Double.toString(income), Double.toString(out), Double.toString(money)));
            income = 0;
            out = 0;
        }
        // The yearly totals again come from the row strings, so the panel's totals match its
        // twelve rows.
        for (int i = 0; i < 12; i++) {
            reportIncome = MatchUtils.add(reportIncome, Double.parseDouble(reportBeanList.get(i).getIncome()));
            reportOut = MatchUtils.add(reportOut, Double.parseDouble(reportBeanList.get(i).getOut()));
        }
        reportMoney = MatchUtils.sub(reportIncome, reportOut);
        mIdIncome2.setText(Double.toString(reportIncome));
        mIdOutput2.setText(Double.toString(reportOut));
        mIdResult2.setText(Double.toString(reportMoney));
        ReportAdapter reportAdapter = new ReportAdapter(reportBeanList);
        mIdListview2.setAdapter(reportAdapter);
    }

    /**
     * Keeps the records whose first 11 characters equal those of Today, which covers the date
     * through the day, and adds them into the shared counters. It relies on onResume having zeroed
     * those counters first.
     */
    private void CheckToday(List<AccountBean> accountBeanList, List<AccountBean> todayList) {
        for (AccountBean accountBean : accountBeanList) {
            if (accountBean.getSaveTime().substring(0, 11).equals(Today.substring(0, 11))) {
                todayList.add(accountBean);
                if (accountBean.type.equals("收入")) {
                    // Sum adds through BigDecimal. Num grows only in the income branch, so the
                    // count label covers income records and not expenses.
                    Income = Sum(Income, Double.parseDouble(accountBean.money));
                    Num++;
                } else {
                    Output = Sum(Output, Double.parseDouble(accountBean.money));
                }
                Result = Sub(Income, Output);
            }
        }
        // The list is reversed before display, so rows appear in the opposite order to the one the
        // helper returned.
        Collections.reverse(todayList);
        MyAdapter myAdapter = new MyAdapter(todayList);
        mIdListview.setAdapter(myAdapter);
        mIdNum.setText("销售笔数：" + Num);
        mIdIncome.setText("营业额：" + Income);
        mIdOutput.setText("支出费用：" + Output);
        // A negative net is shown in red with the 赤字 label, and zero or a positive net in blue
        // with 毛利. For Income 120.5 and Output 200, the net is -79.5 and the red branch is taken.
        if (Result < 0) {
            mIdResult.setTextColor(Color.RED);
            mIdResult.setText("赤字：" + Result);
        } else {
            mIdResult.setTextColor(Color.BLUE);
            mIdResult.setText("毛利：" + Result);
        }
    }

    /**
     * Works like CheckToday but compares an 8-character prefix, which covers the year and month.
     * For example, when Today starts with 2023年03月, every record whose time starts with 2023年03月
     * is included.
     */
    private void checkMonth(List<AccountBean> accountBeanList, List<AccountBean> todayList) {
        for (AccountBean accountBean : accountBeanList) {
            if (accountBean.getSaveTime().substring(0, 8).equals(Today.substring(0, 8))) {
                todayList.add(accountBean);
                if (accountBean.type.equals("收入")) {
                    Income = Sum(Income, Double.parseDouble(accountBean.money));
                    Num++;
                } else {
                    Output = Sum(Output, Double.parseDouble(accountBean.money));
                }
                Result = Sub(Income, Output);
            }
        }
        Collections.reverse(todayList);
        MyAdapter myAdapter = new MyAdapter(todayList);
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
     * Edits or deletes the goods item held in oldGoodsBean, which the caller must set first. The
     * dialog fields start with that item's current name and price.
     */
    private void GoodsChangeDialog() {
        YYSDK.getInstance().showDefine(NewMainActivity.this, true, true, R.layout.dialog_change_goods, new OnViewBack() {
            @Override
            public void result(XDialog hsDialog, View dialogView) {
                EditText edit_name = dialogView.findViewById(R.id.id_goodsName);
                EditText edit_price = dialogView.findViewById(R.id.id_price);
                Button button_del = dialogView.findViewById(R.id.id_del);
                Button button_save = dialogView.findViewById(R.id.id_save);

                edit_name.setText(oldGoodsBean.goodsName);
                edit_price.setText(oldGoodsBean.price);
                button_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion is keyed by the item's saveTime. The grid is not re-queried
                        // here, so the item stays on screen until ShowGoodsList runs again.
                        GoodsBeanSqlUtil.getInstance().delByID(oldGoodsBean.saveTime);
                        hsDialog.dismiss();
                    }
                });
                button_save.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        String goodsName = edit_name.getText().toString();
                        String price = edit_price.getText().toString();
                        // The name is checked before the price, so when both are empty only the
                        // name warning shows. The saved bean reuses oldGoodsBean's id and
                        // saveTime, with the new name and price and the current ShopName.
                        if (TextUtils.isEmpty(goodsName)) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请输入商品名称！");
                        } else if (TextUtils.isEmpty(price)) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请输入商品价格！");
                        } else {
                            GoodsBean goodsBean = new GoodsBean(oldGoodsBean.getId(), oldGoodsBean.saveTime, goodsName, price, ShopName);
                            GoodsBeanSqlUtil.getInstance().add(goodsBean);
                            hsDialog.dismiss();
                            // notifyDataSetChanged redraws from the adapter's existing list.
                            // Stored values are reloaded by ShowGoodsList, which the goods
                            // dialog's reset button calls.
                            myGoodsAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the sales ranking for Today's year by comparing the first four characters of save
     * times, which are the year digits without 年. Menu lines are tied to records through equal
     * time strings. Each goods item of the current shop is then counted by how many of those lines
     * carry its name.
     */
    private void checkPosition(List<AccountBean> accountBeanList) {
        List<AccountBean> yearList = new ArrayList<>();
        for (AccountBean accountBean : accountBeanList) {
            if (accountBean.getSaveTime().substring(0, 4).equals(Today.substring(0, 4))) {
                yearList.add(accountBean);
            }
        }


        List<MenuListBean> menuListBeanList = MenuListBeanSqlUtil.getInstance().searchAll();
        List<MenuListBean> menuListBeanList2 = new ArrayList<>();
        for (int i = 0; i < yearList.size(); i++) {
            // A menu line joins the list when its time equals this record's saveTime, so only
            // lines that belong to this year's records are counted.
            String time = yearList.get(i).saveTime;
            for (MenuListBean menuListBean : menuListBeanList) {
                if (menuListBean.getTime().equals(time)) {
                    menuListBeanList2.add(menuListBean);
                }
            }
        }


        // Every goods item of the current shop gets an entry, so items with no sales still appear
        // with a count of 0.
        List<GoodsBean> goodsBeanList = GoodsBeanSqlUtil.getInstance().searchList(ShopName);
        List<PositionBean> positionBeanList = new ArrayList<>();
        for (int i = 0; i < goodsBeanList.size(); i++) {
            // num counts matching lines, not any quantity field. For goods A and B with lines A, A
            // and B, the counts are 2 and 1.
            int num = 0;
            String name = goodsBeanList.get(i).goodsName;
            for (MenuListBean menuListBean : menuListBeanList2) {
                if (menuListBean.goodsName.equals(name)) {
                    num++;
                }
            }
            PositionBean positionBean = new PositionBean(name, num);
            positionBeanList.add(positionBean);
        }
        // The ranking order comes from PositionUtils.listSorting. PositionAdapter shows each row's
        // rank as its position plus one.
        List<PositionBean> positionBeanList2 = PositionUtils.listSorting(positionBeanList);
        PositionAdapter positionAdapter = new PositionAdapter(positionBeanList2);
        mIdListview3.setAdapter(positionAdapter);
    }

    /**
     * Builds the title-bar menu in one of two shapes. With ADSDK.mIsGDT true, the menu has four
     * entries and adding a shop is direct. Otherwise it has five entries with an extra second
     * entry, so every later position shifts by one, and adding a shop when one already exists goes
     * through an ad first.
     */
    private void menuList(View v) {
        if (ADSDK.mIsGDT) {
            String[] itemName = {"设置", "商品入库", "新建店铺", "退出应用"};
            int[] resource = {R.drawable.setting, R.drawable.goodslist, R.drawable.add, R.drawable.quit};
            YYSDK.getInstance().showPopup(NewMainActivity.this, itemName, resource, v, new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    switch (position) {
                        case 0:
                            Intent intent1 = new Intent();
                            intent1.setClass(NewMainActivity.this, SettingActivity.class);
                            startActivity(intent1);
                            break;
                        case 1:
                            // Goods belong to a shop, so the goods dialog needs a ShopName.
                            if (TextUtils.isEmpty(ShopName)) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "您当前还没有店铺，请先新建店铺！");
                            } else {
                                AddGoodsDialog();
                            }
                            break;
                        case 2:
                            AddShop();
                            break;
                        case 3:
                            // Confirming closes this activity with finish; cancelling does
                            // nothing.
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
                        default:
                            break;
                    }
                }
            });
        } else {
            // The labels and icons are matched by index, so both arrays must keep the same length
            // and order as the cases in the switch below.
            String[] itemName = {"设置", "点个赞", "商品入库", "新建店铺", "退出应用"};
            int[] resource = {R.drawable.setting, R.drawable.point, R.drawable.goodslist, R.drawable.add, R.drawable.quit};
            YYSDK.getInstance().showPopup(NewMainActivity.this, itemName, resource, v, new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    switch (position) {
                        case 0:
                            Intent intent1 = new Intent();
                            intent1.setClass(NewMainActivity.this, SettingActivity.class);
                            startActivity(intent1);
                            break;
                        case 1:
                            // The thank-you entry waits 1000 ms through HandlerUtil, then shows an
                            // ad and a second toast from the ad callback.
                            YYSDK.toast(YYSDK.YToastEnum.success, "非常感谢您的点赞和支持！");
                            HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean isSuccess) {
                                    ADSDK.getInstance().showAD(NewMainActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean isSuccess) {
                                            YYSDK.toast(YYSDK.YToastEnum.success, "感谢您的点赞！我会努力变得更好的！");
                                        }
                                    });
                                }
                            });
                            break;
                        case 2:
                            if (TextUtils.isEmpty(ShopName)) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "您当前还没有店铺，请先新建店铺！");
                            } else {
                                AddGoodsDialog();
                            }
                            break;
                        case 3:
                            // A new shop is added straight away when no shop exists. Otherwise an
                            // ad runs first, and AddShop is called from its callback whatever
                            // isSuccess reports.
                            if (ShopBeanSqlUtil.getInstance().searchAll().size() == 0) {
                                AddShop();
                            } else {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可添加新的店铺哦");
                                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean isSuccess) {
                                        ADSDK.getInstance().showAD(NewMainActivity.this, false, new ADSDK.OnADFinishListener() {
                                            @Override
                                            public void result(boolean isSuccess) {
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
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Opens the goods dialog for the current shop, with a grid of its goods and fields for adding
     * one. Adding checks for an empty name, then a duplicate name, then an empty price, stores the
     * item with the current time as its saveTime, and reloads the grid.
     */
    private void AddGoodsDialog() {
        YYSDK.getInstance().showDefine(NewMainActivity.this, true, false, R.layout.dialog_goods, new OnViewBack() {
            @Override
            public void result(XDialog hsDialog, View dialogView) {
                GridView gridView = dialogView.findViewById(R.id.id_gridview);
                TextView shopName = dialogView.findViewById(R.id.id_shopName);
                EditText edit_name = dialogView.findViewById(R.id.id_goodsName);
                EditText edit_price = dialogView.findViewById(R.id.id_price);
                View view_back2 = dialogView.findViewById(R.id.id_back);
                View view_add2 = dialogView.findViewById(R.id.id_add);
                ImageView view_reset = dialogView.findViewById(R.id.id_reset);
                ImageView view_help = dialogView.findViewById(R.id.id_help);
                shopName.setText(ShopName);
                // The grid is filled as soon as the dialog view is built, using ShopName as it
                // stands at that moment.
                ShowGoodsList(gridView);


                view_back2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // onResume runs before the dialog is dismissed, so the main screen picks
                        // up a shop created just before this dialog, including its title and icon.
                        onResume();
                        hsDialog.dismiss();
                    }
                });
                view_add2.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        String time = TimeUtils.getCurrentTime();
                        String goodsName = edit_name.getText().toString();
                        String price = edit_price.getText().toString();
                        // The lookup is given only the goods name. It runs before the empty check,
                        // so it is also called with an empty name.
                        GoodsBean goodsBean2 = GoodsBeanSqlUtil.getInstance().searchOneGoodsName(goodsName);
                        if (TextUtils.isEmpty(goodsName)) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请输入商品名称！");
                        } else if (goodsBean2 != null) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "该商品已入库！");
                        } else if (TextUtils.isEmpty(price)) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请输入商品价格！");
                        } else {
                            // A new item is stored with a null id. The current time string also
                            // serves as the saveTime key that delByID uses.
                            GoodsBean goodsBean = new GoodsBean(null, time, goodsName, price, ShopName);
                            GoodsBeanSqlUtil.getInstance().add(goodsBean);
                            // The grid is rebuilt from the store and the inputs are cleared for
                            // the next entry.
                            ShowGoodsList(gridView);
                            edit_name.setText("");
                            edit_price.setText("");
                        }
                    }
                });
                view_help.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YYSDK.getInstance().showSure(NewMainActivity.this, "使用技巧", "1.点击商品可修改价格，修改后需点击右侧按钮刷新数据；\n\n" +
                                "2.录入以人民币面额为价格的标签，在添加账单时就可以得到任意你想要录入的金额", "取消", "确定", true, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });

                view_reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-queries the store. This is how edits made in GoodsChangeDialog reach
                        // the grid.
                        ShowGoodsList(gridView);
                        YYSDK.toast(YYSDK.YToastEnum.success, "商品库列表已刷新");
                    }
                });
            }
        });
    }

    /**
     * Reloads the current shop's goods in reverse order into a new GoodsAdapter, and keeps that
     * adapter in myGoodsAdapter for GoodsChangeDialog.
     */
    private void ShowGoodsList(GridView gridView) {
        List<GoodsBean> goodsBeanList = GoodsBeanSqlUtil.getInstance().searchList(ShopName);
        Collections.reverse(goodsBeanList);
        myGoodsAdapter = new GoodsAdapter(goodsBeanList);
        gridView.setAdapter(myGoodsAdapter);
    }

    /**
     * Creates a shop from a name and a type. The type text normally comes from the picker, and
     * picking 自定义 writes that word itself as the type, which showShopImage maps to the generic
     * icon.
     */
    private void AddShop() {
        YYSDK.getInstance().showDefine(NewMainActivity.this, true, true, R.layout.dialog_shop, new OnViewBack() {
            @Override
            public void result(XDialog hsDialog, View dialogView) {
                EditText edit_name = dialogView.findViewById(R.id.id_name);
                EditText edit_type = dialogView.findViewById(R.id.id_type);
                View view_chose = dialogView.findViewById(R.id.id_chose);
                Button button = dialogView.findViewById(R.id.id_done);

                view_chose.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        // The first ten entries match the types listed in showShopImage and
                        // MyAdapter. A type added here also needs an icon branch in both places,
                        // or it falls back to the default image.
                        String items[] = {"士多店", "餐饮店", "水果店", "面包店", "奶茶店", "糖水店", "寿司店", "母婴店", "服饰店", "花店", "自定义"};
                        YYSDK.getInstance().showBottomListMenu(NewMainActivity.this, "选择创业模式", items, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                edit_type.setText(text);
                            }
                        });
                    }
                });

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String name = edit_name.getText().toString();
                        String type = edit_type.getText().toString();
                        // The checks run in order: empty name, an existing shop of that name found
                        // by searchOne, then empty type. Only the first failing check is reported.
                        ShopBean shopBean = ShopBeanSqlUtil.getInstance().searchOne(name);
                        if (TextUtils.isEmpty(name)) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请输入店铺名称！");
                        } else if (shopBean != null) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "该店铺已存在！");
                        } else if (TextUtils.isEmpty(type)) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请选择经营类别！");
                        } else {
                            // The new shop is also stored as the default through a MainShopBean
                            // with num 1 and becomes the current shop in memory. The goods dialog
                            // then opens so items can be added right away.
                            ShopBean shopBean1 = new ShopBean(null, name, type);
                            ShopBeanSqlUtil.getInstance().add(shopBean1);
                            MainShopBean mainShopBean = new MainShopBean(null, "1", name);
                            MainShopBeanSqlUtil.getInstance().add(mainShopBean);
                            ShopName = name;
                            ShopType = type;
                            AddGoodsDialog();
                            hsDialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * Maps the ten listed shop types to their icons and any other type to R.drawable.type.
     * ShopType must be non-null, because equals is called on it.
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
     * Acts on the shop list captured by the last onResume. With no shop it offers AddShop. With
     * one shop it offers to add another, directly when ADSDK.mIsGDT is true and after an ad
     * otherwise. With more shops it shows a popup of their names.
     */
    private void choseShop(View v, List<ShopBean> shopBeanList) {

        if (shopBeanList.size() == 0) {
            YYSDK.getInstance().showSure(NewMainActivity.this, "", "您当前还没有店铺，是否需要添加新的店铺？", "取消", "确定", true, true, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    AddShop();
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {

                }
            });
        } else if (shopBeanList.size() == 1) {
            YYSDK.getInstance().showSure(NewMainActivity.this, "", "您当前只有一个店铺，是否需要添加新的店铺？", "取消", "确定", true, true, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    if (ADSDK.mIsGDT) {
                        AddShop();
                    } else {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可添加新的店铺哦");
                        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isSuccess) {
                                ADSDK.getInstance().showAD(NewMainActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isSuccess) {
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
        } else {
            // The popup entries follow the list order, so position indexes shopBeanList to find
            // the picked shop's name and type.
            List<String> list1 = new ArrayList<>();
            for (int i = 0; i < shopBeanList.size(); i++) {
                list1.add(shopBeanList.get(i).shopName);
            }
            String[] item = list1.toArray(new String[0]);

            YYSDK.getInstance().showPopup(NewMainActivity.this, item, null, v, new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    // The negative button of this dialog is labelled 删除店铺, so its cancel listener
                    // leads to the delete confirmation rather than just closing.
                    YYSDK.getInstance().showSure(NewMainActivity.this, text, "是否需要把该店铺设置为默认店铺？", "删除店铺", "确定", false, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Making a shop the default stores a MainShopBean with num 1 for it,
                            // updates the current shop fields, the title and the icon, then
                            // recomputes the active tab through onResume.
                            MainShop = text;
                            MainShopBean mainShopBean = new MainShopBean(null, "1", MainShop);
                            MainShopBeanSqlUtil.getInstance().add(mainShopBean);
                            ShopName = shopBeanList.get(position).shopName;
                            ShopType = shopBeanList.get(position).shopType;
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
                                    // Deletion removes the shop by name, then each of its records
                                    // by saveTime together with the menu lines stored under that
                                    // saveTime, then its goods, then its default-shop entry when
                                    // one exists. The menu lines are looked up from the in-memory
                                    // record list, so deleting each record first does not lose
                                    // them.
                                    ShopBeanSqlUtil.getInstance().delByID(text);
                                    List<AccountBean> accountBeanList = AccountBeanSqlUtil.getInstance().searchListShopName(text);
                                    for (int i = 0; i < accountBeanList.size(); i++) {
                                        AccountBeanSqlUtil.getInstance().delByID(accountBeanList.get(i).saveTime);
                                        List<MenuListBean> menuListBeanList = MenuListBeanSqlUtil.getInstance().searchList(accountBeanList.get(i).saveTime);
                                        for (int j = 0; j < menuListBeanList.size(); j++) {
                                            MenuListBeanSqlUtil.getInstance().delByID(menuListBeanList.get(j).position);
                                        }
                                    }
                                    List<GoodsBean> goodsBeanList = GoodsBeanSqlUtil.getInstance().searchList(text);
                                    for (int i = 0; i < goodsBeanList.size(); i++) {
                                        GoodsBeanSqlUtil.getInstance().delByID(goodsBeanList.get(i).saveTime);
                                    }
                                    MainShopBean mainShopBean = MainShopBeanSqlUtil.getInstance().searchOneName(text);
                                    if (mainShopBean != null) {
                                        MainShopBeanSqlUtil.getInstance().delByID(mainShopBean.num);
                                    }
                                    // onResume then picks a new current shop, either from a stored
                                    // default or the first entry of the reversed list, or opens
                                    // AddShop when no shop remains.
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
     * List adapter for the record rows of the today and month views. It inflates a new row on
     * every call and does not reuse the recycled view passed in.
     */
    private class MyAdapter extends BaseAdapter {
        List<AccountBean> accountBeanList;

        public MyAdapter(List<AccountBean> accountBeanList) {
            this.accountBeanList = accountBeanList;
        }

        @Override
        public int getCount() {
            return accountBeanList.size();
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
            View v = View.inflate(NewMainActivity.this, R.layout.item_account, null);
            AccountBean accountBean = accountBeanList.get(i);
            ImageView imageView = v.findViewById(R.id.id_img);
            TextView tv_time = v.findViewById(R.id.id_time);
            TextView tv_money = v.findViewById(R.id.id_money);
            View view_del = v.findViewById(R.id.id_del);
            String Time = accountBean.getSaveTime();
            String Money = accountBean.getMoney();
            String Type = accountBean.getType();
            tv_time.setText(Time);
            // Income rows show the stored amount with the shop-type icon. Rows of any other type
            // show the amount in red with a minus sign and an icon for the expense category. A
            // type outside these lists keeps the layout's default image.
            if (Type.equals("收入")) {
                tv_money.setText(Money);
                if (ShopType.equals("士多店")) {
                    imageView.setImageResource(R.drawable.shop);
                } else if (ShopType.equals("餐饮店")) {
                    imageView.setImageResource(R.drawable.food);
                } else if (ShopType.equals("水果店")) {
                    imageView.setImageResource(R.drawable.fruit);
                } else if (ShopType.equals("面包店")) {
                    imageView.setImageResource(R.drawable.bread);
                } else if (ShopType.equals("奶茶店")) {
                    imageView.setImageResource(R.drawable.tea);
                } else if (ShopType.equals("糖水店")) {
                    imageView.setImageResource(R.drawable.sugar);
                } else if (ShopType.equals("寿司店")) {
                    imageView.setImageResource(R.drawable.sushi);
                } else if (ShopType.equals("母婴店")) {
                    imageView.setImageResource(R.drawable.baby);
                } else if (ShopType.equals("服饰店")) {
                    imageView.setImageResource(R.drawable.clothes);
                } else if (ShopType.equals("花店")) {
                    imageView.setImageResource(R.drawable.flower);
                }
            } else {
                tv_money.setTextColor(Color.RED);
                tv_money.setText("-" + Money);
                if (Type.equals("房租水电")) {
                    imageView.setImageResource(R.drawable.shop2);
                } else if (Type.equals("员工工资")) {
                    imageView.setImageResource(R.drawable.gongzi);
                } else if (Type.equals("商品进货")) {
                    imageView.setImageResource(R.drawable.goods);
                } else if (Type.equals("装修维护")) {
                    imageView.setImageResource(R.drawable.build);
                } else if (Type.equals("工商税务")) {
                    imageView.setImageResource(R.drawable.shui);
                } else if (Type.equals("其他")) {
                    imageView.setImageResource(R.drawable.other);
                }
            }

            // Opening a record passes its time, shop name, type and money to NotesActivity.
            // Without membership, the first tap in this activity instance clears value_Month,
            // waits 2000 ms, shows an ad and opens the record from the ad callback. Later taps
            // open the record directly.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v2) {
                    if (ADSDK.mIsGDT) {
                        Intent intent = new Intent(NewMainActivity.this, NotesActivity.class);
                        intent.putExtra("time", Time);
                        intent.putExtra("shopName", ShopName);
                        intent.putExtra("Type", Type);
                        intent.putExtra("Money", Money);
                        startActivity(intent);
                    } else {
                        if (value_Month) {
                            value_Month = false;
                            YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可查看所有账单详情！");
                            HandlerUtil.start(2000, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean isSuccess) {
                                    ADSDK.getInstance().showAD(NewMainActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean isSuccess) {
                                            Intent intent = new Intent(NewMainActivity.this, NotesActivity.class);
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
                            Intent intent = new Intent(NewMainActivity.this, NotesActivity.class);
                            intent.putExtra("time", Time);
                            intent.putExtra("shopName", ShopName);
                            intent.putExtra("Type", Type);
                            intent.putExtra("Money", Money);
                            startActivity(intent);
                        }
                    }

                }
            });

            view_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion is keyed by the record's saveTime and is followed by onResume,
                    // which rebuilds the totals and this list.
                    YYSDK.getInstance().showSure(NewMainActivity.this, "", "确定要删除这条记录吗？", "取消", "确定", false, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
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
            return v;
        }
    }

    /**
     * Adapter for the twelve month rows of the year report. Tapping a row collects that month's
     * records and opens ShowActivity.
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
            View v = View.inflate(NewMainActivity.this, R.layout.item_report, null);
            ReportBean reportBean = reportBeanList.get(i);
            TextView tv_month = v.findViewById(R.id.id_month);
            TextView tv_income = v.findViewById(R.id.id_income);
            TextView tv_out = v.findViewById(R.id.id_out);
            TextView tv_money = v.findViewById(R.id.id_money);
            String Month = reportBean.getMonth();
            String Income = reportBean.getIncome();
            String Out = reportBean.getOut();
            String Money = reportBean.getMoney();
            tv_month.setText(Month);
            tv_income.setText(Income);
            tv_out.setText(Out);
            tv_money.setText(Money);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v2) {
                    // Rebuilds the 8-character year-month prefix from checkYear and the row label.
                    // A one-digit label such as 3月 has 月 at index 1 and gets a leading zero,
                    // giving 2023年03月 for checkYear 2023年. A label such as 11月 is used as it is,
                    // giving 2023年11月.
                    if (Month.substring(1, 2).equals("月")) {
                        checkTime = checkYear + "0" + Month;
                    } else {
                        checkTime = checkYear + Month;
                    }
                    // Records are read again at tap time, so the shop and year used are those
                    // current when the row is tapped.
                    List<AccountBean> accountBeanList = AccountBeanSqlUtil.getInstance().searchListShopName(ShopName);
                    List<AccountBean> accountBeanList2 = new ArrayList<>();
                    for (AccountBean accountBean : accountBeanList) {
                        if (accountBean.getSaveTime().substring(0, 8).equals(checkTime)) {
                            accountBeanList2.add(accountBean);
                        }
                    }
                    // The matched records reach ShowActivity through the static
                    // SPUtils.accountBeanList, which has to be set before that activity starts. It
                    // is set even when the list is empty.
                    SPUtils.accountBeanList = accountBeanList2;
                    if (accountBeanList2.size() == 0) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "该月份没有数据哦！");
                    } else {
                        if (ADSDK.mIsGDT) {
                            Intent intent = new Intent();
                            intent.setClass(NewMainActivity.this, ShowActivity.class);
                            startActivity(intent);
                        } else {
                            // The same one-time ad gate as for record rows, tracked here by
                            // value_Year.
                            if (value_Year) {
                                value_Year = false;
                                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可查看所有年度账单！");
                                HandlerUtil.start(2000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean isSuccess) {
                                        ADSDK.getInstance().showAD(NewMainActivity.this, false, new ADSDK.OnADFinishListener() {
                                            @Override
                                            public void result(boolean isSuccess) {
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

            return v;
        }
    }

    /**
     * Grid adapter for the goods dialog; tapping an item opens the edit dialog for it.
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            View v = View.inflate(NewMainActivity.this, R.layout.item_goods, null);
            GoodsBean goodsBean = goodsBeanList.get(i);
            TextView tv_name = v.findViewById(R.id.id_goodsname);
            TextView tv_price = v.findViewById(R.id.id_price);
            String GoodsName = goodsBean.getGoodsName();
            String Price = goodsBean.getPrice();
            tv_name.setText(GoodsName);
            tv_price.setText(Price);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v2) {
                    // oldGoodsBean must be set before GoodsChangeDialog, which reads it when the
                    // dialog view is built.
                    oldGoodsBean = goodsBean;
                    GoodsChangeDialog();
                }
            });
            return v;
        }
    }

    /**
     * Adapter for the ranking list. Each row shows the goods name, its count, and a rank equal to
     * its position plus one.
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
        public View getView(int position, View view, ViewGroup viewGroup) {
            View v = View.inflate(NewMainActivity.this, R.layout.item_position, null);
            PositionBean positionBean = positionBeanList.get(position);
            TextView tv_name = v.findViewById(R.id.id_name);
            TextView tv_num = v.findViewById(R.id.id_num);
            TextView tv_position = v.findViewById(R.id.id_position);
            String Name = positionBean.getName();
            // This local Num shadows the activity's Num field, so the sales counter is not touched
            // here.
            int Num = positionBean.getNum();
            tv_name.setText(Name);
            tv_num.setText(Num + "");
            tv_position.setText((position + 1) + "");

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v2) {

                }
            });
            return v;
        }
    }

    /**
     * Builds the same ranking as checkPosition, but for a year chosen from 2022 to 2035. The
     * choice is matched against the first four characters of save times and is not stored, so a
     * later onResume goes back to Today's year.
     */
    private void searchPosition() {
        String[] item = {"2022", "2023", "2024", "2025", "2026", "2027", "2028", "2029", "2030", "2031", "2032", "2033", "2034", "2035"};
        YYSDK.getInstance().showBottomListMenu(NewMainActivity.this, "请选择要查询的年份", item, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                mIdYear3.setText(text + "年");

                List<AccountBean> accountBeanList = AccountBeanSqlUtil.getInstance().searchListShopName(ShopName);

                List<AccountBean> yearList = new ArrayList<>();
                for (AccountBean accountBean : accountBeanList) {
                    if (accountBean.getSaveTime().substring(0, 4).equals(text)) {
                        yearList.add(accountBean);
                    }
                }
                // An empty year only raises a warning. The list is still built, with every goods
                // item at 0.
                if (yearList.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "您查询的年份没有数据！");
                }

                List<MenuListBean> menuListBeanList = MenuListBeanSqlUtil.getInstance().searchAll();
                List<MenuListBean> menuListBeanList2 = new ArrayList<>();
                for (int i = 0; i < yearList.size(); i++) {
                    String time = yearList.get(i).saveTime;
                    for (MenuListBean menuListBean : menuListBeanList) {
                        if (menuListBean.getTime().equals(time)) {
                            menuListBeanList2.add(menuListBean);
                        }
                    }
                }

                // Goods come from the current shop only, so sales lines whose name matches no
                // current goods item are not shown.
                List<GoodsBean> goodsBeanList = GoodsBeanSqlUtil.getInstance().searchList(ShopName);
                List<PositionBean> positionBeanList = new ArrayList<>();
                for (int i = 0; i < goodsBeanList.size(); i++) {
                    int num = 0;
                    String name = goodsBeanList.get(i).goodsName;
                    for (MenuListBean menuListBean : menuListBeanList2) {
                        if (menuListBean.goodsName.equals(name)) {
                            num++;
                        }
                    }
                    PositionBean positionBean = new PositionBean(name, num);
                    positionBeanList.add(positionBean);
                }
                List<PositionBean> positionBeanList2 = PositionUtils.listSorting(positionBeanList);
                PositionAdapter positionAdapter = new PositionAdapter(positionBeanList2);
                mIdListview3.setAdapter(positionAdapter);
            }
        });
    }

    /**
     * Adds through BigDecimal values built from Double.toString, so decimal sums come out as
     * written: 0.1 and 0.2 give 0.3 rather than 0.30000000000000004.
     */
    public static double Sum(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.add(bd2).doubleValue();
    }

    /**
     * Subtracts the same way, so 1.0 minus 0.9 gives 0.1 instead of 0.09999999999999998.
     */
    public static double Sub(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.subtract(bd2).doubleValue();
    }


    /**
     * View fields filled by initView. mIdPartOne, mIdPartTwo and mIdPartThree are the panels shown
     * for the today and month tabs, the year tab and the ranking tab.
     */
    TitleBarView mIdTitleBar;
    RelativeLayout mIdToday;
    RelativeLayout mIdMonth;
    RelativeLayout mIdYear;
    RelativeLayout mIdPosition;
    ListView mIdListview;
    TextView mIdNum;
    TextView mIdIncome;
    TextView mIdOutput;
    TextView mIdResult;
    LinearLayout mIdShowresult;
    LinearLayout mIdPartOne;
    TextView mIdYear2;
    ListView mIdListview2;
    TextView mIdIncome2;
    TextView mIdOutput2;
    TextView mIdResult2;
    LinearLayout mIdPartTwo;
    TextView mIdYear3;
    ListView mIdListview3;
    LinearLayout mIdPartThree;
    RelativeLayout mIdAdd;
}
