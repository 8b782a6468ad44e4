/*
 * Builds a sale out of goods lines. Names typed in, or found through a scanned code, are looked up
 * in stock records. Each line's sum is num × price computed with BigDecimal, then stored through
 * GoodsBeanSqlUtil and listed with a running total. Finishing saves a CartBean holding that total
 * under addID and opens PayPictureActivity with the same id. Scan results and the quantity are
 * held in fields that onResume copies into the inputs, and when an "addid" extra is given the list
 * shows the lines already stored under it.
 */
package com.syvolin.business;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.syvolin.business.Bean.CartBean;
import com.syvolin.business.Bean.CartBeanSqlUtil;
import com.syvolin.business.Bean.GoodsBean;
import com.syvolin.business.Bean.GoodsBeanSqlUtil;
import com.syvolin.business.Bean.StockBean;
import com.syvolin.business.Bean.StockBeanSqlUtil;
import com.syvolin.business.Utils.TimeUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TestActivity extends AppCompatActivity {

    private static final String TAG = "TestActivity";
    @Bind(R.id.id_test_goods)
    EditText mIdTestGoods;
    @Bind(R.id.id_test_num)
    EditText mIdTestNum;
    @Bind(R.id.id_test_price)
    EditText mIdTestPrice;
    @Bind(R.id.id_goods_cart)
    TextView mIdGoodsCart;
    @Bind(R.id.id_goods_listview)
    ListView mIdGoodsListview;
    @Bind(R.id.id_goods_sum)
    TextView mIdGoodsSum;
    @Bind(R.id.di_test_done)
    TextView mDiTestDone;
    @Bind(R.id.id_test_goodsid)
    EditText mIdTestGoodsid;
    @Bind(R.id.id_code)
    ImageView mIdCode;
    @Bind(R.id.id_add)
    ImageView mIdAdd;
    @Bind(R.id.id_tips)
    TextView mIdTips;
    /**
     * Quantity shown in mIdTestNum. The add button raises it by one, and it is reset to 1 after
     * each added line and after a scan that finds the goods.
     */
    private int count;
    /**
     * Timestamp text of the line being added, set on each cart click.
     */
    private String time;
    private String goods;
    private String num;
    private String price;
    /**
     * Code string from the last successful scan, put into the goods-id input by onResume.
     */
    private String result;
    /**
     * Lines added during this visit. Every add appends here, stores the list and rebinds a new
     * adapter on it.
     */
    private List<GoodsBean> goodsBeanList = new ArrayList<>();
    /**
     * Total of all lines as a string; it is null until the first line is added, and the done
     * button relies on that.
     */
    private String newResult;
    /**
     * Id shared by the lines and the cart record of this sale; it is assigned only when no "addid"
     * extra was passed.
     */
    private String addID;
    private String goodsID;
    private String goodsid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        mIdTips.setVisibility(View.GONE);
        Intent intent = getIntent();
        goodsID = intent.getStringExtra("addid");
        // A missing or empty extra means a new sale, so the quantity starts at 1 and a fresh id is
        // created.
        if (TextUtils.isEmpty(goodsID)) {
            count = 1;
            addID = TimeUtils.createID();
            MyAdapter adapter = new MyAdapter(goodsBeanList);
            mIdGoodsListview.setAdapter(adapter);
        } else {
            // Shows the lines stored under the passed id. This adapter wraps beanList, not
            // goodsBeanList, so the first line added later replaces it in the view.
            List<GoodsBean> beanList = GoodsBeanSqlUtil.getInstance().searchListid(goodsID);
            MyAdapter adapter = new MyAdapter(beanList);
            mIdGoodsListview.setAdapter(adapter);
        }
        setEditListener();


    }

    /**
     * Keeps the price input in step with the goods name: every text change is looked up in stock.
     */
    private void setEditListener() {
        mIdTestGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String charSequence = s.toString();
                // This runs on every keystroke, including partial names, and also when onResume or
                // the reset after adding calls setText on this input.
                StockBean bean = StockBeanSqlUtil.getInstance().searchOne(charSequence);
                if (bean != null) {
                    mIdTips.setVisibility(View.GONE);
                    // A known name hides the tip and copies the stock price. An unknown one shows
                    // the tip, which opens GoodsActivity, and clears the price.
                    mIdTestPrice.setText(bean.getPrice());
                } else {
                    mIdTips.setVisibility(View.VISIBLE);
                    mIdTestPrice.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Runs after onCreate and on return from the scanner or GoodsActivity. Setting the goods text
     * fires the watcher first, then price is written over whatever it filled in. On the first
     * resume goods, price and result are null, which a TextView shows as empty, and count 1 shows
     * "1".
     */
    @Override
    protected void onResume() {
        super.onResume();
        mIdTestGoods.setText(goods);
        mIdTestPrice.setText(price);
        mIdTestGoodsid.setText(result);
        mIdTestNum.setText(count + "");
    }

    /**
     * @item 提供（相对）精确的加法运算。
     * @param1 被加数。
     * @param2 加数。
     * @return 两个参数的和。
     */
    public static double add(double v1, double v2) {
        // Going through Double.toString makes 0.1 and 0.2 add as exactly 0.3 rather than
        // 0.30000000000000004, before converting back to double.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }


    @OnClick({R.id.id_goods_cart, R.id.di_test_done, R.id.id_code, R.id.id_add, R.id.id_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_goods_cart:
                long times = new Date().getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.getDefault());
                time = sdf.format(times);
                // The inputs are copied into fields because the dialog callbacks below run later
                // and read these values.
                goods = mIdTestGoods.getText().toString();
                num = mIdTestNum.getText().toString();
                price = mIdTestPrice.getText().toString();
                goodsid = mIdTestGoodsid.getText().toString();
                // num and price must be filled in and parse as BigDecimal for the sum below.
                // goodsid may be empty.
                if (TextUtils.isEmpty(goods)) {
                    Toast.makeText(TestActivity.this, "请输入商品名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    Toast.makeText(TestActivity.this, "请输入商品数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(price)) {
                    Toast.makeText(TestActivity.this, "请输入商品价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A lone "." passes the field's input type but is no number.
                try {
                    new BigDecimal(num);
                    new BigDecimal(price);
                } catch (NumberFormatException e) {
                    Toast.makeText(TestActivity.this, "您输入的数量或价格有误，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The lookup by name chooses the path: without a stock record a dialog asks first,
                // with one the line is added at once.
                StockBean stockBean = StockBeanSqlUtil.getInstance().searchOne(goods);
                Log.d(TAG, "商品名称：" + goods);
                if (stockBean == null) {
                    //弹出窗口
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("该商品还没入库！");
                    // "Stock now" opens GoodsActivity with the name, and no line is added.
                    builder.setPositiveButton("现在入库", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(TestActivity.this, GoodsActivity.class);
                            intent.putExtra("goodsName", goods);
                            startActivity(intent);
                        }
                    });
                    // "Stock later" adds the line anyway, with the same steps as the in-stock
                    // branch.
                    builder.setNegativeButton("稍后入库", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The scale of the product is the sum of the scales, so num "3" and
                            // price "2.50" give "7.50".
                            String sum = new BigDecimal(num).multiply(new BigDecimal(price)).toString();

                            GoodsBean goodsBean = new GoodsBean(null, time, goods, num, price, sum, addID, goodsid);
                            goodsBeanList.add(goodsBean);
                            // addList receives the whole session list each time, not only the new
                            // line.
                            GoodsBeanSqlUtil.getInstance().addList(goodsBeanList);
                            MyAdapter adapter = new MyAdapter(goodsBeanList);
                            mIdGoodsListview.setAdapter(adapter);
                            int size = goodsBeanList.size();
                            BigDecimal bigDecimalResult = new BigDecimal(0);
                            BigDecimal bigDecimalSum = new BigDecimal(0);
                            // bigDecimalResult carries the running total, so sums "7.50" and "2"
                            // give "9.50".
                            for (int i = 0; i < size; i++) {
                                String itemSum = goodsBeanList.get(i).sum;
                                BigDecimal sumNow = new BigDecimal(itemSum);
                                bigDecimalSum = bigDecimalResult.add(sumNow);
                                bigDecimalResult = bigDecimalSum;
                            }
                            newResult = bigDecimalSum.toString();
                            mIdGoodsSum.setText(newResult);
                            // Resets for the next line; the quantity input becomes "1", matching
                            // count.
                            count = 1;
                            mIdTestGoods.setText("");
                            mIdTestNum.setText("1");
                            mIdTestPrice.setText("");
                            mIdTestGoodsid.setText("");
                        }
                    });
                    builder.create().show();

                } else {
                    //设置商品总和
                    String sum = new BigDecimal(num).multiply(new BigDecimal(price)).toString();

                    GoodsBean goodsBean = new GoodsBean(null, time, goods, num, price, sum, addID, goodsid);
                    goodsBeanList.add(goodsBean);
                    GoodsBeanSqlUtil.getInstance().addList(goodsBeanList);
                    MyAdapter adapter = new MyAdapter(goodsBeanList);
                    mIdGoodsListview.setAdapter(adapter);
                    int size = goodsBeanList.size();
                    BigDecimal bigDecimalResult = new BigDecimal(0);
                    BigDecimal bigDecimalSum = new BigDecimal(0);
                    for (int i = 0; i < size; i++) {
                        // This local num hides the field num inside the loop and holds a line's
                        // sum, not a quantity.
                        String num = goodsBeanList.get(i).sum;
                        BigDecimal bigDecimal = new BigDecimal(num);
                        bigDecimalSum = bigDecimalResult.add(bigDecimal);
                        bigDecimalResult = bigDecimalSum;
                    }
                    newResult = bigDecimalSum.toString();
                    mIdGoodsSum.setText(newResult);
                    count = 1;
                    mIdTestGoods.setText("");
                    mIdTestNum.setText("1");
                    mIdTestPrice.setText("");
                    mIdTestGoodsid.setText("");
                }
                break;
            case R.id.di_test_done:
                long currentTimeMillis = new Date().getTime();
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.getDefault());
                String dateTime = sdf1.format(currentTimeMillis);

                // No line has been added during this visit, including when the activity reopened
                // stored lines, so there is no total to save.
                if (newResult == null) {
                    Toast.makeText(this, "请添加商品", Toast.LENGTH_SHORT).show();
                } else {
                    // The cart record ties the total to addID, which PayPictureActivity receives
                    // under "data".
                    CartBean cartBean = new CartBean(null, dateTime, newResult, addID);
                    CartBeanSqlUtil.getInstance().add(cartBean);
                    //然后跳转到完成收款界面
                    Intent intent = new Intent(TestActivity.this, PayPictureActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", addID);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
            case R.id.id_code:
                // The scanner starts only once camera and storage permissions are granted. Request
                // code 1000 is the value onActivityResult checks.
                Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ).build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(TestActivity.this,
                                CaptureActivity.class);
                        startActivityForResult(intent, 1000);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(TestActivity.this, "请先打开相机权限", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.id_add:
                // count is not read back from the input, so a typed quantity is replaced by count
                // + 1 on the next press.
                count = count + 1;
                mIdTestNum.setText(count + "");
                break;
            case R.id.id_tips:
                Intent intent = new Intent(TestActivity.this, GoodsActivity.class);
                // Opens stock entry with whatever name is currently typed, the same target as the
                // dialog's "stock now".
                intent.putExtra("goodsName", mIdTestGoods.getText().toString());
                startActivity(intent);
                break;
        }

    }

    /**
     * Android calls this before onResume, so the fields set here reach the inputs in that
     * onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //处理二维码扫描结果
        if (requestCode == 1000) {
            Log.d(TAG, "处理二维码扫描结果");
            //处理扫描结果（在界面上显示）
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // Only a successful decode stores the code; a failed one shows a toast and leaves
                // the fields as they were.
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    result = bundle.getString(CodeUtils.RESULT_STRING);
                    Toast.makeText(TestActivity.this, "解析结果:" + result, Toast.LENGTH_LONG).show();
                    Log.d(TAG, "TestActivity二维码数字串：" + result);
                    // A code found in stock supplies name and price and resets the quantity. An
                    // unknown code still keeps result, so only the goods-id input changes.
                    StockBean bean = StockBeanSqlUtil.getInstance().searchGoodsID(result);
                    Log.d(TAG, "TestActivity二维码数字串：" + bean);
                    if (bean == null) {
                        Toast.makeText(this, "请注意，该商品还未入库", Toast.LENGTH_SHORT).show();
                    } else {
                        goods = bean.name;
                        price = bean.price;
                        count = 1;
                    }
                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAIL) {
                    Toast.makeText(TestActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    /**
     * Holds the list reference passed in, so rows reflect later changes to that list when the view
     * is redrawn.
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
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row from item_listview_goods; these local views hide the
            // activity fields with the same names.
            View view = View.inflate(TestActivity.this, R.layout.item_listview_goods, null);
            GoodsBean goodsBean = goodsBeanList.get(position);
            TextView mIdTestGoods = view.findViewById(R.id.id_test_goods);
            TextView mIdTestNum = view.findViewById(R.id.id_test_num);
            TextView mIdTestPrice = view.findViewById(R.id.id_test_price);
            TextView mIdTestSum = view.findViewById(R.id.id_test_sum);

            String goods = goodsBean.getGoods();
            String num = goodsBean.getNum();
            String price = goodsBean.getPrice();
            // All four values are stored strings and are shown unchanged, so a sum keeps its
            // BigDecimal scale, such as "7.50".
            String sum = goodsBean.getSum();

            mIdTestGoods.setText(goods);
            mIdTestNum.setText(num);
            mIdTestPrice.setText(price);
            mIdTestSum.setText(sum);

            return view;
        }
    }
}
