/*
 * Gates entry to the app on a stored agreement flag. onCreate reads the flag through SPUtils; if
 * it is not set, a dialog that cannot be cancelled offers the service and privacy texts, an agree
 * button and a quit button. Once the user agrees, or on any later launch where the flag is already
 * set, jumpMain initialises MyApp, shows an ad and then opens NewMainActivity. The intent field is
 * shared by all handlers and holds only the last Intent built.
 */
package com.syvolin.business.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syvolin.business.AD.ADSDK;
import com.syvolin.business.AD.MyApp;
import com.syvolin.business.R;
import com.syvolin.business.Utils.SPUtils;
import com.youyi.yyviewsdklibrary.YYSDK;

public class SplashActivity extends AppCompatActivity {

    private Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // False means the user has not agreed yet. The flag is saved only from the agree handler.
        boolean res = SPUtils.getBooleanData(this);
        if(!res){
            showDialog();
        }else {
            jumpMain();
        }

    }

    private void jumpMain(){

        // jumpMain runs only after the flag is true, so MyApp initialisation never happens before
        // the user agrees.
        MyApp.getInstance().init();
        // The callback ignores res, so navigation goes ahead whatever the ad outcome; finish
        // removes the splash from the back stack.
        ADSDK.getInstance().showAD(this, true, new ADSDK.OnADFinishListener() {
            @Override
            public void result(boolean res) {
                //跳转到主页面
                intent = new Intent(SplashActivity.this,NewMainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void showDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Because the dialog cannot be cancelled, back presses and outside taps do not dismiss it;
        // only agree or quit leave it.
        dialog.setCancelable(false);
        TextView mIdServer = view.findViewById(R.id.id_server);
        TextView mIdPrivate = view.findViewById(R.id.id_private);
        TextView mIdAgreement = view.findViewById(R.id.id_agreement);
        TextView mIdQuit = view.findViewById(R.id.id_quit);
        final CheckBox mIdRadiobutton = view.findViewById(R.id.id_radiobutton);
        mIdServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(SplashActivity.this, WebViewActivity.class);
                intent.putExtra("title", "《服务协议》");
                intent.putExtra("url", "file:///android_asset/server.html");
                startActivity(intent);
            }
        });

        mIdPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(SplashActivity.this, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                // The privacy page is loaded remotely, with its path built from ADSDK.appFlag,
                // while the service agreement above comes from a bundled asset.
                intent.putExtra("url","https://www.appvendor.example/download/" + ADSDK.appFlag + "/private.html");
                startActivity(intent);
            }
        });

        mIdAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox must be ticked before anything happens. The flag is stored before
                // jumpMain, so the next launch skips the dialog; without the tick, an error toast
                // appears and the dialog stays open.
                if(mIdRadiobutton.isChecked()){
                    SPUtils.setBooleanData(SplashActivity.this,true);
                    dialog.dismiss();
                    //跳转到主页面
                    jumpMain();
                }else {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请先阅读并勾选《服务协议》和《隐私政策》");
                }
            }
        });

        mIdQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the whole process with status 0 without storing the flag, so the dialog
                // appears again on the next launch.
                System.exit(0);
            }
        });

        dialog.show();
    }
}
