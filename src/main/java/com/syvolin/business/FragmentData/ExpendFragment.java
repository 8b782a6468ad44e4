/*
 * Shows the expense list and its total. Each time the fragment resumes, it loads all OutBean
 * records from OutBeanSqlUtil and gives them to an inner adapter for the list view. It also sums
 * their money strings with the BigDecimal-based add and writes the result to the sum text view.
 * Views are bound in onCreateView and unbound in onDestroyView, so onResume depends on the binding
 * having run. The add button opens OutActivity with no extras, and a tapped row opens it with that
 * row's time. mContext, set by one constructor or by onAttach, must be non-null before rows are
 * inflated or clicked.
 */
package com.syvolin.business.FragmentData;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.business.Bean.OutBean;
import com.syvolin.business.Bean.OutBeanSqlUtil;
import com.syvolin.business.OutActivity;
import com.syvolin.business.R;

import java.math.BigDecimal;
import java.util.List;

@SuppressLint("ValidFragment")
public class ExpendFragment extends Fragment {
    private static final String TAG = "ExpendFragment";
    @Bind(R.id.id_add)
    RelativeLayout mIdAdd;
    @Bind(R.id.id_expend_listview)
    ListView mIdExpendListview;
    @Bind(R.id.id_sum)
    TextView mIdSum;
    private Activity mActivity;
    private Context mContext;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_expend, null);
        // Fills the @Bind fields through the ExpendFragment$$ViewBinder and attaches the add
        // listener; onResume dereferences mIdExpendListview and mIdSum, so this must run first.
        ButterKnife.bind(this, view);

        return view;
    }

    @SuppressLint("ValidFragment")
    public ExpendFragment() {
    }

    /**
     * This constructor and onAttach set mContext. Row inflation and both click handlers use it.
     */
    @SuppressLint("ValidFragment")
    public ExpendFragment(Context context) {
        mContext = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        // A fragment the system recreates comes through the no-argument constructor.
        mContext = activity;
    }

    /**
     * Returns the activity stored in onAttach, or null before the fragment is attached.
     */
    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-querying on every resume makes records saved while OutActivity was in front appear on
        // return.
        List<OutBean> OutBeanList = OutBeanSqlUtil.getInstance().searchAll();
        Log.d(TAG, "集合长度：" + OutBeanList.size());
        OutAdapter outadapter = new OutAdapter(OutBeanList);
        mIdExpendListview.setAdapter(outadapter);
        //-----------------------------------统计-----------------------------------
        int size = OutBeanList.size();
        // Running total; with no records it stays 0 and the text shows 0.0.
        double i = 0;
        for (int j = 0; j < size; j++) {
            String money1 = OutBeanList.get(j).money;
            // Each money string must parse as a double; a non-numeric string makes
            // Double.parseDouble throw NumberFormatException, and a null one throws
            // NullPointerException, before the total is shown.
            i = add(i, Double.parseDouble(money1));
            Log.d("TodayFragment", "计算结果为:" + i);
        }
        // String concatenation uses Double.toString, so 12.5 shows as 12.5 and totals of 10^7 or
        // more show in exponent form, such as 1.0E7.
        mIdSum.setText(i + "");

    }

    /**
     * 相加
     */
    public static double add(double d1, double d2) {
        // Going through Double.toString keeps the shortest decimal form: add(0.1, 0.2) adds
        // BigDecimal 0.1 and 0.2 to get exactly 0.3 and returns 0.3, where plain double addition
        // gives 0.30000000000000004.
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(d1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(d2));
        return bigDecimal1.add(bigDecimal2).doubleValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so a later onResume without a fresh onCreateView would hit null
        // views.
        ButterKnife.unbind(this);
    }

    //设置适配器
    private class OutAdapter extends BaseAdapter {
        /**
         * Holds the same list instance that onResume summed, so the rows and the total come from
         * one query.
         */
        List<OutBean> OutBeanList;

        public OutAdapter(List<OutBean> OutBeanList) {
            this.OutBeanList = OutBeanList;
        }

        @Override
        public int getCount() {
            return OutBeanList.size();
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

            // A new row is inflated on every call and convertView is ignored; mContext must be set
            // or inflation fails.
            View view = View.inflate(mContext, R.layout.item_listview_out, null);
            // Declared final so the row's click listener can read this record's time when tapped.
            final OutBean OutBean = OutBeanList.get(position);
            TextView id_time = view.findViewById(R.id.id_time);
            TextView id_title = view.findViewById(R.id.id_title);
            TextView id_money = view.findViewById(R.id.id_money);

            String time = OutBean.getTime();
            String title = OutBean.getTitle();
            String money = OutBean.getMoney();

            id_time.setText(time);
            id_title.setText(title);
            id_money.setText(money);
            //添加监听
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OutActivity.class);
                    // The time under the "time" extra is the only difference from the add button's
                    // launch of OutActivity.
                    intent.putExtra("time", OutBean.getTime());
                    startActivity(intent);

                }
            });

            return view;
        }
    }

    /**
     * 添加支出
     */
    @OnClick(R.id.id_add)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(mContext, OutActivity.class);
        startActivity(intent);

    }


}
