/*
 * Lets the user pick a start date and an end date from two date dialogs, then lists the stored
 * records between them with a count and a money total. Each dialog writes its choice into the
 * shared calendar and into a raw text, startdate or enddate. The search click needs both texts. It
 * pads a one-digit month or day to two digits, queries CartBeanSqlUtil with the padded values, and
 * fills the list, the count and the total. Views are bound in onCreateView and unbound in
 * onDestroyView, so onViewClicked relies on running between the two; tapping a row opens
 * TestActivity with that record's addid.
 */
package com.syvolin.business.FragmentIncome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.business.Bean.CartBean;
import com.syvolin.business.Bean.CartBeanSqlUtil;
import com.syvolin.business.R;
import com.syvolin.business.TestActivity;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class CustomizeFragment extends Fragment {
    @Bind(R.id.id_start)
    TextView mIdStart;
    @Bind(R.id.id_end)
    TextView mIdEnd;
    @Bind(R.id.id_month_listview)
    ListView mIdMonthListview;
    @Bind(R.id.id_search)
    Button mIdSearch;
    @Bind(R.id.id_num)
    TextView mIdNum;
    @Bind(R.id.id_add)
    TextView mIdAdd;
    private Activity mActivity;
    private Button btn_date;
    private Button btn_time;
    private TextView timeShow;
    /**
     * Formats the calendar's time in the default locale's date-time style; only the first 11
     * characters are kept as the date text.
     */
    DateFormat format = DateFormat.getDateTimeInstance();
    /**
     * Both dialogs share this one calendar, so each dialog opens on the date last picked in either
     * of them.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    private Context mContext;
    /**
     * Raw 11-character texts taken from format; the dialogs set them and the search checks them.
     */
    private String startdate;
    private String enddate;
    /**
     * Padded forms of startdate and enddate that go to the query. Each keeps its previous value,
     * or null, when the raw text matches none of the four layouts.
     */
    private String startDate,endDate;

    @SuppressLint("ValidFragment")
    public CustomizeFragment() {
    }

    @SuppressLint("ValidFragment")
    public CustomizeFragment(Context mContext) {
        this.mContext = mContext;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind fills the @Bind fields from this inflated view through the generated
        // ViewBinder.
        View inflate = inflater.inflate(R.layout.fragment_customize, null);
        ButterKnife.bind(this, inflate);
        return inflate;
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.id_end, R.id.id_search, R.id.id_start})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.id_start:
                // show returns at once, so the two lines after it set startdate from the
                // calendar's current date before the user picks anything. Tapping start and then
                // cancelling still leaves startdate non-empty; the listener overwrites it later
                // with the chosen date.
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // The picked day goes into the shared calendar, which keeps its time of
                        // day; only the first 11 characters of the formatted text are used.
                        startdate = format.format(calendar.getTime()).substring(0, 11);
                        mIdStart.setText(startdate);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                startdate = format.format(calendar.getTime()).substring(0, 11);
                mIdStart.setText(startdate);
                break;
            case R.id.id_end:
                // Works like the start branch but writes enddate and mIdEnd, and the dialog opens
                // on whatever date the shared calendar last held.
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        enddate = format.format(calendar.getTime()).substring(0, 11);
                        mIdEnd.setText(enddate);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                enddate = format.format(calendar.getTime()).substring(0, 11);
                mIdEnd.setText(enddate);
                break;
            case R.id.id_search:
                // Both raw dates must be non-empty; otherwise a toast asks for the missing one and
                // no query runs.
                if (TextUtils.isEmpty(startdate)) {
                    Toast.makeText(mContext, "请选择开始日期", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(enddate)) {
                    Toast.makeText(mContext, "请选择结束日期", Toast.LENGTH_SHORT).show();
                } else {
                    //月份和日期为一位数时补零
                    String substring7 = startdate.substring(6, 7);
                    // Each substring takes one character at a fixed index. Reading up to index 10
                    // needs an 11-character text, which the dialog branches supply through
                    // substring(0, 11).
                    String substring8 = startdate.substring(8, 9);
                    String substring9 = startdate.substring(9, 10);
                    String substring21 = startdate.substring(7, 8);
                    String substring10 = startdate.substring(9, 10);
                    String substring11 = startdate.substring(10, 11);
                    // Where 月 sits (index 6 or 7) and where 日 sits (index 8 to 10) show which
                    // parts have one digit. For yyyy年3月5日 the first case builds yyyy年 + 0 + 3月 + 0
                    // + 5日 = yyyy年03月05日. yyyy年3月15日 takes the second case, yyyy年12月5日 the third,
                    // and yyyy年12月15日 is kept as is.
                    if (substring7.equals("月") && substring8.equals("日")) {
                        startDate = startdate.substring(0, 5) + "0" + startdate.substring(5,7) + "0" +startdate.substring(7,9);
                    }else if (substring7.equals("月") && substring9.equals("日")) {
                        startDate = startdate.substring(0, 5) + "0" + startdate.substring(5,10);
                    }else if (substring21.equals("月") && substring10.equals("日")) {
                        startDate = startdate.substring(0, 8) + "0" + startdate.substring(8,10);
                    }else if (substring21.equals("月") && substring11.equals("日")) {
                        startDate = startdate.substring(0, 11);
                    }
                    Log.d("CustomizeFragment", "筛选开始日期为："+startDate);
                    // The start field now shows the padded form instead of the raw dialog text.
                    mIdStart.setText(startDate);

                    String substring1 =enddate.substring(6, 7);
                    String substring2 = enddate.substring(8, 9);
                    String substring3 = enddate.substring(9, 10);
                    String substring23 = enddate.substring(7, 8);
                    String substring12 = enddate.substring(9, 10);
                    String substring13 = enddate.substring(10, 11);
                    if (substring1.equals("月") && substring2.equals("日")) {
                        endDate = enddate.substring(0, 5) + "0" + enddate.substring(5,7) + "0" +enddate.substring(7,9);
                    } else if (substring1.equals("月") && substring3.equals("日")) {
                        endDate = enddate.substring(0, 5) + "0" + enddate.substring(5,10);
                    } else if (substring23.equals("月") && substring12.equals("日")) {
                        endDate = enddate.substring(0, 8) + "0" + enddate.substring(8,10);
                    } else if (substring23.equals("月") && substring13.equals("日")) {
                        endDate = enddate.substring(0, 11);
                    }
                    mIdEnd.setText(endDate);


            // Both padded strings go to the query. The result fills the list, mIdNum shows its
            // size, and mIdAdd shows the running total.
            List<CartBean> cartBeanList = CartBeanSqlUtil.getInstance().searchFromStartToEnd(startDate, endDate);
                    Log.d("YesterdayFragment", "集合长度为==:" + cartBeanList.size());
                    Log.d("YesterdayFragment", "开始时间为==:" + startDate );
                    Log.d("YesterdayFragment", "结束时间为==:" + endDate );
                    MyAdapter adapter = new MyAdapter(cartBeanList);
                    mIdMonthListview.setAdapter(adapter);
                    int size = cartBeanList.size();
                    String s = "" + size;
                    mIdNum.setText(s);
                    //记账总额
                    double d = 0;
                    for (int i = 0; i < size; i++) {
                        String money = cartBeanList.get(i).money;
                        // Each record's money is a string. parseDouble throws
                        // NumberFormatException when it isn't a number; otherwise the value is
                        // added to d through TodayFragment.add.
                        double money1 = Double.parseDouble(money);
                        double add = TodayFragment.add(d, money1);
                        d = add;
                        Log.d("TodayFragment", "计算结果为:" + d);
                    }
                    // The total appears as Java prints a double: 12.5 plus 3 reads 15.5, and a
                    // whole sum such as 10 reads 10.0.
                    String s1 = "" + d;
                    mIdAdd.setText(s1);
                }
                break;
        }
    }


    /**
     * Shows each CartBean's time and money in a row, and makes the row open TestActivity for that
     * record. The constructor keeps the list it is given rather than copying it.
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
            // getView reads cartBeanList directly, so getItem gives null and getItemId gives 0 for
            // every position.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call; the recycled view passed in is not reused.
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
                    // The row's listener holds its own cartBean, so each click sends that row's
                    // addid as the extra "addid".
                    intent.putExtra("addid", cartBean.getAddid());
                    startActivity(intent);
                }
            });
            return inflate1;
        }
    }
}
