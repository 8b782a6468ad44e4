/*
 * Connects OutActivity's view fields and click handler to its inflated layout. bind looks up each
 * view by id and casts it into the matching field of the target. For the three focus rows and the
 * add button, it also attaches a click listener that passes the clicked view to onViewClicked.
 * unbind clears the same eight fields. bind must run after the layout is set, because every lookup
 * is required.
 */
package com.syvolin.business;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OutActivity$$ViewBinder<T extends OutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from source, so
    // a layout lacking any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.id_time, "field 'mIdTime'");
    target.mIdTime = finder.castView(view, R.id.id_time, "field 'mIdTime'");
    view = finder.findRequiredView(source, R.id.id_edit_focus1, "field 'mIdEditFocus1' and method 'onViewClicked'");
    target.mIdEditFocus1 = finder.castView(view, R.id.id_edit_focus1, "field 'mIdEditFocus1'");
    // The debouncing listener drops rapid repeat clicks. Each of the four listeners passes its
    // view on, so onViewClicked can tell them apart by switching on the id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_event, "field 'mIdEvent'");
    target.mIdEvent = finder.castView(view, R.id.id_event, "field 'mIdEvent'");
    view = finder.findRequiredView(source, R.id.id_edit_focus2, "field 'mIdEditFocus2' and method 'onViewClicked'");
    target.mIdEditFocus2 = finder.castView(view, R.id.id_edit_focus2, "field 'mIdEditFocus2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_money, "field 'mIdMoney'");
    target.mIdMoney = finder.castView(view, R.id.id_money, "field 'mIdMoney'");
    view = finder.findRequiredView(source, R.id.id_edit_focus3, "field 'mIdEditFocus3' and method 'onViewClicked'");
    target.mIdEditFocus3 = finder.castView(view, R.id.id_edit_focus3, "field 'mIdEditFocus3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_add, "field 'mIdAdd' and method 'onViewClicked'");
    target.mIdAdd = finder.castView(view, R.id.id_add, "field 'mIdAdd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_title, "field 'mIdTitle'");
    target.mIdTitle = finder.castView(view, R.id.id_title, "field 'mIdTitle'");
  }

  /**
   * Nulls all eight bound fields so the activity no longer references its views. Listeners set on
   * the views themselves are not removed here.
   */
  @Override public void unbind(T target) {
    target.mIdTime = null;
    target.mIdEditFocus1 = null;
    target.mIdEvent = null;
    target.mIdEditFocus2 = null;
    target.mIdMoney = null;
    target.mIdEditFocus3 = null;
    target.mIdAdd = null;
    target.mIdTitle = null;
  }
}
