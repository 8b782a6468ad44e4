/*
 * Drives a stock entry form. onCreate fills the form from intent extras and makes a default goods
 * id. A barcode scan started from the scan icon can replace that id. The save button checks the
 * fields and writes a stock record plus a placing record through the two SQL helper singletons.
 * The fields stockName, result and time are shared by onCreate, onResume, onActivityResult and the
 * save path; they decide which goods id is shown and whether saved amounts are totals or changes.
 */
package com.syvolin.business;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.syvolin.business.Bean.PlacingBean;
import com.syvolin.business.Bean.PlacingBeanSqlUtil;
import com.syvolin.business.Bean.StockBean;
import com.syvolin.business.Bean.StockBeanSqlUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Form for adding goods or editing stored stock. Saving either inserts a new stock record or adds
 * this entry's in/out amounts onto the record with the same name. An opened record's form holds its
 * totals, and saving it stores them as edited.
 */
public class GoodsActivity extends AppCompatActivity {


    @Bind(R.id.id_goods)
    EditText mIdGoods;
    @Bind(R.id.id_edit_focus1)
    RelativeLayout mIdEditFocus1;
    @Bind(R.id.id_cost)
    EditText mIdCost;
    @Bind(R.id.id_edit_focus2)
    RelativeLayout mIdEditFocus2;
    @Bind(R.id.id_in)
    EditText mIdIn;
    @Bind(R.id.id_edit_focus3)
    RelativeLayout mIdEditFocus3;
    @Bind(R.id.id_out)
    EditText mIdOut;
    @Bind(R.id.id_edit_focus4)
    RelativeLayout mIdEditFocus4;
    @Bind(R.id.id_add)
    Button mIdAdd;
    @Bind(R.id.id_goodsid)
    EditText mIdGoodsid;
    @Bind(R.id.id_edit_focus5)
    RelativeLayout mIdEditFocus5;
    @Bind(R.id.id_code)
    ImageView mIdCode;
    @Bind(R.id.id_price)
    EditText mIdPrice;
    @Bind(R.id.id_edit_focus6)
    RelativeLayout mIdEditFocus6;
    /**
     * Prefills only the name field; unlike stockName it loads no record.
     */
    private String goodsName;
    /**
     * Non-empty when the form was opened on a stored record. onResume then keeps the loaded goods
     * id, and saving under this same name treats the entered in and out as totals.
     */
    private String stockName;
    private String time;
    /**
     * Text of the last successful scan; once set, onResume stops replacing the goods id.
     */
    private String result;
    /**
     * Record loaded for stockName; read only here in onCreate.
     */
    private StockBean OldstockBean;
    private static final String TAG = "GoodsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods);
        ButterKnife.bind(this);
        goodsName = getIntent().getStringExtra("goodsName");
        if (goodsName != null) {
            mIdGoods.setText(goodsName);
        }

