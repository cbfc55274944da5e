/*
 * Runs as a foreground service that uploads a story's queued local media files to S3 one file at a
 * time, then creates or edits the story on the server with a JSON list of the file names. The
 * companion's start() launches it, onCreate() puts up a progress notification, and
 * onStartCommand() builds the queue from the media table before calling uploadImageToAws(). Each
 * completed transfer fires the listener, which pops the queue head, records progress in the
 * database and calls uploadImageToAws() again for the next file. When the queue runs out,
 * callAddNewStory() or callEditNewStory() sends the story, and the result goes out as a local
 * broadcast before stopThisService(). The companion flag isStart and the PreferenceHelper
 * uploading and cancelled flags are the state shared with the rest of the app.
 */
package com.lanvaza.app.services

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.solvirio.media.helperClasses.AmazonHelper
import com.google.gson.Gson
import com.lanvaza.app.R
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.stories.EditStoryResponseModel
import com.lanvaza.app.models.stories.StoriesResponseModel
import com.lanvaza.app.models.stories.TblStoryMediaItemCapital
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.network.RetrofitClient
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.utils.NotificationUtils
import com.lanvaza.app.views.activities.HomeActivity
import com.lanvaza.app.views.activities.SplashActivity
import com.methodclothing.methodmeasure.room.AppDatabase
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps all per-run state in fields, because the upload chain continues inside asynchronous S3 and
 * Retrofit callbacks rather than in one call stack.
 */
class MediaUploadToAWSService : Service() {

    /**
     * Upload queue whose head is at index 0; an entry is removed only after it has been uploaded
     * or skipped, so the head is always the file currently being handled.
     */
    private lateinit var mLstMedia: ArrayList<String>

    /**
     * Created in onCreate() and reused by notifyProgress(), so progress updates change the same
     * foreground notification instead of making a new one.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder


    private lateinit var mStoryTitle: String
    /**
     * Sent only by the edit calls; new stories get their id from the server.
     */
    private var mStoryId = ""
    /**
     * Zero means a personal story; any other value selects the group S3 path and the group
     * endpoints through mIsForGroupStory.
     */
    private var mGroupId = 0
    private lateinit var mStoryDescription: String
    private lateinit var mStoryPrivacyString: String
    private var mIsForEdit = false
    private var mIsForGroupStory = false

    private lateinit var mTaggedUsers: String
    /**
     * Kept in fields so that onDestroy() can cancel a request that is still in flight.
     */
    private var mCallForAddNewImage: Call<ResponseData<StoriesResponseModel>>? = null
    private var mCallForEditImage: Call<ResponseData<EditStoryResponseModel>>? = null


