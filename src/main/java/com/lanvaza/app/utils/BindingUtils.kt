package com.lanvaza.app.utils

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lanvaza.app.R
import com.lanvaza.app.adapters.ChatListAdapter
import com.lanvaza.app.adapters.LeaderBoardListAdapter
import jp.wasabeef.glide.transformations.BlurTransformation

// Binding adapters, called by the generated binding classes as BindingUtilsKt.

/**
 * A vertical list.
 */
@BindingAdapter("recyclerAdapter")
fun recyclerAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    recyclerView.adapter = adapter
}

/**
 * The group leaderboard, laid out in one horizontal row.
 */
@BindingAdapter("horizontalRecyclerAdapter")
fun horizontalRecyclerAdapter(recyclerView: RecyclerView, adapter: LeaderBoardListAdapter?) {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
    recyclerView.adapter = adapter
}

/**
 * The chat: a LinearLayoutManager stacked from the end, so the newest message sits at the bottom
 * and a short chat rests on the input instead of the top. ChatFragment casts the manager to
 * LinearLayoutManager when paging older messages.
 */
@BindingAdapter("chatAdapter")
fun chatAdapter(recyclerView: RecyclerView, adapter: ChatListAdapter?) {
    val linearLayoutManager = LinearLayoutManager(recyclerView.context)
    linearLayoutManager.stackFromEnd = true
    recyclerView.layoutManager = linearLayoutManager
    recyclerView.adapter = adapter
}

/**
 * A null url or a failed load shows the picture placeholder.
 */
@BindingAdapter("loadImage")
fun loadImage(imageView: ImageView, url: String?) {
    Glide.with(imageView)
        .load(url)
        .placeholder(R.drawable.ic_placeholder)
        .into(imageView)
}

/**
 * Circle-cropped; a null url or a failed load shows the profile placeholder.
 */
@BindingAdapter("loadProfileImage")
fun loadProfileImage(imageView: ImageView, url: String?) {
    Glide.with(imageView)
        .load(url)
        .apply(RequestOptions().transform(CircleCrop()).placeholder(R.drawable.profile_image_placeholder))
        .into(imageView)
}

/**
 * The blurred profile background, with the same blur as ProfileActivity's default background.
 */
@BindingAdapter("loadBlurredImage")
fun loadBlurredImage(imageView: ImageView, url: String?) {
    Glide.with(imageView)
        .load(url)
        .apply(RequestOptions.bitmapTransform(BlurTransformation(5, 3)))
        .into(imageView)
}

/**
 * true hides the view with GONE, false shows it.
 */
@BindingAdapter("shouldMakeVisibilityGone")
fun shouldMakeVisibilityGone(view: View, shouldMakeVisibilityGone: Boolean) {
    view.visibility = if (shouldMakeVisibilityGone) View.GONE else View.VISIBLE
}
