/*
 * Binds PayPictureActivity's done button, tab strip and pager from the layout by id. The done
 * button gets a debounced click listener that calls the no-argument onViewClicked, ignoring which
 * view was clicked. unbind clears the three fields.
 */
package com.syvolin.business;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PayPictureActivity$$ViewBinder<T extends PayPictureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so binding fails with the quoted description if any of these ids is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.id_done, "field 'mIdDone' and method 'onViewClicked'");
    target.mIdDone = finder.castView(view, R.id.id_done, "field 'mIdDone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.id_viewpager, "field 'mIdViewpager'");
    target.mIdViewpager = finder.castView(view, R.id.id_viewpager, "field 'mIdViewpager'");
  }

  @Override public void unbind(T target) {
    target.mIdDone = null;
    target.mTabLayout = null;
    target.mIdViewpager = null;
  }
}
