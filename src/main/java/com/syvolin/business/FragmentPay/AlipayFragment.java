/*
 * Shows one payment code by filling the shared pay-code layout with the pay_alipay drawable and
 * the Alipay caption.
 */
package com.syvolin.business.FragmentPay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvolin.business.R;

// 支付宝支付：显示收款码
@SuppressLint("ValidFragment")
public class AlipayFragment extends Fragment {

    /**
     * The Context argument is neither kept nor used.
     */
    public AlipayFragment(Context context) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_pay_code, container, false);
        ((ImageView) view.findViewById(R.id.id_code_img)).setImageResource(R.drawable.pay_alipay);
        ((TextView) view.findViewById(R.id.id_code_name)).setText("支付宝收款码");
        return view;
    }
}