        stockName = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(stockName)) {
            // Expects a stored record under this name. The form then shows its saved totals, which
            // the save path later turns back into changes.
            OldstockBean = StockBeanSqlUtil.getInstance().searchOne(stockName);
            mIdGoods.setText(OldstockBean.getName());
            mIdCost.setText(OldstockBean.getCost());
            mIdIn.setText(OldstockBean.getIn());
            mIdOut.setText(OldstockBean.getOut());
            mIdGoodsid.setText(OldstockBean.getGoodsId());
            mIdPrice.setText(OldstockBean.getPrice());
        }
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        time = simpleDateFormat.format(currentTimeMillis);
        // The 14-digit yyyyMMddHHmmss stamp is cut to its first 13 digits, dropping the last digit
        // of the seconds, so ids made within the same ten-second span are equal.
        time = time.substring(0, 13);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so after a successful scan result is already set
        // and the scanned id is kept. On a new form with no scan, every resume writes the time
        // stamp into the field, replacing whatever it holds.
        if (TextUtils.isEmpty(result) && TextUtils.isEmpty(stockName)) {
            mIdGoodsid.setText(time);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == 1000) {
            // 1000 is the request code used when the scanner is started from the scan icon below.
            Log.d(TAG, "处理二维码扫描结果");
            if (null != data) {
                Bundle bundle = data.getExtras();
                // An intent without extras carries no scan outcome, so there is nothing to show.
                if (bundle == null) {
                    return;
                }
                // result_type: 1 = success, 2 = failed
                if (bundle.getInt("result_type") == 1) {
                    result = bundle.getString("result_string");
                    Toast.makeText(this, "解析结果:" + result, Toast.LENGTH_LONG).show();
                    mIdGoodsid.setText(result);
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    @OnClick({R.id.id_add, R.id.id_edit_focus2, R.id.id_edit_focus5, R.id.id_edit_focus3, R.id.id_edit_focus6, R.id.id_edit_focus4, R.id.id_edit_focus1, R.id.id_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping a focus container gives it focus and moves the cursor of its EditText to the
            // end of the current text.
            case R.id.id_edit_focus1:
                mIdEditFocus1.requestFocus();
                mIdGoods.setSelection(mIdGoods.getText().toString().length());
                break;
            case R.id.id_edit_focus2:
                mIdEditFocus2.requestFocus();
                mIdCost.setSelection(mIdCost.getText().toString().length());
                break;
            case R.id.id_edit_focus3:
                mIdEditFocus3.requestFocus();
                mIdIn.setSelection(mIdIn.getText().toString().length());
                break;
            case R.id.id_edit_focus4:
                mIdEditFocus4.requestFocus();
                mIdOut.setSelection(mIdOut.getText().toString().length());
                break;
            case R.id.id_edit_focus5:
                mIdEditFocus5.requestFocus();
                mIdGoodsid.setSelection(mIdGoodsid.getText().toString().length());
                break;
            case R.id.id_edit_focus6:
                mIdEditFocus6.requestFocus();
                mIdPrice.setSelection(mIdPrice.getText().toString().length());
                break;
            case R.id.id_code:
                // The scanner starts only after the camera and storage permissions are granted.
                // Its outcome comes back to onActivityResult under request code 1000.
                Acp.getInstance(GoodsActivity.this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(GoodsActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, 1000);
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                Toast.makeText(GoodsActivity.this, "请先打开相机权限", Toast.LENGTH_SHORT).show();

                            }
                        });


                break;
            case R.id.id_add:
                // Price is read but never checked, so it may be saved empty. In and out are
                // checked only for being non-empty, and they must still parse as int or parseInt
                // throws.
                String goods = mIdGoods.getText().toString();
                String cost = mIdCost.getText().toString();
                String in = mIdIn.getText().toString();
                String out = mIdOut.getText().toString();
                String goodsid = mIdGoodsid.getText().toString();
                String price = mIdPrice.getText().toString();
                if (TextUtils.isEmpty(goods)) {
                    Toast.makeText(this, "请输入商品名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(cost)) {
                    Toast.makeText(this, "请输入商品成本", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(in)) {
                    Toast.makeText(this, "您还没输入进仓量", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(out)) {
                    Toast.makeText(this, "请输入出仓量", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(goodsid)) {
                    Toast.makeText(this, "请输入条形码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Records are matched by goods name, not by goods id.
                StockBean stockBean = StockBeanSqlUtil.getInstance().searchOne(goods);
                if (stockBean == null) {
                    // New record: stock is in minus out, so in 10 and out 4 give stock 6. The
                    // placing record stores this entry's out.
                    String stock = ((Integer.parseInt(in)) - (Integer.parseInt(out))) + "";
                    stockBean = new StockBean(null, goods, cost, in, out, stock, goodsid, price);
                    StockBeanSqlUtil.getInstance().add(stockBean);
                    PlacingBean placing = new PlacingBean(null, goods, out);
                    PlacingBeanSqlUtil.getInstance().add(placing);
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // The stored in, out and stock must parse as int as well.
                    int oldStock = Integer.parseInt(stockBean.getStock());
                    int oldOut = Integer.parseInt(stockBean.getOut());
                    int oldIn = Integer.parseInt(stockBean.getIn());
                    // If an opened record's name is edited to another stored name, goods no longer
                    // equals stockName, so the form values are added as plain changes.
                    int newIn = Integer.parseInt(in);
                    int newOut = Integer.parseInt(out);
                    // A form opened on this record shows its totals, so only the change is added.
                    if (goods.equals(stockName)) {
                        newIn -= oldIn;
                        newOut -= oldOut;
                    }
                    // Example: the stored record has in 10, out 4 and stock 6. On a form opened on
                    // it, in is edited to 15 and out stays 4. The changes are 5 and 0, giving
                    // stock 11, out 4 and in 15. Without an opened record, entering in 3 and out 1
                    // under the same name gives stock 8, out 5 and in 13.
                    String newStock = ((newIn - newOut) + oldStock) + "";
                    String newOut1 = (newOut + oldOut) + "";
                    String newIn1 = (newIn + oldIn) + "";
                    // Cost, goods id and price come from the form and replace the stored ones.
                    // With a null id, how StockBeanSqlUtil.add stores a record whose name already
                    // exists is up to that helper.
                    StockBean newstockBean = new StockBean(null, goods, cost, newIn1, newOut1, newStock, goodsid, price);
                    StockBeanSqlUtil.getInstance().add(newstockBean);
                    // Unlike the insert branch, this placing record gets the cumulative out total
                    // rather than this entry's out.
                    PlacingBean placing = new PlacingBean(null, goods, newOut1);
                    PlacingBeanSqlUtil.getInstance().add(placing);
                    Toast.makeText(this, "数据已更新", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }
}
