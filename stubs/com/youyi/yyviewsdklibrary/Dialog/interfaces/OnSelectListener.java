// Stand-in for the maker's view library (not served): the listener of a list or popup choice.
package com.youyi.yyviewsdklibrary.Dialog.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
