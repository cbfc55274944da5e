/*
 * Shows one story opened from a notification: start puts the story id into the intent, and
 * loadData reads it back, hosts a StoriesFragment for it in the frame container and sets up the
 * toolbar with an up button.
 */
package com.lanvaza.app.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivityNotificationStoryViewBinding
import com.lanvaza.app.views.fragments.StoriesFragment

class NotificationStoryViewActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityNotificationStoryViewBinding

    override fun initialise() {
        binding = requireBinding() as ActivityNotificationStoryViewBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_notification_story_view)
    }

    override fun loadData() {
        if (intent != null) {
            // Gives 0 when the extra is absent; without an intent, the id left by an earlier
            // instance is kept, because it lives in the companion.
            storyId = intent.getIntExtra("storyId", 0)
        }

        // The fragment takes the id as a string, so 42 becomes "42".
        changeFragment(R.id.frame, StoriesFragment.newInstance(storyId.toString()))
        binding.include.toolbarTitle.text = getString(R.string.stories)
        this.setSupportActionBar(binding.include.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    companion object {
        fun start(activity: Activity, storyId: Int) {
            activity.startActivity(
                Intent(activity, NotificationStoryViewActivity::class.java)
                    .putExtra("storyId", storyId)
            )
        }

        /**
         * Shared by every instance as companion state, so it holds the last id loaded, not one per
         * screen.
         */
        var storyId = 0
    }
}
