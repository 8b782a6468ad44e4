/*
 * Connects TestActivity's view fields to the views with matching ids and sends clicks on five of
 * those views to onViewClicked. bind must run before the activity touches any of these fields, and
 * unbind clears all eleven fields again.
 */
package com.syvolin.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, so every id below must exist in the
   * bound layout. The quoted text only names the field or method in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_test_goods, "field 'mIdTestGoods'");
    // castView converts the found View to the field's declared type, so a widget of another type
    // in the layout fails here rather than later.
    target.mIdTestGoods = finder.castView(view, R.id.id_test_goods, "field 'mIdTestGoods'");
    view = finder.findRequiredView(source, R.id.id_test_num, "field 'mIdTestNum'");
    target.mIdTestNum = finder.castView(view, R.id.id_test_num, "field 'mIdTestNum'");
    view = finder.findRequiredView(source, R.id.id_test_price, "field 'mIdTestPrice'");
    target.mIdTestPrice = finder.castView(view, R.id.id_test_price, "field 'mIdTestPrice'");
    // The description names both a field and a method because this same view also receives the
    // click listener below.
    view = finder.findRequiredView(source, R.id.id_goods_cart, "field 'mIdGoodsCart' and method 'onViewClicked'");
    target.mIdGoodsCart = finder.castView(view, R.id.id_goods_cart, "field 'mIdGoodsCart'");
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // All five click listeners call the same method, and onViewClicked tells them apart by the
      // clicked view's id.
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.id_goods_listview, "field 'mIdGoodsListview'");
    target.mIdGoodsListview = finder.castView(view, R.id.id_goods_listview, "field 'mIdGoodsListview'");
    view = finder.findRequiredView(source, R.id.id_goods_sum, "field 'mIdGoodsSum'");
    target.mIdGoodsSum = finder.castView(view, R.id.id_goods_sum, "field 'mIdGoodsSum'");
    view = finder.findRequiredView(source, R.id.di_test_done, "field 'mDiTestDone' and method 'onViewClicked'");
    target.mDiTestDone = finder.castView(view, R.id.di_test_done, "field 'mDiTestDone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.id_test_goodsid, "field 'mIdTestGoodsid'");
    target.mIdTestGoodsid = finder.castView(view, R.id.id_test_goodsid, "field 'mIdTestGoodsid'");
    view = finder.findRequiredView(source, R.id.id_code, "field 'mIdCode' and method 'onViewClicked'");
    target.mIdCode = finder.castView(view, R.id.id_code, "field 'mIdCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.id_add, "field 'mIdAdd' and method 'onViewClicked'");
    target.mIdAdd = finder.castView(view, R.id.id_add, "field 'mIdAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.id_tips, "field 'mIdTips' and method 'onViewClicked'");
    target.mIdTips = finder.castView(view, R.id.id_tips, "field 'mIdTips'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the field references are set to null; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mIdTestGoods = null;
    target.mIdTestNum = null;
    target.mIdTestPrice = null;
    target.mIdGoodsCart = null;
    target.mIdGoodsListview = null;
    target.mIdGoodsSum = null;
    target.mDiTestDone = null;
    target.mIdTestGoodsid = null;
    target.mIdCode = null;
    target.mIdAdd = null;
    target.mIdTips = null;
  }
}
