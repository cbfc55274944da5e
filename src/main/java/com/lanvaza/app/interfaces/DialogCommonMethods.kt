/*
 * Contract with two no-argument hooks, initialise and setActionListener.
 */
package com.lanvaza.app.interfaces

interface DialogCommonMethods {
    fun initialise()
    fun setActionListener()

}
