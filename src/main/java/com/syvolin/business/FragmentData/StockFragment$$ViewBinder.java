/*
 * Connects a StockFragment to its inflated layout. bind casts the required list view and add view
 * into their fields and gives the add view a debouncing listener that calls onViewClicked. unbind
 * nulls both fields. Each lookup uses findRequiredView, which throws with the given description if
 * the layout lacks that id.
 */
package com.syvolin.business.FragmentData;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.business.R;

public class StockFragment$$ViewBinder<T extends StockFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mIdStockListview = finder.castView(finder.findRequiredView(source, R.id.id_stock_listview, "field 'mIdStockListview'"), R.id.id_stock_listview, "field 'mIdStockListview'");
    View view;
    // The add view is looked up once and used both for the field and for the click listener.
    view = finder.findRequiredView(source, R.id.id_stock_add, "field 'mIdStockAdd' and method 'onViewClicked'");
    target.mIdStockAdd = finder.castView(view, R.id.id_stock_add, "field 'mIdStockAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIdStockListview = null;
    target.mIdStockAdd = null;
  }
}
