package com.fenghuajueli.libbasecoreui.listener;

/**
 * Stand-in for the vendor's libbasecoreui listener (not served by any registry):
 * the one callback that the project calls.
 */
public interface OnListClickListener<T> {
    void itemClick(int position, T data);
}
