/*
 * Wires GoodsActivity's form to its layout. bind looks up fourteen views by id, stores each in the
 * matching field of the target, and gives eight of them click listeners. Every one of those
 * listeners calls the target's onViewClicked with the clicked view. unbind clears the same
 * fourteen fields so the target no longer refers to the views. bind must run before the activity
 * touches any bound field, and the fields are null again after unbind.
 */
package com.syvolin.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GoodsActivity$$ViewBinder<T extends com.syvolin.business.GoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views; GoodsActivity passes itself through
   * ButterKnife.bind(this). target is final because the anonymous listeners below capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error carrying this description if the layout lacks the id,
    // so a renamed or removed view id shows up at bind time rather than as a null field later.
    // castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.id_goods, "field 'mIdGoods'");
    target.mIdGoods = finder.castView(view, R.id.id_goods, "field 'mIdGoods'");
    // The same looked-up view feeds both the field and the click listener, which is why the
    // description names the field and onViewClicked together.
    view = finder.findRequiredView(source, R.id.id_edit_focus1, "field 'mIdEditFocus1' and method 'onViewClicked'");
    target.mIdEditFocus1 = finder.castView(view, R.id.id_edit_focus1, "field 'mIdEditFocus1'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Each listener forwards the view itself, and onViewClicked tells the views apart only
          // by their id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_cost, "field 'mIdCost'");
    target.mIdCost = finder.castView(view, R.id.id_cost, "field 'mIdCost'");
    view = finder.findRequiredView(source, R.id.id_edit_focus2, "field 'mIdEditFocus2' and method 'onViewClicked'");
    target.mIdEditFocus2 = finder.castView(view, R.id.id_edit_focus2, "field 'mIdEditFocus2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_in, "field 'mIdIn'");
    target.mIdIn = finder.castView(view, R.id.id_in, "field 'mIdIn'");
    view = finder.findRequiredView(source, R.id.id_edit_focus3, "field 'mIdEditFocus3' and method 'onViewClicked'");
    target.mIdEditFocus3 = finder.castView(view, R.id.id_edit_focus3, "field 'mIdEditFocus3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_out, "field 'mIdOut'");
    target.mIdOut = finder.castView(view, R.id.id_out, "field 'mIdOut'");
    view = finder.findRequiredView(source, R.id.id_edit_focus4, "field 'mIdEditFocus4' and method 'onViewClicked'");
    target.mIdEditFocus4 = finder.castView(view, R.id.id_edit_focus4, "field 'mIdEditFocus4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The add button uses the same debounced listener, which keeps a quick double tap from
    // starting two saves at once.
    view = finder.findRequiredView(source, R.id.id_add, "field 'mIdAdd' and method 'onViewClicked'");
    target.mIdAdd = finder.castView(view, R.id.id_add, "field 'mIdAdd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_goodsid, "field 'mIdGoodsid'");
    target.mIdGoodsid = finder.castView(view, R.id.id_goodsid, "field 'mIdGoodsid'");
    view = finder.findRequiredView(source, R.id.id_edit_focus5, "field 'mIdEditFocus5' and method 'onViewClicked'");
    target.mIdEditFocus5 = finder.castView(view, R.id.id_edit_focus5, "field 'mIdEditFocus5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Setting a listener also makes this image view clickable, so the scan icon needs no clickable
    // setting in the layout.
    view = finder.findRequiredView(source, R.id.id_code, "field 'mIdCode' and method 'onViewClicked'");
    target.mIdCode = finder.castView(view, R.id.id_code, "field 'mIdCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_price, "field 'mIdPrice'");
    target.mIdPrice = finder.castView(view, R.id.id_price, "field 'mIdPrice'");
    view = finder.findRequiredView(source, R.id.id_edit_focus6, "field 'mIdEditFocus6' and method 'onViewClicked'");
    target.mIdEditFocus6 = finder.castView(view, R.id.id_edit_focus6, "field 'mIdEditFocus6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls each field set in bind. The listeners stay attached to the views, but no field of the
   * target still points at them.
   */
  @Override public void unbind(T target) {
    target.mIdGoods = null;
    target.mIdEditFocus1 = null;
    target.mIdCost = null;
    target.mIdEditFocus2 = null;
    target.mIdIn = null;
    target.mIdEditFocus3 = null;
    target.mIdOut = null;
    target.mIdEditFocus4 = null;
    target.mIdAdd = null;
    target.mIdGoodsid = null;
    target.mIdEditFocus5 = null;
    target.mIdCode = null;
    target.mIdPrice = null;
    target.mIdEditFocus6 = null;
  }
}
