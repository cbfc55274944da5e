/*
 * Shows one story item, either an image loaded with Glide or a video or audio stream played by
 * ExoPlayer, inside a fragment built from an arguments Bundle. getNewInstanceWithBundles puts the
 * media URL under an image key or a video key depending on the media type. setArgumentsData reads
 * that key and shows either imgZoom or playerView; it and loadData both use binding, so initialise
 * must have run first. Lifecycle callbacks create and release the player, and releasePlayer saves
 * the position and play state so the next initializePlayer resumes from them.
 * binding.isLoadingData is shared: the Glide listener and the player state listener both set and
 * clear it.
 */
package com.lanvaza.app.views.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseFragment
import com.lanvaza.app.databinding.FragmentStoryMediaBinding
import com.lanvaza.app.models.stories.TblStoryMediaItem
import com.lanvaza.app.utils.Logg
import java.io.File

class StoryMediaFragment : BaseFragment() {
    private var isForImage = false
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var binding: FragmentStoryMediaBinding
    /**
     * True while the player is in landscape with immersive system UI flags set; flipped only by
     * the fullscreen button's click listener.
     */
    var fullscreen = false
    private var fullscreenButton: ImageView? = null
    /**
     * Null whenever no player exists; onStart and onResume create a new player only while this is
     * null.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * These three hold the snapshot taken in releasePlayer; playWhenReady is reapplied when the
     * player is rebuilt, and playbackPosition is used once and then reset to 0.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    /**
     * Empty means the argument was not supplied: initializePlayer returns early on an empty video
     * URL, and loadData skips an empty image URL.
     */
    private var mVideoURL = ""
    private var mImageURL = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_story_media, false)
    }

    override fun initialise() {
        // The cast throws ClassCastException if the binding is not a FragmentStoryMediaBinding.
        binding = getBinding() as FragmentStoryMediaBinding
        // Released and set to null in onDestroy.
        mediaPlayer = MediaPlayer()
    }

    override fun setArgumentsData() {
        // Without arguments both URLs stay empty, so neither the image nor the player is loaded.
        if (arguments == null) return

        val bundle = requireArguments()
        isForImage = bundle.getBoolean(EXTRA_IS_FOR_IMAGE, false)
        val isForAudio = bundle.getBoolean(EXTRA_IS_AUDIO, false)
        // The factory puts every non-image type under this key, so audio items also play through
        // playerView.
        if (bundle.containsKey(EXTRA_VIDEO_URL)) {
            if (isForAudio) {
                BitmapFactory.decodeResource(
                    context?.resources,
                    R.drawable.music_play_placeholder
                )
            }
            // getString with a default returns "" when the key maps to null.
            mVideoURL = bundle.getString(EXTRA_VIDEO_URL, "")
            binding.apply {
                playerView.visibility = View.VISIBLE
                imgZoom.visibility = View.GONE
            }
        }
        // If both keys were present, this block runs second and its visibility settings win; the
        // factory sets only one of them.
        if (bundle.containsKey(EXTRA_IMAGE_URL)) {
            mImageURL = bundle.getString(EXTRA_IMAGE_URL, "")
            binding.apply {
                imgZoom.visibility = View.VISIBLE
                playerView.visibility = View.GONE
            }
        }
    }

    override fun loadData() {
        // Set before loading starts; the Glide callbacks below or the player state listener clear
        // it.
        binding.isLoadingData = true
        if (mImageURL.isNotEmpty()) {
            val options = RequestOptions()
            // The same drawable is shown while loading and on failure.
            options.placeholder(R.drawable.ic_placeholder)
            options.error(R.drawable.ic_placeholder)
            Glide.with(this).setDefaultRequestOptions(options).load(mImageURL)
                .listener(object :
                    RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.isLoadingData = false
                        // Returning false lets Glide continue with its default handling, so the
                        // error drawable is set on imgZoom.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.isLoadingData = false
                        // Returning false lets Glide put the drawable into imgZoom itself.
                        return false
                    }
                }).into(
                    binding
                        .imgZoom
                )
        }
    }

    override fun onStart() {
        super.onStart()
        // Above API 23 the player lives from onStart to onStop; at 23 and below, from onResume to
        // onPause. Each pair matches, so every player that is created has a matching release.
        if (Util.SDK_INT > 23) {
            if (player == null) {
                initializePlayer()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= 23) {
            if (player == null) {
                initializePlayer()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
        Logg.d(TAG, "In pause")
    }

    override fun onDestroy() {
        // Releases without saving the position, unlike releasePlayer.
        player?.release()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Starts playback when the page becomes visible and pauses it when the page is hidden;
        // with no player this is a no-op.
        player?.playWhenReady = isVisibleToUser
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initializePlayer() {
        // With no video URL, player stays null, so each onStart or onResume calls this again and
        // returns here.
        if (mVideoURL.isEmpty()) return

        // A new instance every time, because releasePlayer sets player to null.
        player = ExoPlayerFactory.newSimpleInstance(requireActivity())
        binding.playerView.player = player
        // The icon is looked up inside the player view's controller layout; if it is missing, the
        // safe calls skip the listener.
        fullscreenButton = binding.playerView.findViewById(R.id.exo_fullscreen_icon)
        fullscreenButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (fullscreen) {
                    fullscreenButton?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_fullscreen_open
                        )
                    )
                    // Leaving fullscreen clears every system UI flag and forces portrait. Both
                    // branches set MATCH_PARENT, so only the orientation, the flags and the icon
                    // change.
                    requireActivity().window.decorView.systemUiVisibility = 0
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    val params: ConstraintLayout.LayoutParams =
                        binding.playerView.layoutParams as ConstraintLayout.LayoutParams
                    params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    binding.playerView.layoutParams = params
                    fullscreen = false
                } else {
                    fullscreenButton?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_fullscreen_close
                        )
                    )
                    // Hides the status and navigation bars; with the sticky immersive flag, they
                    // reappear only briefly after a swipe.
                    requireActivity().window.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    val params: ConstraintLayout.LayoutParams =
                        binding.playerView.layoutParams as ConstraintLayout.LayoutParams
                    params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    binding.playerView.layoutParams = params
                    fullscreen = true
                }
            }
        })

        player?.addListener(object : Player.EventListener {
            override fun onTimelineChanged(
                timeline: Timeline?,
                manifest: Any?,
                reason: Int
            ) {
            }

            override fun onSeekProcessed() {
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray?,
                trackSelections: TrackSelectionArray?
            ) {
            }

            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                // Any state change clears the spinner, and only STATE_BUFFERING turns it back on.
                binding.isLoadingData = false
                if (playbackState == Player.STATE_READY) {
                    // Resume from the position saved when the player was released
                    if (playbackPosition > 0) {
                        (player as SimpleExoPlayer).seekTo(playbackPosition)
                        // Resetting to 0 makes the seek happen only once. Otherwise the player
                        // would jump back each time it returned to STATE_READY, for example after
                        // buffering.
                        playbackPosition = 0
                    }
                } else if (playbackState == Player.STATE_BUFFERING) {
                    binding.isLoadingData = true
                }
            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
            }

            override fun onPlayerError(error: ExoPlaybackException?) {
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }
        })

        // Builds data sources for the URI, with a user agent made from the app name.
        val dataSourceFactory = DefaultDataSourceFactory(
            requireActivity(),
            Util.getUserAgent(requireActivity(), getString(R.string.app_name))
        )
        // A progressive source plays one media file from the URL, with no adaptive manifest.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(mVideoURL))
        player?.prepare(mediaSource)
        // Requires the page to be visible as well, so a player built for an off-screen page does
        // not start playing.
        player?.playWhenReady = playWhenReady && userVisibleHint
    }

    /**
     * A DataSource factory that reads through a disk cache in cacheDir/media.
     * LeastRecentlyUsedCacheEvictor removes the least recently used data once the total exceeds
     * maxCacheSize, and CacheDataSink writes cache files of at most maxFileSize bytes each.
     * FLAG_BLOCK_ON_CACHE waits while another reader holds the cache for the same content.
     * FLAG_IGNORE_CACHE_ON_ERROR switches to the network source after a cache read error.
     */
    inner class CacheDataSourceFactory(
        context: Context,
        private val maxCacheSize: Long,
        private val maxFileSize: Long
    ) : com.google.android.exoplayer2.upstream.DataSource.Factory {
        /**
         * Assigned in the init block below; Kotlin runs property initializers and init blocks in
         * textual order, so both fields are set before createDataSource can be called.
         */
        private val mContext: Context

        private val defaultDatasourceFactory: DefaultDataSourceFactory
        override fun createDataSource(): com.google.android.exoplayer2.upstream.DataSource {
            val simpleCache = SimpleCache(
                File(mContext.cacheDir, "media"),
                LeastRecentlyUsedCacheEvictor(maxCacheSize)
            )
            return CacheDataSource(
                simpleCache,
                defaultDatasourceFactory.createDataSource(),
                FileDataSource(),
                CacheDataSink(simpleCache, maxFileSize),
                CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
                null
            )
        }

        init {
            mContext = context
            val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
            val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter()
            // The bandwidth meter is passed both to the wrapper factory and to the HTTP factory.
            defaultDatasourceFactory = DefaultDataSourceFactory(
                context, bandwidthMeter,
                DefaultHttpDataSourceFactory(userAgent, bandwidthMeter)
            )
        }
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // 100 * 1024 * 1024 = 104,857,600 bytes of total cache, and 5 * 1024 * 1024 = 5,242,880
        // bytes per cache file; both fit in Int before toLong.
        var cacheDataSourceFactory: CacheDataSourceFactory =
            CacheDataSourceFactory(requireContext(), (100 * 1024 * 1024).toLong(), (5 * 1024 * 1024).toLong())
        return ExtractorMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(uri)
    }

    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {
        // The flags are distinct single bits, so adding them gives the same value as combining
        // them with or.
        binding.playerView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LOW_PROFILE + View.SYSTEM_UI_FLAG_FULLSCREEN + View.SYSTEM_UI_FLAG_LAYOUT_STABLE + View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY + View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION + View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    private fun releasePlayer() {
        if (player != null) {
            // The values are read before release; the next initializePlayer reuses playWhenReady,
            // and the STATE_READY listener seeks to playbackPosition.
            playbackPosition = player?.currentPosition!!
            currentWindow = player?.currentWindowIndex!!
            playWhenReady = player?.playWhenReady!!
            player?.release()
            // Setting player to null lets the null checks in onStart and onResume build a new
            // player.
            player = null
        }
    }

    companion object {

        /**
         * The same keys are written by getNewInstanceWithBundles and read by setArgumentsData. The
         * factory never writes EXTRA_IS_FOR_IMAGE, so isForImage gets its default of false.
         */
        private const val EXTRA_VIDEO_URL = "extra_video_url"
        private const val EXTRA_IMAGE_URL = "extra_image_url"
        private const val EXTRA_IS_FOR_IMAGE = "extra_is_for_image"
        private const val EXTRA_IS_AUDIO = "extra_is_audio"

        fun getNewInstanceWithBundles(
            mediaListItem: TblStoryMediaItem
        ): StoryMediaFragment {
            val storyMediaFragment = StoryMediaFragment()
            val bundle = Bundle()
            // Only an exact match with "image" selects the image key; "audio", "video" and any
            // other or unknown type go under the video key.
            if (mediaListItem.mediaType == "image")
                bundle.putString(EXTRA_IMAGE_URL, mediaListItem.mediaName)
            else
                bundle.putString(EXTRA_VIDEO_URL, mediaListItem.mediaName)
            // True only when mediaType is exactly "audio".
            bundle.putBoolean(EXTRA_IS_AUDIO, mediaListItem.mediaType == "audio")
            storyMediaFragment.arguments = bundle
            return storyMediaFragment
        }
    }
}
