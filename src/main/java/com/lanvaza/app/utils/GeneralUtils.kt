/*
 * Stateless Android helpers gathered in one singleton: short messages, MD5 and Base64 text
 * conversion, saving, downloading and circle-cropping bitmaps, Glide placeholder options,
 * collapsible "read more" text, compact number labels and notification cancelling. Most functions
 * stand alone. makeTextViewResizable and addClickablePartTextViewResizable call each other, and
 * the TextView's tag holds the full original text between their calls. getBitmapFromURL does its
 * network read on the calling thread and falls back to a bundled placeholder image.
 */
package com.lanvaza.app.utils

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.ralsanix.utility.custom.MySpannable
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.lanvaza.app.R
import com.luseen.autolinklibrary.AutoLinkTextView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * An object with no fields, so calls share no state and need no set-up order.
 */
object GeneralUtils {

    /**
     * A simple method to Show Toast
     */
    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * A method to show snackbar
     */
    fun showSnackbar(view: View, message: String?) {
        // A null message shows nothing here, whereas showToast passes a null message straight to
        // Toast.
        if (message != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Returns 32 lowercase hex characters, two per digest byte, or an empty string if the platform
     * lacks MD5.
     */
    fun md5(s: String): String {
        try {

            // Create MD5 Hash
            val digest = MessageDigest
                .getInstance("MD5")
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String, two digits per byte
            val hexString = StringBuilder()
            for (b in messageDigest) {
                // Masking with 0xFF turns the signed byte into 0..255 (byte -1 gives "ff"), and
                // the loop pads single digits, so byte 10 becomes "0a" rather than "a".
                val h = StringBuilder(Integer.toHexString(0xFF and b.toInt()))
                while (h.length < 2)
                    h.insert(0, "0")
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
        }

        return ""
    }

    /**
     * A method to convert resource drawable into url
     */
    fun getURLForResource(resourceId: Int): String? {
        return Uri.parse("android.resource://" + R::class.java.getPackage()!!.name + "/" + resourceId)
            .toString()
    }

    /**
     * Get root directory of application
     */
    fun getInternalStoragePath(context: Context): String {
        val cw = ContextWrapper(context)
        // getDir creates the private directory if it does not exist yet, so callers get a usable
        // path on first use.
        val directory = cw.getDir("lvl_up_Lifestyle", Context.MODE_PRIVATE)
        return directory.getAbsolutePath()
    }

    /**
     * Set downloaded bitmap into app's root directory
     */
    fun setBitmapToFile(bitmap: Bitmap, context: Context): String {
        try {
            // Create an image file name
            val mImageFile = File(getInternalStoragePath(context), "downloadedImage.png")
            mImageFile.createNewFile()
            val bos = ByteArrayOutputStream()
            // The whole PNG is compressed into memory first and then written in one go.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
            val bitmapData = bos.toByteArray()

            FileOutputStream(mImageFile).use { fos ->
                fos.write(bitmapData)
                fos.flush()
            }
            return mImageFile.absolutePath
        } catch (e: Exception) {
            // Any failure yields an empty string instead of a path, so callers must check for it.
            return ""
        }

    }

    fun getGlideRequestoptionWithPlaceHolder(placeHolderResourceId: Int, errorPlaceHolderResourceId: Int = -1): RequestOptions {
        // -1 is the "not given" value: the normal placeholder is then reused for the error image.
        val imageError =
            if (errorPlaceHolderResourceId == -1) placeHolderResourceId else errorPlaceHolderResourceId
        return RequestOptions()
            .placeholder(placeHolderResourceId)
            .error(imageError)
    }

    fun encode(string: String): String {
        try {
            val data = string.toByteArray(charset("UTF-8"))
            // NO_WRAP gives a single line with no trailing newline, matching the flag decode uses.
            return Base64.encodeToString(data, Base64.NO_WRAP)
        } catch (ex: UnsupportedEncodingException) {
            return string
        }

    }

    /**
     * Null gives null, and text that fails isBase64 comes back unchanged. Any text with the right
     * alphabet and a length that is a multiple of four, such as a four-letter word, counts as
     * Base64 and is decoded as UTF-8.
     */
    fun decode(string: String?): String? {
        if (string != null) {
            if(isBase64(string)){
                try {
                    val data = Base64.decode(string, Base64.NO_WRAP)
                    return String(data, charset("UTF-8"))
                } catch (ex: UnsupportedEncodingException) {
                    ex.printStackTrace()
                    return string
                }
            }else{
                return  string
            }

        }
        return null
    }

    private fun isBase64(s:String):Boolean{
        // Requires at least one 4-character group, with "=" padding only in the last group, so
        // lengths like 5 or 6 never match.
        val pattern = Pattern.compile("([A-Za-z0-9+/]{4})*" + "([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)")
        val matcher:Matcher = pattern.matcher(s)
        return matcher.matches()
    }
    
    fun dpToPixel(dp:Int): Int {
        // Uses the system density, not a Context's. For example, 10 dp at density 2.75 gives 27
        // px, because the fraction is truncated.
        return (dp * Resources.getSystem().getDisplayMetrics().density).toInt();
    }


    fun makeTextViewResizable(context: Context, tv: AutoLinkTextView, maxLine: Int, expandText: String, viewMore: Boolean) {
        // The first call stores the full text in the tag. Later calls, made from the click span,
        // reuse it, because the visible text by then is truncated.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        val vto = tv.getViewTreeObserver();
        // Line positions are only known after layout, so the work waits for the next global
        // layout, and the listener removes itself to run once per call.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                var text: String
                val lineEndIndex:Int;
                val obs:ViewTreeObserver = tv.getViewTreeObserver();
                obs.removeOnGlobalLayoutListener(this);
                when {
                    maxLine == 0 -> {
                        lineEndIndex = tv.getLayout().getLineEnd(0);
                        text = tv.getText().subSequence(0, lineEndIndex
                                - expandText.length + 1).toString() + " " + expandText;
                        tv.setText(text);
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        tv.setText(
                            addClickablePartTextViewResizable( context,
                                fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                viewMore), TextView.BufferType.SPANNABLE);
                    }
                    // The text reaches or exceeds maxLine lines, so it is cut at the end of line
                    // maxLine the same way. A positive maxLine with fewer lines goes to the else
                    // branch.
                    maxLine > 0 && tv.getLineCount() >= maxLine -> {
                        lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                        text = tv.getText().subSequence(0, lineEndIndex - expandText.length + 1).toString() + " " + expandText;
                        tv.setText(text);
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        tv.setText(
                            addClickablePartTextViewResizable(context,
                                fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                viewMore), TextView.BufferType.SPANNABLE);
                    }
                    else -> {
                        // Keeps the whole laid-out text and appends the label, as in the expanded
                        // state reached with maxLine -1 and the "read less" string.
                        lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                        text = tv.getText().subSequence(0, lineEndIndex).toString() + " " + expandText;
                        tv.setText(text);
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        tv.setText(
                            addClickablePartTextViewResizable(context, fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                viewMore), TextView.BufferType.SPANNABLE);
                    }
                }
            }
        });

    }

