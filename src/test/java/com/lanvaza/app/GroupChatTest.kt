package com.lanvaza.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.lanvaza.app.adapters.ChatListAdapter
import com.lanvaza.app.views.fragments.ChatFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Calendar

/** Group chat through the Firebase Realtime Database replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GroupChatTest {
    @Before
    fun emptyDatabase() = FirebaseDatabase.reset()

    @Test
    fun chatTextAndPhoto() {
        val admin = Api.user("Ada Admin")
        val friend = Api.user("Finn Friend")
        val id = Api.group(admin, "Talkers", friend)
        seed(id, friend, "Hi all", System.currentTimeMillis() - 1000)
        // The friend has the chat open on their phone.
        val friendChat = openChat(friend.email)
        AppHost.waitFor { friendChat.count() == 2 }
        val adminDetails = openGroup(admin.email)
        val chat = openChat(adminDetails)
        AppHost.waitFor { chat.count() == 2 }
        assertEquals("Finn Friend", chat.row(1).findViewById<TextView>(R.id.tv_sender_name).text.toString())
        assertEquals("Hi all", chat.row(1).findViewById<TextView>(R.id.tv_other_message).text.toString())
        val page = adminDetails.fragment<ChatFragment>().requireView()
        page.findViewById<EditText>(R.id.edt_message).setText("  Hello team ")
        page.findViewById<View>(R.id.iv_send).performClick()
        AppHost.waitFor { chat.count() == 3 }
        assertEquals("Hello team", chat.row(2).findViewById<TextView>(R.id.tv_my_message).text.toString())
        assertEquals("", page.findViewById<EditText>(R.id.edt_message).text.toString())
        AppHost.waitFor { friendChat.count() == 3 }
        val received = (friendChat.adapter as ChatListAdapter).chatList[2]!!
        assertEquals("Hello team" to "Ada Admin", received.getDecodedMessage() to received.senderName)
        // The push call marked the chat as new for the friend.
        AppHost.waitFor { detail(friend, id).getString("is_new_activity_chat") == "yes" }
        // A photo through the crop screen and the S3 replacement.
        page.findViewById<View>(R.id.iv_camera).performClick()
        val crop = shadowOf(adminDetails).nextStartedActivityForResult
        val photo = File.createTempFile("chat", ".jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(adminDetails).receiveResult(crop.intent, Activity.RESULT_OK,
            Intent().putExtra("CROP_IMAGE_EXTRA_RESULT_URI", Uri.fromFile(photo)))
        AppHost.waitFor { chat.count() == 4 }
        assertTrue(chat.row(3).findViewById<View>(R.id.iv_photo) != null)
        val url = (chat.adapter as ChatListAdapter).chatList[3]!!.aWSMediaUrl
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals(photo.length(), it.body()!!.bytes().size.toLong())
        }
    }

    /** A date row heads each day; the first message of a day brings its date row with it. */
    @Test
    fun dateRows() {
        val admin = Api.user("Ada Admin")
        val friend = Api.user("Finn Friend")
        val quiet = Api.group(admin, "Quiet", friend)
        val id = Api.group(admin, "Daily", friend)
        seed(id, friend, "Yesterday's news", yesterdayNoon())
        // An empty chat: the first message comes with its date row.
        val quietChat = openChat(admin.email, position = 1)
        AppHost.idle()
        val quietInserted = quietChat.insertedRows()
        send(quietChat, "First")
        AppHost.waitFor { quietChat.count() == 2 }
        assertEquals(2, quietInserted())
        assertEquals("Today", (quietChat.adapter as ChatListAdapter).chatList[0]!!.messageDate)
        assertEquals("First", quietChat.row(1).findViewById<TextView>(R.id.tv_my_message).text.toString())
        val chat = openChat(admin.email)
        AppHost.waitFor { chat.count() == 2 }
        val inserted = chat.insertedRows()
        send(chat, "Today's news")
        AppHost.waitFor { chat.count() == 4 }
        send(chat, "More news")
        AppHost.waitFor { chat.count() == 5 }
        assertEquals(3, inserted())
        val rows = (chat.adapter as ChatListAdapter).chatList
        assertEquals(listOf("Yesterday", null, "Today", null, null), rows.map { it!!.messageDate })
        assertEquals("More news", chat.row(4).findViewById<TextView>(R.id.tv_my_message).text.toString())
        assertEquals("Today's news", chat.row(3).findViewById<TextView>(R.id.tv_my_message).text.toString())
    }

    /** The last 20 messages load first; scrolling up loads the older ones above them. */
    @Test
    fun olderMessagesPage() {
        val admin = Api.user("Ada Admin")
        val friend = Api.user("Finn Friend")
        val id = Api.group(admin, "Chatty", friend)
        for (i in 1..25) seed(id, friend, "m$i", yesterdayNoon() + i * 1000L)
        val chat = openChat(admin.email)
        AppHost.waitFor { chat.count() == 21 }
        val rows = (chat.adapter as ChatListAdapter).chatList
        assertEquals("m6", rows[1]!!.getDecodedMessage())
        chat.scrollToPosition(4)
        AppHost.waitFor { chat.count() == 26 }
        assertEquals((1..25).map { "m$it" }, rows.drop(1).map { it!!.getDecodedMessage() })
        assertEquals("Yesterday", rows[0]!!.messageDate)
    }

    private fun openChat(email: String, position: Int = 0) = openChat(openGroup(email, position))

    private fun openChat(details: Activity): RecyclerView {
        details.findViewById<View>(R.id.rb_messages).performClick()
        AppHost.idle()
        return details.fragment<ChatFragment>().requireView().findViewById(R.id.rcv_chat)
    }

    private fun send(chat: RecyclerView, text: String) {
        val fragmentView = generateSequence(chat as View) { it.parent as? View }.first { it.findViewById<View>(R.id.iv_send) != null }
        fragmentView.findViewById<EditText>(R.id.edt_message).setText(text)
        fragmentView.findViewById<View>(R.id.iv_send).performClick()
    }

    /** Counts the rows the adapter announces as inserted, as the list's animations read them. */
    private fun RecyclerView.insertedRows(): () -> Int {
        var rows = 0
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                rows += itemCount
            }
        })
        return { rows }
    }

    private fun detail(user: Api.User, groupId: Int) = Api.call(user, "group/getgrouopdetailbyid", "group_id" to groupId)
        .getJSONObject("data").getJSONArray("group").getJSONObject(0)

    /** A message written as another member's phone writes it. */
    private fun seed(groupId: Int, sender: Api.User, text: String, time: Long) {
        FirebaseDatabase.getInstance().reference.child("group_messages").child(groupId.toString()).push()
            .setValue(mapOf("senderId" to sender.id, "message" to enc(text), "messageType" to "text", "messageTime" to time))
    }

    private fun yesterdayNoon(): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -1)
        set(Calendar.HOUR_OF_DAY, 12)
        set(Calendar.MINUTE, 0)
    }.timeInMillis
}
