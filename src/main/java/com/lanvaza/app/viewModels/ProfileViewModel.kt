/*
 * Wraps the profile, story, blocking and reporting requests that profile screens make. Each public
 * method builds a call through RetrofitClient.getApiInterface() and creates a new MutableLiveData.
 * It hands both to NetworkManager.requestData together with a path string, then returns that same
 * LiveData for the caller to observe. The private fields hold only the LiveData from the latest
 * call of each method. A later call replaces the field, so observers must attach to the object
 * each call returns rather than expect one shared stream.
 */
package com.lanvaza.app.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanvaza.app.models.BlockedUserListResponse
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.profile.ProfileDetailsResponseModel
import com.lanvaza.app.models.profile.UserProfileListResponseModel
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.network.RetrofitClient

class ProfileViewModel : ViewModel() {
    /**
     * Each lateinit field is assigned inside its own method before that method reads it, so the
     * return never touches an uninitialized property. The field is overwritten on every call.
     */
    private lateinit var userProfileListResponseModelLive: MutableLiveData<ResponseData<UserProfileListResponseModel>>
    private lateinit var profileDetailsResponseModelLive: MutableLiveData<ResponseData<ProfileDetailsResponseModel>>
    private lateinit var subscribeProfileResponseModelLive: MutableLiveData<ResponseData<Any>>
    private lateinit var likeResponseModelLive: MutableLiveData<ResponseData<Any>>
    private lateinit var deleteStoryByIdResponseModelLive: MutableLiveData<ResponseData<Any>>
    private lateinit var blockUserLiveData: MutableLiveData<ResponseData<Any>>
    private lateinit var reportUserLiveData: MutableLiveData<ResponseData<Any>>
    private lateinit var blockedUserListLiveData : MutableLiveData<ResponseData<BlockedUserListResponse>>

    /**
     * profileId and pageNo pass through unchanged. Asking for page 2 after page 1 yields a second,
     * separate LiveData, so the observer of page 1 receives nothing about page 2.
     */
    fun getUserProfileDetails(
        profileId : String, pageNo: Int
    ): MutableLiveData<ResponseData<ProfileDetailsResponseModel>> {
        val call = RetrofitClient.getApiInterface().getUserProfileDetails(
            profileId,
            pageNo
        )
        profileDetailsResponseModelLive = MutableLiveData()
        NetworkManager.requestData(
            call,
            "user/getuserstoriesanddashboard",
            profileDetailsResponseModelLive
        )
        return profileDetailsResponseModelLive
    }

    fun likeOrUnlikeStory(
        storyId: String, isLike: Boolean
    ): MutableLiveData<ResponseData<Any>> {
        // The API method takes a string rather than a Boolean: isLike true sends "yes" and false
        // sends "no".
        var yesOrNo = "no"
        if (isLike) {
            yesOrNo = "yes"
        }

        val call = RetrofitClient.getApiInterface().likeOrUnlikeStory(
            storyId, yesOrNo
        )
        likeResponseModelLive = MutableLiveData()
        NetworkManager.requestData(
            call,
            "story/liketostory",
            likeResponseModelLive
        )
        return likeResponseModelLive
    }

    fun subscribeOrUnsubscribeProfile(
        profileId: String, isFollowing: Boolean
    ): MutableLiveData<ResponseData<Any>> {
        // Same mapping as likeOrUnlikeStory: isFollowing true sends "yes", and false sends "no".
        var yesOrNo = "no"
        if (isFollowing) {
            yesOrNo = "yes"
        }

        val call = RetrofitClient.getApiInterface().subscribeOrUnsubscribeProfile(
            profileId, yesOrNo
        )
        subscribeProfileResponseModelLive = MutableLiveData()
        NetworkManager.requestData(
            call,
            "user/followuser",
            subscribeProfileResponseModelLive
        )
        return subscribeProfileResponseModelLive
    }


    /**
     * Takes no arguments, yet each call still creates its own LiveData. Two quick calls produce
     * two objects, and the field keeps only the second.
     */
    fun getUserProfileList(): MutableLiveData<ResponseData<UserProfileListResponseModel>> {
        val call = RetrofitClient.getApiInterface().getUserProfileList()
        userProfileListResponseModelLive = MutableLiveData()
        NetworkManager.requestData(
            call,
            "user/getallprofiles",
            userProfileListResponseModelLive
        )
        return userProfileListResponseModelLive
    }

    /**
     * storyId is forwarded without checks, so an empty id reaches deleteStoryById as is.
     */
    fun deleteStoryById(storyId: String): MutableLiveData<ResponseData<Any>> {
        val call = RetrofitClient.getApiInterface().deleteStoryById(storyId)
        deleteStoryByIdResponseModelLive = MutableLiveData()
        NetworkManager.requestData(
            call,
            "story/deletestory",
            deleteStoryByIdResponseModelLive
        )
        return deleteStoryByIdResponseModelLive
    }

    fun blockOrUnblockUser(
        userId: String, isBlock: Boolean
    ): MutableLiveData<ResponseData<Any>> {

        // Gives "yes" when isBlock is true and "no" otherwise. Both literals are already lower
        // case, so toLowerCase() returns the same text.
        val yesOrNo = (if (isBlock) "yes" else "no").toLowerCase()
        // Here the LiveData is created before the call, the reverse of the like and follow
        // methods. Either order gives the same result, because neither object is used until
        // requestData receives both.
        blockUserLiveData = MutableLiveData()
        val call = RetrofitClient.getApiInterface().blockUser(
            userId,
            yesOrNo
        )
        NetworkManager.requestData(
            call,
            "user/blockuser",
            blockUserLiveData
        )
        return blockUserLiveData
    }

    fun reportUser(
        userId: String, reportReason: String
    ): MutableLiveData<ResponseData<Any>> {

        // reportReason is passed to reportUser unchanged, including an empty string.
        reportUserLiveData = MutableLiveData()
        val call = RetrofitClient.getApiInterface().reportUser(
            userId,
            reportReason
        )
        NetworkManager.requestData(
            call,
            "user/reportuser",
            reportUserLiveData
        )

        return reportUserLiveData
    }

    fun getBlockedUserList(): MutableLiveData<ResponseData<BlockedUserListResponse>> {
        // A screen that reloads the blocked list after an unblock must observe the newly returned
        // object, not one kept from an earlier call.
        blockedUserListLiveData = MutableLiveData()

        val call = RetrofitClient.getApiInterface().getBlockedUserList()

        NetworkManager.requestData(
            call,
            "user/getblockeduserlist",
            blockedUserListLiveData
        )
        return blockedUserListLiveData
    }

}
