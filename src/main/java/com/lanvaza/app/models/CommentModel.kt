/*
 * Mutable pair of name and comment text, with data class equality and copy.
 */
package com.lanvaza.app.models

data class CommentModel(
    var name: String,
    var comment: String
)
