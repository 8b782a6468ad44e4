/*
 * Fills an IncomeFragment's tab strip, pager and pay row from its layout, and sends taps on the
 * pay row to onViewClicked; unbind clears all three fields.
 */
package com.syvolin.business.Fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.business.R;

public class IncomeFragment$$ViewBinder<T extends IncomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
    target.mIdViewpager = finder.castView(finder.findRequiredView(source, R.id.id_viewpager, "field 'mIdViewpager'"), R.id.id_viewpager, "field 'mIdViewpager'");
    View view;
    // The single view found here both fills mIdPay and receives the click listener.
    view = finder.findRequiredView(source, R.id.id_pay, "field 'mIdPay' and method 'onViewClicked'");
    target.mIdPay = finder.castView(view, R.id.id_pay, "field 'mIdPay'");
    // The debouncing listener collapses rapid repeat taps into one onViewClicked call, so a double
    // tap opens TestActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.mIdViewpager = null;
    target.mIdPay = null;
  }
}
