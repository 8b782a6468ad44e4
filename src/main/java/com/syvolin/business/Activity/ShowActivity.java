/*
 * Shows one month's account records as a list, where tapping a row opens its details and each row
 * can be deleted. onCreate wires the title bar's back button, then reads the static
 * SPUtils.accountBeanList, which must already be filled before this activity starts. An empty list
 * only raises a warning toast and sets no adapter. MyAdapter keeps that same list reference rather
 * than a copy, so a confirmed delete removes the record from the database through
 * AccountBeanSqlUtil, from the shared static list and from the screen.
 */
package com.syvolin.business.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.business.Bean.sql.AccountBean;
import com.syvolin.business.Bean.sql.AccountBeanSqlUtil;
import com.syvolin.business.R;
import com.syvolin.business.Utils.SPUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.List;

public class ShowActivity extends AppCompatActivity {


    TitleBarView mIdTitle;
    ListView mIdListview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
       initView();
       // Only the back action does anything; the menu and title callbacks are empty even though
       // the menu icon is shown.
       mIdTitle.setOnItemClickListener(new TitleBarView.onItemClickListener() {
           @Override
           public void onBackClick(View view) {
               ShowActivity.this.finish();
           }

           @Override
           public void onMenuClick(View view) {

           }

           @Override
           public void onTitleClick(View view) {

           }
       });
        mIdTitle.showIvMenu(true);
        List<AccountBean> accountBeanList = SPUtils.accountBeanList;
        // The list is not null-checked, so SPUtils.accountBeanList must be non-null by the time
        // this runs.
        if(accountBeanList.size() == 0){
            YYSDK.toast(YYSDK.YToastEnum.warn ,"抱歉，您该月没有记录！");
        }else {
            // The title is taken from the first record only: the first eight characters of its
            // saveTime plus the bill suffix. A saveTime shorter than eight characters makes
            // substring throw StringIndexOutOfBoundsException.
            String saveTime = accountBeanList.get(0).saveTime;
            String dateStr = saveTime.substring(0,8) + "账单";
            mIdTitle.setTitle(dateStr);
            MyAdapter myAdapter = new MyAdapter(accountBeanList);
            mIdListview.setAdapter(myAdapter);
        }
    }

    private void initView() {
        mIdTitle = findViewById(R.id.id_title);
        mIdListview = findViewById(R.id.id_listview);
    }

    /**
     * Adapter over the list it is given; getCount reads the live size, so removals show up after
     * notifyDataSetChanged.
     */
    private class MyAdapter extends BaseAdapter{

        List<AccountBean> accountBeanList;
        public MyAdapter(List<AccountBean> accountBeanList) {
            this.accountBeanList = accountBeanList;
        }

        @Override
        public int getCount() {
            return accountBeanList.size();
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
            // Each call inflates a new row and ignores convertView, so the listeners below always
            // capture the record at this position.
            View view = View.inflate(ShowActivity.this,R.layout.item_show,null);
            AccountBean accountBean = accountBeanList.get(position);
            TextView mIdTime = view.findViewById(R.id.id_time);
            TextView mIdMoney = view.findViewById(R.id.id_money);
            View mIdDel = view.findViewById(R.id.id_del);
            String Time = accountBean.getSaveTime();
            String money = accountBean.getMoney();
            String Type = accountBean.getType();
            // A record whose type equals the income label shows its amount unsigned in a fixed
            // color. Every other type, including unexpected ones, gets a leading minus and red
            // text. A null type throws NullPointerException here.
            if(Type.equals("收入")){
                mIdMoney.setText(money);
                mIdMoney.setTextColor(0xFF014FBA);
            }else{
                mIdMoney.setText("-" +money);
                mIdMoney.setTextColor(Color.RED);
            }
            mIdTime.setText(Time);
            // Tapping the row opens NotesActivity, passing the record's time, shop name and type
            // as extras under the keys "time", "shopName" and "Type".
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ShowActivity.this,NotesActivity.class);
                    intent.putExtra("time",Time);
                    intent.putExtra("shopName",accountBean.shopName);
                    intent.putExtra("Type",Type);
                    startActivity(intent);
                }
            });
            mIdDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation with an empty title; only the confirm callback acts,
                    // and cancelling leaves the record untouched.
                    YYSDK.getInstance().showSure(ShowActivity.this, "", "确定要删除这条记录吗？", "取消", "确定", false, true,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The saveTime string is passed to delByID, so the save time
                                    // serves as the record's delete key. The row leaves the list too.
                                    AccountBeanSqlUtil.getInstance().delByID(Time);
                                    // remove(Object) drops the first element equal to this record.
                                    // Because the list is shared with SPUtils.accountBeanList,
                                    // that static list shrinks too; notifyDataSetChanged then
                                    // redraws with the new count.
                                    accountBeanList.remove(accountBean);
                                    notifyDataSetChanged();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            });
                }
            });
            return view;
        }
    }
}
