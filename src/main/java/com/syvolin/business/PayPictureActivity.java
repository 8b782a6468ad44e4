/*
 * Payment screen that shows three payment-method fragments in tabs and, on the done button,
 * applies an order's goods to stock. The order id arrives as the "data" extra. setPager builds the
 * fragment and title lists that the inner adapter reads by position. onViewClicked looks up the
 * order's goods with that id, updates each item's stock and outbound counts through
 * StockBeanSqlUtil, and records a PlacingBean. It then starts MainActivity.
 */
package com.syvolin.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.business.Bean.GoodsBean;
import com.syvolin.business.Bean.GoodsBeanSqlUtil;
import com.syvolin.business.Bean.PlacingBean;
import com.syvolin.business.Bean.PlacingBeanSqlUtil;
import com.syvolin.business.Bean.StockBean;
import com.syvolin.business.Bean.StockBeanSqlUtil;
import com.syvolin.business.FragmentPay.AlipayFragment;
import com.syvolin.business.FragmentPay.OtherFragment;
import com.syvolin.business.FragmentPay.WechatFragment;

import java.util.ArrayList;
import java.util.List;

public class PayPictureActivity extends AppCompatActivity {

    @Bind(R.id.id_done)
    Button mIdDone;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.id_viewpager)
    ViewPager mIdViewpager;

    private List<Fragment> mFragmentList;//ViewPager的数据源
    private List<String> mTitleList;//Tab集的数据源

    private WechatFragment mWechatFragment;//微信
    private AlipayFragment mAlipayFragment;//支付宝
    private OtherFragment mOtherFragment;//其他

    private final static String TAG = "PayPictureActivity";
    /**
     * The order id taken from the "data" extra, used as the query key for the order's goods lines.
     */
    private String addID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);

        addID=this.getIntent().getExtras().getString("data");
        Log.i("获取到的name值为",addID);

        setPager();
    }



    private void setPager(){
        Log.d(TAG, "setPager");
        // The order in which fragments are added sets the tab order. mTitleList must hold the
        // matching titles at the same indices, since the adapter reads both lists by position.
        mFragmentList = new ArrayList<>();//ViewPager的数据源
        mWechatFragment = new WechatFragment(this);
        mAlipayFragment = new  AlipayFragment(this);
        mOtherFragment = new OtherFragment(this);
        mFragmentList.add(mWechatFragment);
        mFragmentList.add(mAlipayFragment);
        mFragmentList.add(mOtherFragment);

        mTitleList = new ArrayList<>();//Tab集的数据源
        mTitleList.add("微信支付");
        mTitleList.add("支付宝支付");
        mTitleList.add("其它支付");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);//设置tab模式，当前为固定模式
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);//设置Tab的填充模式，当前为填满模式


        //创建ViewPager的Adapter
        MyPagerAdpater adpater = new MyPagerAdpater(getSupportFragmentManager());
        mIdViewpager.setAdapter(adpater);
        // The limit equals the page count, so with three pages every page stays alive when off
        // screen.
        mIdViewpager.setOffscreenPageLimit(mFragmentList.size());//默认的值为1,表示ViewPager左右各保留多少Fragment存在
        mTabLayout.setupWithViewPager(mIdViewpager);//把Tablayout与ViewPager绑定在一起


        mTabLayout.setTabTextColors(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorAccent));//设置Tab的字体默认颜色和选中颜色


        mIdViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick(R.id.id_done)
    public void onViewClicked() {
        // Fetches the goods lines of the order with addID. num is parsed from text, so a
        // non-numeric count throws NumberFormatException.
        List<GoodsBean>  goodsBeen  = GoodsBeanSqlUtil.getInstance().searchListid(addID);
        int size = goodsBeen.size();
        for(int i =0;i<size;i++){
            String good = goodsBeen.get(i).goods;
            int num = Integer.parseInt(goodsBeen.get(i).num);
            StockBean stockBean = StockBeanSqlUtil.getInstance().searchOne(good);
            // A good with no stock record only gets a warning toast, and the loop moves on to the
            // next line.
            if (stockBean==null){
                Toast.makeText(this, "请注意！该商品还没有入库：" + good, Toast.LENGTH_SHORT).show();
            }else{
                // Worked example: stock 10, out 5 and ordered 3 give a new stock of "7" and a new
                // out of "8". Cost, in, goods id and price are copied from the found record, and a
                // null id is passed to add.
                int stockNum = Integer.parseInt(stockBean.getStock());
                int outNum = Integer.parseInt(stockBean.getOut());
                Integer.parseInt(stockBean.getIn());
                String newStockNum = "" + (stockNum - num);
                String newOutNum = "" + (num + outNum);
                StockBean newStockBean = new StockBean(null, good, stockBean.cost, stockBean.in,newOutNum,newStockNum,stockBean.goodsId,stockBean.price);
                StockBeanSqlUtil.getInstance().add(newStockBean);


                // A placing record is written with the good and its new cumulative outbound count.
                PlacingBean placingBean = new PlacingBean(null, good, newOutNum);
                PlacingBeanSqlUtil.getInstance().add(placingBean);

                Toast.makeText(this, "数据已更新", Toast.LENGTH_SHORT).show();
                // finish runs inside the loop, once for each stocked good. It only marks the
                // activity to close, so the remaining iterations and the MainActivity start below
                // still run.
                finish();
            }
        }
        // MainActivity is started whether or not any good was found in stock.
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);

    }


    /**
     * Adapter that serves the prebuilt fragments by position. The page count and titles come from
     * the same lists built in setPager.
     */
    private class MyPagerAdpater extends FragmentStatePagerAdapter {
        /**
         * @param fm FragmentManager
         */
        public MyPagerAdpater(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //不调用super，页面不被销毁
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }


    }
}
