/*
 * Shows a ranked list of goods. On each resume, it loads all PlacingBean records from
 * PlacingBeanSqlUtil, orders them with ListSortingUtils.listSorting, and gives the result to an
 * inner adapter. Each row shows the goods, the number and a 1-based place. The list view is bound
 * in onCreateView and released in onDestroyView. Rows are inflated with mContext, which one
 * constructor or onAttach must have set. Rows have no click handling.
 */
package com.syvolin.business.FragmentData;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvolin.business.Bean.PlacingBean;
import com.syvolin.business.Bean.PlacingBeanSqlUtil;
import com.syvolin.business.R;
import com.syvolin.business.Utils.ListSortingUtils;

import java.util.List;

@SuppressLint("ValidFragment")
public class PlacingFragment extends Fragment {
    @Bind(R.id.id_palcing_listview)
    ListView mIdPalcingListview;
    private Activity mActivity;
    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_placing, null);
        // Sets mIdPalcingListview through PlacingFragment$$ViewBinder; onResume calls setAdapter
        // on it, so the binding must already have run.
        ButterKnife.bind(this, view);

        return view;
    }

    @SuppressLint("ValidFragment")
    public PlacingFragment() {
    }

    /**
     * This constructor and onAttach set mContext, which is used to inflate each row.
     */
    @SuppressLint("ValidFragment")
    public PlacingFragment(Context context) {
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
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mIdPalcingListview once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        List<PlacingBean> placinglist = PlacingBeanSqlUtil.getInstance().searchAll();
        //排序
        List<PlacingBean> newPlacinglist = ListSortingUtils.listSorting(placinglist);
        //设置适配器
        MyAdapter myAdapter = new MyAdapter(newPlacinglist);
        mIdPalcingListview.setAdapter(myAdapter);

    }

    private class MyAdapter extends BaseAdapter {
        List<PlacingBean> newPlacinglist;

        public MyAdapter(List<PlacingBean> newPlacinglist) {
            this.newPlacinglist = newPlacinglist;
        }

        @Override
        public int getCount() {
            return newPlacinglist.size();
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
            // A fresh row is inflated per call, ignoring convertView, so mContext must already be
            // non-null.
            View view = View.inflate(mContext, R.layout.item_listview_placing, null);
            PlacingBean placingBean = newPlacinglist.get(position);
            TextView id_placing_goods = view.findViewById(R.id.id_placing_goods);
            TextView id_placing_num = view.findViewById(R.id.id_placing_num);
            TextView id_placing_placing = view.findViewById(R.id.id_placing_placing);

            String goods = placingBean.getGoods();
            // The number is shown exactly as the stored string, without parsing or formatting.
            String num = placingBean.getNum();

            id_placing_goods.setText(goods);
            id_placing_num.setText(num);
            // Place is position plus one, so the first sorted row shows 1 and the fourth shows 4.
            id_placing_placing.setText((position + 1)+"");


            return view;
        }
    }

}