    /**
     * Makes the first occurrence of spanableText clickable. If the text lacks it, the builder is
     * returned with no span. A click restores the tag's full text and calls makeTextViewResizable
     * again, toggling between expanded and collapsed views.
     */
    internal fun addClickablePartTextViewResizable(context: Context, strSpanned: Spanned, tv: AutoLinkTextView, maxLine: Int, spanableText: String, viewMore: Boolean): SpannableStringBuilder {
        val str = strSpanned.toString();
        val ssb = SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {


            ssb.setSpan(object : MySpannable() {
                override fun onClick(widget: View) {
                    if (viewMore) {
                        // Setting the view's own layout params requests a new layout, which fires
                        // the global layout listener registered by the next makeTextViewResizable
                        // call.
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        // Expanded state: -1 matches neither line-limit branch, so the full text
                        // is shown with "read less", and viewMore false makes the next click
                        // collapse it.
                        makeTextViewResizable(context, tv, -1, context.getString(R.string.read_less), false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        // Collapsed state: three lines, with ".. read more" as the label.
                        makeTextViewResizable(context, tv, 3, ".. " + context.getString(R.string.read_more), true);
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0);

        }
        return ssb;

    }

    fun fromHtml(source:String):Spanned{
        var result:Spanned;
        // FROM_HTML_MODE_LEGACY on Android N and later keeps the parsing of the older one-argument
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(source,Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(source);
        }
        return result
    }

    /**
     * A null or empty URL, or any exception while fetching, gives the profile placeholder
     * drawable. The result is then cropped to a circle.
     */
    fun getBitmapFromURL(context: Context,strURL: String?): Bitmap {
        var myBitmap:Bitmap
        if (TextUtils.isEmpty(strURL)) {
            myBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.profile_image_placeholder);
        } else {
            var input: InputStream? = null;
            var connection:HttpURLConnection? =null;
            try {

                connection = URL(strURL).openConnection() as HttpURLConnection;
                connection.doInput = true;
                connection.connect();
                input = connection.inputStream;
                myBitmap = BitmapFactory.decodeStream(input);
                connection.disconnect()
                input!!.close();

            } catch (e: Exception) {
                if (connection != null) {
                    connection.disconnect()
                }
                if (input != null) {
                    try {
                        input.close();
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }

                }
                myBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.profile_image_placeholder);
            }

        }

        // The square side is the shorter edge: a 300x200 image gives a 200x200 bitmap.
        var newBitmap: Bitmap = if (myBitmap.width > myBitmap.height) {
            Bitmap.createBitmap(
                myBitmap.height,
                myBitmap.height,
                Bitmap.Config.ARGB_8888
            )
        }else{
            Bitmap.createBitmap(
                myBitmap.width,
                myBitmap.width,
                Bitmap.Config.ARGB_8888
            )
        }

        var canvas: Canvas = Canvas(newBitmap);

        var color: Int = 0xff424242.toInt();
        var paint: Paint = Paint();
        // The same rectangle is used as source and destination, so the top-left square is kept.
        // For a 300x200 image the right 100 columns fall outside the canvas.
        var rect: Rect = Rect(0, 0, myBitmap.width, myBitmap.height);

        // The radius is half the shorter side, so the circle centred at (r, r) touches all four
        // edges of the square.
        var roundPx: Float = if (myBitmap.width > myBitmap.height) (myBitmap.height / 2).toFloat() else (myBitmap.width / 2).toFloat();

        paint.isAntiAlias = true;
        canvas.drawARGB(0, 0, 0, 0);
        paint.color = color;
        canvas.drawCircle(roundPx, roundPx, roundPx, paint);

        // SRC_IN keeps image pixels only where the circle was painted, leaving the corners
        // transparent. Only the opacity of the grey circle matters.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        canvas.drawBitmap(myBitmap, rect, rect, paint);
        return newBitmap;
    }

    /**
     * Integer division truncates and Math.abs drops the sign: 2,500,000 gives "2M", 1,999 gives
     * "1K" and -1,500 gives "1K". Below 1000, values from 500 up all show "500", while 499 shows
     * "499".
     */
    fun getFormattedNumber(number: Int): String{
        val millions = number / 1000000
        if(Math.abs(millions) > 0) {
            return "${Math.abs(millions)}M"
        }
        val thousands = number / 1000
        if(Math.abs(thousands) > 0) {
            return "${Math.abs(thousands)}K"
        }
        return if(number>=500){
            "500"
        }else{
            number.toString()
        }

    }

    fun clearNotification(context: Context,notificationId:Int){
        val manager =  context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels the notification this app posted with that id and no tag.
        manager.cancel(notificationId)
    }

    fun clearAllNotification(context: Context){
        val manager =  context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels every notification this app has posted.
        manager.cancelAll()
    }

    fun getColor(context: Context,colorCode:Int):Int{
        // colorCode must be a color resource id. ContextCompat resolves it against the context's
        // theme where the platform supports that.
        return ContextCompat.getColor(context, colorCode)
    }

}
