/*
 * Screen for entering or editing an expense record with a time, title, event and amount. onCreate
 * either stamps a new record with the current time or, when the launching intent carries a time
 * string, loads that record through OutBeanSqlUtil and fills the fields. The add button validates
 * the values and builds an OutBean that reuses the loaded record's id when there is one. It then
 * hands the bean to OutBeanSqlUtil.add and closes the screen. The time and OldOutBean fields carry
 * state from onCreate to the save step.
 */
package com.syvolin.business;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.business.Bean.OutBean;
import com.syvolin.business.Bean.OutBeanSqlUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OutActivity extends AppCompatActivity {

    @Bind(R.id.id_time)
    EditText mIdTime;
    @Bind(R.id.id_edit_focus1)
    RelativeLayout mIdEditFocus1;
    @Bind(R.id.id_event)
    EditText mIdEvent;
    @Bind(R.id.id_edit_focus2)
    RelativeLayout mIdEditFocus2;
    @Bind(R.id.id_money)
    EditText mIdMoney;
    @Bind(R.id.id_edit_focus3)
    RelativeLayout mIdEditFocus3;
    @Bind(R.id.id_add)
    Button mIdAdd;
    @Bind(R.id.id_title)
    EditText mIdTitle;
    /**
     * The time saved with the record. It is set once in onCreate and is not read back from
     * mIdTime, so editing that field does not change the saved time.
     */
    private String time;
    private String oldTime;
    /**
     * The record loaded for editing. It stays null for a new entry, which is how the save step
     * chooses between a null id and the existing one.
     */
    private OutBean OldOutBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out);
        ButterKnife.bind(this);
        oldTime = getIntent().getStringExtra("time");
        // An absent or empty "time" extra means a new entry.
        if(TextUtils.isEmpty(oldTime)){
            Date date = new Date();
            long time1 = date.getTime();

            // Formats the current moment to second precision in the default locale. This one
            // string becomes both the shown time and the saved time.
            SimpleDateFormat sdf1= new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.getDefault());
            time = sdf1.format(time1);
            mIdTime.setText(time);
        }else{
            // The time string is the lookup key here. Saving keeps it and the record's id.
            OldOutBean = OutBeanSqlUtil.getInstance().searchOne(oldTime);
            time = oldTime;
            mIdTime.setText(OldOutBean.getTime());
            mIdTitle.setText(OldOutBean.getTitle());
            mIdEvent.setText(OldOutBean.getEvent());
            mIdMoney.setText(OldOutBean.getMoney());
        }
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.id_edit_focus1, R.id.id_edit_focus2, R.id.id_edit_focus3, R.id.id_add})
    public void onViewClicked(View view) {
        // The three focus rows move keyboard focus to the edit text they wrap, so tapping anywhere
        // on a row selects its field.
        switch (view.getId()) {
            case R.id.id_edit_focus1:
                mIdTime.requestFocus();
                break;
            case R.id.id_edit_focus2:
                mIdEvent.requestFocus();
                break;
            case R.id.id_edit_focus3:
                mIdMoney.requestFocus();
                break;
            case R.id.id_add:
                String Event = mIdEvent.getText().toString();
                String Money = mIdMoney.getText().toString();
                String Title = mIdTitle.getText().toString();

                // Checks run in the order time, title, event, amount. The first empty value shows
                // a prompt and returns without saving. Whitespace-only text passes, since isEmpty
                // only tests for null or zero length.
                if (TextUtils.isEmpty(time)) {
                    Toast.makeText(this, "请输入时间", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(Title)) {
                    Toast.makeText(this, "请输入项目标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(Event)) {
                    Toast.makeText(this, "请输入项目内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The amount is kept as the entered text; no numeric check is made before saving.
                if (TextUtils.isEmpty(Money)) {
                    Toast.makeText(this, "请输入支出金额", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A new entry passes a null id; an opened one keeps its id and is updated in place.
                // The record is found again by its time string, as in onCreate.
                OutBean outBean = new OutBean(OldOutBean == null ? null : OldOutBean.getId(), time, Title, Event,Money);
                OutBeanSqlUtil.getInstance().add(outBean);
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                // finish closes the screen right after the save call returns.
                finish();
                break;
        }
    }
}
