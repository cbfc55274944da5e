/*
 * Runs the screen for creating or editing a story: a title, a description, a visibility choice and
 * up to five media items, for a personal or group story. setIntentData reads the mode extras into
 * fields. loadData seeds the media list, loads an existing story when editing, and fetches the
 * contacts used for @-mention suggestions. Each media item comes back from the crop screen through
 * onActivityResult. On Done, the inputs are validated, the media rows are written to the Room
 * database and MediaUploadToAWSService is started. A local broadcast later reaches
 * onUploadFinished, which shows the success alert at once or defers it to onResume.
 * PreferenceHelper's uploading flag decides whether the progress dialog reappears after the screen
 * is paused.
 */
package com.lanvaza.app.views.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lanvaza.app.R
import com.lanvaza.app.adapters.MediaListAdapter
import com.lanvaza.app.adapters.TagSuggestionListAdapter
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.baseclasses.BaseFragment
import com.lanvaza.app.broadcast.MyBroadcastReceiver
import com.lanvaza.app.databinding.ActivityNewStoryBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.imageCropper.CropImage
import com.lanvaza.app.imageCropper.CropImageView
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.profile.UserProfileListResponseModel
import com.lanvaza.app.models.profile.UserShortProfileModel
import com.lanvaza.app.models.stories.GroupStoryById
import com.lanvaza.app.models.stories.MediaListItemModel
import com.lanvaza.app.room.MediaEntityModel
import com.lanvaza.app.services.MediaUploadToAWSService
import com.lanvaza.app.utils.FileUtils
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.viewModels.GroupViewModel
import com.lanvaza.app.viewModels.StoriesViewModel
import com.lanvaza.app.views.dialogs.CustomProgressDialog
import com.methodclothing.methodmeasure.room.AppDatabase

import java.io.File
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the click listener for the media grid, the mention-suggestion list and the upload
 * broadcasts, so the adapters and the receiver call back into this activity.
 */
