package com.methodclothing.methodmeasure.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lanvaza.app.room.MediaDao
import com.lanvaza.app.room.MediaEntityModel

/**
 * The upload queue of story media (media_table). Callers query it on the main thread, so main
 * thread queries are allowed.
 */
@Database(entities = [MediaEntityModel::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun mediaDao(): MediaDao

    companion object {
        private const val DATABASE_NAME = "media_database"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * One instance per process, built on first use from the application context.
         */
        fun getInstance(context: Context): AppDatabase? {
            if (instance == null) {
                synchronized(AppDatabase::class) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java,
                            DATABASE_NAME
                        ).allowMainThreadQueries().build()
                    }
                }
            }
            return instance
        }
    }
}
