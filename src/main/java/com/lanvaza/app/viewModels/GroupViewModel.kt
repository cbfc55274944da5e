/*
 * Exposes group actions (create, edit, list, delete, leave, remove a member, dashboard data and
 * settings, chat member history and details) as methods that each build a call from
 * RetrofitClient's API interface and return a LiveData for its outcome. Every method creates a new
 * MutableLiveData, stores it in its own lateinit field, and passes it with the call and a path
 * string to NetworkManager.requestData. It then returns that same instance. No method reads
 * another method's field, so the methods can be called in any order. Create and edit turn an
 * optional image path into a multipart part before sending.
 */
package com.lanvaza.app.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanvaza.app.models.GroupListResponse
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.home.HomeResponseModel
import com.lanvaza.app.models.profile.UserProfileListResponseModel
import com.lanvaza.app.models.profile.UserShortProfileModel
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.network.RetrofitClient
import com.lanvaza.app.utils.DateTimeUtils
import com.lanvaza.app.utils.Logg

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class GroupViewModel : ViewModel() {
    /**
     * Replaced on every createGroup call, so an observer holding an earlier instance keeps only
     * that earlier request's outcome.
     */
    private lateinit var createGroupLiveData: MutableLiveData<ResponseData<Any>>

    /**
     * Sends the member ids, the name and the device's time-zone offset from DateTimeUtils as
     * text/plain parts, plus an optional icon part.
     */
    fun createGroup(memberIds: String, groupName: String, imagePath: String?): MutableLiveData<ResponseData<Any>> {

        createGroupLiveData = MutableLiveData<ResponseData<Any>>()

        var reqFile: RequestBody? = null
        var body: MultipartBody.Part? = null
        if (imagePath != null && !imagePath.isEmpty()) {
            val imageFile = File(imagePath)
            reqFile = RequestBody.create(MediaType.parse("image/*"), imageFile)
            body = MultipartBody.Part.createFormData("group_icon", imageFile.getName(), reqFile)
        }

        // The parts are positional (members, name, then offset), so they must follow the parameter
        // order of createGroup in the API interface.
        val call = RetrofitClient.getApiInterface().createGroup(RequestBody.create(MediaType.parse("text/plain"), memberIds), RequestBody.create(MediaType.parse("text/plain"), groupName),
            RequestBody.create(MediaType.parse("text/plain"), DateTimeUtils.getTimeZoneOffset()), body)

        NetworkManager.requestData(call, "group/createGroup", createGroupLiveData)

        return createGroupLiveData
    }


    private lateinit var groupListLiveData: MutableLiveData<ResponseData<GroupListResponse>>
    fun getGroupList(): MutableLiveData<ResponseData<GroupListResponse>> {

        val call = RetrofitClient.getApiInterface().getGroupList()

        groupListLiveData = MutableLiveData<ResponseData<GroupListResponse>>()
        NetworkManager.requestData(call, "group/getgrouoplist", groupListLiveData)
        return groupListLiveData
    }

    private lateinit var deleteGroupLiveData: MutableLiveData<ResponseData<Any>>

    /**
     * groupId is passed unchanged, and both delete and leave return untyped Any results.
     */
    fun deleteGroup(groupId: Int): MutableLiveData<ResponseData<Any>> {

        deleteGroupLiveData = MutableLiveData<ResponseData<Any>>()

        val call = RetrofitClient.getApiInterface().deleteGroup(groupId)

        NetworkManager.requestData(call, "group/deleteGroup", deleteGroupLiveData)

        return deleteGroupLiveData
    }

    private lateinit var groupMemberListLiveData: MutableLiveData<ResponseData<List<UserShortProfileModel>>>

    fun getGroupMemberList(groupId: Int): MutableLiveData<ResponseData<List<UserShortProfileModel>>> {

        val call = RetrofitClient.getApiInterface().getGroupMemberList(groupId)

        groupMemberListLiveData =
            MutableLiveData<ResponseData<List<UserShortProfileModel>>>()
        NetworkManager.requestData(call, "group/getgrouopmemberslist", groupMemberListLiveData)
        return groupMemberListLiveData
    }

    private lateinit var editGroupMemberListLiveData: MutableLiveData<ResponseData<UserProfileListResponseModel>>

    /**
     * Unlike getGroupMemberList, which yields a plain list for the same groupId, this yields a
     * UserProfileListResponseModel.
     */
    fun getEditGroupMemberList(groupId: Int): MutableLiveData<ResponseData<UserProfileListResponseModel>> {

        val call = RetrofitClient.getApiInterface().getEditGroupMemberList(groupId)

        editGroupMemberListLiveData =
            MutableLiveData<ResponseData<UserProfileListResponseModel>>()
        NetworkManager.requestData(
            call,
            "group/getEditableGroupMemberList",
            editGroupMemberListLiveData
        )
        return editGroupMemberListLiveData
    }

    private lateinit var removeMemberFromGroupLiveData: MutableLiveData<ResponseData<Any>>

    /**
     * Both ids go to the call unchanged, in groupId then userId order.
     */
    fun removeMemberFromGroup(groupId: Int, userId: Int): MutableLiveData<ResponseData<Any>> {

        removeMemberFromGroupLiveData =
            MutableLiveData<ResponseData<Any>>()
        val call =
            RetrofitClient.getApiInterface().removeMemberFromGroup(groupId, userId)
        NetworkManager.requestData(
            call,
            "group/removemembersfromgroup",
            removeMemberFromGroupLiveData
        )
        return removeMemberFromGroupLiveData
    }

    private lateinit var editGroupLiveData: MutableLiveData<ResponseData<GroupListResponse>>

    /**
     * Unlike createGroup, groupId arrives as a String, no time-zone part is sent, and the result
     * is typed as GroupListResponse.
     */
    fun editGroup(
        groupId: String,
        newMemberIds: String,
        groupName: String,
        imagePath: String?
    ): MutableLiveData<ResponseData<GroupListResponse>> {
        // The values are joined with no separator, so groupId 5, members 7 and name Team log as
        // groupId:5newMemberIds:7groupName:Team.
        Logg.d(
            "Okhttp Param",
            "groupId:$groupId" + "newMemberIds:$newMemberIds" + "groupName:$groupName"
        )

        editGroupLiveData = MutableLiveData<ResponseData<GroupListResponse>>()

        var reqFile: RequestBody? = null
        var body: MultipartBody.Part? = null
        // Same icon handling as createGroup: a missing or empty path means a null group_icon part.
        if (imagePath != null && !imagePath.isEmpty()) {
            val imageFile = File(imagePath)
            reqFile = RequestBody.create(MediaType.parse("image/*"), imageFile)
            body = MultipartBody.Part.createFormData("group_icon", imageFile.getName(), reqFile)
        }

        // The arguments are positional, so newMemberIds comes before groupId to follow the
        // editGroup declaration. Swapping them would send each value under the other's part.
        val call = RetrofitClient.getApiInterface()
            .editGroup(
                createRequestBody(newMemberIds),
                createRequestBody(groupId),
                createRequestBody(groupName),
                body
            )
        NetworkManager.requestData(call, "group/editGroup", editGroupLiveData)

        return editGroupLiveData
    }

    private lateinit var leaveGroupLiveData: MutableLiveData<ResponseData<Any>>

    fun leaveGroup(groupId: Int): MutableLiveData<ResponseData<Any>> {

        leaveGroupLiveData = MutableLiveData<ResponseData<Any>>()

        val call = RetrofitClient.getApiInterface().leaveGroup(groupId)

        NetworkManager.requestData(call, "group/leaveGroup", leaveGroupLiveData)

        return leaveGroupLiveData
    }

    /**
     * Wraps a string as a text/plain body. Only editGroup uses it.
     */
    private fun createRequestBody(value: String): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain"), value)
    }

    // Here Dashboard Group Data API Start
    private lateinit var dashBoardLiveData: MutableLiveData<ResponseData<HomeResponseModel>>
    /**
     * Uses the group-specific dashboard call, but returns the same HomeResponseModel type that
     * HomeViewModel's home screen returns.
     */
    fun getDashboardData(groupId: Int): MutableLiveData<ResponseData<HomeResponseModel>> {

        val call = RetrofitClient.getApiInterface().getGroupDashboardData(groupId)
        dashBoardLiveData = MutableLiveData<ResponseData<HomeResponseModel>>()
        NetworkManager.requestData(call, "group/grouphomescreen", dashBoardLiveData)

        return dashBoardLiveData
    }
    // Here Dashboard Group Data API End

    // Here Dashboard Group Setting API Start
    private lateinit var groupDashboardSettingLiveData: MutableLiveData<ResponseData<Any>>
    /**
     * The caller's map is forwarded as is, so its keys decide which settings are sent.
     */
    fun setGroupDashboardSetting(map: HashMap<String, String>): MutableLiveData<ResponseData<Any>>{
        groupDashboardSettingLiveData = MutableLiveData()

        val call = RetrofitClient.getApiInterface().setGroupDashboardSetting(map)
        NetworkManager.requestData(call, "group/globalsettings", groupDashboardSettingLiveData)

        return groupDashboardSettingLiveData
    }
    // Here Dashboard Group Setting API End

    // Here Chat Group Members Name API Start
    private lateinit var chatGroupMemberLiveData: MutableLiveData<ResponseData<ArrayList<UserShortProfileModel>>>
    /**
     * Same request pattern, but the result is typed as ArrayList.
     */
    fun getChatGroupMembers(groupId: Int): MutableLiveData<ResponseData<ArrayList<UserShortProfileModel>>>{
        // The type argument is inferred from the field's declared type.
        chatGroupMemberLiveData = MutableLiveData()

        val call = RetrofitClient.getApiInterface().getChatGroupMembers(groupId)
        NetworkManager.requestData(call, "group/getgroupallusershistory", chatGroupMemberLiveData)

        return chatGroupMemberLiveData
    }
    // Here Chat Group Members Name API End

    // Here Chat Group Detail API Start
    private lateinit var groupDetailLiveData: MutableLiveData<ResponseData<GroupListResponse>>
    /**
     * Shares GroupListResponse with getGroupList and editGroup, so the same model type carries all
     * three results.
     */
    fun getGroupDetail(groupId: Int): MutableLiveData<ResponseData<GroupListResponse>>{
        groupDetailLiveData = MutableLiveData()

        val call = RetrofitClient.getApiInterface().getGroupDetail(groupId)
        NetworkManager.requestData(call, "group/getgrouopdetailbyid", groupDetailLiveData)

        return groupDetailLiveData
    }
    // Here Chat Group Detail API End

}
