/*
 * Shows one group's chat and sends messages to it. Loading runs in order: the group's members come
 * from an API first, then one page of messages is read once from the Firebase database,
 * date-header rows are inserted and the adapter is filled, and a child listener is then attached
 * for new messages. Scrolling near the top loads older pages. isLoading and isMoreData control
 * paging, and mChatMemberList supplies sender names. Text and photo messages are written to
 * Firebase and also posted to a send-message API, with photos uploaded to S3 first.
 */
package com.lanvaza.app.views.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.solvirio.media.helperClasses.AmazonHelper
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.lanvaza.app.R
import com.lanvaza.app.adapters.ChatListAdapter
import com.lanvaza.app.baseclasses.BaseFragment
import com.lanvaza.app.databinding.FragmentChatBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.helpers.firebase.FirebaseHelper
import com.lanvaza.app.helpers.firebase.FirebaseUtils
import com.lanvaza.app.imageCropper.CropImage
import com.lanvaza.app.imageCropper.CropImageView
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.interfaces.RetryCallback
import com.lanvaza.app.models.ChatData
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.profile.UserShortProfileModel
import com.lanvaza.app.utils.Constants
import com.lanvaza.app.utils.DateTimeUtils
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.viewModels.ChatViewModel
import com.lanvaza.app.viewModels.GroupViewModel
import com.lanvaza.app.views.activities.PhotoViewActivity
import java.io.File

/**
 * The adapter receives this fragment as its click handler, so row clicks arrive in onItemClick.
 */
class ChatFragment : BaseFragment(), ItemClickInterface {
    companion object {
        private const val GROUP_ID = "group_id"
        /**
         * The group id travels in the arguments bundle under GROUP_ID and is read back by
         * setArgumentsData.
         */
        fun getInstance(groupId: Int): ChatFragment {
            val bundle = Bundle()
            bundle.putInt(GROUP_ID, groupId)
            val chatFragment = ChatFragment()
            chatFragment.arguments = bundle
            return chatFragment
        }
    }

    /**
     * Used both as the API group id and, through toString, as the Firebase chat key; it stays 0
     * until setArgumentsData runs.
     */
    private var mGroupId = 0
    private lateinit var binding: FragmentChatBinding
    /**
     * Created once by addChildEventListener and kept so onDestroy can detach the same instance.
     */
    private var childEventListener: ChildEventListener? = null
    /**
     * Cached from the RecyclerView on the first scroll callback and later cast to
     * LinearLayoutManager.
     */
    private var linearLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * True while a page of older messages is being fetched, so scrolling cannot start a second
     * request at the same time.
     */
    private var isLoading = false
    /**
     * Becomes false once a fetch returns fewer children than FirebaseHelper.MESSAGE_LIST_SIZE,
     * which stops all further paging.
     */
    private var isMoreData = true
    private lateinit var groupViewModel: GroupViewModel
    private lateinit var chatViewModel: ChatViewModel

    /**
     * Filled by callChatMemberList and searched with indexOf on a model that has only an id set,
     * so matches rely on UserShortProfileModel equality.
     */
    private var mChatMemberList = ArrayList<UserShortProfileModel>()