class NewStoryActivity : BaseAppCompatActivity(), MediaListAdapter.OnMediaListItemClickedListener,
    TagSuggestionListAdapter.SuggestionsActionsListener, MyBroadcastReceiver.OnUploadFinishedListener
{

    // Called for each finished file. The body is empty, so this screen takes no action per file
    // and waits for onUploadFinished.
    override fun onOneFileUploaded(uploadedImages: Int) {
    }

    private lateinit var mAdapter: MediaListAdapter
    private lateinit var mSuggestionAdapter: TagSuggestionListAdapter
    private lateinit var binding: ActivityNewStoryBinding
    // Index 0 always holds the "add media" placeholder and real media follow from index 1.
    // validate needs at least 2 entries, and onMediaListItemClicked stops at 6 entries, which is
    // the placeholder plus five media.
    private lateinit var mMediaList: ArrayList<MediaListItemModel>
    // Candidates for @-mention suggestions and the lookup table for getTaggedUsers. It is filled
    // from the user's contacts, or from the group members in group mode.
    private lateinit var mContactList: ArrayList<UserShortProfileModel>
    private lateinit var viewModel: StoriesViewModel
    private lateinit var groupViewModel: GroupViewModel
    private lateinit var myBroadcastReceiver: MyBroadcastReceiver
    private lateinit var localBroadcastManager: LocalBroadcastManager
    private lateinit var mCustomProgressDialog: CustomProgressDialog
    // Set when an upload succeeds while the screen is paused, so onResume can show the success
    // alert instead.
    private var mShouldShowSuccessAlertOnResume: Boolean = false
    // Starts true and is flipped by onPause and onResume; onUploadFinished reads it to decide
    // whether the alert can be shown now.
    private var mIsActivityVisible: Boolean = true
    private var mIsForEdit: Boolean = false
    // Stays empty for a new story; it is still passed to the upload service.
    private var mStoryId: String = ""
    private var mIsForGroupStory: Boolean = false
    // Stays 0 outside group mode and is passed to the service in either case.
    private var mGroupId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The base class inflates the layout here; the binding is fetched later in initialise
        // through requireBinding.
        bindContentView(R.layout.activity_new_story)
    }

    override fun initialise()
    {
        // setIntentData writes to binding, so it depends on initialise having run first, or the
        // lateinit access throws.
        binding = requireBinding() as ActivityNewStoryBinding
        viewModel = ViewModelProviders.of(this).get(StoriesViewModel::class.java)
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel::class.java)

        setSupportActionBar(binding.include.toolbar)
        binding.include.toolbarTitle.text = getString(R.string.new_story)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mMediaList = ArrayList()
        mContactList = ArrayList()
        mAdapter = MediaListAdapter(mMediaList, this)
        mSuggestionAdapter = TagSuggestionListAdapter(mContactList, this)
        binding.rcvMedia.adapter = mAdapter
        binding.rcvSuggestions.adapter = mSuggestionAdapter

        // The receiver listens on LocalBroadcastManager for the two upload actions below and is
        // unregistered in onDestroy, which keeps registration and removal paired.
        myBroadcastReceiver = MyBroadcastReceiver()
        myBroadcastReceiver.setOnUploadFinishedListener(this)
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        mCustomProgressDialog = CustomProgressDialog()
        // The dialog cannot be dismissed by back or an outside tap; its own cancel callback is the
        // only way out.
        mCustomProgressDialog.isCancelable = false
        val intentFilter = IntentFilter()
        intentFilter.addAction("media_one_file_upload_action")
        intentFilter.addAction("media_upload_action")
        localBroadcastManager.registerReceiver(myBroadcastReceiver, intentFilter)

        // With no upload running, leftover uploading and cancelled flags are cleared. While an
        // upload is running they are left as they are, so onResume can show its progress.
        if (!PreferenceHelper.getIsMediaUploading())
        {
            resetMediaUploadState()
        }
    }

    // Each extra is read only when present, so a plain start() keeps the defaults: a new,
    // non-group story.
    override fun setIntentData()
    {
        if (intent.hasExtra(EXTRA_IS_FOR_EDIT))
        {
            mIsForEdit = intent.getBooleanExtra(EXTRA_IS_FOR_EDIT, false)
            if (mIsForEdit)
            {
                binding.btnDone.setText(getString(R.string.edit_story))
                binding.include.toolbarTitle.text = getString(R.string.edit_story)
            }
        }

        if (intent.hasExtra(EXTRA_STORY_ID))
        {
            // If the key is present, its value must be a non-null String, or the !! throws.
            mStoryId = intent.getStringExtra(EXTRA_STORY_ID)!!
        }

        // Group mode depends on the key being present, not on its value, so a group id of 0 still
        // switches the screen to group mode.
        if (intent.hasExtra(GROUP_ID))
        {
            mIsForGroupStory = true
            binding.isForGroup = true
            mGroupId = intent.getIntExtra(GROUP_ID, 0)
        }
    }

    override fun onPause()
    {
        super.onPause()
        // The dialog is dismissed here because onResume shows it again whenever the uploading flag
        // is still set.
        if (mCustomProgressDialog.isVisible)
        {
            mCustomProgressDialog.dismiss()
        }
        mIsActivityVisible = false
    }

    override fun onResume()
    {
        super.onResume()
        // The stored flag, not an in-memory field, decides this, so an upload still running after
        // a pause brings the progress dialog back.
        if (PreferenceHelper.getIsMediaUploading())
        {
            showCustomProgressDialog()
        }
        else
        {
            if (mShouldShowSuccessAlertOnResume)
            {
                showNewStoryAddedAlert()
                mShouldShowSuccessAlertOnResume = false
            }
        }
        mIsActivityVisible = true
    }

    override fun onDestroy()
    {
        localBroadcastManager.unregisterReceiver(myBroadcastReceiver)
        super.onDestroy()
    }

    override fun setActionListeners()
    {
        // Reads the form, validates it, queues the media in Room and hands everything to the
        // upload service. Title and description are validated unencoded, but the encoded versions
        // are what get sent.
        binding.btnDone.setOnClickListener {
            val storyTitle = binding.edtxtTitle.text.toString()
            val storyDescription = binding.edtxtDescription.text.toString()
            Logg.d(TAG, storyDescription)
            val encodedTitle = GeneralUtils.encode(storyTitle)
            val encodedDescription = GeneralUtils.encode(storyDescription)
            // The checks run in order, so Public wins over Subscribers. For example, with both
            // boxes checked the type is "public", and with neither checked it is "private".
            val storyType: String = when
            {
                binding.chkbPublic.isChecked -> "public"
                binding.chkbSubscribersLy.isChecked -> "subscribes_only"
                else -> "private"
            }

            Log.e("Tagged users", getTaggedUsers())
            if (!validate(storyTitle, storyDescription))
            {
                return@setOnClickListener
            }
            // The progress dialog is shown before the database writes and the service start, so
            // the user cannot press Done again while the dialog covers the screen.
            showCustomProgressDialog()

            // Item 0 is the "add media" placeholder, real media start at index 1
            for (i in 1 until mMediaList.size)
            {
                // Each real item becomes one MediaEntityModel row. If getInstance returns null,
                // the insert is skipped silently through the safe calls.
                val mediaEntityModel = mMediaList[i]
                val entityModel = MediaEntityModel()
                entityModel.mediaFilePath = mediaEntityModel.mediaPath.toString()
                entityModel.thumbFilePath = mediaEntityModel.thumbPath.toString()
                entityModel.mediaTypeFlag = mediaEntityModel.mediaType
                AppDatabase.getInstance(this)?.mediaDao()?.insertAll(entityModel)
            }

            // The tagged users are rebuilt from the description at this moment. mStoryId is empty
            // and mGroupId is 0 unless they were set through the intent extras.
            MediaUploadToAWSService.start(this, encodedTitle, encodedDescription, storyType, mIsForEdit, mStoryId, getTaggedUsers(), mGroupId)
        }

        val textWatcher: TextWatcher = object : TextWatcher
        {
            // Looks only at the word after the last space and shows suggestions when that word is
            // "@" plus at least one character. For example, "hi @jo" has its last space at index 2
            // and length 6, so filterText becomes "@jo" and the list is filtered on "jo". "hi "
            // ends in a space, so the whole text is kept; it does not start with '@', so the list
            // is hidden. A lone "@" is too short and also hides it. Empty text leaves the
            // visibility unchanged.
            override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int)
            {
                if (char != null)
                {
                    if (char.isNotEmpty())
                    {
                        var filterText = char
                        // Only look at the last word being typed
                        if (filterText.contains(" ") && filterText.length - 1 > filterText.lastIndexOf(" "))
                        {
                            filterText = filterText.subSequence(filterText.lastIndexOf(" ") + 1, filterText.length).toString()
                        }
                        filterText.trim()
                        if (filterText.length > 1 && filterText[0] == '@')
                        {
                            filterText = filterText.subSequence(1, filterText.length).toString()
                            mSuggestionAdapter.getFilter().filter(filterText)
                            binding.rcvSuggestions.visibility = View.VISIBLE
                        }
                        else
                        {
                            binding.rcvSuggestions.visibility = View.GONE
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?)
            {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {
            }
        }
        binding.edtxtDescription.addTextChangedListener(textWatcher)
    }

    // Checks the title, then the description, then the media. Only the first failing field gets
    // focus and an error. The media check counts the placeholder, so a size below 2 means no real
    // media was added.
    private fun validate(storyTitle: String, storyDescription: String): Boolean
    {
        if (storyTitle.isEmpty())
        {
            binding.edtxtTitle.requestFocus()
            binding.edtxtTitle.error = getString(R.string.field_empty_error)
            return false
        }
        else if (storyDescription.isEmpty())
        {
            binding.edtxtDescription.requestFocus()
            binding.edtxtDescription.error = getString(R.string.field_empty_error)
            return false
        }
        else if (mMediaList.size < 2)
        {
            GeneralUtils.showToast(this, getString(R.string.please_add_atleast_one_media))
            return false
        }
        return true
    }

    override fun loadData()
    {
        // The placeholder goes in first so that it sits at index 0. The edit loaders below rebuild
        // the list with the placeholder again before the server media.
        mMediaList.add(MediaListItemModel(null, "", ""))
        mAdapter.notifyDataSetChanged()

        if (mIsForEdit)
        {
            if (mIsForGroupStory)
            {
                callGetGroupStoryById()
            }
            else
            {
                callGetStoryById()
            }
        }
        // Contacts are fetched in both new and edit mode: group members for a group story,
        // otherwise the user's profile list.
        if (mIsForGroupStory)
        {
            callGroupMemberListApi()
        }
        else
        {
            callGetContactList()
        }
    }

    // Any tile opens the cropper, including an existing media tile. The limit of 6 entries counts
    // the placeholder, so at most five media can be added.
    override fun onMediaListItemClicked(adapterPosition: Int, mediaListItemModel: MediaListItemModel)
    {
        if (mMediaList.size >= 6)
        {
            GeneralUtils.showToast(this, "Cannot add more than 5 media.")
            return
        }
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(this, true)
    }

    private fun callGetStoryById()
    {
        Log.e("NewStory", "get story By ID")
        binding.isLoadingData = true
        binding.shouldShowError = false

        // Fills the form from the first story in the response. A missing or empty story list shows
        // the error state instead.
        viewModel.getStoryById(mStoryId).observe(this, object : ApiObserver<GroupStoryById>(this) {
            override fun onSuccess(message: String?, data: GroupStoryById)
            {
                binding.isLoadingData = false
                if (data.storyModel == null || data.storyModel!!.isEmpty())
                {
                    binding.shouldShowError = true
                    val errorMessage = getString(R.string.unknown_error)
                    binding.errorMessage = errorMessage
                    return
                }

                // Exactly one box is checked for a known type; an unrecognised type leaves all
                // three unchecked, which Done then treats as "private".
                binding.chkbPrivate.isChecked = data.storyModel!![0].storyType == "private"
                binding.chkbPublic.isChecked = data.storyModel!![0].storyType == "public"
                binding.chkbSubscribersLy.isChecked = data.storyModel!![0].storyType == "subscribes_only"
                binding.edtxtTitle.setText(data.storyModel!![0].getDecodedTitle())
                binding.edtxtDescription.setText(data.storyModel!![0].getDecodedDescription())

                val mediaModelList = data.storyModel!![0].mediaModelList

                // The media list is replaced only when the server returns media; otherwise the
                // placeholder seeded by loadData stays. The server's media name and thumb become
                // the item's path and thumbnail.
                if (mediaModelList != null && mediaModelList.isNotEmpty())
                {
                    mMediaList.clear()
                    mMediaList.add(MediaListItemModel(null, "", ""))
                    for (mediaModel in mediaModelList)
                    {
                        val mediaListItemModel = MediaListItemModel(
                            mediaModel.mediaName,
                            mediaModel.thumb,
                            mediaModel.mediaType.toString(),
                            false
                        )
                        mMediaList.add(mediaListItemModel)
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }

            // Shows the server message, or the generic error when it is null, both as a toast and
            // in the error state.
            override fun onError(data: ResponseData<GroupStoryById>)
            {
                binding.isLoadingData = false
                GeneralUtils.showToast(this@NewStoryActivity, data.message ?: getString(R.string.unknown_error))
                binding.shouldShowError = true
                val errorMessage = getString(R.string.unknown_error)
                val message = data.message ?: errorMessage
                binding.errorMessage = message
            }
        })
    }

    private fun callGetGroupStoryById()
    {
        Log.e("NewStory", "get group story By ID")
        binding.isLoadingData = true
        binding.shouldShowError = false

        // Same as callGetStoryById, except that it uses the group-story endpoint. The form and
        // media list are filled the same way.
        viewModel.getGroupStoryById(mStoryId).observe(this, object : ApiObserver<GroupStoryById>(this) {
            override fun onSuccess(message: String?, data: GroupStoryById)
            {
                binding.isLoadingData = false
                if (data.storyModel == null || data.storyModel!!.isEmpty())
                {
                    binding.shouldShowError = true
                    val errorMessage = getString(R.string.unknown_error)
                    binding.errorMessage = errorMessage
                    return
                }

                binding.chkbPrivate.isChecked = data.storyModel!![0].storyType == "private"
                binding.chkbPublic.isChecked = data.storyModel!![0].storyType == "public"
                binding.chkbSubscribersLy.isChecked = data.storyModel!![0].storyType == "subscribes_only"
                binding.edtxtTitle.setText(data.storyModel!![0].getDecodedTitle())
                binding.edtxtDescription.setText(data.storyModel!![0].getDecodedDescription())

                val mediaModelList = data.storyModel!![0].mediaModelList

                if (mediaModelList != null && mediaModelList.isNotEmpty())
                {
                    mMediaList.clear()
                    mMediaList.add(MediaListItemModel(null, "", ""))
                    for (mediaModel in mediaModelList)
                    {
                        val mediaListItemModel = MediaListItemModel(
                            mediaModel.mediaName,
                            mediaModel.thumb,
                            mediaModel.mediaType.toString(),
                            false
                        )
                        mMediaList.add(mediaListItemModel)
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(data: ResponseData<GroupStoryById>)
            {
                binding.isLoadingData = false
                GeneralUtils.showToast(this@NewStoryActivity, data.message ?: getString(R.string.unknown_error))
                binding.shouldShowError = true
                val errorMessage = getString(R.string.unknown_error)
                val message = data.message ?: errorMessage
                binding.errorMessage = message
            }
        })
    }

    // A null profile list shows the error state and leaves mContactList empty. A failed call only
    // shows a toast and sets no error state.
    private fun callGetContactList()
    {
        binding.isLoadingData = true

        viewModel.getUserProfileList().observe(this, object : ApiObserver<UserProfileListResponseModel>(this) {
            override fun onSuccess(
                message: String?,
                data: UserProfileListResponseModel
            )
            {
                binding.isLoadingData = false
                mContactList.clear()
                if (data.userShortProfileModelList == null)
                {
                    binding.shouldShowError = true
                    val errorMessage = getString(R.string.unknown_error)
                    binding.errorMessage = errorMessage
                    return
                }

                mContactList.clear()
                data.userShortProfileModelList?.let { mContactList.addAll(it) }
                mAdapter.notifyDataSetChanged()
            }

            override fun onError(data: ResponseData<UserProfileListResponseModel>)
            {
                binding.isLoadingData = false
                GeneralUtils.showToast(this@NewStoryActivity, data.message ?: getString(R.string.unknown_error))
            }
        })
    }

    private fun callGroupMemberListApi()
    {
        binding.isLoadingData = true
        // An empty member list is treated as an error and leaves mContactList as it was.
        groupViewModel.getGroupMemberList(mGroupId).observe(
            this,
            object : ApiObserver<List<UserShortProfileModel>>(this) {
                override fun onSuccess(message: String?, listOfContactDetailsItem: List<UserShortProfileModel>)
                {
                    binding.isLoadingData = false
                    if (listOfContactDetailsItem.isEmpty())
                    {
                        binding.shouldShowError = true
                        val errorMessage = getString(R.string.unknown_error)
                        binding.errorMessage = errorMessage
                        return
                    }

                    mContactList.clear()
                    mContactList.addAll(listOfContactDetailsItem)
                    mAdapter.notifyDataSetChanged()
                }

                override fun onError(data: ResponseData<List<UserShortProfileModel>>)
                {
                    binding.isLoadingData = false
                    GeneralUtils.showToast(this@NewStoryActivity, data.message)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        // Only the crop request with RESULT_OK is handled. Every result still reaches super.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK)
        {
            val activityResult = CropImage.getActivityResult(data)
            var path: String?
            Logg.i(TAG + "Video result", activityResult.uri.path!!)
            val mimeType = contentResolver.getType(activityResult.uri)
            // The MIME type comes from the content resolver. A type matching both words counts as
            // video, and a null type falls through to image.
            val isVideo = mimeType != null && mimeType.toLowerCase(Locale.getDefault()).contains("video")
            val isAudio = mimeType != null && mimeType.toLowerCase(Locale.getDefault()).contains("audio")
            val mediaType = when
            {
                isVideo -> "video"
                isAudio -> "audio"
                else -> "image"
            }

            // Video and audio are copied to a file path so their size can be checked. Any
            // exception while copying or checking shows a toast and adds nothing.
            if (isVideo || isAudio)
            {
                try
                {
                    val selectedMediaFilePath = mediaType.let { FileUtils.getFilePathFromURI(this, activityResult.uri, it) }
                    val file = File(selectedMediaFilePath)
                    Logg.d(TAG + "File Exists", file.exists().toString())
                    Logg.d(TAG + "File Size", file.length().toString())

                    // These two accounts are allowed larger uploads
                    if (PreferenceHelper.getUserId() == "51" || PreferenceHelper.getUserId() == "33")
                    {
                        // 150 * 1024 * 1024 = 157,286,400 bytes.
                        if (file.length() > 150 * 1024 * 1024)
                        {
                            GeneralUtils.showToast(this, "Cannot add file of size more than 150mb.")
                            return
                        }
                    }
                    else if (file.length() > 25 * 1024 * 1024)
                    {
                        GeneralUtils.showToast(this, "Cannot add file of size more than 25mb.")
                        return
                    }

                    path = file.absolutePath
                }
                catch (e: Exception)
                {
                    GeneralUtils.showToast(this, "Failed to load this media.")
                    return
                }
            }
            else
            {
                // Images are used straight from the cropper's URI path, with no size check.
                path = activityResult.uri.path
            }

            // Images and audio keep the literal "thumb"; only videos get a generated thumbnail. If
            // generating it fails, the item is dropped.
            var thumbFilePath = "thumb"
            if (isVideo)
            {
                try
                {
                    thumbFilePath = FileUtils.saveThumbImage(this, path!!)
                }
                catch (exception: Exception)
                {
                    GeneralUtils.showToast(this, "Failed to load this media.")
                    return
                }
            }

            // New media is inserted right after the placeholder, so the newest item is shown first
            // and index 0 stays the placeholder.
            mMediaList.add(1, MediaListItemModel(path, thumbFilePath, mediaType, false))
            mAdapter.notifyItemInserted(1)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Shows the message first. The upload flags are reset only on success, but the Room tables are
    // cleared either way, so the media rows queued by Done are removed after a failure too.
    override fun onUploadFinished(isSuccess: Boolean, message: String)
    {
        GeneralUtils.showToast(this, message)
        if (isSuccess)
        {
            resetMediaUploadState()
        }
        AppDatabase.getInstance(this)?.clearAllTables()
        if (isSuccess)
        {
            // When the screen is paused, the alert is deferred. onResume then sees the uploading
            // flag already reset by this success and shows it.
            if (mIsActivityVisible)
            {
                showNewStoryAddedAlert()
            }
            else
            {
                mShouldShowSuccessAlertOnResume = true
            }
        }
    }

    // Clears the stored upload flags, so a new upload starts from a clean state.
    private fun resetMediaUploadState()
    {
        PreferenceHelper.setIsMediaUploading(false)
        PreferenceHelper.setIfUploadCancelled(false)
    }

    // The alert cannot be cancelled. Its button sets RESULT_OK and finishes, so a caller that
    // started the screen for a result gets notified. The message depends on edit mode.
    private fun showNewStoryAddedAlert()
    {
        val title = getString(R.string.ok)
        val msgResId = if (mIsForEdit) R.string.story_edited_message else R.string.new_story_added_message

        AlertDialog.Builder(this).setCancelable(false).setMessage(msgResId).setPositiveButton(
            title,
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface?, i: Int)
                {
                    di?.dismiss()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
            .show()
    }

    private fun showCustomProgressDialog()
    {
        // The listener is set again on every call. Its upload callback only dismisses the dialog,
        // since the success alert comes from this activity's own receiver. Cancel also finishes
        // the screen.
        mCustomProgressDialog.setOnEvenListener(object : CustomProgressDialog.OnEvenListener {
            override fun onUploadFinished(isSuccess: Boolean, message: String, dialog: CustomProgressDialog)
            {
                dialog.dismiss()
            }

            override fun onCancelClicked(dialog: CustomProgressDialog)
            {
                dialog.dismiss()
                finish()
            }
        })
        mCustomProgressDialog.show(supportFragmentManager, "dialog")
    }

    // Replaces everything from the last '@' onward with the picked name and a trailing space. For
    // example, "hello @jo" becomes "hello @john ". The trailing space makes the next onTextChanged
    // hide the list. Text without '@' just gets the mention appended.
    override fun onSuggestionClicked(contactModel: UserShortProfileModel)
    {
        binding.rcvSuggestions.visibility = View.GONE
        var text = binding.edtxtDescription.text.toString()
        if (text.contains("@"))
        {
            val lastIndex = text.lastIndexOf('@')
            text = text.substring(0, lastIndex)
        }

        val description = "$text@${contactModel.userName} "
        binding.edtxtDescription.setText("")
        binding.edtxtDescription.append(description)
    }

    // Splits the description on single spaces. Each word that starts with '@' and has more
    // characters is matched exactly against contact user names, and the first match is taken. For
    // example, "hi @ann @zz" with ann in the contacts gives [{"user_name":"ann","id":…}]. "@ann,"
    // or a mention followed by a newline does not match, a repeated mention produces repeated
    // entries, and a blank description gives "[]".
    private fun getTaggedUsers(): String
    {
        val taggedUsers = JSONArray()
        if (binding.edtxtDescription.text.toString().trim().isNotEmpty())
        {
            for (text: String in binding.edtxtDescription.text.toString().trim()
                .split(" "))
            {
                if (text.contains('@') && text[0] == '@' && text.length > 1)
                {
                    for (contact in mContactList)
                    {
                        if (contact.userName == text.substring(1))
                        {
                            val jsonObject = JSONObject()
                            jsonObject.put("user_name", contact.userName)
                            jsonObject.put("id", contact.id)
                            taggedUsers.put(jsonObject)
                            break
                        }
                    }
                }
            }
        }
        return taggedUsers.toString()
    }

    override fun onBackPressed()
    {
        // When suggestions are showing, the first back press only hides them.
        if (binding.rcvSuggestions.visibility == View.VISIBLE)
        {
            binding.rcvSuggestions.visibility = View.GONE
        }
        else
            super.onBackPressed()
    }

    // The extra keys are private, so callers set the mode through these factory methods. start
    // launches a new personal story, the group overloads add GROUP_ID, and the edit overloads add
    // the edit flag and the story id.
    companion object
    {
        private const val EXTRA_IS_FOR_EDIT = "extra_is_for_edit"
        private const val EXTRA_STORY_ID = "extra_story_id"
        private const val GROUP_ID = "group_id"
        private const val REQUEST_CODE_SELECT_VIDEO = 100
        fun start(activity: Activity)
        {
            val intent = Intent(activity, NewStoryActivity::class.java)
            activity.startActivity(intent)
        }

        fun startForResultFromFragment(activity: Activity, fragment: BaseFragment, requestCode: Int)
        {
            val intent = Intent(activity, NewStoryActivity::class.java)
            // Started through the fragment so the result comes back to that fragment's
            // onActivityResult.
            fragment.startActivityForResult(intent, requestCode)
        }

        fun startForResultFromFragment(
            activity: Activity,
            fragment: BaseFragment,
            groupId: Int,
            requestCode: Int
        )
        {
            val intent = Intent(activity, NewStoryActivity::class.java)
            intent.putExtra(GROUP_ID, groupId)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun startForEditResultFromFragment(
            activity: Activity,
            fragment: BaseFragment,
            requestCode: Int,
            storyId: String
        )
        {
            val intent = Intent(activity, NewStoryActivity::class.java)
            intent.putExtra(EXTRA_IS_FOR_EDIT, true)
            intent.putExtra(EXTRA_STORY_ID, storyId)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun startForEditResultFromFragment(
            activity: Activity,
            fragment: BaseFragment,
            requestCode: Int,
            storyId: String,
            groupId: Int
        )
        {
            val intent = Intent(activity, NewStoryActivity::class.java)
            intent.putExtra(EXTRA_IS_FOR_EDIT, true)
            intent.putExtra(EXTRA_STORY_ID, storyId)
            intent.putExtra(GROUP_ID, groupId)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun startForEditResult(activity: Activity, requestCode: Int, storyId: String)
        {
            val intent = Intent(activity, NewStoryActivity::class.java)
            intent.putExtra(EXTRA_IS_FOR_EDIT, true)
            intent.putExtra(EXTRA_STORY_ID, storyId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
