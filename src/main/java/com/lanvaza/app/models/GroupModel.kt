/*
 * Mutable holder for a single group name, with data-class equality.
 */
package com.lanvaza.app.models

data class GroupModel(
    var groupName: String
)
