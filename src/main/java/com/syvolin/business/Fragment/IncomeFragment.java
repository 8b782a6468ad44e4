/*
 * Shows a screen of four tabbed child pages, gated by a consent dialog. onAttach records the
 * activity as mContext. onCreateView binds the views and reads a flag through SPUtils; while that
 * flag is false it shows a dialog that cannot be cancelled, whose agree button stores true.
 * setPager then links the four children and their titles to the pager and tab strip. The dialog's
 * links and the pay row open other activities using intents built from mContext. onDestroyView
 * unbinds the views and dismisses any dialog held in mDialog.
 */
package com.syvolin.business.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.business.Activity.WebViewActivity;
import com.syvolin.business.FragmentIncome.CustomizeFragment;
import com.syvolin.business.FragmentIncome.MonthFragment;
import com.syvolin.business.FragmentIncome.TodayFragment;
import com.syvolin.business.FragmentIncome.YesterdayFragment;
import com.syvolin.business.R;
import com.syvolin.business.TestActivity;
import com.syvolin.business.Utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

// 收入
@SuppressLint("ValidFragment")
public class IncomeFragment extends Fragment {

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.id_viewpager)
    ViewPager mIdViewpager;
    private Activity mActivity;
    private Context mContext;
    private String mImgPath;
    private TodayFragment mTodayFragment;
    private YesterdayFragment mYesterdayFragment;
    private MonthFragment mMonthFragment;
    private CustomizeFragment mCustomizeFragment;
    /**
     * Entry i is the tab label for fragment i in mFragmentList, so both lists keep the same order
     * and the same size, four here.
     */
    private List<String> mTitleList;
    private List<Fragment> mFragmentList;

    public IncomeFragment() {
        super();
    }

    /**
     * mContext is set here and again in onAttach. The four child pages and the agreement dialog
     * all use this value.
     */
    public IncomeFragment(Context context) {
        mContext = context;
    }

    public Activity getMyActivity() {
        return mActivity;
    }

    private static final String TAG = "IncomeFragment";

    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);
        this.mActivity = mActivity;
        // A fragment the system recreates comes through the no-argument constructor.
        mContext = mActivity;
    }

    // 初始化UI的地方，相当于onCreat方法
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_income, null);
        ButterKnife.bind(this, view);
        // The agree button writes this same flag as true, so false means no agreement has been
        // stored yet.
        booleanData = SPUtils.getBooleanData(mContext);
        if (!booleanData){
            // The pages are still built behind the dialog, which stays on top until the user
            // agrees or quits.
            showDialog();
        }
        setPager();
        return view;
    }

    /**
     * Shared by the dialog's two link listeners; each click replaces it with a new intent before
     * starting the activity.
     */
    private Intent intent;
    /**
     * Holds the value read in onCreateView; it is not updated when the user agrees.
     */
    private boolean booleanData;

    private void setPager() {
        Log.d(TAG, "setPager");
        mFragmentList = new ArrayList<>();
        // All four children receive mContext, which onAttach has already set to the activity.
        mTodayFragment = new TodayFragment(mContext);
        mYesterdayFragment = new YesterdayFragment(mContext);
        mMonthFragment = new MonthFragment(mContext);
        mCustomizeFragment = new CustomizeFragment(mContext);
        mFragmentList.add(mTodayFragment);
        mFragmentList.add(mYesterdayFragment);
        mFragmentList.add(mMonthFragment);
        mFragmentList.add(mCustomizeFragment);

        mTitleList = new ArrayList<>();
        mTitleList.add("今日");
        mTitleList.add("昨日");
        mTitleList.add("本月");
        mTitleList.add("自定义");

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        MyPagerAdpater adpater = new MyPagerAdpater(getChildFragmentManager());
        mIdViewpager.setAdapter(adpater);
        // With four pages, a limit of 4 keeps every page retained off screen, so tab switches do
        // not rebuild them.
        mIdViewpager.setOffscreenPageLimit(mFragmentList.size());
        // This runs after setAdapter, so the strip builds one tab per page from getPageTitle.
        mTabLayout.setupWithViewPager(mIdViewpager);
        // Both colors are the same, so the selected tab's text looks like the others.
        mTabLayout.setTabTextColors(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorAccent));
        // The callbacks are empty; setupWithViewPager already keeps the tabs and pager in step.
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

    /**
     * 设置适配器
     */
    private class MyPagerAdpater extends FragmentPagerAdapter {
        public MyPagerAdpater(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Left empty so the superclass does not detach child fragments that leave the offscreen
         * range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The agreement dialog goes with the view; the next onCreateView shows it again.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Bind({R.id.id_pay})
    RelativeLayout mIdPay;


    /**
     * Called through the binder's debouncing listener; starts TestActivity with an explicit intent
     * built from mContext.
     */
    @OnClick({R.id.id_pay})
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(mContext, TestActivity.class);
        startActivity(intent);
    }

    private String saveImgName;
    /**
     * Holds the dialog from the latest showDialog call so that onDestroyView can dismiss it; the
     * reference is kept even after the dialog closes.
     */
    private AlertDialog mDialog;

    /**
     * 显示
     */
    private void showDialog() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogView).create();
        mDialog = dialog;
        // Back presses and outside taps leave the dialog open, so while the view exists only the
        // agree or quit button closes it.
        dialog.setCancelable(false);
        TextView serverTextView = dialogView.findViewById(R.id.id_server);
        TextView privateTextView = dialogView.findViewById(R.id.id_private);
        Button agreementButton = dialogView.findViewById(R.id.id_agreement);
        Button quitButton = dialogView.findViewById(R.id.id_quit);
        // Each link opens WebViewActivity and passes a title and a bundled asset page as the
        // "title" and "url" extras.
        serverTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "《服务协议》");
                intent.putExtra("url", "file:///android_asset/server.html");
                startActivity(intent);
            }
        });
        privateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                intent.putExtra("url", "file:///android_asset/private.html");
                startActivity(intent);
            }
        });
        // 同意协议
        agreementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored before the dialog closes, so later onCreateView calls read
                // true and skip the dialog.
                SPUtils.setBooleanData(mContext, true);
                dialog.dismiss();
            }
        });
        // 退出应用
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the whole process with status 0 rather than only finishing the activity, so
                // nothing goes on without agreement.
                System.exit(0);
            }
        });
        dialog.show();
    }

}
