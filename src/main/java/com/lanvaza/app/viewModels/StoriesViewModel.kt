/*
 * Sends story and group story requests (feed pages, single stories, likes, comments, deletions and
 * the profile list) and returns a LiveData for each result. Every method follows the same path: it
 * builds a Retrofit Call from RetrofitClient.getApiInterface(), creates a new MutableLiveData, and
 * passes both with a path string to NetworkManager.requestData. It then returns that same
 * LiveData. Several fields are shared by a personal-story method and its group counterpart, and
 * each call replaces what the field held.
 */
package com.lanvaza.app.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.profile.UserProfileListResponseModel
import com.lanvaza.app.models.stories.CommentsListResponseModel
import com.lanvaza.app.models.stories.GroupStoryById
import com.lanvaza.app.models.stories.StoriesResponseModel
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.network.RetrofitClient

import retrofit2.Call

/**
 * Keeps ten lateinit LiveData fields. Each method assigns its field before reading it, so nothing
 * in this class can read a field before it has been set.
 */
class StoriesViewModel : ViewModel() {


    /**
     * Written by getStoryList on every call, so each page request gets its own LiveData and an
     * observer of one page is not handed another page's holder.
     */
    private lateinit var storiesResponseModelLive: MutableLiveData<ResponseData<StoriesResponseModel>>
    /**
     * Shared by getCommentsList and getGroupStoryCommentsList. It points only at the most recent
     * holder from either, and holders returned earlier stay with their callers.
     */
    private lateinit var commentsListResponseModelLive: MutableLiveData<ResponseData<CommentsListResponseModel>>
    /**
     * Shared by addComment and addCommentToGroupStory.
     */
    private lateinit var addCommentResponseModelLive: MutableLiveData<ResponseData<Any>>
    /**
     * Shared by likeOrUnlikeStory and likeOrUnlikeGroupStory.
     */
    private lateinit var likeResponseModelLive: MutableLiveData<ResponseData<Any>>
    /**
     * Shared by getStoryById and getGroupStoryById, which both yield a GroupStoryById.
     */
    private lateinit var storyByIdResponseModelLive: MutableLiveData<ResponseData<GroupStoryById>>
    /**
     * Shared by deleteStoryById and deleteGroupStoryById.
     */
    private lateinit var deleteStoryByIdResponseModelLive: MutableLiveData<ResponseData<Any>>
    private lateinit var userProfileListResponseModelLive: MutableLiveData<ResponseData<UserProfileListResponseModel>>
    private lateinit var groupStoryLiveData: MutableLiveData<ResponseData<StoriesResponseModel>>
    private lateinit var deleteStoryCommentLiveData: MutableLiveData<ResponseData<Any>>
    private lateinit var deleteGroupStoryCommentLiveData: MutableLiveData<ResponseData<Any>>

    /**
     * filterType and pageNo are forwarded unchanged, so their accepted values and the page base
     * are whatever the API interface expects.
     */
    fun getStoryList(filterType: String, pageNo: Int): MutableLiveData<ResponseData<StoriesResponseModel>> {

        val getStoryListApiCall: Call<ResponseData<StoriesResponseModel>> =
            RetrofitClient.getApiInterface().getStoryList(filterType, pageNo)

        // A fresh holder per call means a late response to an older request cannot reach the
        // LiveData that a newer observer is watching.
        storiesResponseModelLive = MutableLiveData()

        // The path string is passed next to the call rather than taken from it. requestData gets
        // the same LiveData that is returned below, so observers see whatever it writes there.
        NetworkManager.requestData(
            getStoryListApiCall, "story/addstory",
            storiesResponseModelLive
        )
        return storiesResponseModelLive
    }

    fun getCommentsList(storyId: String, pageNo: Int): MutableLiveData<ResponseData<CommentsListResponseModel>> {

        val getCommentsListApiCall =
            RetrofitClient.getApiInterface().getCommentsList(storyId, pageNo)

        commentsListResponseModelLive = MutableLiveData()

        NetworkManager.requestData(
            getCommentsListApiCall, "story/storycomments",
            commentsListResponseModelLive
        )
        return commentsListResponseModelLive
    }

