/*
 * Shows yesterday's orders. onResume asks yesterday() for the formatted date and keeps the
 * CartBean records from CartBeanSqlUtil whose time starts with it. It lists them through MyAdapter
 * and fills in their count and their money total, summed with TodayFragment.add. onCreateView
 * inflates the layout and binds the view fields through ButterKnife, and onDestroyView unbinds
 * them, so the fields are usable only between those two calls. Unlike TodayFragment, the list
 * keeps the order searchAll returned. Tapping a row opens TestActivity with that record's addid.
 */
package com.syvolin.business.FragmentIncome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvolin.business.Bean.CartBean;
import com.syvolin.business.Bean.CartBeanSqlUtil;
import com.syvolin.business.R;
import com.syvolin.business.TestActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class YesterdayFragment extends Fragment {
    /**
     * Saved by onAttach and returned by getMyActivity, so it is null before the fragment is
     * attached.
     */
    private Activity mActivity;
    /**
     * Set by the one-argument constructor and by onAttach. Rows and the click Intent use it.
     */
    private Context mContext;
    @Bind(R.id.id_date)
    TextView mIdDate;
    @Bind(R.id.id_today_listview)
    ListView mIdTodayListview;
    @Bind(R.id.id_num)
    TextView mIdNum;
    @Bind(R.id.id_add)
    TextView mIdAdd;
    /**
     * The last date string produced by yesterday(), which is the only place that writes it.
     */
    private String yesterdaty;

    @SuppressLint("ValidFragment")
    public YesterdayFragment() {
    }
    @SuppressLint("ValidFragment")
    public YesterdayFragment(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        // A fragment the system recreates comes through the no-argument constructor.
        mContext = activity;
    }

    public Activity getMyActivity() {
        return mActivity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding right after inflating lets onResume, which runs after onCreateView, use the view
        // fields.
        View view = inflater.inflate(R.layout.fragment_yesterday, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Runs on every resume, so the list and totals are rebuilt from the database whenever the
     * fragment returns to the screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        //设置昨天日期
        String yes_date = yesterday();
        mIdDate.setText(yes_date);


        //设置昨天订单
        List<CartBean> cartBeanList1 = new ArrayList<>();
        List<CartBean> cartBeanList = CartBeanSqlUtil.getInstance().searchAll();
        for (CartBean cartBean:cartBeanList){
            // The date pattern is 11 characters long, so the first 11 characters of each stored
            // time are compared with yesterday's date. A time shorter than 11 characters makes
            // substring throw.
            String dateTime = cartBean.getTime().substring(0,11);
            if(dateTime.equals(yes_date)){
                cartBeanList1.add(cartBean);
            }
        }

        MyAdapter adapter = new MyAdapter(cartBeanList1);
        mIdTodayListview.setAdapter(adapter);

        //设置昨天订单量
        int num = cartBeanList1.size();
        String numberOf = num + "";
        mIdNum.setText(numberOf);
        //设置昨天总金额
        double sum = 0.00;
        // Each money string must parse as a double. With no records the total stays 0.0 and is
        // shown as "0.0".
        for (int i = 0; i < num; i++) {
            sum = TodayFragment.add(sum,Double.parseDouble(cartBeanList1.get(i).money));
            Log.d("TodayFragment", "计算结果为:" + sum);
        }
        String price = sum + "";
        mIdAdd.setText(price);
    }

    /**
     * 计算昨天的日期，并设置yesterdaty
     */
    public String yesterday() {
        //当前时间减一天，跨月跨年也正确
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance starts from the current time in the default time zone, the same one
        // the formatter below uses.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        yesterdaty = format1.format(calendar.getTime());
        return yesterdaty;
    }

    private class MyAdapter extends BaseAdapter {
        public MyAdapter(List<CartBean> cartBeanList) {
            this.cartBeanList = cartBeanList;
        }

        List<CartBean> cartBeanList;

        @Override
        public int getCount() {
            return cartBeanList.size();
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
            // Each call inflates a new row with mContext, and only the date and money views are
            // filled.
            View newView = View.inflate(mContext, R.layout.item_listview_today, null);
            final CartBean cartBean = cartBeanList.get(i);
            TextView pay_date = newView.findViewById(R.id.id_date);
            TextView pay_money = newView.findViewById(R.id.id_pay_money);

            String time = cartBean.getTime();
            String money = cartBean.getMoney();

            pay_date.setText(time);
            pay_money.setText(money);


            // The final cartBean ties each listener to its own row's record. The tap starts
            // TestActivity with that record's addid as the extra addid.
            newView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TestActivity.class);
                    intent.putExtra("addid",cartBean.getAddid());
                    startActivity(intent);
                }
            });

            return newView;
        }
    }

}
