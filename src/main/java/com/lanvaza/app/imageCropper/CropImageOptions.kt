package com.lanvaza.app.imageCropper

import android.graphics.Bitmap
import java.io.Serializable

/**
 * What the crop screen was asked for. It travels to CropImageActivity as an intent extra.
 */
class CropImageOptions : Serializable {

    var guidelines = CropImageView.Guidelines.ON_TOUCH

    var cropShape = CropImageView.CropShape.RECTANGLE

    // Both zero: the crop window's aspect ratio is free.
    var aspectRatioX = 0
    var aspectRatioY = 0

    var cropMenuCropButtonTitle: String? = null

    var outputCompressQuality = 90

    // Null: JPEG for a rectangle, PNG for an oval so that its transparent corners are kept.
    var outputCompressFormat: Bitmap.CompressFormat? = null

    // Lets the picker offer videos too; a picked video is returned as it is, without cropping.
    var isVideoAllowed = false
}
