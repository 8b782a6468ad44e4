/*
 * Callback that reports a single yes-or-no outcome through isConfirm.
 */
package com.syvolin.business.Utils;

public interface OnDialogInterface {
    void result(boolean isConfirm);
}
