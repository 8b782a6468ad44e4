/*
 * Connects a ShopFragment to its layout. bind finds six clickable views and a version label and
 * stores each in the matching field. Each of the six gets a debouncing listener that passes the
 * clicked view to onViewClicked, where the view's id selects the action. unbind sets all seven
 * fields back to null.
 */
package com.syvolin.business.Fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.business.R;

public class ShopFragment$$ViewBinder<T extends ShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached before the next lookup
    // reassigns it; the listeners themselves use their argument p0, not this local.
    View view;
    // findRequiredView fails if the layout lacks this id, and the quoted text names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.id_my_feedback, "field 'mIdMyFeedback' and method 'onViewClicked'");
    target.mIdMyFeedback = finder.castView(view, R.id.id_my_feedback, "field 'mIdMyFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Passing the clicked view lets one handler serve all six views by switching on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_my_edition, "field 'mIdMyEdition' and method 'onViewClicked'");
    target.mIdMyEdition = finder.castView(view, R.id.id_my_edition, "field 'mIdMyEdition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_my_agreement, "field 'mIdMyAgreement' and method 'onViewClicked'");
    target.mIdMyAgreement = finder.castView(view, R.id.id_my_agreement, "field 'mIdMyAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_my_secret, "field 'mIdMySecret' and method 'onViewClicked'");
    target.mIdMySecret = finder.castView(view, R.id.id_my_secret, "field 'mIdMySecret'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_my_share, "field 'mIdMyShare' and method 'onViewClicked'");
    target.mIdMyShare = finder.castView(view, R.id.id_my_share, "field 'mIdMyShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_my_quit, "field 'mIdMyQuit' and method 'onViewClicked'");
    target.mIdMyQuit = finder.castView(view, R.id.id_my_quit, "field 'mIdMyQuit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version label gets no listener; onCreateView fills in its text.
    target.mIdVersion = finder.castView(finder.findRequiredView(source, R.id.id_version, "field 'mIdVersion'"), R.id.id_version, "field 'mIdVersion'");
  }

  /**
   * Nulling all seven fields releases the old view tree, and reading them before the next bind
   * gives null.
   */
  @Override public void unbind(T target) {
    target.mIdMyFeedback = null;
    target.mIdMyEdition = null;
    target.mIdMyAgreement = null;
    target.mIdMySecret = null;
    target.mIdMyShare = null;
    target.mIdMyQuit = null;
    target.mIdVersion = null;
  }
}
