/*
 * Contract with two no-argument hooks, initialise and loadData.
 */
package com.lanvaza.app.interfaces

interface AppCompactImplMethod {
    fun initialise()
    fun loadData()
}
