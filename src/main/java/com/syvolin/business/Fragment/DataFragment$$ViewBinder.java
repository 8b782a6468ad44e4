/*
 * Connects a DataFragment to its inflated layout. bind finds the tab strip and the pager by id and
 * casts each into the fragment's field, and unbind clears both fields.
 */
package com.syvolin.business.Fragment;

import butterknife.ButterKnife;

import com.syvolin.business.R;

public class DataFragment$$ViewBinder<T extends DataFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
    target.mIdViewpager = finder.castView(finder.findRequiredView(source, R.id.id_viewpager, "field 'mIdViewpager'"), R.id.id_viewpager, "field 'mIdViewpager'");
  }

  /**
   * Clearing both fields lets the old view tree be released while the fragment itself stays alive.
   */
  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.mIdViewpager = null;
  }
}