    /**
     * taggedUserIds is a single String, so the caller must join any tagged users into one value
     * before calling.
     */
    fun addComment(storyId: String, comment: String, taggedUserIds: String): MutableLiveData<ResponseData<Any>> {

        val addCommentApiCall: Call<ResponseData<Any>> =
            RetrofitClient.getApiInterface().addComment(storyId, comment, taggedUserIds)

        addCommentResponseModelLive = MutableLiveData()

        NetworkManager.requestData(
            addCommentApiCall,
            "story/addcommenttostory",
            addCommentResponseModelLive
        )
        return addCommentResponseModelLive
    }


    /**
     * The Boolean becomes the text flag the API takes: isLike = true sends "yes" and false sends
     * "no". likeOrUnlikeGroupStory uses the same mapping.
     */
    fun likeOrUnlikeStory(storyId: String, isLike: Boolean): MutableLiveData<ResponseData<Any>> {

        val likeOrUnlikeApiCall =
            RetrofitClient.getApiInterface().likeOrUnlikeStory(storyId, if (isLike) "yes" else "no")

        likeResponseModelLive = MutableLiveData()

        NetworkManager.requestData(
            likeOrUnlikeApiCall,
            "story/liketostory", likeResponseModelLive
        )
        return likeResponseModelLive
    }

    fun getStoryById(storyId: String): MutableLiveData<ResponseData<GroupStoryById>> {

        val getStoryApiCall =
            RetrofitClient.getApiInterface().getStoryyById(storyId)

        // A later getGroupStoryById call replaces this shared field, but the object this call
        // returns keeps serving its own observer.
        storyByIdResponseModelLive = MutableLiveData()

        NetworkManager.requestData(
            getStoryApiCall, "story/getstorydatabyid",
            storyByIdResponseModelLive
        )
        return storyByIdResponseModelLive
    }

    fun deleteStoryById(storyId: String): MutableLiveData<ResponseData<Any>> {

        val deleteStoryByIdApiCall =
            RetrofitClient.getApiInterface().deleteStoryById(storyId)

        deleteStoryByIdResponseModelLive = MutableLiveData()

        NetworkManager.requestData(
            deleteStoryByIdApiCall, "story/deletestory",
            deleteStoryByIdResponseModelLive
        )
        return deleteStoryByIdResponseModelLive
    }

    /**
     * Takes no arguments and is the only method here that targets a user path rather than a story
     * path.
     */
    fun getUserProfileList(): MutableLiveData<ResponseData<UserProfileListResponseModel>> {

        val getUserProfileListApiCall =
            RetrofitClient.getApiInterface().getUserProfileList()

        userProfileListResponseModelLive = MutableLiveData()

        NetworkManager.requestData(
            getUserProfileListApiCall, "user/getallprofiles",
            userProfileListResponseModelLive
        )
        return userProfileListResponseModelLive
    }


    /**
     * groupId is an Int, unlike the String story ids used elsewhere. The result has the same
     * StoriesResponseModel type as getStoryList, so one list model serves both feeds.
     */
    fun getGroupStoryList(
        groupId: Int,
        pageNo: Int
    ): MutableLiveData<ResponseData<StoriesResponseModel>> {
        val getGroupPostApiCall =
            RetrofitClient.getApiInterface().getGroupStory(groupId, pageNo)

        groupStoryLiveData = MutableLiveData()

        NetworkManager.requestData(
            getGroupPostApiCall, "groupstory/getstory",
            groupStoryLiveData
        )
        return groupStoryLiveData
    }

