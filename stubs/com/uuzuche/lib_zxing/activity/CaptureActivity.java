// Device stand-in for the zxing camera scanner (not served): the code is typed in place of the
// camera and returned as a scan result; an empty entry returns a failed scan.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText code = new EditText(this);
        code.setHint("输入条形码");
        Button done = new Button(this);
        done.setText("确定");
        layout.addView(code);
        layout.addView(done);
        setContentView(layout);
        done.setOnClickListener(v -> {
            String text = code.getText().toString();
            Intent data = new Intent().putExtra(CodeUtils.RESULT_TYPE, text.isEmpty() ? CodeUtils.RESULT_FAIL : CodeUtils.RESULT_SUCCESS);
            if (!text.isEmpty()) {
                data.putExtra(CodeUtils.RESULT_STRING, text);
            }
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
