/*
 * Records one bookkeeping entry for a shop: income built by tapping goods into a list of line
 * items, or an expense typed on an on-screen keypad. onCreate decides whether the screen edits an
 * existing entry (an intent "time" extra is present and becomes the key, with its stored "Type")
 * or starts a new income entry keyed by the current time. onResume rebuilds both panels from the
 * database each time it runs. The adapter click handlers write to the database and then call
 * onResume directly to refresh the panels. onClick switches modes, edits the amount text and, on
 * done or add, saves an AccountBean and finishes.
 */
package com.syvolin.business.Activity;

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

//记账页面
public class NotesActivity extends AppCompatActivity implements View.OnClickListener{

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
    /**
     * Key shared by every line item of this entry and by its account record: the current time for
     * a new entry, or the passed-in time when editing.
     */
    private String Savetime;
    private String ShopName;
    private String Type;
    /**
     * Non-empty only when editing an existing entry; several branches below use it to choose
     * between creating and reusing a record.
     */
    private String oldTime;
    /**
     * Reset and re-summed on every onResume, so the done button always stores the total of the
     * line items as last displayed.
     */
    private double Result;//总结存

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        initView();

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //沉浸模式，隐藏导航栏
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);

        //隐藏支出区域
        mIdPartOutput.setVisibility(View.GONE);

        //获取年月日
        oldTime = getIntent().getStringExtra("time");
        // A missing or empty "time" extra means a new entry, which always starts in income mode.
        if (TextUtils.isEmpty(oldTime)){
            Savetime = TimeUtils.getCurrentTime();
            Type = "收入";
        }else {
            Savetime = oldTime;
            // When editing, the stored type is kept, and onClick then refuses to switch to the
            // other mode.
            Type = getIntent().getStringExtra("Type");
        }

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
    }

    /**
     * Counter appended to line-item keys; it grows by one per tapped good and restarts at 0 only
     * with a new activity instance, so taps in one session get keys ending 1, 2, 3 and so on.
     */
    private int Position = 0;
    @Override
    protected void onResume() {
        super.onResume();
        // onResume is re-entered after every add or delete, so without this reset each refresh
        // would add the same prices on top of the previous total.
        Result = 0;
        //获取当前店铺
        ShopName = getIntent().getStringExtra("shopName");
        if (Type.equals("收入")){
            // Goods offered for this shop fill the upper grid; tapping one adds a line item
            // through MyAdapter.
            List<GoodsBean> goodsList = GoodsBeanSqlUtil.getInstance().searchList(ShopName);
            MyAdapter myAdapter = new MyAdapter(goodsList);
            mIdGridview.setAdapter(myAdapter);

            // Only line items whose entry time equals Savetime belong to this entry.
            List<MenuListBean> menuList = MenuListBeanSqlUtil.getInstance().searchList(Savetime);
            Collections.reverse(menuList);
            MenuListAdapter menuListAdapter = new MenuListAdapter(menuList);
            mIdGridview2.setAdapter(menuListAdapter);

            for (int i=0;i<menuList.size();i++){
                // Prices are stored as strings; Double.parseDouble throws NumberFormatException on
                // a price that is not numeric. Example: prices "2.5" and "3.1" give Result 5.6.
                double aDouble = Double.parseDouble(menuList.get(i).price);
                Result = Sum(Result,aDouble);
            }
            //结算总额
            mIdSum.setText("合计："+Result);

        }else{
            //隐藏收入,显示支出
            mIdPartIncome.setVisibility(View.GONE);
            mIdPartOutput.setVisibility(View.VISIBLE);
            mIdIncome.setBackgroundResource(R.drawable.bg2);
            mIdOutput.setBackgroundResource(R.drawable.bg3);

            //根据时间获取响应的记录
            AccountBean accountBean = AccountBeanSqlUtil.getInstance().searchOne(Savetime);
            // A new record switched to expense has nothing stored yet and keeps what was typed.
            if (accountBean != null) {
                mIdType.setText(accountBean.type);
                mIdMoneyOutput.setText(accountBean.money);
                mIdDetail.setText(accountBean.detail);
            }
        }

        //记账option
        List<OutPutBean> outPutBeanList = new ArrayList<>();
        outPutBeanList.add(new OutPutBean("房租水电",R.drawable.shop2));
        outPutBeanList.add(new OutPutBean("员工工资",R.drawable.gongzi));
        outPutBeanList.add(new OutPutBean("商品进货",R.drawable.goods));
        outPutBeanList.add(new OutPutBean("装修维护",R.drawable.build));
        outPutBeanList.add(new OutPutBean("工商税务",R.drawable.shui));
        outPutBeanList.add(new OutPutBean("其他",R.drawable.other));

        OutputAdapter adapter = new OutputAdapter(outPutBeanList);
        mIdGridview3.setAdapter(adapter);
    }

    //支出gridview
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
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //加载条目布局
            View view = View.inflate(NotesActivity.this,R.layout.item_output,null);
            //获取数据
            OutPutBean outPutBean = outPutBeanList.get(position);
            //获取控件
            TextView mIdName = view.findViewById(R.id.id_name);
            ImageView mIdImg = view.findViewById(R.id.id_img);
            //获取图片与名字
            final String Name = outPutBean.getName();
            final int Img = outPutBean.getImg();
            //数据填充控件
            mIdName.setText(Name);
            mIdImg.setImageResource(Img);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only fills the category text; nothing is saved until the add button is
                    // pressed.
                    mIdType.setText(Name);
                }
            });
            return view;
        }
    }

    //    商品列表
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
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            //加载条目布局
            View view = View.inflate(NotesActivity.this,R.layout.item_goods,null);
            //获取数据
            MenuListBean menuListBean = menuList.get(position);
            //获取控件
            final TextView mIdGoodsname = view.findViewById(R.id.id_goodsname);
            TextView mIdPrice = view.findViewById(R.id.id_price);
            //获取值
            final String Num = menuListBean.getPosition();
            final String GoodsName = menuListBean.getGoodsName();
            String Price = menuListBean.getPrice();

            //添加数值
            mIdGoodsname.setText(GoodsName);
            mIdPrice.setText(Price);

            //设置删除商品
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YYSDK.getInstance().showSure(NotesActivity.this, GoodsName, "确定要移除这个商品吗？", "取消", "确定",
                            true, true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // After the delete, onResume reloads the grid and recomputes
                                    // the total from the database, so the adapter's own list does
                                    // not drive the display.
                                    MenuListBeanSqlUtil.getInstance().delByID(Num);
                                    menuList = MenuListBeanSqlUtil.getInstance().searchAll();
                                    onResume();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                }
                            });

                }
            });

            return view;
        }
    }

    //商品2-gridview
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
            //加载条目布局
            View view1 = View.inflate(NotesActivity.this,R.layout.item_goods,null);
            //获取数据
            GoodsBean goodsBean = goodsBeanList.get(i);
            //获取控件
            TextView mIdGoodsname = view1.findViewById(R.id.id_goodsname);
            TextView mIdPrice = view1.findViewById(R.id.id_price);
            //获取值
            final String GoodsName = goodsBean.getGoodsName();
            final String Price = goodsBean.getPrice();

            //添加数值
            mIdGoodsname.setText(GoodsName);
            mIdPrice.setText(Price);

            //view设置点击事件用来添加当前商品
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Incremented before the key is built, so the first key of a session ends in
                    // 1.
                    Position++;
                    if(TextUtils.isEmpty(oldTime)){
                        // New entry: the key is Savetime plus the counter, e.g. Savetime "T" gives
                        // "T1", "T2"; the last argument groups the item under this entry.
                        MenuListBean menuListBean = new MenuListBean(null,Savetime+Position,GoodsName,Price,Savetime);
                        MenuListBeanSqlUtil.getInstance().add(menuListBean);
                    }else {
                        // Editing: Savetime is an old time and the counter has restarted, so
                        // Savetime+1, Savetime+2 would repeat keys already produced when the entry
                        // was first created; the current time is used as the prefix instead.
                        MenuListBean menuListBean = new MenuListBean(null,TimeUtils.getCurrentTime()+Position,GoodsName,Price,Savetime);
                        MenuListBeanSqlUtil.getInstance().add(menuListBean);
                    }
                    onResume();
                }
            });

            return view1;
        }
    }

    /**
     * Binds every view field and registers this activity as the click listener; onCreate calls it
     * right after setContentView and before any field is used.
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
        // One handler for every control: mode tabs, done, keypad digits, point, delete and add.
        switch (v.getId()) {
            case R.id.id_income://添加收入记录
                // Only an edit session locks the mode: an expense being edited cannot become
                // income, while a new entry may switch freely.
                if (!TextUtils.isEmpty(oldTime)&&!Type.equals("收入")){
                    YYSDK.toast(YYSDK.YToastEnum.err,"您正在查看支出记录，不可添加收入记录！");
                }else {
                    Type = "收入";
                    mIdPartIncome.setVisibility(View.VISIBLE);
                    mIdPartOutput.setVisibility(View.GONE);
                    mIdIncome.setBackgroundResource(R.drawable.bg3);
                    mIdOutput.setBackgroundResource(R.drawable.bg2);
                }
                break;
            case R.id.id_output://添加支出记录
                // Mirror of the income check: an income entry being edited cannot become an
                // expense.
                if (!TextUtils.isEmpty(oldTime)&&Type.equals("收入")){
                    YYSDK.toast(YYSDK.YToastEnum.err,"您正在查看收入记录，不可添加支出记录！");
                }else {
                    Type = "支出";
                    mIdPartIncome.setVisibility(View.GONE);
                    mIdPartOutput.setVisibility(View.VISIBLE);
                    mIdIncome.setBackgroundResource(R.drawable.bg2);
                    mIdOutput.setBackgroundResource(R.drawable.bg3);
                }
                break;
            case R.id.id_done://结算完成
                // Counts the line items stored under Savetime, not the Result field, to decide
                // whether there is anything to save.
                List<MenuListBean> menuList = MenuListBeanSqlUtil.getInstance().searchList(Savetime);
                if (menuList.size() == 0){
                    YYSDK.toast(YYSDK.YToastEnum.err,"请先添加商品！");
                }else{
                    if(TextUtils.isEmpty(oldTime)){
                        // New income record: id null, the amount is Result as text (e.g. 5.6
                        // becomes "5.6"), and the detail is null.
                        AccountBean accountBean = new AccountBean(null,Savetime,Result+"",Type,ShopName,null);
                        AccountBeanSqlUtil.getInstance().add(accountBean);
                    }else {
                        // Editing carries over the id of the record found by oldTime into the new
                        // bean before passing it to add.
                        AccountBean accountBean1 = AccountBeanSqlUtil.getInstance().searchOne(oldTime);
                        AccountBean accountBean = new AccountBean(accountBean1.getId(),Savetime,Result+"",Type,ShopName,null);
                        AccountBeanSqlUtil.getInstance().add(accountBean);
                    }
                    finish();
                }
                break;
            case R.id.id_del://删除区域
                // Backspace for the amount: removes the last character; an empty amount stays
                // unchanged.
                String trim = mIdMoneyOutput.getText().toString();
                if (trim.length() != 0) {
                    trim = trim.substring(0, trim.length() - 1);
                    mIdMoneyOutput.setText(trim);
                }
                break;
            case R.id.id_add://添加区域
                String detail = mIdDetail.getText().toString();
                String types = mIdType.getText().toString();
                String money = mIdMoneyOutput.getText().toString();

                // Checks run in order: category, then amount present, then amount non-zero; each
                // failure shows a message and returns, leaving the screen open.
                if (TextUtils.isEmpty(types)){
                    Toast.makeText(NotesActivity.this,"请选择支出项目",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(money)){
                    Toast.makeText(NotesActivity.this,"请输入支出金额",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The amount text is stored exactly as typed, so this is the only numeric check
                // made before saving.
                if (MatchUtils.toDouble(money) == 0){
                    YYSDK.toast(YYSDK.YToastEnum.err,"您输入的金额有误，请重新输入");
                    return;
                }
                if(TextUtils.isEmpty(oldTime)){
                    // New expense record stores the typed amount string, the chosen category and
                    // the detail text.
                    AccountBean accountBean = new AccountBean(null,Savetime,money,types,ShopName,detail);
                    AccountBeanSqlUtil.getInstance().add(accountBean);
                }else {
                    AccountBean accountBean1 = AccountBeanSqlUtil.getInstance().searchOne(oldTime);
                    AccountBean accountBean = new AccountBean(accountBean1.getId(),Savetime,money,types,ShopName,detail);
                    AccountBeanSqlUtil.getInstance().add(accountBean);
                }
                finish();
                break;
            // Keypad keys append one character to the amount text; nothing here limits digits or
            // decimal points, and the string is checked only when add is pressed.
            case R.id.id_seven://7
                mIdMoneyOutput.setText(mIdMoneyOutput.getText().toString()+"7");
                break;
            case R.id.id_four://4
                mIdMoneyOutput.setText(mIdMoneyOutput.getText().toString()+"4");
                break;
            case R.id.id_one://1
                mIdMoneyOutput.setText(mIdMoneyOutput.getText().toString()+"1");
                break;
            case R.id.id_point://.
                mIdMoneyOutput.setText(mIdMoneyOutput.getText().toString()+".");
                break;
            case R.id.id_eight://8
                mIdMoneyOutput.setText(mIdMoneyOutput.getText().toString()+"8");
                break;
            case R.id.id_five://5
                mIdMoneyOutput.setText(mIdMoneyOutput.getText().toString()+"5");
                break;
            case R.id.id_two://2
                mIdMoneyOutput.setText(mIdMoneyOutput.getText().toString()+"2");
                break;
            case R.id.id_zero://0
                mIdMoneyOutput.setText(mIdMoneyOutput.getText().toString()+"0");
                break;
            case R.id.id_nine://9
                mIdMoneyOutput.setText(mIdMoneyOutput.getText().toString()+"9");
                break;
            case R.id.id_six://6
                mIdMoneyOutput.setText(mIdMoneyOutput.getText().toString()+"6");
                break;
            case R.id.id_three://3
                mIdMoneyOutput.setText(mIdMoneyOutput.getText().toString()+"3");
                break;

        }
    }
    //收入工具方法
    public static double Sum(double d1,double d2){//进行加法运算
        BigDecimal bd1=new BigDecimal(Double.toString(d1));
        BigDecimal bd2=new BigDecimal(Double.toString(d2));
        return bd1.add(bd2).doubleValue();
    }
}
