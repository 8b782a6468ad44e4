/*
 * Assigns MonthFragment's date, list, count and total views by id from its inflated layout; unbind
 * sets the same four fields back to null. None of these views gets a click listener, so any tap
 * handling in MonthFragment comes from its list rows.
 */
package com.syvolin.business.FragmentIncome;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syvolin.business.R;

public class MonthFragment$$ViewBinder<T extends MonthFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mIdDate = finder.castView(finder.findRequiredView(source, R.id.id_date, "field 'mIdDate'"), R.id.id_date, "field 'mIdDate'");
    target.mIdTodayListview = finder.castView(finder.findRequiredView(source, R.id.id_today_listview, "field 'mIdTodayListview'"), R.id.id_today_listview, "field 'mIdTodayListview'");
    target.mIdNum = finder.castView(finder.findRequiredView(source, R.id.id_num, "field 'mIdNum'"), R.id.id_num, "field 'mIdNum'");
    target.mIdAdd = finder.castView(finder.findRequiredView(source, R.id.id_add, "field 'mIdAdd'"), R.id.id_add, "field 'mIdAdd'");
  }

  /**
   * ButterKnife.unbind calls this from MonthFragment's onDestroyView.
   */
  @Override public void unbind(T target) {
    target.mIdDate = null;
    target.mIdTodayListview = null;
    target.mIdNum = null;
    target.mIdAdd = null;
  }
}
