/*
 * Connects an ExpendFragment to its inflated layout. bind looks up three required views by id and
 * casts them into the target's fields. It also gives the add view a debouncing click listener that
 * calls onViewClicked. unbind nulls the same three fields, so the fragment keeps no views after
 * its layout is released.
 */
package com.syvolin.business.FragmentData;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.business.R;

public class ExpendFragment$$ViewBinder<T extends ExpendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source lacks the id, using the description string in the message,
    // so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.id_add, "field 'mIdAdd' and method 'onViewClicked'");
    target.mIdAdd = finder.castView(view, R.id.id_add, "field 'mIdAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });

    target.mIdExpendListview = finder.castView(finder.findRequiredView(source, R.id.id_expend_listview, "field 'mIdExpendListview'"), R.id.id_expend_listview, "field 'mIdExpendListview'");
    target.mIdSum = finder.castView(finder.findRequiredView(source, R.id.id_sum, "field 'mIdSum'"), R.id.id_sum, "field 'mIdSum'");
  }

  @Override
  public void unbind(T target) {
    target.mIdAdd = null;
    target.mIdExpendListview = null;
    target.mIdSum = null;
  }
}
