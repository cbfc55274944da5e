/*
 * Drives the app's stories screens end to end on a Robolectric main looper, against a backend that
 * the test reaches through Person and AppHost, and checks the feed's paging and filter, likes,
 * comments, new, edited and deleted stories, media pages, a story opened by id, people search and
 * the rules of the media upload service. The helpers build on one another: frames() moves the
 * paused main looper's clock, await() polls a condition between frames, and menu, openStories, row
 * and filter are built from those two. All tests share the bucket folder chosen once per class
 * load, while @Before empties the upload queue tables and the service's static flag before each
 * test. A test logs in with AppHost.startAndLogIn before it opens any screen; a new-story or edit
 * screen is launched from the intent the home activity started for a result, and its result is
 * later handed back with receiveResult.
 */
package com.lanvaza.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvaza.app.adapters.StoriesListAdapter
import com.lanvaza.app.models.stories.StoriesModel
import com.lanvaza.app.services.MediaUploadToAWSService
import com.lanvaza.app.views.activities.NotificationStoryViewActivity
import com.lanvaza.app.views.activities.PhotoViewActivity
import com.lanvaza.app.views.activities.ProfileActivity
import com.lanvaza.app.views.activities.SearchContactsActivity
import com.lanvaza.app.views.activities.StoryMediaActivity
import com.lanvaza.app.views.fragments.CommentsFragment
import com.lanvaza.app.views.fragments.StoriesFragment
import com.lanvaza.app.views.fragments.StoryMediaFragment
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.imageCropper.CropImageActivity
import com.lanvaza.app.room.MediaEntityModel
import com.methodclothing.methodmeasure.room.AppDatabase
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Stories: feed, filter, likes, comments, new/edit/delete story, media, one story, search and follow. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StoriesTest {
    /**
     * A companion init block runs once, when the class is loaded, so the property is in place
     * before any test of this class starts.
     */
    companion object {
        init {
            // The S3 replacement and the backend share this folder; one of its own keeps other runs' files out.
            System.setProperty("lanvaza.bucket.dir", java.nio.file.Files.createTempDirectory("lanvaza-bucket").toString())
        }
    }

    /**
     * Each test begins with an empty upload queue and with the service's static flag down, so
     * media queued or an upload begun by an earlier test cannot carry into this one.
     */
    @Before
    fun emptyUploadQueue() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication())!!.clearAllTables()
        // isStart is reached through the class name, so it is shared by every test in the run and
        // has to be reset by hand.
        MediaUploadToAWSService.isStart = false
    }

    // ---- driving the screens ----

    /** Lets the clock run so that layout passes, posted work and animations happen, as frames would. */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Waits for the backend's answer, letting frames run meanwhile. */
    private fun await(done: () -> Boolean) = try {
        // Each poll first runs frames, so the backend's answer can reach the UI, and then checks
        // the condition.
        AppHost.waitFor { frames(); done() }
    } catch (e: AssertionError) {
        // The app reports failures from the backend as toasts (see the like test's "Story not
        // found"), so the latest toast usually says why a wait failed.
        throw AssertionError("timed out waiting; last toast: ${toast()}", e)
    }

    /**
     * Null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * requireView throws if the fragment has no view yet, so this works only after the fragment
     * has been created.
     */
    private fun Fragment.id(id: Int): View = requireView().findViewById(id)

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Taps an item of the screen's toolbar menu. */
    private fun menu(activity: Activity, itemId: Int) {
        // Frames run first so the toolbar and its menu are in place before they are looked up.
        frames()
        // Uses the first Toolbar among the views that AppHost.views returns for the window's decor
        // view.
        val toolbar = AppHost.views(activity.window.decorView).filterIsInstance<Toolbar>().first()
        // A null item means the screen does not offer the action; the assertion names that instead
        // of failing later on a null.
        assertNotNull("menu item not offered", toolbar.menu.findItem(itemId))
        // performIdentifierAction runs the item as a tap would, with no flags.
        toolbar.menu.performIdentifierAction(itemId, 0)
        // Frames run after the tap so the work it posts, such as showing a dialog or starting a
        // screen, happens before the caller looks.
        frames()
    }

    /** Opens the Stories tab and waits for the feed. */
    private fun openStories(home: Activity): View {
        // Picking the bottom navigation item switches the home screen to its Stories tab.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.action_stories
        val view = home.fragment<StoriesFragment>().requireView()
        // The feed counts as loaded once the swipe refresh stops spinning.
        await { !view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing }
        return view
    }

    /**
     * Reads the adapter's list directly; its entries may be null, and titles keeps those entries
     * as nulls.
     */
    private fun feed(view: View): List<StoriesModel?> =
        (view.findViewById<RecyclerView>(R.id.rcv_stories).adapter as StoriesListAdapter).mStoriesModelList

    private fun titles(view: View) = feed(view).map { it?.getDecodedTitle() }

    /** The feed row showing the story titled [title]. */
    private fun row(view: View, title: String): View {
        val list = view.findViewById<RecyclerView>(R.id.rcv_stories)
        // Position in the adapter's list, not among the rows laid out; -1 if the title is not
        // there.
        val position = titles(view).indexOf(title)
        assertTrue("$title not in the feed: ${titles(view)}; toast ${toast()}", position >= 0)
        // Scrolling to the position and running frames makes the RecyclerView bind a holder there;
        // without it findViewHolderForAdapterPosition returns null for rows off screen.
        list.scrollToPosition(position)
        frames()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** The row count that the list's adapter has told its list of, from its count now. */
    private fun reportedRows(list: RecyclerView): () -> Int {
        // Starts from the count at this moment and then follows only what the adapter announces: a
        // full change takes the new count, inserts add and removals subtract. For example, 10 rows
        // plus a notified insert of 2 gives 12; if the adapter grew its list without notifying,
        // this would stay at 10 while itemCount said 12, which is the mismatch the paging checks
        // look for.
        var rows = list.adapter!!.itemCount
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = list.adapter!!.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        return { rows }
    }

    /**
     * The order of this list is the order in which ticked() reports checked boxes in the filter
     * test.
     */
    private val boxes = listOf(R.id.chkb_my_stories, R.id.chkb_subscribed_stories, R.id.chkb_all_stories)

    /** Opens the filter dialog from the menu. */
    private fun openFilter(home: Activity): Fragment {
        menu(home, R.id.action_filter_story)
        // The dialog is found by its tag; the !! fails the test if tapping the menu item showed
        // nothing.
        return (home as FragmentActivity).supportFragmentManager.findFragmentByTag("dialog")!!
    }

    /** Filters the feed through the filter dialog, ticking exactly the boxes given, and waits for [shown]. */
    private fun filter(home: Activity, view: View, shown: List<String>, vararg ticked: Int) {
        val dialog = openFilter(home)
        // Each box is set, ticked or not, so the state the dialog opens with does not leak into
        // the filter applied.
        for (box in boxes) (dialog.id(box) as CheckBox).isChecked = box in ticked
        dialog.id(R.id.btn_done).performClick()
        // The comparison covers order too, so it also checks that the feed stays newest first.
        await { titles(view) == shown }
    }

    /**
     * A video in the phone's gallery, offered as a content URI of type video/mp4. The app copies it into a
     * vid_*.mp4 file of its own and has the media decoder make a thumbnail of that copy: a device's decoder
     * would answer with a frame, so the copy is given a 96x64 frame of [frameColor] at the middle of its 2 s.
     */
    private fun galleryVideo(name: String, frameColor: Int): Uri {
        val app = RuntimeEnvironment.getApplication()
        // 4096 zero bytes; the new-story test checks that the uploaded video keeps exactly this
        // size.
        val video = File(app.cacheDir, name).apply { writeBytes(ByteArray(4096)) }
        // A provider for the "gallery" authority lets the resolver answer the URI's type as
        // video/mp4; it returns no rows and changes nothing.
        ShadowContentResolver.registerProviderInternal("gallery", object : ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: Uri) = "video/mp4"
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        val frame = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(frameColor) }
        val uri = Uri.parse("content://gallery/video/$name")
        // The supplier runs each time the app opens the URI, and at that moment it registers
        // metadata and a frame for each vid_ file already in the app's level_up_lifestyle folder,
        // so a copy gets them only if it exists by the time the URI is opened.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) {
            for (copy in app.getDir("level_up_lifestyle", Context.MODE_PRIVATE).listFiles { f -> f.name.startsWith("vid_") }!!) {
                for ((key, value) in listOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "96",
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "64", MediaMetadataRetriever.METADATA_KEY_DURATION to "2000"))
                    ShadowMediaMetadataRetriever.addMetadata(copy.path, key, value)
                // The frame time is in microseconds: 1,000,000 µs is 1 s, the middle of the 2000
                // ms duration given above.
                ShadowMediaMetadataRetriever.addFrame(copy.path, 1_000_000L, frame)
            }
            // Every open returns a fresh stream over the same 4096-byte file.
            video.inputStream()
        }
        return uri
    }

    /** Waits for the alert the new-story screen shows when the upload is over, and presses OK. */
    private fun confirmAlert(message: Int) {
        // Waits for the dialog, checks that its message is the expected string, then presses its
        // button.
        val alert = AppHost.awaitDialog()
        assertEquals(string(message), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        AppHost.pressDialog()
        frames()
    }

    /**
     * The backend's story by id: data.storyInfo[0], or null if any step is absent, because each
     * opt* call returns null instead of throwing.
     */
    private fun Person.story(id: String): JSONObject? =
        call("story/getstorydatabyid", "story_id" to id).optJSONObject("data")?.optJSONArray("storyInfo")?.optJSONObject(0)

    // ---- what a user does with stories ----

    @Test
    fun feedPagesOnScrollAndRefreshesOnPull() {
        // The user follows only the author, so the stranger's story can appear only when the
        // filter shows all stories.
        val me = Person("Feed Reader")
        val author = Person("Feed Author")
        me.follow(author)
        for (i in 1..12) author.addStory("Feed $i")
        Person("Feed Stranger").addStory("Not followed")
        val home = AppHost.startAndLogIn(me.email)
        val view = openStories(home)
        // The newest stories come first and a page holds 10: the stranger's story (added last) and
        // Feed 12 down to Feed 4 make 1 + 9 = 10.
        assertEquals(listOf("Not followed") + (12 downTo 4).map { "Feed $it" }, titles(view).take(10))
        AppHost.screenshot(home, "stories-feed")

        // The followed stories alone end: a scroll loads their last page, a further one nothing more.
        val list = view.findViewById<RecyclerView>(R.id.rcv_stories)
        // All 12 followed stories, newest first.
        val everything = (12 downTo 1).map { "Feed $it" }
        // With only subscribed stories ticked, the first page is Feed 12 down to Feed 3.
        filter(home, view, everything.take(10), R.id.chkb_subscribed_stories)
        val rows = reportedRows(list)
        // A scroll far past the end reaches the bottom of the list, which asks for the next page.
        list.scrollBy(0, 100000)
        await { titles(view) == everything }
        // The two extra rows were announced to the RecyclerView, not just added to the list.
        assertEquals(list.adapter!!.itemCount, rows())
        // The followed stories are exhausted, so a second scroll to the bottom must add nothing.
        list.scrollBy(0, 100000)
        frames()
        assertEquals(everything, titles(view))

        // A pull shows the first page again, with the newest story, and scrolling pages on from there.
        author.addStory("Feed 13")
        // The list goes back to its top first; the pull is made at the top of the list.
        list.scrollToPosition(0)
        frames()
        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        AppHost.pullToRefresh(swipe)
        // After the refresh the list holds a fresh first page, Feed 13 and Feed 12 down to Feed 4
        // (10 titles), instead of 13 added on top of the 12 already loaded.
        await { titles(view) == listOf("Feed 13") + everything.take(9) && !swipe.isRefreshing }
        list.scrollBy(0, 100000)
        // Paging goes on from the refreshed first page: 13 followed stories in all.
        await { titles(view) == listOf("Feed 13") + everything }
    }

    @Test
    fun filterShowsAllMineSubscribedOrBoth() {
        val me = Person("Filter Me")
        val friend = Person("Filter Friend")
        val stranger = Person("Filter Stranger")
        me.follow(friend)
        stranger.addStory("Stranger story")
        friend.addStory("Friend story")
        me.addStory("My story")
        val home = AppHost.startAndLogIn(me.email)
        val view = openStories(home)
        // The full list may hold stories besides these three, so only its first three are checked,
        // and the later filters compare against the whole list.
        val all = titles(view).filterNotNull()
        // Newest first: the stories were added stranger, friend, then mine.
        assertEquals(listOf("My story", "Friend story", "Stranger story"), all.take(3))
        // Returns the checked boxes in the order of boxes.
        fun ticked(dialog: Fragment) = boxes.filter { (dialog.id(it) as CheckBox).isChecked }

        filter(home, view, listOf("My story"), R.id.chkb_my_stories)
        // The dialog opens with the filter in force ticked; All ticked with others means all stories.
        openFilter(home).let { assertEquals(listOf(R.id.chkb_my_stories), ticked(it)); it.id(R.id.img_close).performClick() }
        filter(home, view, all, *boxes.toIntArray())
        // With all three boxes ticked, only All is shown ticked when the dialog opens again.
        openFilter(home).let { assertEquals(listOf(R.id.chkb_all_stories), ticked(it)); it.id(R.id.img_close).performClick() }
        filter(home, view, listOf("Friend story"), R.id.chkb_subscribed_stories)
        // Both boxes together give the union of the two sets, still newest first.
        filter(home, view, listOf("My story", "Friend story"), R.id.chkb_my_stories, R.id.chkb_subscribed_stories)
        filter(home, view, all, R.id.chkb_all_stories)
    }

    @Test
    fun likeAndUnlikeFollowCountAndState() {
        val friend = Person("Liked Friend")
        val storyId = friend.addStory("Likeable")
        // A fresh user who follows no one still sees the friend's story in the default feed.
        val home = AppHost.startAndLogIn(AppHost.newUser("Liker"))
        val view = openStories(home)
        var row = row(view, "Likeable")
        assertEquals("0", text(row, R.id.txt_likes_count))

        // One tap likes the story; the same tap again unlikes it.
        row.findViewById<CheckBox>(R.id.rb_like).performClick()
        // The row is looked up again on each poll, since the holder may be rebound when the count
        // changes; both the backend's total and the shown count must reach 1.
        await { friend.story(storyId)!!.getInt("totallikes") == 1 && text(row(view, "Likeable"), R.id.txt_likes_count) == "1" }
        // Fetched again because the earlier row reference may now belong to another binding.
        row = row(view, "Likeable")
        assertTrue(row.findViewById<CheckBox>(R.id.rb_like).isChecked)

        row.findViewById<CheckBox>(R.id.rb_like).performClick()
        await { friend.story(storyId)!!.getInt("totallikes") == 0 && text(row(view, "Likeable"), R.id.txt_likes_count) == "0" }
        assertFalse(row(view, "Likeable").findViewById<CheckBox>(R.id.rb_like).isChecked)

        // The story is gone meanwhile: the error is shown and the row goes back to what it was.
        friend.call("story/deletestory", "story_id" to storyId)
        row(view, "Likeable").findViewById<CheckBox>(R.id.rb_like).performClick()
        await { toast() == "Story not found" }
        // The checkbox was ticked by the tap and has to be unticked again once the like is
        // refused.
        assertFalse(row(view, "Likeable").findViewById<CheckBox>(R.id.rb_like).isChecked)
    }

    @Test
    fun commentsPageAddWithTagAndDeleteOwn() {
        val friend = Person("Comment Friend")
        val storyId = friend.addStory("Talked about")
        // Twelve comments, each with encoded text and an empty JSON array of tags.
        for (i in 1..12) friend.call("story/addcommenttostory", "story_id" to storyId, "comment" to GeneralUtils.encode("Comment $i"), "tags_user" to "[]")
        val home = AppHost.startAndLogIn(AppHost.newUser("Commenter"))
        val view = openStories(home)
        assertEquals("12 Comments", text(row(view, "Talked about"), R.id.txt_comments_count))
        // Tapping the count opens the comments sheet as a fragment of the home screen.
        row(view, "Talked about").findViewById<View>(R.id.txt_comments_count).performClick()
        frames()
        val sheet = home.fragment<CommentsFragment>()
        val comments = sheet.id(R.id.rcv_comment) as RecyclerView
        // The first page holds 10 of the 12 comments, and the list of people to tag must have its
        // adapter before tagging is tried.
        await { comments.adapter!!.itemCount == 10 && (sheet.id(R.id.rcv_suggestions) as RecyclerView).adapter != null }

        val field = sheet.id(R.id.edtxt_comment) as EditText
        // Sending with an empty field sets an error on the field.
        sheet.id(R.id.img_send).performClick()
        assertEquals(string(R.string.field_empty_error), field.error.toString())

        // The story's count follows its total, not the rows loaded so far.
        field.setText("Well done @${friend.userName}")
        // The text carries @ and the friend's user name, which the backend stores as a tag of that
        // user.
        sheet.id(R.id.img_send).performClick()
        await { text(row(view, "Talked about"), R.id.txt_comments_count) == "13 Comments" }
        // Page 0 of the story's comments starts with the newest comment, the one just sent.
        val added = friend.call("story/storycomments", "story_id" to storyId, "page_no" to 0)
            .getJSONObject("data").getJSONArray("storyComments").getJSONObject(0)
        // The tag points at the friend's id, so the name in the text was turned into a tag.
        assertEquals(friend.id, added.getJSONArray("tbl_story_comment_tags").getJSONObject(0).getJSONObject("tbl_user").getString("id"))
        // Null until position 0 has a bound holder.
        fun top() = comments.findViewHolderForAdapterPosition(0)?.itemView?.let { text(it, R.id.txt_comment) }
        // Still 10 rows, with the new comment first, so sending did not simply add an eleventh
        // row.
        await { comments.adapter!!.itemCount == 10 && top() == "Well done @${friend.userName}" }

        // The newest comment, at the top, is mine: its menu deletes it.
        comments.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_more).performClick()
        AppHost.tapPopupItem(string(R.string.delete))
        await { comments.adapter!!.itemCount == 9 }
        // totalcomments comes back from the backend as a string, so it is parsed before comparing.
        assertEquals(12, friend.story(storyId)!!.getString("totalcomments").toInt())
        await { text(row(view, "Talked about"), R.id.txt_comments_count) == "12 Comments" }
        // Scrolling down loads the next page.
        val rows = reportedRows(comments)
        comments.scrollBy(0, 100000)
        await { comments.adapter!!.itemCount > 9 }
        assertEquals(comments.adapter!!.itemCount, rows())
    }

    @Test
    fun newStoryWithPhotoVideoAndTagIsUploadedAndShown() {
        val me = Person("Story Maker")
        // The last nine digits of the nanosecond clock make the friend's name unlikely to match
        // anyone else in the @ search.
        val uniq = System.nanoTime().toString().takeLast(9)
        val friend = Person("Friend$uniq")
        val home = AppHost.startAndLogIn(me.email)
        val view = openStories(home)
        menu(home, R.id.action_add_story)
        // The home screen starts the new-story screen for a result; the intent is launched here by
        // hand.
        val request = shadowOf(home).nextStartedActivityForResult
        val newStory = AppHost.launch(request.intent)

        // Done with an empty title sets an error on the title; once the title is filled, the
        // description gets the same error.
        newStory.findViewById<View>(R.id.btn_done).performClick()
        assertEquals(string(R.string.field_empty_error), newStory.findViewById<EditText>(R.id.edtxt_title).error.toString())
        newStory.findViewById<EditText>(R.id.edtxt_title).setText("Morning run")
        newStory.findViewById<View>(R.id.btn_done).performClick()
        val description = newStory.findViewById<EditText>(R.id.edtxt_description)
        assertEquals(string(R.string.field_empty_error), description.error.toString())

        // Tagging: typing @ and a name offers the people from user/getallprofiles.
        val suggestions = newStory.findViewById<RecyclerView>(R.id.rcv_suggestions)
        // The text is set inside the poll, so each poll types it again and reruns the lookup until
        // exactly one person matches.
        await { description.setText("Ran 5k with @Friend$uniq"); suggestions.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, suggestions.visibility)
        frames()
        suggestions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking the suggestion replaces the typed "@Friend" part with @ and the user name,
        // followed by a space.
        assertEquals("Ran 5k with @${friend.userName} ", description.text.toString())

        AppHost.tapAddMedia(newStory)
        AppHost.pickAndCrop(newStory, AppHost.picture("first.png", Color.RED))
        AppHost.tapAddMedia(newStory)
        AppHost.pickAndCrop(newStory, galleryVideo("clip.mp4", Color.MAGENTA))
        // Two media picked give three rows in this list.
        assertEquals("last toast ${toast()}", 3, newStory.findViewById<RecyclerView>(R.id.rcv_media).adapter!!.itemCount)
        // Ticking subscribers only makes the story's type "subscribes_only", which is checked
        // below.
        newStory.findViewById<View>(R.id.chkb_subscribers_ly).performClick()
        AppHost.screenshot(newStory, "stories-new")

        newStory.findViewById<View>(R.id.btn_done).performClick()
        frames()
        // A dialog tagged "dialog" is showing while the upload runs.
        assertNotNull((newStory as FragmentActivity).supportFragmentManager.findFragmentByTag("dialog"))
        AppHost.runUploadService()
        confirmAlert(R.string.new_story_added_message)
        assertTrue(newStory.isFinishing)
        // Hands the new-story screen's result back to the home screen, as the system would when
        // the screen finishes.
        shadowOf(home).receiveResult(request.intent, shadowOf(newStory).resultCode, shadowOf(newStory).resultIntent)
        await { titles(view).firstOrNull() == "Morning run" }

        val story = feed(view)[0]!!
        assertEquals("subscribes_only", story.storyType)
        assertEquals(listOf(friend.id), story.taggedUserList!!.map { it.taggedUser?.id })
        // The video is listed before the photo, the reverse of the order in which they were
        // picked.
        assertEquals(listOf("video", "image"), story.mediaModelList!!.map { it.mediaType })
        for (media in story.mediaModelList!!) {
            // Each media file sits under the bucket's stories folder for this user's id and can be
            // fetched by its URL.
            assertTrue(media.mediaName!!.contains("/bucket/my-best-life/stories/${me.id}/"))
            assertTrue(AppHost.httpGet(media.mediaName!!).isNotEmpty())
        }
        // The video arrives with the 4096 bytes of the gallery file.
        assertEquals(4096, AppHost.httpGet(story.mediaModelList!![0].mediaName!!).size)
        assertTrue(story.mediaModelList!![0].thumb!!.contains("/bucket/my-best-life/stories/${me.id}/thumb_"))
        // The page indicator shows for a story with more than one media.
        assertEquals(View.VISIBLE, row(view, "Morning run").findViewById<View>(R.id.page_indicator).visibility)
        // The video's page, with its play icon, shows the thumbnail made from the decoder's frame, loaded from its URL.
        val pager = row(view, "Morning run").findViewById<ViewPager>(R.id.viewPager)
        // The video's page is the one whose play icon is visible; its parent holds the image view
        // that shows the thumbnail.
        val videoPage = AppHost.views(pager).first { it.id == R.id.img_media_play && it.visibility == View.VISIBLE }.parent as View
        // The thumbnail's top-left pixel must be magenta, the colour of the frame that
        // galleryVideo gave the decoder.
        await { (videoPage.findViewById<ImageView>(R.id.img_root).drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == Color.MAGENTA }
    }

    @Test
    fun editOwnStoryUploadsOnlyNewMediaAndDeleteRemovesIt() {
        val me = Person("Editor")
        val storyId = me.addStory("Before edit")
        me.addStory("To delete")
        val home = AppHost.startAndLogIn(me.email)
        val view = openStories(home)
        // The options icon of one's own story opens a popup with edit and delete.
        row(view, "Before edit").findViewById<View>(R.id.img_more_options).performClick()
        AppHost.tapPopupItem(string(R.string.edit_story))
        val request = shadowOf(home).nextStartedActivityForResult
        val edit = AppHost.launch(request.intent)
        val title = edit.findViewById<EditText>(R.id.edtxt_title)
        // The edit screen fills its fields from the backend, so the title is awaited.
        await { title.text.toString() == "Before edit" }
        assertEquals("About Before edit", edit.findViewById<EditText>(R.id.edtxt_description).text.toString())
        // Two rows for the story's media before the edit.
        assertEquals(2, edit.findViewById<RecyclerView>(R.id.rcv_media).adapter!!.itemCount)

        title.setText("After edit")
        AppHost.tapAddMedia(edit)
        AppHost.pickAndCrop(edit, AppHost.picture("added.png"))
        edit.findViewById<View>(R.id.btn_done).performClick()
        // The upload service runs as it would after Done.
        AppHost.runUploadService()
        confirmAlert(R.string.story_edited_message)
        shadowOf(home).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        await { titles(view).contains("After edit") }

        val media = me.story(storyId)!!.getJSONArray("tbl_story_media")
        // One media kept and one added: the kept one, ending in /p.png, is now second.
        assertEquals(2, media.length())
        assertTrue(media.getJSONObject(1).getString("media_name").endsWith("/p.png"))
        val uploaded = File(TransferUtility.bucketRoot(), "my-best-life/stories/${me.id}").list()!!.toList()
        // The bucket folder holds only the added file, so the media already on the backend was not
        // uploaded again.
        assertEquals(listOf(media.getJSONObject(0).getString("media_name").substringAfterLast('/')), uploaded)

        row(view, "To delete").findViewById<View>(R.id.img_more_options).performClick()
        AppHost.tapPopupItem(string(R.string.delete))
        // Deleting removes only that story from the feed; the edited one stays.
        await { !titles(view).contains("To delete") }
        assertTrue(titles(view).contains("After edit"))
    }

    @Test
    fun storyMediaPagesShowPhotosAndVideosAndPhotoViewShowsOne() {
        val friend = Person("Media Friend")
        // Files are put straight into the bucket folder, so the story can point at media without
        // an upload.
        val folder = File(TransferUtility.bucketRoot(), "my-best-life/stories/${friend.id}").apply { mkdirs() }
        AppHost.picture("shot.png").copyTo(File(folder, "shot.png"), overwrite = true)
        File(folder, "clip.mp4").writeBytes(ByteArray(64))
        // Each pair gives a media type and a file name in the folder above.
        friend.addStory("With media", "image" to "shot.png", "video" to "clip.mp4")
        val home = AppHost.startAndLogIn(AppHost.newUser("Viewer"))
        val view = openStories(home)
        val row = row(view, "With media")
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.page_indicator).visibility)
        val pager = row.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.count)
        // Tapping the first page's image opens the full-screen media screen.
        AppHost.views(pager).first { it.id == R.id.img_root }.performClick()

        val media = AppHost.next(home)
        assertTrue(media is StoryMediaActivity)
        val pages = (media as FragmentActivity).supportFragmentManager.fragments.filter { it is StoryMediaFragment }
        assertEquals(2, pages.size)
        // The photo page is done once its image is a bitmap and its progress bar is gone.
        await { (pages[0].id(R.id.img_zoom) as ImageView).drawable is BitmapDrawable && pages[0].id(R.id.progress_bar).visibility == View.GONE }
        // Moving to the second page makes the video page load.
        media.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        await { pages[1].id(R.id.progress_bar).visibility == View.GONE }
        val player = (pages[1].id(R.id.player_view) as PlayerView)
        assertEquals(View.VISIBLE, player.visibility)
        // The player view is shown and has a player attached.
        assertNotNull(player.player)
        AppHost.screenshot(media, "stories-media")

        // Opens the photo viewer with the URL of the story's first media, the photo.
        PhotoViewActivity.start(home, feed(view).first { it?.getDecodedTitle() == "With media" }!!.mediaModelList!![0].mediaName!!)
        val photo = AppHost.next(home)
        await { photo.findViewById<ImageView>(R.id.iv_photo).drawable is BitmapDrawable }
    }

    @Test
    fun storyOpenedByIdShowsJustThatStory() {
        val friend = Person("Single Friend")
        val storyId = friend.addStory("The one")
        friend.addStory("Another one")
        val home = AppHost.startAndLogIn(AppHost.newUser("Notified"))
        // The story id is passed as an Int.
        NotificationStoryViewActivity.start(home, storyId.toInt())
        val single = AppHost.next(home)
        val view = single.fragment<StoriesFragment>().requireView()
        await { titles(view).isNotEmpty() }
        // The friend has two stories, but only the one with this id is listed.
        assertEquals(listOf("The one"), titles(view))
    }

    @Test
    fun searchPeopleFollowAndOpenProfile() {
        // A unique tag shared by both names, so a search for it matches just these two people.
        val uniq = "q" + System.nanoTime().toString().takeLast(9)
        val alpha = Person("Alpha $uniq")
        val beta = Person("Beta $uniq")
        val me = Person("Searcher")
        // Reads me's is_following value for the other person ("yes" or "no") from the full profile
        // list on the backend.
        fun following(other: Person) = me.call("user/getallprofiles", get = true).getJSONObject("data").getJSONArray("userInfo").let { all ->
            (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("id") == other.id }.getString("is_following") }
        val home = AppHost.startAndLogIn(me.email)
        openStories(home)
        menu(home, R.id.action_search_stories)
        val search = AppHost.next(home)
        assertTrue(search is SearchContactsActivity)
        val list = search.findViewById<RecyclerView>(R.id.rcv_contact_list)
        // The list first shows everyone, at least the two people made above.
        await { list.adapter!!.itemCount >= 2 }
        val field = search.findViewById<EditText>(R.id.edtxt_search)
        // Reads the rows laid out as child views, which is what is shown, not the adapter's data.
        fun shown(): List<String> = (0 until list.childCount).map { text(list.getChildAt(it), R.id.txt_profile_name) }

        // Upper-casing the query checks that the match ignores case.
        field.setText(uniq.uppercase())
        await { shown() == listOf("Alpha $uniq", "Beta $uniq") }
        // A search by user name and a search by email each leave one person.
        field.setText(beta.userName)
        await { shown() == listOf("Beta $uniq") }
        field.setText(alpha.email)
        await { shown() == listOf("Alpha $uniq") }

        // Following the only row of a search result changes that person's row.
        list.getChildAt(0).findViewById<View>(R.id.btn_subscribe).performClick()
        // Following is done once the backend says "yes" and the follow button has gone from the
        // row.
        await { following(alpha) == "yes" && list.getChildAt(0).findViewById<View>(R.id.btn_subscribe).visibility == View.GONE }
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.btn_unsubscribe).visibility)
        list.getChildAt(0).findViewById<View>(R.id.btn_unsubscribe).performClick()
        await { following(alpha) == "no" && list.getChildAt(0).findViewById<View>(R.id.btn_subscribe).visibility == View.VISIBLE }
        // Only the person whose row was used changed.
        assertEquals("no", following(beta))

        list.getChildAt(0).performClick()
        val profile = AppHost.next(search)
        assertTrue(profile is ProfileActivity)
        // The profile screen gets Alpha's id as an extra.
        assertEquals(alpha.id, profile.intent.getStringExtra("extra_profile_id"))
        await { AppHost.shows(profile, "Alpha $uniq") }
    }

    // ---- the rules new stories and their upload rest on ----

    @Test
    fun newStoryNeedsOneToFiveMedia() {
        val home = AppHost.startAndLogIn(AppHost.newUser("Media Counter"))
        openStories(home)
        menu(home, R.id.action_add_story)
        val newStory = AppHost.launch(shadowOf(home).nextStartedActivityForResult.intent)
        newStory.findViewById<EditText>(R.id.edtxt_title).setText("Counting")
        newStory.findViewById<EditText>(R.id.edtxt_description).setText("Photos")
        newStory.findViewById<View>(R.id.btn_done).performClick()
        // Done without media shows a toast and starts no service.
        assertEquals(string(R.string.please_add_atleast_one_media), toast())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService())

        // Five media are the limit.
        for (i in 1..5) {
            AppHost.tapAddMedia(newStory)
            AppHost.pickAndCrop(newStory, AppHost.picture("m$i.png"))
        }
        // Drains every intent started for a result and says whether any was for the crop screen;
        // because it drains them, a later call sees only intents started after this one.
        fun cropScreenRequested() = generateSequence { shadowOf(newStory).nextStartedActivityForResult }
            .any { it.intent.component?.className == CropImageActivity::class.java.name }
        // A sixth tap is refused with a toast before any crop screen is asked for.
        AppHost.tapAddMedia(newStory)
        assertEquals("Cannot add more than 5 media.", toast())
        assertFalse(cropScreenRequested())
        // Removing the media at position 1 frees a place, so the next tap asks for the crop screen
        // again.
        newStory.findViewById<RecyclerView>(R.id.rcv_media).findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(R.id.img_close).performClick()
        AppHost.tapAddMedia(newStory)
        assertTrue(cropScreenRequested())
    }

    @Test
    fun uploadSendsAThumbnailBeforeItsVideoSkipsUploadedFilesAndPostsTheStoryLast() {
        val me = Person("Uploader")
        AppHost.startAndLogIn(me.email)
        val app = RuntimeEnvironment.getApplication()
        val finished = mutableListOf<String>()
        val progress = mutableListOf<Int>()
        // Records each finish broadcast as "success message", and each per-file broadcast's count,
        // with -1 if the count is absent.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "media_upload_action") {
                    finished += "${intent.getBooleanExtra("extra_is_upload_success", false)} ${intent.getStringExtra("extra_upload_message")}"
                } else progress += intent.getIntExtra("extra_uploaded_images_number", -1)
            }
        }, IntentFilter("media_upload_action").apply { addAction("media_one_file_upload_action") })
        val dao = AppDatabase.getInstance(app)!!.mediaDao()
        fun upload() {
            // Starts the service with an encoded title and description, public visibility, no
            // tagged users and group 0.
            MediaUploadToAWSService.start(app, GeneralUtils.encode("Queued"), GeneralUtils.encode("In order"), "public", taggedUsers = "[]", groupId = 0)
            AppHost.runUploadService()
            // Each run ends with a finish broadcast.
            await { finished.isNotEmpty() }
        }
        upload()
        // With an empty queue the service finishes at once and reports failure.
        assertEquals(listOf("false No media to upload"), finished)

        val folder = File(TransferUtility.bucketRoot(), "my-best-life/stories/${me.id}")
        val video = File(app.cacheDir, "vid_clip.mp4").apply { writeBytes(ByteArray(4096)) }
        // A queued video whose thumbnail file does not exist.
        dao.insertAll(MediaEntityModel(mediaFilePath = video.path, thumbFilePath = File(app.cacheDir, "thumb_missing.png").path, mediaTypeFlag = "video"))
        finished.clear()
        upload()
        // The missing thumbnail fails the run, and the video itself is never sent, since the
        // thumbnail goes first.
        assertTrue(finished.all { it.startsWith("false uploaded failed") })
        assertFalse(File(folder, video.name).exists())
        // After a failure neither the service's flag nor the stored uploading flag remains set.
        assertFalse(MediaUploadToAWSService.isStart || PreferenceHelper.getIsMediaUploading())

        AppDatabase.getInstance(app)!!.clearAllTables()
        val thumb = AppHost.picture("thumb_clip.png")
        val photo = AppHost.picture("photo.png")
        // Three rows: a video with a real thumbnail, an image already marked uploaded whose file
        // does not exist, and a photo to send.
        dao.insertAll(MediaEntityModel(mediaFilePath = video.path, thumbFilePath = thumb.path, mediaTypeFlag = "video"),
            MediaEntityModel(mediaFilePath = File(app.cacheDir, "sent.png").path, thumbFilePath = "thumb", mediaTypeFlag = "image", uploadedOrNot = 1),
            MediaEntityModel(mediaFilePath = photo.path, thumbFilePath = "thumb", mediaTypeFlag = "image"))
        finished.clear()
        upload()
        assertEquals(listOf("true Success"), finished)
        // The failed runs above sent no per-file broadcast, and this run sent one, carrying 2.
        assertEquals(listOf(2), progress)
        // The folder holds the thumbnail, the video and the photo, but not sent.png: files already
        // marked uploaded are skipped.
        assertEquals(setOf(thumb.name, video.name, photo.name), folder.list()!!.toSet())
        val story = me.call("story/getstory", "filter_type" to "my_stories", "page_no" to 0)
            .getJSONObject("data").getJSONArray("storyInfo").getJSONObject(0)
        val media = story.getJSONArray("tbl_story_media")
        // The story lists its media in queue order, the skipped file included.
        assertEquals(listOf(video.name, "sent.png", photo.name), (0 until media.length()).map { media.getJSONObject(it).getString("media_name").substringAfterLast('/') })
        assertTrue(AppHost.httpGet(media.getJSONObject(0).getString("thumb")).isNotEmpty())
        // Both flags are down again after a successful run.
        assertFalse(MediaUploadToAWSService.isStart || PreferenceHelper.getIsMediaUploading())
    }

    @Test
    fun progressDialogReportsSuccessOnlyWhenEveryFileIsUploaded() {
        val home = AppHost.startAndLogIn(AppHost.newUser("Returning Uploader"))
        openStories(home)
        val app = RuntimeEnvironment.getApplication()
        val dao = AppDatabase.getInstance(app)!!.mediaDao()
        // Fills the queue with two images, the first `uploaded` of them marked uploaded, opens the
        // new-story screen, and reports whether the progress dialog is shown.
        fun reopen(uploaded: Int): Boolean {
            AppDatabase.getInstance(app)!!.clearAllTables()
            for (i in 1..2) dao.insertAll(MediaEntityModel(mediaFilePath = "/f$i.png", mediaTypeFlag = "image", uploadedOrNot = if (i <= uploaded) 1 else 0))
            // The upload still runs (the service set the flag) when the screen comes back.
            PreferenceHelper.setIsMediaUploading(true)
            menu(home, R.id.action_add_story)
            val newStory = AppHost.launch(shadowOf(home).nextStartedActivityForResult.intent)
            frames()
            return (newStory as FragmentActivity).supportFragmentManager.findFragmentByTag("dialog") != null
        }
        // With one of the two files still to go the dialog shows; with both uploaded it does not.
        assertTrue(reopen(1))
        assertFalse(reopen(2))
    }
}
