package com.fenghuajueli.libbasecoreui.recycler

import android.view.View

/**
 * Stand-in for the vendor's libbasecoreui view helpers (not served by any registry): show makes the
 * view VISIBLE, hide makes it GONE.
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
