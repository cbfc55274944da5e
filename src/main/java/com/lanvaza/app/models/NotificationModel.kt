/*
 * Holds a notification's title, date and time, all kept as strings.
 */
package com.lanvaza.app.models

data class NotificationModel(
    var title: String,
    var date: String,
    var time: String
)
