/*
 * Room DAO for media_table, where uploadedOrNot holds 0 for pending and 1 for uploaded, which are
 * the defaults of the two flag queries. It inserts, lists, counts, marks rows uploaded by file
 * path and resets every row to pending.
 */
package com.lanvaza.app.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MediaDao {
    @Query("SELECT * FROM media_table")
    fun getAll(): List<MediaEntityModel>

    @Query("SELECT * FROM media_table WHERE id IN (:mediaIds)")
    fun loadAllByIds(mediaIds: IntArray): List<MediaEntityModel>

    @Query("SELECT * FROM media_table WHERE uploadedOrNot = (:uploadedOrNot)")
    fun getNotUploadedMediaEntities(uploadedOrNot : Int = 0) : List<MediaEntityModel>

    /**
     * Matches on path rather than id, so every row sharing that path gets the new flag.
     */
    @Query("UPDATE media_table SET uploadedOrNot = (:isUploaded) WHERE media_file_path = (:path)")
    fun setIsMediaUploaded(path : String, isUploaded : Int)

    @Query("UPDATE media_table SET uploadedOrNot = 0")
    fun setAllImageNotUploaded()

    @Query("SELECT COUNT(*) FROM media_table WHERE uploadedOrNot = (:uploadedOrNot)")
    fun getNumOfUploadedMedia(uploadedOrNot : Int = 1) : Int

    @Query("SELECT COUNT(*) FROM media_table WHERE 1")
    fun getTotalNumOfMedia() : Int

    @Insert
    fun insertAll(vararg mediaEntityModel: MediaEntityModel)

    @Delete
    fun delete(mediaEntityModel: MediaEntityModel)
}
