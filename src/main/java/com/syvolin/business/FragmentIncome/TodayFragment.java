/*
 * Shows today's orders. onResume formats the current date and keeps the CartBean records from
 * CartBeanSqlUtil whose time starts with that date. It lists them in reverse of the order they
 * were returned through MyAdapter, then fills in their count and their money total. onCreateView
 * inflates the layout and binds the view fields through ButterKnife, and onDestroyView unbinds
 * them, so onResume relies on the view already being created. The static add sums two doubles
 * through BigDecimal and is shared with YesterdayFragment. Tapping a row opens TestActivity with
 * that record's addid.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvolin.business.Bean.CartBean;
import com.syvolin.business.Bean.CartBeanSqlUtil;
import com.syvolin.business.R;
import com.syvolin.business.TestActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 今天订单的Fragment
 */

@SuppressLint("ValidFragment")
public class TodayFragment extends Fragment {

    private List<CartBean> cartBeanList;
    private Activity mActivity;
    @Bind(R.id.id_date)
    TextView mIdDate;
    @Bind(R.id.id_today_listview)
    ListView mIdTodayListview;
    @Bind(R.id.id_num)
    TextView mIdNum;
    @Bind(R.id.id_add)
    TextView mIdAdd;

    /**
     * Runs on every resume, so the list, count and total are rebuilt from the database each time
     * the fragment returns to the screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        //设置今天日期
        long currentTime = new Date().getTime();
        // The pattern yields 11 characters: 4 for the year, 2 each for month and day, and the
        // three marker characters. That is why each stored time is cut to its first 11 characters
        // below.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        String date = format.format(currentTime);
        mIdDate.setText(date);

        //设置当天订单
        List<CartBean> cartBeanList1 = new ArrayList<>();
        List<CartBean> cartBeanList = CartBeanSqlUtil.getInstance().searchAll();
        for (CartBean cartBean:cartBeanList){
            // Each stored time must begin with the same date pattern and be at least 11 characters
            // long, since a shorter string makes substring throw.
            String dateTime = cartBean.getTime().substring(0,11);
            if(dateTime.equals(date)){
                cartBeanList1.add(cartBean);
            }
        }

        //时间最近的订单排序
        Collections.reverse(cartBeanList1);

        MyAdapter adapter = new MyAdapter(cartBeanList1);
        mIdTodayListview.setAdapter(adapter);

        //设置当天订单量
        int num = cartBeanList1.size();
        String numberOf = num + "";
        mIdNum.setText(numberOf);
        //设置当天总金额
        double sum = 0.00;
        for (int i = 0; i < num; i++) {
            // Each money string must parse as a double, or Double.parseDouble throws
            // NumberFormatException. With no orders the loop is skipped and the total is shown as
            // "0.0".
            sum = add(sum,Double.parseDouble(cartBeanList1.get(i).money));
            Log.d("TodayFragment", "计算结果为:" + sum);
        }
        String price = sum + "";
        mIdAdd.setText(price);
    }

    /**
     * 相加
     */
    public static double add(double b1, double b2) {
        // Going through Double.toString keeps the short decimal form, so 0.1 and 0.2 become
        // BigDecimal 0.1 and 0.2 and sum exactly to 0.3, where plain double addition gives
        // 0.30000000000000004. The sum is then turned back into a double.
        BigDecimal bigDecimal = new BigDecimal(Double.toString(b1));
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(b2));
        return bigDecimal.add(bigDecimal1).doubleValue();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must follow the inflate so the @Bind fields point at this view's
        // children before onResume reads them.
        View view = inflater.inflate(R.layout.fragment_today, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Set by the one-argument constructor and by onAttach. The adapter uses it for rows and the
     * Intent.
     */
    private Context mContext;

    @SuppressLint("ValidFragment")
    public TodayFragment() {
    }

    @SuppressLint("ValidFragment")
    public TodayFragment(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        // A fragment the system recreates comes through the no-argument constructor.
        mContext = activity;
    }

    /**
     * Returns the activity saved in onAttach, which is null until the fragment is attached.
     */
    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Row adapter over the list of today's records that onResume builds and passes in.
     */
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
            // Each call inflates a new row with mContext, which onAttach has set by the time rows
            // are drawn.
            View newView = View.inflate(mContext, R.layout.item_listview_today, null);
            final CartBean cartBean = cartBeanList.get(i);
            TextView pay_date = newView.findViewById(R.id.id_date);
            TextView pay_money = newView.findViewById(R.id.id_pay_money);
            ImageView pay_img = newView.findViewById(R.id.id_pay_img);
            ImageView enter = newView.findViewById(R.id.id_enter);

            String time = cartBean.getTime();
            String money = cartBean.getMoney();

            pay_date.setText(time);
            pay_money.setText(money);

            // cartBean is final so each listener keeps its own row's record. The tap starts
            // TestActivity with that record's addid under the key addid.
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
