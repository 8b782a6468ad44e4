/*
 * Binds the PlacingFragment's single required list view into mIdPalcingListview; unbind sets it
 * back to null, and no listeners are attached.
 */
package com.syvolin.business.FragmentData;

import butterknife.ButterKnife;

import com.syvolin.business.R;

public class PlacingFragment$$ViewBinder<T extends PlacingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mIdPalcingListview = finder.castView(finder.findRequiredView(source, R.id.id_palcing_listview, "field 'mIdPalcingListview'"), R.id.id_palcing_listview, "field 'mIdPalcingListview'");
  }

  @Override
  public void unbind(T target) {
    target.mIdPalcingListview = null;
  }
}
