/*
 * Shows the stored records whose time falls in the current month, with their count and money
 * total, and refreshes them each time the fragment resumes. onResume builds a year-month prefix
 * from today's date and filters CartBeanSqlUtil's full record list by comparing each record's time
 * against it. It then hands the matches to a row adapter. The bound views come from onCreateView,
 * which runs before onResume, and are released in onDestroyView; tapping a row opens TestActivity
 * with that record's addid.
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class MonthFragment extends Fragment {
    @Bind(R.id.id_date)
    TextView mIdDate;
    @Bind(R.id.id_today_listview)
    ListView mIdTodayListview;
    @Bind(R.id.id_num)
    TextView mIdNum;
    @Bind(R.id.id_add)
    TextView mIdAdd;
    private Activity mActivity;
    private Context mContext;

    @Override
    public void onResume() {
        super.onResume();

        //获取系统时间
        long currentTimeMillis = new Date().getTime();
        // For a date such as yyyy年03月15日, keeping the first 8 characters gives yyyy年03月, the
        // prefix each record is compared with. MM keeps the month at two digits, so the prefix
        // length stays fixed.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy年MM月dd日", Locale.getDefault());
        String s = formatter.format(currentTimeMillis);
        s = s.substring(0, 8);
        mIdDate.setText(s);

        List<CartBean> cartBeanList = new ArrayList<>();
        List<CartBean> cartSearchAll = CartBeanSqlUtil.getInstance().searchAll();
        // A record matches when the first 8 characters of its time equal the prefix, so times must
        // use the same zero-padded layout. Any time shorter than 11 characters makes substring
        // throw StringIndexOutOfBoundsException.
        for (CartBean cartBean : cartSearchAll) {
            String time = cartBean.getTime();
            String substring = time.substring(0, 11);
            String substring1 = substring.substring(0, 8);
            Log.d("MonthFragment", "月份：" + substring1);
            if (substring1.equals(s)) {
                cartBeanList.add(cartBean);
            }
        }
        // Count and total work as in CustomizeFragment's search: the list size goes to mIdNum, and
        // the money summed through TodayFragment.add goes to mIdAdd.
        MyAdapter adapter = new MyAdapter(cartBeanList);
        mIdTodayListview.setAdapter(adapter);
        int size = cartBeanList.size();
        String s2 = "" + size;
        mIdNum.setText(s2);
        //记账总额
        double d = 0;
        for (int i = 0; i < size; i++) {
            String money = cartBeanList.get(i).money;
            // A money string that isn't a number makes parseDouble throw, which stops the refresh
            // partway.
            double money1 = Double.parseDouble(money);
            double add = TodayFragment.add(d, money1);
            d = add;
            Log.d("TodayFragment", "计算结果为:" + d);
        }
        String s1 = "" + d;
        mIdAdd.setText(s1);

    }

    @SuppressLint("ValidFragment")
    public MonthFragment() {
    }

    @SuppressLint("ValidFragment")
    public MonthFragment(Context mContext) {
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
        View inflate = inflater.inflate(R.layout.fragment_month, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * Same row adapter as in CustomizeFragment: each position gets a new row showing time and
     * money, getItem returns null, getItemId returns 0, and a click opens TestActivity with the
     * row's addid.
     */
    private class MyAdapter extends BaseAdapter {
        List<CartBean> cartBeanList;

        public MyAdapter(List<CartBean> list) {
            cartBeanList = list;
        }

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
            View inflate1 = View.inflate(mContext, R.layout.item_listview_today, null);
            final CartBean cartBean = cartBeanList.get(i);
            TextView id_date = inflate1.findViewById(R.id.id_date);
            TextView id_money = inflate1.findViewById(R.id.id_pay_money);
            String time = cartBean.getTime();
            String money = cartBean.getMoney();
            id_date.setText(time);
            id_money.setText(money);
            inflate1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TestActivity.class);
                    intent.putExtra("addid", cartBean.getAddid());
                    startActivity(intent);
                }
            });
            return inflate1;
        }
    }

}
