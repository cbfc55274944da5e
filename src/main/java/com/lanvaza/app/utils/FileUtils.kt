package com.lanvaza.app.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date

/**
 * This class dealing with file related operation
 */
object FileUtils {

    /**
     * file name extensions and prefixes used for generated files
     */
    private var IMAGE_FILE_EXT: String = ".jpg"
    private var VIDEO_FILE_EXT: String = ".mp4"
    private var AUDIO_FILE_EXT: String = ".wav"
    private var VIDEO_FILE_PREFIX: String = "vid_"
    private var THUMB_FILE_PREFIX: String = "thumb_"
    private var AUDI_FILE_PREFIX: String = "audio_"

    /**
     * get file path from uri
     */
    @Throws(IOException::class)
    fun getFilePathFromURI(context: Context, contentUri: Uri, mediaType: String): String? {
        //copy file and save it to internal storage
        val fileName: String = getFileName(mediaType)
        if (TextUtils.isEmpty(fileName)) return null
        //start copy file to internal storage
        val destinationFile: File = File(getInternalStoragePath(context.applicationContext) + File.separator +
                fileName)

        // An existing file is kept here but truncated when FileOutputStream opens it.
        if (!destinationFile.exists()) {
            destinationFile.createNewFile()
        }
        if (!copy(context, contentUri, destinationFile)) return null
        return destinationFile.absolutePath
    }

    /**
     * generate file name to store
     */
    private fun getFileName(mediaType: String): String {
        // Names are unique only to the millisecond, so two calls with the same media type in one
        // millisecond get the same file.
        val timeStamp: String = "${Date().time}"
        var fileName: String = timeStamp
        // Unknown media types yield the bare millisecond timestamp with no prefix or extension.
        when(mediaType) {
            "audio" -> fileName = "${AUDI_FILE_PREFIX}$timeStamp${AUDIO_FILE_EXT}"
            "video" -> fileName = "${VIDEO_FILE_PREFIX}$timeStamp${VIDEO_FILE_EXT}"
            "thumb_image" -> fileName = "${THUMB_FILE_PREFIX}$timeStamp${IMAGE_FILE_EXT}"
        }

        return fileName
    }

    /**
     * copy uri file to file
     */
    private fun copy(context: Context, srcUri: Uri, dstFile: File): Boolean {
        try {
            // A null stream from the resolver reports failure, so the caller gets no path.
            val inputStream: InputStream = context.contentResolver.openInputStream(srcUri) ?: return false
            inputStream.use {
                FileOutputStream(dstFile).use { outputStream ->
                    IoUtilsJava.copy(inputStream, outputStream)
                }
            }
            return true
        } catch (e: IOException) {
            // Copy failures are printed and reported, so the caller gets no path.
            e.printStackTrace()
            return false
        }
    }

    /**
     * save thumbnail image to device
     * and return file path and name as well
     */
    @Throws(IOException::class)
    fun saveThumbImage(context: Context, videoFilePath: String): String {
        val fileName: String = getFileName("thumb_image")
        //start copy file to internal storage
        val destinationFile: File = File(getInternalStoragePath(context.applicationContext) + File.separator +
                fileName)
        if (!destinationFile.exists()) {
            destinationFile.createNewFile()
        }
        // use closes the stream even if compress throws; PNG is lossless, so quality 100 has no
        // effect.
        FileOutputStream(destinationFile).use { outputStream ->
            ThumbnailUtils.createVideoThumbnail(videoFilePath, MediaStore.Video.Thumbnails.MINI_KIND).compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        }
        return destinationFile.path
    }

    /**
     * copy - copy single file from one location to another
     */
    private fun copy(srcFile: File, dstFile: File) {
        try {
            val inStream: InputStream = FileInputStream(srcFile)
            val outStream: OutputStream = FileOutputStream(dstFile)
            IoUtilsJava.copy(inStream, outStream)
            inStream.close()
            outStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * create a path into the app's private internal directory
     * apps by default has write/read permission to access this directory where
     * we do not need any extra permission
     */
    fun getInternalStoragePath(context: Context) : String {
        val cw: ContextWrapper = ContextWrapper(context)
        // getDir creates the directory if missing; on disk its name gets the "app_" prefix.
        val directory: File = cw.getDir("level_up_lifestyle", Context.MODE_PRIVATE)
        return directory.absolutePath
    }

    /**
    Delete file or directory
     */
    fun deleteDir(file: File) {
        // listFiles returns null for plain files, ending the recursion; children go first because
        // File.delete fails on a non-empty directory.
        val files = file.listFiles()
        if (files != null) {
            for (fileDelete in files) {
                deleteDir(fileDelete)
            }
        }
        file.delete()
    }

}
