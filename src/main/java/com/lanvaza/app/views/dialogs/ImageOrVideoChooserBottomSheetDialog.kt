/*
 * Shows a bottom sheet with an image option and a video option, each reachable from two views. The
 * image option opens the cropping library's pick-and-crop flow. The video option opens a system
 * chooser that merges camera recording and gallery pick intents. Both flows start on the host
 * activity, so their results arrive there and not in this fragment, and the sheet dismisses itself
 * right after launching.
 */
package com.lanvaza.app.views.dialogs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaza.app.R
import com.lanvaza.app.databinding.DialogImageOrVideoChooserBottomSheetBinding
import com.lanvaza.app.imageCropper.CropImage
import com.lanvaza.app.imageCropper.CropImageView

class ImageOrVideoChooserBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogImageOrVideoChooserBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_image_or_video_chooser_bottom_sheet,
            container,
            false
        )
        setActionListeners()
        return binding.root
    }



    /**
     * The icon and the text of each option get identical handlers, so any change to one option's
     * behaviour must be made in both.
     */
    private fun setActionListeners() {
        binding.imgImageUpload.setOnClickListener {
            // start picker to get image for cropping and then use the image in cropping activity
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(requireActivity())
            dismiss()

        }

        binding.txtSelectImage.setOnClickListener {
            // start picker to get image for cropping and then use the image in cropping activity
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(requireActivity())
            dismiss()

        }

        // activity?. skips the launch when the sheet is detached, yet dismiss still runs.
        binding.imgVideoUpload.setOnClickListener {
            // Let the user record or pick a video
            activity?.startActivityForResult(
                getPickVideoChooserIntent(context!!, "Select a source"),
                PIC_VIDEO_REQUEST
            )

            dismiss()
        }

        binding.txtSelectVideo.setOnClickListener {
            // Let the user record or pick a video
            activity?.startActivityForResult(
                getPickVideoChooserIntent(context!!, "Select a source"),
                PIC_VIDEO_REQUEST
            )

            dismiss()
        }

    }

    /**
     * Builds one chooser from every candidate intent: the last one collected becomes the chooser's
     * target and the rest go in as EXTRA_INITIAL_INTENTS. For example, one camera intent followed
     * by two gallery intents makes the second gallery intent the target, and the other two become
     * initial entries.
     */
    private fun getPickVideoChooserIntent(context: Context, title: CharSequence): Intent {

        var allIntents = mutableListOf<Intent>()
        val packageManager = context.packageManager

        // Camera recording is offered only when the library reports that no explicit camera
        // permission is needed; otherwise only gallery intents are offered.
        if (!CropImage.isExplicitCameraPermissionRequired(context)) {
            val captureIntents = CropImage.getCameraIntentsForVideoRecording(context, packageManager)
            allIntents.addAll(captureIntents)
        }
        val galleryIntents = CropImage.getGalleryIntentsWithVideos(packageManager, Intent.ACTION_PICK, false)
        allIntents.addAll(galleryIntents)

        // With no candidates, an empty Intent becomes the target so createChooser still receives
        // an intent.
        var target: Intent? = if (allIntents.isEmpty()) {
            Intent()
        } else {
            val lastAddedIntent = allIntents[allIntents.size - 1]
            // Removing the target from the list keeps it from appearing twice in the chooser.
            allIntents.removeAt(allIntents.size - 1)
            lastAddedIntent
        }

        // Create a chooser from the main  intent
        val chooserIntent = Intent.createChooser(target, title)

        // Add all other intents
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toTypedArray<Parcelable>())

        return chooserIntent

    }




    companion object {

        /**
         * The host activity must match this request code to pick up the video result.
         */
        private const val PIC_VIDEO_REQUEST = 100

    }
}
