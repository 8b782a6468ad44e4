/*
 * Assigns CustomizeFragment's annotated fields from the views in its inflated layout and sends
 * clicks on the start, end and search views to onViewClicked. bind looks up each required view by
 * id and casts it to the field's type. unbind later sets those same six fields to null, so the
 * fragment keeps no views once its view is gone.
 */
package com.syvolin.business.FragmentIncome;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.business.R;

public class CustomizeFragment$$ViewBinder<T extends CustomizeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The start, end and search views each get a DebouncingOnClickListener that passes on the
    // clicked view, so onViewClicked tells them apart by id.
    view = finder.findRequiredView(source, R.id.id_start, "field 'mIdStart' and method 'onViewClicked'");
    target.mIdStart = finder.castView(view, R.id.id_start, "field 'mIdStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_end, "field 'mIdEnd' and method 'onViewClicked'");
    target.mIdEnd = finder.castView(view, R.id.id_end, "field 'mIdEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, count and total views are only assigned; none of them gets a listener.
    target.mIdMonthListview = finder.castView(finder.findRequiredView(source, R.id.id_month_listview, "field 'mIdMonthListview'"), R.id.id_month_listview, "field 'mIdMonthListview'");
    view = finder.findRequiredView(source, R.id.id_search, "field 'mIdSearch' and method 'onViewClicked'");
    target.mIdSearch = finder.castView(view, R.id.id_search, "field 'mIdSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIdNum = finder.castView(finder.findRequiredView(source, R.id.id_num, "field 'mIdNum'"), R.id.id_num, "field 'mIdNum'");
    target.mIdAdd = finder.castView(finder.findRequiredView(source, R.id.id_add, "field 'mIdAdd'"), R.id.id_add, "field 'mIdAdd'");
  }

  /**
   * ButterKnife.unbind calls this from the fragment's onDestroyView; it nulls every field that
   * bind assigned.
   */
  @Override public void unbind(T target) {
    target.mIdStart = null;
    target.mIdEnd = null;
    target.mIdMonthListview = null;
    target.mIdSearch = null;
    target.mIdNum = null;
    target.mIdAdd = null;
  }
}