    companion object {

        private val LOG_TAG = MediaUploadToAWSService::class.java.name
        /**
         * The same id is used by startForeground(), notifyProgress() and the cancel in
         * onDestroy(), so all three act on one notification.
         */
        private const val NOTIFICATION_ID = 1337

        /**
         * Keys for the input extras that start() writes and onStartCommand() reads back; the names
         * must match on both sides.
         */
        const val EXTRA_STORIES_TITLE = "extra_stories_title"
        const val EXTRA_STORIES_DESCRIPTION = "extra_stories_description"
        const val EXTRA_STORIES_PRIVACY = "extra__stories_privacy"
        const val EXTRA_IS_FOR_EDIT = "extra__is_for_edit"
        const val EXTRA_STORY_ID = "extra__story_id"
        const val EXTRA_TAGGED_USERS = "extra__tagged_users"
        const val EXTRA_GROUP_ID = "extra__group_id"


        /**
         * Keys for the extras of the two local broadcasts, "media_upload_action" for the final
         * result and "media_one_file_upload_action" for per-file progress.
         */
        const val EXTRA_IS_UPLOAD_SUCCESS = "extra_is_upload_success"
        const val EXTRA_UPLOAD_MESSAGE = "extra_upload_message"
        const val EXTRA_UPLOADED_IMAGES_NUMBER = "extra_uploaded_images_number"

        const val UPLOAD_ERROR_TIMEOUT = "timeout"

        /**
         * Set in onCreate() and cleared in stopThisService() and onDestroy(). While it is true,
         * start() does nothing, so a second request during a run is dropped together with its
         * extras.
         */
        var isStart = false

        /**
         * Packs every story field into the intent; onStartCommand() casts the string extras
         * directly, so each one has to be present, which this method always ensures.
         */
        fun start(
            context: Context, title: String = "", description: String = "",
            storyPrivacyString: String = "private", isForEdit: Boolean = false,
            storyId: String = "", taggedUsers: String, groupId: Int
        ) {
            if (!isStart) {
                val intent = Intent(context, MediaUploadToAWSService::class.java)
                intent.putExtra(EXTRA_STORIES_TITLE, title)
                intent.putExtra(EXTRA_STORIES_DESCRIPTION, description)
                intent.putExtra(EXTRA_STORIES_PRIVACY, storyPrivacyString)
                intent.putExtra(EXTRA_IS_FOR_EDIT, isForEdit)
                intent.putExtra(EXTRA_STORY_ID, storyId)
                intent.putExtra(EXTRA_TAGGED_USERS, taggedUsers)
                intent.putExtra(EXTRA_GROUP_ID, groupId)

                // From Android O onward, a service started with startForegroundService() must call
                // startForeground() soon after, which onCreate() does.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            }
        }

        /**
         * stopService() leads to onDestroy(), which cancels any pending story request and clears
         * the cancelled flag.
         */
        fun stop(context: Context) {
            context.stopService(Intent(context, MediaUploadToAWSService::class.java))
        }
    }


    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")
    }


