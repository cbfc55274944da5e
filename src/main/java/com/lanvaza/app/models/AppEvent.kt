package com.lanvaza.app.models

/**
 * Data is optional and may be passed as the second parameter.
 */
class AppEvent(event: String, data: Any? = null) {
    /**
     * The event name is exposed as message; data stays null unless given.
     */
    val message = event
    val data = data
}
