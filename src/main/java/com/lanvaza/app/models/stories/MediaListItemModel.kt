/*
 * Media item with paths and type; isSelected defaults to true when omitted.
 */
package com.lanvaza.app.models.stories

data class MediaListItemModel(
    var mediaPath: String?,
    var thumbPath: String?,
    var mediaType: String,
    var isSelected : Boolean = true
)