    /**
     * Prepares the foreground notification before any work starts, seeding its progress bar from
     * the database counts.
     */
    override fun onCreate() {
        super.onCreate()
        isStart = true

        // On O and later, a notification only shows if its channel exists, and the channel id
        // "1337" here must match the one passed to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils(applicationContext).addChannel(
                "1337",
                "Uploading Media"
            )
        }
        val notificationIntent = Intent(this, HomeActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0)

        notificationBuilder = NotificationCompat.Builder(this, "1337")


        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        notificationBuilder.setOnlyAlertOnce(true)
        // The progress bar starts from counts already stored in the database; for example, with 2
        // of 5 media uploaded, the bar shows 2/5.
        val progress = AppDatabase.getInstance(applicationContext)!!.mediaDao().getNumOfUploadedMedia()
        val numOfMedia = AppDatabase.getInstance(applicationContext)!!.mediaDao().getTotalNumOfMedia()

        // Calling startForeground() here, before onStartCommand(), meets the deadline that
        // startForegroundService() sets on Android O and later.
        startForeground(
            NOTIFICATION_ID, notificationBuilder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Uploading Images")
                .setProgress(numOfMedia, progress, false)
                .setPriority(4)
                .build()
        )
    }


    /**
     * Rebuilds the queue and reloads the story fields on every start command, then begins the
     * upload chain.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Logg.d(LOG_TAG, "in start command")
        // Marks an upload as running for other screens; stopThisService() and the cancelled branch
        // of uploadImageToAws() reset it.
        PreferenceHelper.setIsMediaUploading(true)


        // Only rows not yet marked uploaded are queued. For example, image A followed by video B
        // becomes [A, B's thumbnail, B].
        val lstMedia = AppDatabase.getInstance(applicationContext)!!.mediaDao().getNotUploadedMediaEntities()

        mLstMedia = ArrayList()
        lstMedia.forEach { media ->

            // a video is queued as its thumbnail followed by the video file
            if (media.mediaTypeFlag == "video") {
                mLstMedia.add(media.thumbFilePath)
            }
            mLstMedia.add(media.mediaFilePath)
        }

        // start() always puts these strings, so the casts find non-null values when the service is
        // launched through it.
        mStoryTitle = intent?.getStringExtra(EXTRA_STORIES_TITLE) as (String)
        mStoryDescription = intent.getStringExtra(EXTRA_STORIES_DESCRIPTION) as (String)
        mStoryPrivacyString = intent.getStringExtra(EXTRA_STORIES_PRIVACY) as (String)
        mIsForEdit = intent.getBooleanExtra(EXTRA_IS_FOR_EDIT, false)
        mStoryId = intent.getStringExtra(EXTRA_STORY_ID) as (String)
        mTaggedUsers = intent.getStringExtra(EXTRA_TAGGED_USERS) as (String)
        mGroupId = intent.getIntExtra(EXTRA_GROUP_ID, 0)
        // The group id extra defaults to 0, so a missing extra means a personal story.
        mIsForGroupStory = mGroupId != 0

        uploadImageToAws()

        // If the process is killed, the system does not restart the service, and the upload is not
        // resumed on its own.
        return START_NOT_STICKY
    }


    /**
     * Takes one step of the queue each time it is called. The direct call in the skip branch is a
     * tail call that the compiler turns into a loop, while the calls from the transfer listener
     * are fresh invocations made after each upload completes.
     */
    private tailrec fun uploadImageToAws() {
        // Checked before every file, so a cancel request set in preferences takes effect at the
        // next file boundary rather than in the middle of a transfer.
        if (!PreferenceHelper.getIfUploadCancelled()) {
            Logg.d(LOG_TAG + "uploadImageToAws", "uploadImageToAws Called")
            if (mLstMedia.isNotEmpty()) {
                val obj: String = mLstMedia[0]
                // entries that are already remote URLs are skipped instead of uploaded
                if (obj.contains("http")) {
                    if (mLstMedia.size > 0) {
                        mLstMedia.removeAt(0)
                    }
                    // Once the queue is empty, the story request is sent instead; the entry that
                    // emptied it is not marked in the database and gets no progress update.
                    if (mLstMedia.isEmpty()) {
                        if (mIsForEdit) {
                            callEditNewStory()
                        } else {
                            callAddNewStory()
                        }
                    } else {
                        // Thumbnails are not counted as media, so the progress number moves once
                        // per photo or video, not once per file.
                        if (!obj.contains("thumb")) {
                            AppDatabase.getInstance(applicationContext)!!
                                .mediaDao().setIsMediaUploaded(obj, 1)
                            val uploadedImagesNum: Int = AppDatabase.getInstance(applicationContext)!!
                                .mediaDao().getNumOfUploadedMedia()
                            notifyProgress(uploadedImagesNum)
                            sendUploadOneImageBroadcast(uploadedImagesNum)
                        }
                        uploadImageToAws()
                    }
                } else {
                    val file = File(obj)
                    val fileName = file.name
                    Logg.d(LOG_TAG + "uploadImageToAws", "after file creation")
                    val transferUtility = AmazonHelper.getTransferUtility(this)
                    // Picks the S3 folder. For example, group 5 and user 42 give
                    // "my-best-life/groupStories/5/42", and user 42 on a personal story gives
                    // "my-best-life/stories/42".
                    val mKey = if (mIsForGroupStory) {
                        "my-best-life/groupStories/${mGroupId}/${PreferenceHelper.getUserId()}"
                    } else {
                        "my-best-life/stories/${PreferenceHelper.getUserId()}"
                    }

                    // The folder string is the first argument and the file's bare name the second,
                    // which matches the names that the story calls later send in their JSON.
                    transferUtility?.upload(
                        mKey,
                        fileName,
                        file,
                        CannedAccessControlList.PublicRead
                    )?.setTransferListener(object : TransferListener {
                        override fun onStateChanged(id: Int, state: TransferState?) {
                            state?.let {
                                state.apply {
                                    when (state) {
                                        // Finishing a transfer is the only thing that moves a
                                        // local file off the queue and starts the next one, so
                                        // files are uploaded strictly one after another.
                                        TransferState.COMPLETED -> {
                                            Logg.d(LOG_TAG, file.name + " uploaded")

                                            if (mLstMedia.size > 0) {
                                                mLstMedia.removeAt(0)
                                            }
                                            if (mLstMedia.isEmpty()) {
                                                if (mIsForEdit) {
                                                    callEditNewStory()
                                                } else {
                                                    callAddNewStory()
                                                }
                                            } else {
                                                if (!file.name.contains("thumb")) {
                                                    // The row is marked by its full local path, which
                                                    // has to equal the stored mediaFilePath for the
                                                    // update to match.
                                                    AppDatabase.getInstance(applicationContext)!!.mediaDao()
                                                        .setIsMediaUploaded(file.path, 1)
                                                    val uploadedImagesNum: Int =
                                                        AppDatabase.getInstance(applicationContext)!!
                                                            .mediaDao().getNumOfUploadedMedia()
                                                    notifyProgress(uploadedImagesNum)
                                                    sendUploadOneImageBroadcast(uploadedImagesNum)
                                                }
                                                uploadImageToAws()
                                            }
                                        }
                                        // Whether the transfer is cancelled or fails, the whole
                                        // run ends with a failure broadcast; no retry is attempted
                                        // and the story is not sent.
                                        TransferState.CANCELED -> {
                                            Logg.d(LOG_TAG, "uploaded failed")
                                            sendUploadFinishBroadcast(false, "uploaded failed")
                                            stopThisService()
                                        }
                                        TransferState.FAILED -> {
                                            Logg.d(LOG_TAG, "uploaded failed")
                                            sendUploadFinishBroadcast(false, "uploaded failed")
                                            stopThisService()
                                        }
                                        else -> {
                                        }
                                    }

                                }
                            }
                            Logg.d(LOG_TAG, state?.name.toString())
                        }

                        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        }

                        // A transfer error also ends the run, carrying the exception message in
                        // the broadcast.
                        override fun onError(id: Int, ex: Exception?) {
                            Logg.e(LOG_TAG, "uploaded failed" + ex?.message.toString())
                            sendUploadFinishBroadcast(false, "uploaded failed " + ex?.message.toString())
                            stopThisService()
                        }

                    })
                }
            } else {
                // Reached only when the queue is empty at the start, because a queue that empties
                // later goes to the story call before this method is called again.
                sendUploadFinishBroadcast(false, "No media to upload")
                stopThisService()
            }

        } else {
            // A user cancel ends the run without any result broadcast; onDestroy() then clears the
            // cancelled flag so that the next run is not stopped at once.
            PreferenceHelper.setIsMediaUploading(false)
            stopSelf()
        }

    }

    /**
     * Builds the media list from every row in the table, not only the queued ones, sending just
     * the file names, which are the same names used for the S3 uploads.
     */
    private fun callAddNewStory() {
        val tblStoryMediaItem = ArrayList<TblStoryMediaItemCapital>()
        val allMedia = AppDatabase.getInstance(applicationContext)!!.mediaDao().getAll()

        for (i in allMedia.indices) {
            val media = allMedia[i].copy()

            val tblStoryMediaItemCapital = TblStoryMediaItemCapital()
            tblStoryMediaItemCapital.mediaType = media.mediaTypeFlag
            tblStoryMediaItemCapital.mediaName = File(media.mediaFilePath).name
            tblStoryMediaItemCapital.thumb = File(media.thumbFilePath).name
            tblStoryMediaItem.add(tblStoryMediaItemCapital)
        }
        // The whole list is serialized to a JSON string and sent as a single request parameter.
        val tblStoryMediaItemString = Gson().toJson(tblStoryMediaItem)
        Logg.d(LOG_TAG, tblStoryMediaItemString.toString())

        // The group endpoint takes the group id as an extra parameter; otherwise the two requests
        // carry the same fields.
        mCallForAddNewImage = if (mIsForGroupStory) {
            RetrofitClient.getApiInterface().addNewGroupStory(
                mStoryTitle,
                mStoryDescription,
                mStoryPrivacyString, tblStoryMediaItemString,
                mTaggedUsers, mGroupId
            )
        } else {
            RetrofitClient.getApiInterface().addNewStory(
                mStoryTitle,
                mStoryDescription,
                mStoryPrivacyString, tblStoryMediaItemString,
                mTaggedUsers
            )
        }

        // The request runs asynchronously, and each outcome ends the service through
        // stopThisService() after broadcasting the result.
        mCallForAddNewImage?.enqueue(
            object : Callback<ResponseData<StoriesResponseModel>?> {
                override fun onResponse(
                    call: Call<ResponseData<StoriesResponseModel>?>,
                    response: Response<ResponseData<StoriesResponseModel>?>
                ) {
                    if (response.isSuccessful) {
                        sendUploadFinishBroadcast(true, "Success")
                        stopThisService()
                    } else {
                        // A 401 gets a fixed session message; any other error uses the message
                        // field parsed from the error body, and if parsing throws, "Server Error
                        // !" is used instead.
                        val errorMessage = try {
                            if (response.code() == 401) {
                                "Session Expire Please Login Again !"
                            } else {
                                NetworkManager.gson.fromJson(response.errorBody()?.charStream(), ResponseData::class.java).message.toString()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logg.e(LOG_TAG, e.printStackTrace().toString())
                            "Server Error !"
                        }
                        sendUploadFinishBroadcast(false, errorMessage)
                        stopThisService()
                    }
                }

                // Failures are mapped to user-facing text: no host or no connection becomes the
                // internet message, a timeout becomes the retry message, and anything else stays
                // "Server Error !".
                override fun onFailure(call: Call<ResponseData<StoriesResponseModel>?>, t: Throwable) {
                    Logg.e(LOG_TAG, "onFailure " + t.localizedMessage)
                    var errorMessage = "Server Error !"
                    if (call.isCanceled) {
                        errorMessage = "request was cancelled"
                        Logg.e(NetworkManager.TAG, "request was cancelled")
                    } else {
                        when (t) {
                            is UnknownHostException,
                            is ConnectException -> {
                                errorMessage = "Oops, the internet is not working. Please check the connection and try again."
                            }
                            is SocketTimeoutException -> {
                                errorMessage = "Please try again later\u2026"
                            }
                            else -> {
                            }
                        }
                    }
                    sendUploadFinishBroadcast(false, errorMessage)
                    stopThisService()
                }
            })


    }


    /**
     * Works the same way as callAddNewStory() but calls the edit endpoints, which also take
     * mStoryId to identify the story.
     */
    private fun callEditNewStory() {
        val tblStoryMediaItem = ArrayList<TblStoryMediaItemCapital>()
        val allMedia = AppDatabase.getInstance(applicationContext)!!.mediaDao().getAll()

        for (i in allMedia.indices) {
            val media = allMedia[i].copy()

            val tblStoryMediaItemCapital = TblStoryMediaItemCapital()
            tblStoryMediaItemCapital.mediaType = media.mediaTypeFlag
            tblStoryMediaItemCapital.mediaName = File(media.mediaFilePath).name
            tblStoryMediaItemCapital.thumb = File(media.thumbFilePath).name
            tblStoryMediaItem.add(tblStoryMediaItemCapital)
        }
        val tblStoryMediaItemString = Gson().toJson(tblStoryMediaItem)
        Logg.d(LOG_TAG, tblStoryMediaItemString.toString())

        mCallForEditImage = if (mIsForGroupStory) {
            RetrofitClient.getApiInterface().editGroupStory(mStoryTitle, mStoryDescription, mStoryPrivacyString, tblStoryMediaItemString, mStoryId, mTaggedUsers, mGroupId)
        } else {
            RetrofitClient.getApiInterface().editStory(mStoryTitle, mStoryDescription, mStoryPrivacyString, tblStoryMediaItemString, mStoryId, mTaggedUsers)
        }

        mCallForEditImage?.enqueue (
            object : Callback<ResponseData<EditStoryResponseModel>?> {
                override fun onResponse(
                    call: Call<ResponseData<EditStoryResponseModel>?>,
                    response: Response<ResponseData<EditStoryResponseModel>?>
                ) {
                    if (response.isSuccessful) {
                        sendUploadFinishBroadcast(true, "Success")
                        stopThisService()
                    } else {
                        // Error message rules are the same as in callAddNewStory(): the fixed 401
                        // text, else the parsed message, else "Server Error !".
                        val errorMessage = try {
                            if (response.code() == 401) {
                                "Session Expire Please Login Again !"
                            } else {
                                NetworkManager.gson.fromJson(response.errorBody()?.charStream(), ResponseData::class.java).message.toString()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logg.e(LOG_TAG, e.printStackTrace().toString())
                            "Server Error !"
                        }
                        sendUploadFinishBroadcast(false, errorMessage)
                        stopThisService()
                    }
                }

                // A cancel issued by onDestroy() ends up here and is reported as "request was
                // cancelled".
                override fun onFailure(call: Call<ResponseData<EditStoryResponseModel>?>, t: Throwable) {
                    Logg.e(LOG_TAG, "onFailure " + t.localizedMessage)
                    var errorMessage = "Server Error !"
                    if (call.isCanceled) {
                        errorMessage = "request was cancelled"
                        Logg.e(NetworkManager.TAG, "request was cancelled")
                    } else {
                        when (t) {
                            is UnknownHostException,
                            is ConnectException -> {
                                errorMessage = "Oops, the internet is not working. Please check the connection and try again."
                            }
                            is SocketTimeoutException -> {
                                errorMessage = "Please try again later\u2026"
                            }
                            else -> {
                            }
                        }
                    }
                    sendUploadFinishBroadcast(false, errorMessage)
                    stopThisService()
                }
            })
    }


    /**
     * Updates the shared notification in place, with the total read fresh from the database; for
     * example, uploadedImagesNum 3 with 7 media rows shows the bar at 3/7.
     */
    private fun notifyProgress(uploadedImagesNum: Int) {

        val notifyIntent = Intent(this, SplashActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(this, 0, notifyIntent, 0)

        // Lowers the priority from the high value set in onCreate(); together with
        // setOnlyAlertOnce(true), this keeps the repeated updates quiet.
        notificationBuilder.priority = -1
        val numOfMedia = AppDatabase.getInstance(applicationContext)!!.mediaDao().getTotalNumOfMedia()
        val notification = notificationBuilder
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Uploading Media")
            .setProgress(numOfMedia, uploadedImagesNum, false)
            .build()
        val notificationManager = NotificationManagerCompat.from(this)
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * The receiver reads EXTRA_IS_UPLOAD_SUCCESS and EXTRA_UPLOAD_MESSAGE; every path that ends
     * the run through stopThisService() sends this broadcast first.
     */
    private fun sendUploadFinishBroadcast(isUploadSuccess: Boolean, message: String) {
        val intent = Intent("media_upload_action")
        intent.putExtra(EXTRA_IS_UPLOAD_SUCCESS, isUploadSuccess)
        intent.putExtra(EXTRA_UPLOAD_MESSAGE, message)
        LocalBroadcastManager
            .getInstance(applicationContext)
            .sendBroadcast(intent)
    }

    /**
     * Sent after each photo or video is marked uploaded, with the running count from the database.
     */
    private fun sendUploadOneImageBroadcast(uploadedImagesNum: Int) {
        val intent = Intent("media_one_file_upload_action")
        intent.putExtra(EXTRA_UPLOADED_IMAGES_NUMBER, uploadedImagesNum)
        LocalBroadcastManager
            .getInstance(applicationContext)
            .sendBroadcast(intent)
    }

    /**
     * Shared exit for every end of a run: it clears the uploading flag, removes the foreground
     * notification, and resets isStart so that start() accepts the next request.
     */
    private fun stopThisService() {
        PreferenceHelper.setIsMediaUploading(false)
        stopForeground(true)
        stopSelf()
        isStart = false
    }

    /**
     * Runs for every stop path, whether stopSelf() or stop(), so the cleanup here covers the
     * cancelled branch, which skips stopThisService().
     */
    override fun onDestroy() {
        isStart = false
        // Clearing the cancelled flag stops a past cancel from aborting the next run at its first
        // step.
        PreferenceHelper.setIfUploadCancelled(false)
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
        // A pending add-story or edit-story call is cancelled, and its onFailure reports "request was
        // cancelled".
        mCallForAddNewImage?.cancel()
        mCallForEditImage?.cancel()
        super.onDestroy()


    }
}
