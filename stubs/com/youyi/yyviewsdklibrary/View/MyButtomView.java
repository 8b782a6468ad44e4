// Stand-in for the maker's view library (not served): a cancel and a sure button side by side.
package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class MyButtomView extends LinearLayout {
    private final Button mCancel;
    private final Button mSure;

    public MyButtomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCancel = new Button(context);
        mCancel.setText("取消");
        mSure = new Button(context);
        mSure.setText("确定");
        addView(mCancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mSure, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnItemClickListener(final onItemClickListener listener) {
        mCancel.setOnClickListener(listener::onCancelClick);
        mSure.setOnClickListener(listener::onSureClick);
    }

    public interface onItemClickListener {
        void onCancelClick(android.view.View view);

        void onSureClick(android.view.View view);
    }
}
