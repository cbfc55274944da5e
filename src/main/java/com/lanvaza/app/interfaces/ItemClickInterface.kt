/*
 * Callback receiving the clicked view, its position and an optional object.
 */
package com.lanvaza.app.interfaces

import android.view.View

interface ItemClickInterface {
    fun onItemClick(view: View, position: Int, obj: Any?)
}
