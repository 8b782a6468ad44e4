// Stand-in for the maker's view library (not served): a title bar with a back image, a title and
// a menu image, each reporting its taps.
package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarView extends LinearLayout {
    private final ImageView mIvBack;
    private final TextView mTvTitle;
    private final ImageView mIvMenu;
    private onItemClickListener mListener;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mIvBack = new ImageView(context);
        mIvBack.setImageResource(android.R.drawable.ic_menu_revert);
        mTvTitle = new TextView(context);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setTextSize(18);
        mIvMenu = new ImageView(context);
        mIvMenu.setImageResource(android.R.drawable.ic_menu_more);
        addView(mIvBack);
        addView(mTvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mIvMenu);
        mIvBack.setOnClickListener(v -> {
            if (mListener != null) mListener.onBackClick(v);
        });
        mTvTitle.setOnClickListener(v -> {
            if (mListener != null) mListener.onTitleClick(v);
        });
        mIvMenu.setOnClickListener(v -> {
            if (mListener != null) mListener.onMenuClick(v);
        });
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setImgBack(int resId) {
        mIvBack.setImageResource(resId);
    }

    public void showIvMenu(boolean show) {
        mIvMenu.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public interface onItemClickListener {
        void onBackClick(android.view.View v);

        void onMenuClick(android.view.View v);

        void onTitleClick(android.view.View v);
    }
}
