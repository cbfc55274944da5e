/*
 * Room row for one media file in media_table, holding its path, thumbnail path, type flag and
 * upload flag.
 */
package com.lanvaza.app.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "media_table")
data class MediaEntityModel(
    @PrimaryKey(autoGenerate = true) var id : Long? = null,
    @ColumnInfo(name = "media_file_path") var mediaFilePath : String = "",
    @ColumnInfo(name = "thumb_file_path") var thumbFilePath : String = "",
    @ColumnInfo(name = "media_type_flag") var mediaTypeFlag : String = "",
    @ColumnInfo(name = "uploadedOrNot") var uploadedOrNot : Int = 0
)
