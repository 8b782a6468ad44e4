/*
 * Builds a tabbed screen with three child pages. onAttach records the activity as the context.
 * onCreateView inflates and binds the layout, then setPager builds the child fragments and their
 * titles and links the pager to the tab strip. A private adapter serves pages and titles from two
 * parallel lists by the same index. onDestroyView unbinds the views, and the next onCreateView
 * builds fresh lists.
 */
package com.syvolin.business.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvolin.business.FragmentData.ExpendFragment;
import com.syvolin.business.FragmentData.PlacingFragment;
import com.syvolin.business.FragmentData.StockFragment;
import com.syvolin.business.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class DataFragment extends Fragment {

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.id_viewpager)
    ViewPager mIdViewpager;
    /**
     * Entry i is the tab label for fragment i in mFragmentList, so the two lists must keep the
     * same order and size.
     */
    private List<String> mTitleList;
    private List<Fragment> mFragmentList;
    private StockFragment mStockFragment;
    private PlacingFragment mPlacingFragment;
    private ExpendFragment mExpendFragment;
    private Activity mActivity;
    private Context mContext;

    public DataFragment() {
        super();
    }

    /**
     * mContext is set here and again in onAttach, so the three child pages get it either way.
     */
    public DataFragment(Context context) {
        mContext = context;
    }

    // 初始化UI的地方，相当于onCreat方法
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the XML root are not applied.
        View view = inflater.inflate(R.layout.fragment_data, null);
        ButterKnife.bind(this, view);
        // setPager reads mTabLayout and mIdViewpager, so it must run after bind has filled them.
        setPager();
        return view;
    }

    private void setPager() {
        Log.d("ContentValues", "setPager");
        mFragmentList = new ArrayList<>();
        // By this point onAttach has already set mContext to the host activity.
        mStockFragment = new StockFragment(mContext);
        mPlacingFragment = new PlacingFragment(mContext);
        mExpendFragment = new ExpendFragment(mContext);
        mFragmentList.add(mStockFragment);
        mFragmentList.add(mPlacingFragment);
        mFragmentList.add(mExpendFragment);

        mTitleList = new ArrayList<>();
        mTitleList.add("仓库管理");
        mTitleList.add("销量排行");
        mTitleList.add("支出明细");

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        MyPagerAdpater adpater = new MyPagerAdpater(getChildFragmentManager());
        mIdViewpager.setAdapter(adpater);
        // With three pages, a limit of 3 keeps every page retained on either side of the current
        // one, so switching tabs does not rebuild them.
        mIdViewpager.setOffscreenPageLimit(mFragmentList.size());
        // This runs after setAdapter, so the strip creates one tab per page, each labelled from
        // getPageTitle.
        mTabLayout.setupWithViewPager(mIdViewpager);
        // Normal and selected text share one color, so text color does not mark the selected tab.
        mTabLayout.setTabTextColors(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorAccent));
        // All three callbacks are empty; setupWithViewPager alone keeps the tabs in step with the
        // pager.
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
            // Returns the instance built in setPager, for positions 0 to getCount() - 1.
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
         * Left empty so the superclass does not detach pages that leave the offscreen range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields stay null from here until the next onCreateView binds them again.
        ButterKnife.unbind(this);
    }

    /**
     * Returns the activity stored by onAttach, or null before the first attach.
     */
    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);
        this.mActivity = mActivity;
        // A fragment the system recreates comes through the no-argument constructor.
        mContext = mActivity;
    }

}
