/*
 * Shows the stock table. Each onResume reloads all StockBean records from StockBeanSqlUtil into
 * the list view, one row per record, showing name, cost, in, out, stock and price as stored
 * strings. The add button opens GoodsActivity with no extras, while tapping a row opens it with
 * that row's name under the "name" extra. Fields are bound in onCreateView and released in
 * onDestroyView, so onResume relies on the binding. mContext, set by one constructor or onAttach,
 * must be non-null before rows are inflated or clicked.
 */
package com.syvolin.business.FragmentData;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.business.Bean.StockBean;
import com.syvolin.business.Bean.StockBeanSqlUtil;
import com.syvolin.business.GoodsActivity;
import com.syvolin.business.R;

import java.util.List;

/**
 * 库存
 */
@SuppressLint("ValidFragment")
public class StockFragment extends Fragment {
    @Bind(R.id.id_stock_add)
    Button mIdStockAdd;
    @Bind(R.id.id_stock_listview)
    ListView mIdStockListview;
    private Activity mActivity;
    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock, null);
        // Sets mIdStockListview and mIdStockAdd and attaches the add listener through
        // StockFragment$$ViewBinder; onResume needs the list view bound.
        ButterKnife.bind(this, view);

        return view;
    }

    @SuppressLint("ValidFragment")
    public StockFragment() {
    }

    /**
     * This constructor and onAttach set mContext. Row inflation and both click handlers use it.
     */
    @SuppressLint("ValidFragment")
    public StockFragment(Context context) {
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
        // Nulls both bound fields once the view hierarchy is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-querying on every resume lets records changed while GoodsActivity was in front show
        // up on return.
        List<StockBean> StockBeanListSize = StockBeanSqlUtil.getInstance().searchAll();
        StockAdapter stockadapter = new StockAdapter(StockBeanListSize);
        mIdStockListview.setAdapter(stockadapter);
    }

    private class StockAdapter extends BaseAdapter {
        /**
         * Holds the list from the latest onResume query; a new adapter replaces it on each resume.
         */
        List<StockBean> StockBeanList;

        public StockAdapter(List<StockBean> StockBeanList) {
            this.StockBeanList = StockBeanList;
        }

        @Override
        public int getCount() {
            return StockBeanList.size();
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

            // Every call inflates a new row and ignores convertView; inflation needs a non-null
            // mContext.
            View view = View.inflate(mContext, R.layout.item_listview_stock, null);
            // Declared final so the row's click listener can read this record's name when tapped.
            final StockBean StockBean = StockBeanList.get(position);
            TextView goods = view.findViewById(R.id.id_goods);
            TextView cost = view.findViewById(R.id.id_cost);
            TextView in = view.findViewById(R.id.id_in);
            TextView out = view.findViewById(R.id.id_out);
            TextView stock = view.findViewById(R.id.id_stock);
            // Six text views, each filled from the matching getter below without any conversion.
            TextView price = view.findViewById(R.id.id_price);

            String name1 = StockBean.getName();
            String cost1 = StockBean.getCost();
            String in1 = StockBean.getIn();
            String out1 = StockBean.getOut();
            String stock1 = StockBean.getStock();
            String price1 = StockBean.getPrice();

            goods.setText(name1);
            cost.setText(cost1);
            in.setText(in1);
            out.setText(out1);
            stock.setText(stock1);
            price.setText(price1);
            //添加监听
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GoodsActivity.class);
                    // The "name" extra is what separates a row tap from the add button, which
                    // starts GoodsActivity without it.
                    intent.putExtra("name", StockBean.getName());
                    startActivity(intent);

                }
            });

            return view;
        }
    }

    @OnClick(R.id.id_stock_add)
    public void onViewClicked() {
        // The class is set through setClass on an empty Intent, the same target a row tap uses but
        // with no extras.
        Intent intent = new Intent();
        intent.setClass(mContext, GoodsActivity.class);
        startActivity(intent);

    }
}
