/*
 * Full-screen photo viewer. It reads an image URL from the launching intent and loads it into
 * ivPhoto with Glide, showing ic_placeholder until the image arrives. The back icon closes the
 * screen. Callers should launch it through start so the URL is stored under the same MEDIA_URL key
 * that setIntentData reads.
 */
package com.lanvaza.app.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivityPhotoViewBinding

class PhotoViewActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityPhotoViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_photo_view)
    }

    override fun initialise() {
        binding = requireBinding() as ActivityPhotoViewBinding
    }

    override fun setIntentData() {
        // This is null when the activity was launched without the MEDIA_URL extra.
        val mediaUrl = intent.extras?.getString(MEDIA_URL)

        Glide.with(this)
                .setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.ic_placeholder))
                .load(mediaUrl)
                .into(binding.ivPhoto)
    }

    override fun setActionListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * Intent extra key, written by start and read by setIntentData.
         */
        const val MEDIA_URL = "media_url"
        fun start(context: Context, mediaUrl : String) {
            val intent = Intent(context, PhotoViewActivity::class.java)
            intent.putExtra(MEDIA_URL, mediaUrl)
            context.startActivity(intent)
        }
    }
}