    /**
     * Group form of getStoryById: it uses the same result type and the same field, but a different
     * API call and path.
     */
    fun getGroupStoryById(storyId: String): MutableLiveData<ResponseData<GroupStoryById>> {

        val getGroupStoryApiCall =
            RetrofitClient.getApiInterface().getGroupStoryById(storyId)

        storyByIdResponseModelLive = MutableLiveData()

        NetworkManager.requestData(
            getGroupStoryApiCall, "groupstory/getstorydatabyid",
            storyByIdResponseModelLive
        )
        return storyByIdResponseModelLive
    }

    /**
     * Group form of deleteStoryById, and it reassigns the same shared field.
     */
    fun deleteGroupStoryById(storyId: String): MutableLiveData<ResponseData<Any>> {

        val deleteGroupStoryApiCall =
            RetrofitClient.getApiInterface().deleteGroupStory(storyId)

        deleteStoryByIdResponseModelLive = MutableLiveData()

        NetworkManager.requestData(
            deleteGroupStoryApiCall, "groupstory/deletestory",
            deleteStoryByIdResponseModelLive
        )
        return deleteStoryByIdResponseModelLive
    }

    fun likeOrUnlikeGroupStory(
        storyId: String,
        isLike: Boolean
    ): MutableLiveData<ResponseData<Any>> {

        val likeOrUnlikeApiCall =
            RetrofitClient.getApiInterface()
                .likeOrUnlikeGroupStory(storyId, if (isLike) "yes" else "no")

        likeResponseModelLive = MutableLiveData()

        NetworkManager.requestData(
            likeOrUnlikeApiCall,
            "groupstory/liketostory", likeResponseModelLive
        )
        return likeResponseModelLive
    }

    fun getGroupStoryCommentsList(
        storyId: String,
        pageNo: Int
    ): MutableLiveData<ResponseData<CommentsListResponseModel>> {

        val getCommentsListApiCall =
            RetrofitClient.getApiInterface().getGroupStoryCommentsList(storyId, pageNo)

        commentsListResponseModelLive = MutableLiveData()

        NetworkManager.requestData(
            getCommentsListApiCall,
            "groupstory/storycomments",
            commentsListResponseModelLive
        )
        return commentsListResponseModelLive
    }

    fun addCommentToGroupStory(
        storyId: String,
        comment: String,
        taggedUserIds: String
    ): MutableLiveData<ResponseData<Any>> {

        val addCommentApiCall: Call<ResponseData<Any>> =
            RetrofitClient.getApiInterface().addCommentToGroupStory(storyId, comment, taggedUserIds)

        addCommentResponseModelLive = MutableLiveData()

        NetworkManager.requestData(
            addCommentApiCall,
            "groupstory/addcommenttostory",
            addCommentResponseModelLive
        )
        return addCommentResponseModelLive
    }

    /**
     * Here the holder is created before the Call is built. The order has no effect, since neither
     * creating a MutableLiveData nor building a Retrofit Call sends anything.
     */
    fun deleteStoryComment(storyId: String, commentID: Int): MutableLiveData<ResponseData<Any>> {
        deleteStoryCommentLiveData = MutableLiveData()

        val delete: Call<ResponseData<Any>> =
            RetrofitClient.getApiInterface().deleteStoryComment(storyId, commentID)

        NetworkManager.requestData(
            delete,
            "story/deletecomment",
            deleteStoryCommentLiveData
        )
        return deleteStoryCommentLiveData
    }

    // Delete Group Story Comment
    fun deleteGroupStoryComment(
        groupStoryId: String,
        commentID: Int
    ): MutableLiveData<ResponseData<Any>> {
        // Uses its own field rather than deleteStoryCommentLiveData, so personal and group comment
        // deletes never replace each other's reference.
        deleteGroupStoryCommentLiveData = MutableLiveData()

        val delete: Call<ResponseData<Any>> =
            RetrofitClient.getApiInterface().deleteGroupStoryComment(groupStoryId, commentID)

        NetworkManager.requestData(
            delete,
            "groupstory/deletecomment",
            deleteGroupStoryCommentLiveData
        )
        return deleteGroupStoryCommentLiveData
    }


}