    /**
     * While this page is visible, its group id is published in Constants.currentGroupId and the
     * group's notification is cleared. The id resets to 0 when the page is hidden, and onPause
     * also resets it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            Constants.currentGroupId = mGroupId
            GeneralUtils.clearNotification(requireContext(), mGroupId)
        } else {
            Constants.currentGroupId = 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_chat, true)
    }

    /**
     * The adapter starts with an empty list. The retry callback bound into the layout reruns the
     * whole loadData sequence, members first and then messages.
     */
    override fun initialise() {
        binding = getBinding() as FragmentChatBinding
        binding.chatAdapter = ChatListAdapter(ArrayList(), this)
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel::class.java)
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel::class.java)
        binding.retryCallBack = object : RetryCallback {
            override fun retry() {
                loadData()
            }
        }
    }

    override fun setArgumentsData() {
        // Falls back to 0 when no arguments were supplied.
        mGroupId = arguments?.getInt(GROUP_ID) ?: 0
    }

    override fun setActionListeners() {
        binding.ivSend.setOnClickListener {
            // Input that is empty or only whitespace is ignored, so no blank message is sent.
            if (binding.edtMessage.text.toString().trim().isNotEmpty())
                sendMessage()
        }

        binding.ivCamera.setOnClickListener {
            // The cropper's result comes back through onActivityResult under
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE, as a JPEG at quality 90.
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setCropMenuCropButtonTitle("Send")
                    .setOutputCompressQuality(90)
                    .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                    .start(requireContext(), this)
        }

        binding.rcvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (linearLayoutManager == null) {
                    linearLayoutManager = recyclerView.layoutManager
                }

                // No paging happens until the adapter holds at least one full page of rows, date
                // headers included, because a shorter first load means the whole history is
                // already shown.
                if (binding.chatAdapter?.chatList!!.size < FirebaseHelper.MESSAGE_LIST_SIZE) return

                // Paging starts once the first visible row is position 4 or nearer the top, i.e. the
                // user has scrolled near the top of the list where older messages belong.
                if ((linearLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition() in 0..4) {
                    if (!isLoading && isMoreData) {
                        loadMoreChats()
                    }
                }
            }

        })
    }

    /**
     * Messages are read only after members have loaded so sender names can be resolved. If the
     * member call fails, the error is shown and messages are not requested.
     */
    override fun loadData() {
        callChatMemberList {
            loadChatData()
        }
    }

    /**
     * Only taps on a photo are handled; they open the full-size viewer with the message's media
     * URL.
     */
    override fun onItemClick(view: View, position: Int, obj: Any?) {
        val chatData = obj as ChatData
        when (view.id) {
            R.id.iv_photo -> {
                PhotoViewActivity.start(requireContext(), chatData.aWSMediaUrl)
            }
        }
    }

    private fun callChatMemberList(onMembersLoaded: () -> Unit = {}) {
        // The loading state is switched on and any earlier error hidden before the request. The
        // success path leaves loading on, and loadChatData turns it off.
        binding.isLoadingData = true
        binding.shouldShowError = false
        groupViewModel.getChatGroupMembers(mGroupId).observe(this,
                object : ApiObserver<ArrayList<UserShortProfileModel>>(this) {
                    override fun onSuccess(message: String?, data: ArrayList<UserShortProfileModel>) {
                        // New members are appended to the existing list, so calling this again
                        // keeps the earlier entries.
                        mChatMemberList.addAll(data)
                        onMembersLoaded()
                    }

                    override fun onError(data: ResponseData<ArrayList<UserShortProfileModel>>) {
                        GeneralUtils.showToast(requireContext(), data.message)
                        binding.isLoadingData = false
                        binding.errorMessage = data.message
                        binding.shouldShowError = true
                    }

                })
    }

    private fun loadChatData() {
        // A one-time read of the latest page; live updates come from the child listener attached
        // afterwards.
        val databaseReference = FirebaseHelper.getChatData(mGroupId.toString())
        databaseReference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                binding.isLoadingData = false
                binding.errorMessage = databaseError.message
                binding.shouldShowError = true
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val chatListData = ArrayList<ChatData?>()
                // A short first page means no older messages exist, so paging is disabled from the
                // start.
                if (dataSnapshot.childrenCount < FirebaseHelper.MESSAGE_LIST_SIZE)
                    isMoreData = false
                for (messages in dataSnapshot.children) {
                    chatListData.add(messages.getValue(ChatData::class.java))
                }

                // With no messages the adapter stays empty, but the live listener is still
                // attached so the first incoming message appears.
                if (chatListData.isNotEmpty()) {
                    setChatData(chatListData)
                }
                // This must run after setChatData, because the listener's start time is taken from
                // the last row now in the adapter.
                addChildEventListener()
                binding.isLoadingData = false
            }

        })
    }

    private fun loadMoreChats() {
        // A loading row is shown while the page loads. Each callback path below either removes it
        // directly or does so through setMoreChatData.
        binding.chatAdapter?.addLoadingView()
        isLoading = true
        // index 0 holds the date header, index 1 is the oldest loaded message
        val databaseReference = FirebaseHelper.getMoreMessage(mGroupId.toString(),
                binding.chatAdapter?.chatList!![1]!!.time!! - 1)
        // The cutoff passed to getMoreMessage is one below the oldest loaded timestamp, so an
        // oldest time of 500 gives 499.
        databaseReference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                binding.chatAdapter?.removeLoadingView()
                isLoading = false
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {

                val chatListData = ArrayList<ChatData?>()
                // A page shorter than MESSAGE_LIST_SIZE is taken as the last one, so the scroll
                // listener stops asking for more.
                if (dataSnapshot.childrenCount < FirebaseHelper.MESSAGE_LIST_SIZE)
                    isMoreData = false
                for (messages in dataSnapshot.children) {
                    chatListData.add(messages.getValue(ChatData::class.java))
                }

                if (chatListData.isNotEmpty()) {
                    setMoreChatData(chatListData)
                } else {
                    binding.chatAdapter?.removeLoadingView()
                }

            }
        })
    }

    /**
     * Builds the display list. A date header comes first, from the first message's time, and each
     * message is preceded by a new header whenever FirebaseUtils.isEqual reports its time differs
     * from the current header time. For example, messages m1 and m2 that isEqual treats as
     * matching, followed by m3 that it does not, give [header, m1, m2, header, m3]. The first
     * message and every message time must be non-null.
     */
    private fun setChatData(chatDataList: ArrayList<ChatData?>) {
        val finalList = ArrayList<ChatData?>()
        var date = chatDataList[0]?.time
        val chatDate = ChatData()
        chatDate.messageDate = DateTimeUtils.chatDate(chatDataList[0]!!.time!!)
        chatDate.messageType = "date"
        chatDate.setMessageTime(chatDataList[0]!!.time)
        finalList.add(chatDate)

        for (chatData in chatDataList) {
            // A sender whose id is not among the loaded members keeps whatever senderName the
            // stored message already had.
            val data = UserShortProfileModel(id = chatData?.senderId)
            if (mChatMemberList.indexOf(data) != -1)
                chatData?.senderName = mChatMemberList[mChatMemberList.indexOf(data)].name
            if (!FirebaseUtils.isEqual(date!!, chatData!!.time!!)) {
                val chatDate = ChatData()
                chatDate.messageType = FirebaseUtils.DATE
                chatDate.messageDate = DateTimeUtils.chatDate(chatData.time!!)
                date = chatData.time
                finalList.add(chatDate)
            }
            finalList.add(chatData)
        }
        binding.chatAdapter?.setListChat(finalList)
    }


    /**
     * Uses the same header-building steps as setChatData, but hands the result to
     * appendMoreChatList after removing the loading row. It then clears isLoading so the scroll
     * listener can page again.
     */
    private fun setMoreChatData(chatDataList: ArrayList<ChatData?>) {
        val finalList = ArrayList<ChatData?>()
        var date = chatDataList[0]?.time
        val chatDate = ChatData()
        chatDate.messageDate = DateTimeUtils.chatDate(chatDataList[0]!!.time!!)
        chatDate.messageType = "date"
        chatDate.setMessageTime(chatDataList[0]!!.time)
        finalList.add(chatDate)


        for (chatData in chatDataList) {
            val data = UserShortProfileModel(id = chatData?.senderId)
            if (mChatMemberList.indexOf(data) != -1)
                chatData?.senderName = mChatMemberList[mChatMemberList.indexOf(data)].name

            if (!FirebaseUtils.isEqual(date!!, chatData!!.time!!)) {
                val chatDate = ChatData()
                chatDate.messageType = FirebaseUtils.DATE
                chatDate.messageDate = DateTimeUtils.chatDate(chatData.time!!)
                date = chatData.time
                finalList.add(chatDate)
            }
            finalList.add(chatData)
        }

        binding.chatAdapter?.removeLoadingView()
        binding.chatAdapter?.appendMoreChatList(finalList)
        isLoading = false
    }

    private fun addChildEventListener() {
        // The listener object is built only once; later calls reuse it and register it again.
        if (childEventListener == null) {
            childEventListener = object : ChildEventListener {
                override fun onCancelled(databaseError: DatabaseError) {

                }

                override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {

                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {

                }

                // Each live message gets its sender name, is appended to the adapter without a
                // date header, and the list scrolls to its last row.
                override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                    val chatData = dataSnapshot.getValue(ChatData::class.java)
                    if (chatData != null) {
                        val data = UserShortProfileModel(id = chatData.senderId)
                        if (mChatMemberList.indexOf(data) != -1)
                            chatData.senderName = mChatMemberList[mChatMemberList.indexOf(data)].name
                        binding.chatAdapter?.appendChatData(chatData)
                        binding.rcvChat.smoothScrollToPosition(binding.chatAdapter?.itemCount!! - 1)
                    }
                }

                override fun onChildRemoved(dataSnapshot: DataSnapshot) {

                }
            }
        }

        // The start time is the time of the last row, which setChatData always leaves as a
        // message, or 0 when nothing was loaded.
        val time = if (binding.chatAdapter?.chatList!!.isEmpty()) 0L
        else binding.chatAdapter?.chatList!![binding.chatAdapter?.chatList!!.size - 1]!!.time!!
        val databaseReference = FirebaseHelper.setChatChildListener(mGroupId.toString(), time)
        databaseReference.addChildEventListener(childEventListener!!)
    }

    /**
     * Firebase receives the text passed through GeneralUtils.encode, while the API receives the
     * raw trimmed text. The adapter is not touched here; the message appears when the child
     * listener reports it.
     */
    private fun sendMessage() {
        val chatData = ChatData()
        chatData.message = GeneralUtils.encode(binding.edtMessage.text.toString().trim())
        chatData.senderId = PreferenceHelper.getUserId().toString()
        chatData.messageType = "text"
        FirebaseHelper.sendMessage(mGroupId.toString(), chatData)


        callSendMessageApi(binding.edtMessage.text.toString().trim())

        // Clearing must come after both reads of the input text above.
        binding.edtMessage.text?.clear()
    }

    /**
     * A progress dialog stays open until the upload completes and sendMedia finishes, or until the
     * transfer is cancelled, fails or reports an error.
     */
    private fun uploadImageToAWS(imgUri: Uri) {
        showProgressDialog()
        val myFile = File(imgUri.path!!)
        val name = myFile.name
        // This relative path is what gets stored as the message's mediaUrl. It is built from the
        // group id, user id and file name, separately from keyName.
        val s3URl = "ChatMedia/$mGroupId/${PreferenceHelper.getUserId()}/${name}"
        val keyName = "my-best-life/ChatMedia/$mGroupId/${PreferenceHelper.getUserId()}"
        val transferUtility = AmazonHelper.getTransferUtility(this.requireContext())
        // The first two arguments to upload are keyName and the file name, and the object is
        // uploaded with the PublicRead access setting.
        val transferObserver = transferUtility?.upload(keyName, name, myFile, CannedAccessControlList.PublicRead)
        transferObserver?.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState?) {
                when (state) {
                    TransferState.COMPLETED -> {
                        sendMedia(s3URl)
                    }
                    TransferState.CANCELED -> {
                        hideProgressDialog()
                    }
                    TransferState.FAILED -> {
                        hideProgressDialog()
                    }
                    else -> {
                    }
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

            }

            override fun onError(id: Int, ex: Exception?) {
                hideProgressDialog()
            }
        })
    }

    /**
     * Posts the fixed text "Image" to the API and writes a photo message with the uploaded path to
     * Firebase, then closes the dialog opened by uploadImageToAWS.
     */
    private fun sendMedia(s3Url: String) {
        val chatData = ChatData()
        chatData.senderId = PreferenceHelper.getUserId().toString()
        chatData.messageType = "photo"
        chatData.mediaUrl = s3Url

        callSendMessageApi("Image")
        FirebaseHelper.sendMessage(mGroupId.toString(), chatData)
        hideProgressDialog()
    }

    /**
     * The API receives the current user's name, a colon and the message text; both success and
     * error results are ignored.
     */
    private fun callSendMessageApi(message: String) {
        chatViewModel.sendMessage(mGroupId, "${PreferenceHelper.getUserName()}: $message")
                .observe(this, object : ApiObserver<Any>(this) {
                    override fun onSuccess(message: String?, data: Any) {
                    }

                    override fun onError(data: ResponseData<Any>) {
                    }
                })
    }

    override fun onPause() {
        super.onPause()
        Constants.currentGroupId = 0
    }

    /**
     * Only the cropper's request code is handled, and a successful crop starts the upload right
     * away.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                uploadImageToAWS(resultUri)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.error
            }
        }
    }

    /**
     * The listener is removed only if it was ever created, from the reference that
     * removeChatChildListener returns for this group.
     */
    override fun onDestroy() {
        if (childEventListener != null) {
            val databaseReference = FirebaseHelper.removeChatChildListener(mGroupId.toString())
            databaseReference.removeEventListener(childEventListener!!)
        }
        super.onDestroy()
    }
}
