package com.lanvaza.app.imageCropper

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Entry point of the image cropper: builds the request that starts CropImageActivity, reads its
 * result, and lists the camera and gallery intents used to get a video.
 */
object CropImage {

    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203

    const val CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204

    internal const val CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS"
    internal const val CROP_IMAGE_EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI"
    internal const val CROP_IMAGE_EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR"

    @JvmStatic
    fun activity(): ActivityBuilder {
        return ActivityBuilder()
    }

    /**
     * Reads the crop screen's result out of the data given to onActivityResult. With no data
     * (for example when the user backed out) the result holds neither a uri nor an error.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getActivityResult(data: Intent?): ActivityResult {
        return ActivityResult(
            data?.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT_URI),
            data?.getSerializableExtra(CROP_IMAGE_EXTRA_RESULT_ERROR) as Exception?
        )
    }

    /**
     * True when the app declares the CAMERA permission but it is not granted: camera apps then
     * refuse capture intents from this app.
     */
    @JvmStatic
    fun isExplicitCameraPermissionRequired(context: Context): Boolean {
        return hasPermissionInManifest(context, Manifest.permission.CAMERA) &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * One video capture intent for each camera app.
     */
    @JvmStatic
    fun getCameraIntentsForVideoRecording(context: Context, packageManager: PackageManager): List<Intent> {
        val captureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        return intentsForEachActivity(packageManager, captureIntent)
    }

    /**
     * One intent for each app that picks a video with the given action. Without includeDocuments
     * the system documents screen is left out.
     */
    @JvmStatic
    fun getGalleryIntentsWithVideos(packageManager: PackageManager, action: String, includeDocuments: Boolean): List<Intent> {
        val galleryIntent = Intent(action)
        galleryIntent.type = "video/*"
        val intents = intentsForEachActivity(packageManager, galleryIntent)
        return if (includeDocuments) intents
        else intents.filter { it.component?.className != "com.android.documentsui.DocumentsActivity" }
    }

    private fun intentsForEachActivity(packageManager: PackageManager, intent: Intent): List<Intent> {
        return packageManager.queryIntentActivities(intent, 0).map { resolveInfo ->
            Intent(intent).apply {
                component = ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                setPackage(resolveInfo.activityInfo.packageName)
            }
        }
    }

    private fun hasPermissionInManifest(context: Context, permission: String): Boolean {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            packageInfo.requestedPermissions?.contains(permission) == true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Collects the crop screen's options, then starts it for result with request code
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    class ActivityBuilder internal constructor() {

        private val mOptions = CropImageOptions()

        fun setGuidelines(guidelines: CropImageView.Guidelines): ActivityBuilder {
            mOptions.guidelines = guidelines
            return this
        }

        fun setCropShape(cropShape: CropImageView.CropShape): ActivityBuilder {
            mOptions.cropShape = cropShape
            return this
        }

        fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int): ActivityBuilder {
            mOptions.aspectRatioX = aspectRatioX
            mOptions.aspectRatioY = aspectRatioY
            return this
        }

        fun setCropMenuCropButtonTitle(title: CharSequence): ActivityBuilder {
            mOptions.cropMenuCropButtonTitle = title.toString()
            return this
        }

        fun setOutputCompressQuality(quality: Int): ActivityBuilder {
            mOptions.outputCompressQuality = quality
            return this
        }

        fun setOutputCompressFormat(format: Bitmap.CompressFormat): ActivityBuilder {
            mOptions.outputCompressFormat = format
            return this
        }

        fun start(activity: Activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }

        /**
         * With isVideoAllowed the picker also offers videos, which come back uncropped.
         */
        fun start(activity: Activity, isVideoAllowed: Boolean) {
            mOptions.isVideoAllowed = isVideoAllowed
            start(activity)
        }

        /**
         * The result goes to the fragment's onActivityResult.
         */
        @Suppress("DEPRECATION")
        fun start(context: Context, fragment: Fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }

        private fun getIntent(context: Context): Intent {
            val intent = Intent(context, CropImageActivity::class.java)
            intent.putExtra(CROP_IMAGE_EXTRA_OPTIONS, mOptions)
            return intent
        }
    }

    /**
     * The crop screen's answer. uri (the cropped image's file, or the picked video) is there when
     * the result code is RESULT_OK; error is there when it is CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
     * Reading one that is not there throws IllegalStateException.
     */
    class ActivityResult internal constructor(private val mUri: Uri?, private val mError: Exception?) {

        val uri: Uri
            get() = checkNotNull(mUri) { "The crop result has no uri" }

        val error: Exception
            get() = checkNotNull(mError) { "The crop result has no error" }
    }
}
