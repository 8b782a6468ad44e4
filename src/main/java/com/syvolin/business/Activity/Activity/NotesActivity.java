/*
 * Records one ledger entry for a shop: either an income built from tapped goods, or a single
 * expense typed on an on-screen keypad. onCreate reads the "time" extra to decide between a new
 * entry and editing an existing one. onResume rebuilds every grid from the database and recomputes
 * the total. The goods and menu adapters change stored menu rows and then call onResume, so the
 * list and total refresh. Savetime ties things together: menu rows are found by it and the account
 * record is saved under it, and onClick writes that record and closes the screen.
 */
package com.syvolin.business.Activity.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syvolin.business.Bean.OutPutBean;
import com.syvolin.business.Bean.sql.AccountBean;
import com.syvolin.business.Bean.sql.AccountBeanSqlUtil;
import com.syvolin.business.Bean.sql.GoodsBean;
import com.syvolin.business.Bean.sql.GoodsBeanSqlUtil;
import com.syvolin.business.Bean.sql.MenuListBean;
import com.syvolin.business.Bean.sql.MenuListBeanSqlUtil;
import com.syvolin.business.R;
import com.syvolin.business.Utils.MatchUtils;
import com.syvolin.business.Utils.TimeUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotesActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Counter added to the end of each new menu row's key, so several taps within the same time
     * value still give distinct keys; it only grows while this screen lives.
     */
    private int Position = 0;
    /**
     * Key shared by the account record and its menu rows: the current time for a new entry, or the
     * caller's time when editing.
     */
    private String Savetime;
    /**
     * Time passed in by the caller. Empty or null means a new entry; otherwise the entry with this
     * time is being edited and the other type's tab is locked.
     */
    private String oldTime;
    private String ShopName;
    /**
     * Sum of the menu row prices, reset and recomputed in every onResume; the done button saves
     * this value as the income amount.
     */
    private double Result;
    /**
     * Holds "收入" when the income part is shown and "支出" when the expense part is shown; it is
     * saved as the record's type.
     */
    private String Type;

    TitleBarView mIdTitleBar;
    TextView mIdIncome;
    TextView mIdOutput;
    GridView mIdGridview;
    GridView mIdGridview2;
    TextView mIdSum;
    TextView mIdDone;
    LinearLayout mIdPartIncome;
    TextView mIdMoneyOutput;
    EditText mIdType;
    GridView mIdGridview3;
    RelativeLayout mIdSeven;
    RelativeLayout mIdFour;
    RelativeLayout mIdOne;
    RelativeLayout mIdPoint;
    RelativeLayout mIdEight;
    RelativeLayout mIdFive;
    RelativeLayout mIdTwo;
    RelativeLayout mIdZero;
    RelativeLayout mIdNine;
    RelativeLayout mIdSix;
    RelativeLayout mIdThree;
    RelativeLayout mIdDel;
    LinearLayout mIdAdd;
    EditText mIdDetail;
    LinearLayout mIdPartOutput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        initView();
        //隐藏导航栏（沉浸模式）
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // SYSTEM_UI_FLAG_IMMERSIVE keeps the bar hidden while the user touches the screen; with
        // HIDE_NAVIGATION alone, the first touch would bring the bar back.
        attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(attributes);

        // The screen opens on the income panel; onResume swaps panels when Type is not income.
        mIdPartOutput.setVisibility(View.GONE);

        oldTime = getIntent().getStringExtra("time");
        // A new entry takes the current time as its key and defaults to income. An edited entry
        // reuses the caller's time so its menu rows and record are found again, and the passed
        // Type picks the panel.
        if (TextUtils.isEmpty(oldTime)) {
            Savetime = TimeUtils.getCurrentTime();
            Type = "收入";
        } else {
            Savetime = oldTime;
            Type = getIntent().getStringExtra("Type");
        }

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {

            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset before summing, because onResume runs again after every goods tap or removal;
        // adding onto the old value would count rows twice.
        Result = 0;
        ShopName = getIntent().getStringExtra("shopName");
        if (Type.equals("收入")) {
            // Goods offered for the shop named in the "shopName" extra; tapping one adds a menu
            // row for this entry.
            List<GoodsBean> list = GoodsBeanSqlUtil.getInstance().searchList(ShopName);
            MyAdapter myAdapter = new MyAdapter(list);
            mIdGridview.setAdapter(myAdapter);


            List<MenuListBean> menuList = MenuListBeanSqlUtil.getInstance().searchList(Savetime);
            // Reversing changes only the display order; the total below does not depend on it.
            Collections.reverse(menuList);
            MenuListAdapter menuListAdapter = new MenuListAdapter(menuList);
            mIdGridview2.setAdapter(menuListAdapter);

            for (int i = 0; i < menuList.size(); i++) {
                // Prices are added through Sum, so decimal amounts do not pick up binary drift; a
                // price string that is not a number throws NumberFormatException here.
                Result = Sum(Result, Double.parseDouble(menuList.get(i).price));
            }

            // The double is concatenated as is: rows of 3.5 and 2 show "合计：5.5", and a whole total
            // of 12 shows "12.0".
            String s = "合计：" + Result;
            mIdSum.setText(s);


        } else {
            // Expense entry: swap the panels and tab backgrounds. bg3 marks the selected tab, as
            // in the tab click handlers.
            mIdPartIncome.setVisibility(View.GONE);
            mIdPartOutput.setVisibility(View.VISIBLE);
            mIdIncome.setBackgroundResource(R.drawable.bg2);
            mIdOutput.setBackgroundResource(R.drawable.bg3);
            // Loads the stored expense record. Its amount goes back into the keypad display, so
            // key presses append to it. A new record has none yet and keeps what was typed.
            AccountBean accountBean = AccountBeanSqlUtil.getInstance().searchOne(Savetime);
            if (accountBean != null) {
                mIdType.setText(accountBean.type);
                mIdMoneyOutput.setText(accountBean.money);
                mIdDetail.setText(accountBean.detail);
            }
        }
        // Expense category tiles are rebuilt in both modes; tapping one fills the category field
        // that the add button reads.
        List<OutPutBean> list2 = new ArrayList<>();
        list2.add(new OutPutBean("房租水电", R.drawable.shop2));
        list2.add(new OutPutBean("员工工资", R.drawable.gongzi));
        list2.add(new OutPutBean("商品进货", R.drawable.goods));
        list2.add(new OutPutBean("装修维护", R.drawable.build));
        list2.add(new OutPutBean("工商税务", R.drawable.shui));
        list2.add(new OutPutBean("其他", R.drawable.other));
        OutputAdapter outputAdapter = new OutputAdapter(list2);
        mIdGridview3.setAdapter(outputAdapter);

    }

    /**
     * Binds every view and sends each click (tabs, done, keypad, delete, add, detail field) to
     * onClick; the detail field has no case there, so its clicks fall through the switch.
     */
    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdIncome = findViewById(R.id.id_income);
        mIdOutput = findViewById(R.id.id_output);
        mIdGridview = findViewById(R.id.id_gridview);
        mIdGridview2 = findViewById(R.id.id_gridview2);
        mIdSum = findViewById(R.id.id_sum);
        mIdDone = findViewById(R.id.id_done);
        mIdPartIncome = findViewById(R.id.id_part_income);
        mIdMoneyOutput = findViewById(R.id.id_money_output);
        mIdType = findViewById(R.id.id_type);
        mIdGridview3 = findViewById(R.id.id_gridview3);
        mIdSeven = findViewById(R.id.id_seven);
        mIdFour = findViewById(R.id.id_four);
        mIdOne = findViewById(R.id.id_one);
        mIdPoint = findViewById(R.id.id_point);
        mIdEight = findViewById(R.id.id_eight);
        mIdFive = findViewById(R.id.id_five);
        mIdTwo = findViewById(R.id.id_two);
        mIdZero = findViewById(R.id.id_zero);
        mIdNine = findViewById(R.id.id_nine);
        mIdSix = findViewById(R.id.id_six);
        mIdThree = findViewById(R.id.id_three);
        mIdDel = findViewById(R.id.id_del);
        mIdAdd = findViewById(R.id.id_add);
        mIdDetail = findViewById(R.id.id_detail);
        mIdPartOutput = findViewById(R.id.id_part_output);
        mIdIncome.setOnClickListener(this);
        mIdOutput.setOnClickListener(this);
        mIdDone.setOnClickListener(this);
        mIdSeven.setOnClickListener(this);
        mIdFour.setOnClickListener(this);
        mIdOne.setOnClickListener(this);
        mIdPoint.setOnClickListener(this);
        mIdEight.setOnClickListener(this);
        mIdFive.setOnClickListener(this);
        mIdTwo.setOnClickListener(this);
        mIdZero.setOnClickListener(this);
        mIdNine.setOnClickListener(this);
        mIdSix.setOnClickListener(this);
        mIdThree.setOnClickListener(this);
        mIdDel.setOnClickListener(this);
        mIdAdd.setOnClickListener(this);
        mIdDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String s;
        switch (v.getId()) {
            case R.id.id_income:
                // While editing, only the tab of the type already open may be chosen; for a new
                // entry either tab switches freely.
                if (!TextUtils.isEmpty(oldTime)) {
                    if (Type.equals("收入")) {

                    } else {
                        YYSDK.toast(YYSDK.YToastEnum.err,"您正在查看支出记录，不可添加收入记录！");
                        return;
                    }
                }
                Type = "收入";
                mIdPartIncome.setVisibility(View.VISIBLE);
                mIdPartOutput.setVisibility(View.GONE);
                mIdIncome.setBackgroundResource(R.drawable.bg3);
                mIdOutput.setBackgroundResource(R.drawable.bg2);
                break;
            case R.id.id_output:
                if (!TextUtils.isEmpty(oldTime)) {
                    if (Type.equals("收入")) {
                        YYSDK.toast(YYSDK.YToastEnum.err,"您正在查看收入记录，不可添加支出记录！");
                        return;
                    } else {

                    }
                }
                Type = "支出";
                mIdPartIncome.setVisibility(View.GONE);
                mIdPartOutput.setVisibility(View.VISIBLE);
                mIdIncome.setBackgroundResource(R.drawable.bg2);
                mIdOutput.setBackgroundResource(R.drawable.bg3);
                break;
            case R.id.id_done:
                // Saving an income needs at least one menu row stored under Savetime; otherwise a
                // toast is shown and the screen stays open.
                if (MenuListBeanSqlUtil.getInstance().searchList(Savetime).size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.err,"请先添加商品！");
                    return;
                }
                // A new entry passes a null id. An edited entry passes the stored record's id
                // together with Savetime, which equals oldTime in this case.
                if (TextUtils.isEmpty(oldTime)) {
                    // Result comes from the last onResume, e.g. rows priced 3.5 and 2 are saved as
                    // "5.5"; the detail is null for income.
                    AccountBean accountBean = new AccountBean(null, Savetime, Result + "", Type, ShopName, null);
                    AccountBeanSqlUtil.getInstance().add(accountBean);
                    
                } else {
                        AccountBean accountBean = AccountBeanSqlUtil.getInstance().searchOne(oldTime);
                        AccountBean accountBean2 = new AccountBean(accountBean.getId(), Savetime, Result + "", Type, ShopName, null);
                        AccountBeanSqlUtil.getInstance().add(accountBean2);
                }
                finish();
                break;
            case R.id.id_seven:
                // Each keypad key appends one character to the displayed amount; the text is only
                // checked when the expense is added.
                String seven = mIdMoneyOutput.getText().toString();
                s = seven + "7";
                mIdMoneyOutput.setText(s);
                break;
            case R.id.id_four:
                String four = mIdMoneyOutput.getText().toString();
                s = four + "4";
                mIdMoneyOutput.setText(s);
                break;
            case R.id.id_one:
                String one = mIdMoneyOutput.getText().toString();
                s = one + "1";
                mIdMoneyOutput.setText(s);
                break;
            case R.id.id_point:
                String point = mIdMoneyOutput.getText().toString();
                s = point + ".";
                mIdMoneyOutput.setText(s);
                break;
            case R.id.id_eight:
                String eight = mIdMoneyOutput.getText().toString();
                s = eight + "8";
                mIdMoneyOutput.setText(s);
                break;
            case R.id.id_five:
                String five = mIdMoneyOutput.getText().toString();
                s = five + "5";
                mIdMoneyOutput.setText(s);
                break;
            case R.id.id_two:
                String two = mIdMoneyOutput.getText().toString();
                s = two + "2";
                mIdMoneyOutput.setText(s);
                break;
            case R.id.id_zero:
                String zero = mIdMoneyOutput.getText().toString();
                s = zero + "0";
                mIdMoneyOutput.setText(s);
                break;
            case R.id.id_nine:
                String nine = mIdMoneyOutput.getText().toString();
                s = nine + "9";
                mIdMoneyOutput.setText(s);
                break;
            case R.id.id_six:
                String six = mIdMoneyOutput.getText().toString();
                s = six + "6";
                mIdMoneyOutput.setText(s);
                break;
            case R.id.id_three:
                String three = mIdMoneyOutput.getText().toString();
                s = three + "3";
                mIdMoneyOutput.setText(s);
                break;
            case R.id.id_del:
                String out2 = mIdMoneyOutput.getText().toString();
                // The length check makes delete do nothing on an empty display, instead of calling
                // substring(0, -1), which would throw.
                if (out2.length() != 0) {
                    String del = out2.substring(0, out2.length() - 1);
                    mIdMoneyOutput.setText(del);
                }
                break;
            case R.id.id_add:
                String detail = mIdDetail.getText().toString();
                String type = mIdType.getText().toString();
                String money = mIdMoneyOutput.getText().toString();
                // Checks run in order (category, then amount text, then a nonzero value); the
                // first failure shows a message and keeps the screen open.
                if (TextUtils.isEmpty(type)) {
                    Toast.makeText(this, "请选择支出项目", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    Toast.makeText(this, "请输入支出金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (MatchUtils.toDouble(money) == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "您输入的金额有误，请重新输入");
                    return;
                }
                // Unlike income, the expense stores the typed amount text and the detail, not
                // Result; the id handling is the same as in the done case.
                if (TextUtils.isEmpty(oldTime)) {
                    AccountBean accountBean = new AccountBean(null, Savetime, money, type, ShopName, detail);
                    AccountBeanSqlUtil.getInstance().add(accountBean);
                } else {
                    AccountBean accountBean = AccountBeanSqlUtil.getInstance().searchOne(oldTime);
                    AccountBean accountBean2 = new AccountBean(accountBean.getId(), Savetime, money, type, ShopName, detail);
                    AccountBeanSqlUtil.getInstance().add(accountBean2);
                }
                finish();
                break;
        }
    }

    /**
     * Fixed expense category tiles; a tap copies the tile's name into the category field. A new
     * view is inflated on every call, and the recycled view is not used.
     */
    private class OutputAdapter extends BaseAdapter {

        List<OutPutBean> outPutBeanList;

        public OutputAdapter(List<OutPutBean> outPutBeanList) {
            this.outPutBeanList = outPutBeanList;
        }

        @Override
        public int getCount() {
            return outPutBeanList.size();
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
            View inflate = View.inflate(NotesActivity.this, R.layout.item_output, null);
            final OutPutBean outPutBean = outPutBeanList.get(i);
            final TextView mIdName = inflate.findViewById(R.id.id_name);
            ImageView mIdImg = inflate.findViewById(R.id.id_img);
            final String name = outPutBean.getName();
            int img = outPutBean.getImg();
            mIdName.setText(name);
            mIdImg.setImageResource(img);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIdType.setText(name);
                }
            });
            return inflate;
        }
    }

    /**
     * Lists the menu rows chosen for this entry. A tap asks for confirmation, then deletes the row
     * by its position key.
     */
    private class MenuListAdapter extends BaseAdapter {

        List<MenuListBean> menuList;

        public MenuListAdapter(List<MenuListBean> menuList) {
            this.menuList = menuList;
        }

        @Override
        public int getCount() {
            return menuList.size();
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
            View inflate = View.inflate(NotesActivity.this, R.layout.item_goods, null);
            final MenuListBean menuListBean = menuList.get(i);
            TextView mIdGoodsname = inflate.findViewById(R.id.id_goodsname);
            TextView mIdPrice = inflate.findViewById(R.id.id_price);
            final String Num = menuListBean.getPosition();
            final String GoodsName = menuListBean.getGoodsName();
            String price = menuListBean.getPrice();
            mIdGoodsname.setText(GoodsName);
            mIdPrice.setText(price);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YYSDK.getInstance().showSure(NotesActivity.this, GoodsName, "确定要移除这个商品吗？", "取消", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            MenuListBeanSqlUtil.getInstance().delByID(Num);
                            // This list holds all rows, but onResume then installs a fresh adapter
                            // loaded by Savetime, so the grid and the total show only this entry's
                            // rows.
                            menuList = MenuListBeanSqlUtil.getInstance().searchAll();
                            // Calling onResume directly reloads the grid and recomputes Result
                            // after the removal.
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
     * Goods of the shop; each tap stores a menu row linked to Savetime and refreshes the screen.
     */
    private class MyAdapter extends BaseAdapter {

        List<GoodsBean> goodsBeanList;

        public MyAdapter(List<GoodsBean> goodsBeanList) {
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
            View inflate = View.inflate(NotesActivity.this, R.layout.item_goods, null);
            final GoodsBean goodsBean = goodsBeanList.get(i);
            TextView mIdGoodsname = inflate.findViewById(R.id.id_goodsname);
            TextView mIdPrice = inflate.findViewById(R.id.id_price);
            final String GoodsName = goodsBean.getGoodsName();
            final String Price = goodsBean.getPrice();
            mIdGoodsname.setText(GoodsName);
            mIdPrice.setText(Price);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a new entry, key = Savetime + Position, e.g. "T" then "T1", "T2". When
                    // editing, the current time replaces Savetime in the key, because Position
                    // restarts at 0 and would otherwise repeat keys made earlier from oldTime. The
                    // last argument still links the row to Savetime.
                    Position++;
                    if (TextUtils.isEmpty(oldTime)) {
                        MenuListBean menuListBean = new MenuListBean(null, Savetime + Position, GoodsName, Price, Savetime);
                        MenuListBeanSqlUtil.getInstance().add(menuListBean);
                    } else {
                        MenuListBean menuListBean = new MenuListBean(null, TimeUtils.getCurrentTime() + Position, GoodsName, Price, Savetime);
                        MenuListBeanSqlUtil.getInstance().add(menuListBean);
                    }
                    onResume();

                }
            });
            return inflate;
        }
    }
    /**
     * Adds through BigDecimal built from Double.toString, so 0.1 + 0.2 yields 0.3, where plain
     * double addition gives 0.30000000000000004; the sum is turned back into a double.
     */
    public static double Sum(double v1,double v2){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }
}
