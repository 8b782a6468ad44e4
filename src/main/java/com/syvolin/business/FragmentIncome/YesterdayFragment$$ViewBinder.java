/*
 * Fills and clears the four view fields of a YesterdayFragment. bind finds each view by id in
 * source and casts it to the field's type, and unbind nulls every field so no view is kept after
 * the fragment's view is destroyed.
 */
package com.syvolin.business.FragmentIncome;

import android.view.View;

import butterknife.ButterKnife;

import com.syvolin.business.R;

public class YesterdayFragment$$ViewBinder<T extends YesterdayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_date, "field 'mIdDate'");
    target.mIdDate = finder.castView(view, R.id.id_date, "field 'mIdDate'");
    view = finder.findRequiredView(source, R.id.id_today_listview, "field 'mIdTodayListview'");
    target.mIdTodayListview = finder.castView(view, R.id.id_today_listview, "field 'mIdTodayListview'");
    view = finder.findRequiredView(source, R.id.id_num, "field 'mIdNum'");
    target.mIdNum = finder.castView(view, R.id.id_num, "field 'mIdNum'");
    view = finder.findRequiredView(source, R.id.id_add, "field 'mIdAdd'");
    target.mIdAdd = finder.castView(view, R.id.id_add, "field 'mIdAdd'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView, and the fields stay null until the next
   * bind.
   */
  @Override
  public void unbind(T target) {
    target.mIdDate = null;
    target.mIdTodayListview = null;
    target.mIdNum = null;
    target.mIdAdd = null;
  }
}
