/*
 * Mutable data holder that pairs a display name with an integer cpValue.
 */
package com.lanvaza.app.models

data class ProfileModel(
    var name: String,
    var cpValue: Int
)
