/*
 * Shows a story's comments in a bottom sheet, page by page, and lets the user add comments with
 * @-tags and delete comments. loadData fetches page 0 of the comments and the list of users that
 * can be tagged, which is group members when mIsForGroupStory is true and contacts otherwise.
 * Scrolling asks for later pages through the same call, with currentPageNo and isNextPage tracking
 * progress. mIsForGroupStory picks the group or plain server call for listing, adding and
 * deleting. Each successful add or delete reports an adjusted count through
 * OnCommentAddedListener.
 */
package com.lanvaza.app.views.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvaza.app.R
import com.lanvaza.app.adapters.CommentListAdapter
import com.lanvaza.app.adapters.TagSuggestionListAdapter
import com.lanvaza.app.baseclasses.BaseBottomSheetDialogFragment
import com.lanvaza.app.databinding.FragmentCommentsBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.profile.UserProfileListResponseModel
import com.lanvaza.app.models.profile.UserShortProfileModel
import com.lanvaza.app.models.stories.CommentsListResponseModel
import com.lanvaza.app.models.stories.StoryCommentsModel
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.PaginationScrollListener
import com.lanvaza.app.viewModels.GroupViewModel
import com.lanvaza.app.viewModels.StoriesViewModel
import com.lanvaza.app.views.activities.ProfileActivity

import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as its own popup-menu, tag-suggestion and comment-item listener, so the adapters call
 * straight back into this fragment.
 */
class CommentsFragment : BaseBottomSheetDialogFragment() , PopupMenu.OnMenuItemClickListener, TagSuggestionListAdapter.SuggestionsActionsListener,
    ItemClickInterface {

    private lateinit var binding : FragmentCommentsBinding
    private var mOnCommentAddedListener : OnCommentAddedListener? = null
    /**
     * Sent with every list, add and delete call, so the caller must set it before data loads.
     */
    var mStoryId: String = ""
    private lateinit var viewModel: StoriesViewModel
    private lateinit var groupViewModel: GroupViewModel
    /**
     * The same list instance is given to CommentListAdapter in initialise.
     */
    private lateinit var mCommentList: ArrayList<StoryCommentsModel?>
    private lateinit var mContactList: ArrayList<UserShortProfileModel>
    /**
     * Zero-based page last requested. onLoadMore raises it, and a failed later page sets it back.
     */
    private var currentPageNo: Int = 0
    // The story's comment count, from the latest comments answer.
    private var mTotalCommentCount: Int = 0
    private lateinit var paginationScrollListener: PaginationScrollListener
    private lateinit var mAdapter: CommentListAdapter
    /**
     * Taken from the latest comments answer. It is false until the first answer arrives, so a
     * scroll before then only calls setLoaded.
     */
    private var isNextPage: Boolean = false
    /**
     * When true, listing, adding and deleting use the group calls, and tagging uses group members
     * instead of contacts.
     */
    var mIsForGroupStory: Boolean = false
    /**
     * Read only when mIsForGroupStory is true, to fetch the member list.
     */
    var mGroupId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_comments
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the comment input stays
        // above it.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // open the bottom sheet fully expanded
        dialog.setOnShowListener { _ ->
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
            // With skipCollapsed, dragging the sheet down hides it instead of stopping at the peek
            // height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun initialise() {
        binding = requireBinding() as FragmentCommentsBinding
        viewModel = ViewModelProviders.of(requireActivity()).get(StoriesViewModel::class.java)
        // StoriesViewModel is shared through the activity, while GroupViewModel is scoped to this
        // fragment alone.
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel::class.java)
        mCommentList = arrayListOf()
        mContactList = arrayListOf()
        mAdapter = CommentListAdapter(mCommentList, this)
        binding.rcvComment.adapter = mAdapter
        binding.edtxtComment.requestFocus()
    }

    override fun setActionListeners() {
        binding.imgSend.setOnClickListener{
            val comment = binding.edtxtComment.text.toString()

            if (validate(comment)) {
                callAddComment(mStoryId,comment)
            }
        }
        binding.edtxtComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Checks whether the last word is an @-mention. For "hi @an", the text after the last
            // space is "@an", so the suggestions are filtered with "an" and shown. For "hi ",
            // nothing follows the space, so the whole text is checked, and since it starts with
            // 'h' the list is hidden. A lone "@" is too short and also hides the list.
            override fun onTextChanged(word: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (word != null && word.isNotEmpty() ) {
                    var currentWord = word
                    // Cuts to the last word only when at least one character follows the last
                    // space.
                    if (currentWord.contains(" ") && currentWord.length-1 > currentWord.lastIndexOf(" ")) {
                        currentWord = currentWord.subSequence(currentWord.lastIndexOf(" ") + 1, currentWord.length).toString()
                    }
                    currentWord.trim()
                    if (currentWord.length>1 && currentWord[0] == '@') {
                        val input = currentWord.subSequence(1,currentWord.length).toString()
                        // If the user list has not arrived yet, the adapter is null and no
                        // filtering happens, but the list is still made visible.
                        binding.tagSuggestionListAdapter?.filter?.filter(input)
                        binding.rcvSuggestions.visibility = View.VISIBLE
                    }else{
                        binding.rcvSuggestions.visibility = View.GONE
                    }
                }else{
                    binding.rcvSuggestions.visibility = View.GONE
                }
            }
            override fun afterTextChanged(p0: Editable?) {}
        })

        //Implement pagination scroll to load more data
        paginationScrollListener = object : PaginationScrollListener() {
            override fun onHide() {
            }
            override fun onShow() {
            }
            // Each path here ends the load, either by starting the next page or by calling
            // setLoaded.
            override fun onLoadMore() {
                if(isNextPage){
                    currentPageNo++
                    mAdapter.addLoadingView()
                    callGetCommentsList(mStoryId,currentPageNo)
                }else{
                    paginationScrollListener.setLoaded()
                }
            }
        }
        binding.rcvComment.addOnScrollListener(paginationScrollListener)
    }

    /**
     * Only an empty string is rejected, so a comment made only of spaces passes.
     */
    private fun validate(comment: String): Boolean {
        if (comment.isEmpty()) {
            binding.edtxtComment.requestFocus()
            binding.edtxtComment.error = getString(R.string.field_empty_error)
            return false
        }
        return true
    }

    /**
     * Also runs after a comment is added, which refetches the taggable users and resets the list
     * to page 0.
     */
    override fun loadData() {
        binding.isLoadingData = true
        if(mIsForGroupStory){
            callGroupMemberListApi()
        }else{
            callGetContactList()
        }
        callGetCommentsList(mStoryId,0)
    }

    /**
     * The two branches differ only in the view model call. Page 0 replaces the adapter's data and
     * later pages append to it. If page 2 fails, currentPageNo goes back to 1, so the next
     * onLoadMore asks for page 2 again.
     */
    private fun callGetCommentsList(storyId: String, page: Int) {
        binding.shouldShowError = false
        // A call from loadData sets this back to 0, so later scrolling counts from the first page.
        currentPageNo = page
        if(mIsForGroupStory){
            viewModel.getGroupStoryCommentsList(storyId, page).observe(
                this,
                object : ApiObserver<CommentsListResponseModel>(this){
                    override fun onSuccess(message: String?, data: CommentsListResponseModel) {
                        binding.isLoadingData = false
                        isNextPage = data.isNextPageAvailable()
                        // An answer without a total keeps the earlier count, which the add and
                        // delete handlers then adjust.
                        data.totalCommentCount?.let { mTotalCommentCount = it }
                        if (page != 0) {
                            paginationScrollListener.setLoaded()
                            mAdapter.removeLoadingView()
                        }
                        if(page==0){
                            data.storiesCommentsList?.let { mAdapter.resetData(it) }
                        }else{
                            data.storiesCommentsList?.let { mAdapter.addData(it) }
                        }
                        // A missing list shows the error state even when earlier pages are already
                        // on screen.
                        if (data.storiesCommentsList==null){
                            binding.shouldShowError = true
                            binding.errorMessage = getString(R.string.unknown_error)
                        }
                    }

                    override fun onError(data: ResponseData<CommentsListResponseModel>) {
                        binding.isLoadingData = false
                        GeneralUtils.showToast(
                            requireContext(),
                            data.message ?: getString(R.string.unknown_error)
                        )
                        binding.shouldShowError = true
                        binding.errorMessage = data.message ?: getString(R.string.unknown_error)
                        if (page != 0) {
                            currentPageNo = page - 1
                            paginationScrollListener.setLoaded()
                            mAdapter.removeLoadingView()
                        }
                    }

                }
            )
        }else{
            // Same handling as the group branch, against the plain story calls.
            viewModel.getCommentsList(storyId, page).observe(
                this,
                object : ApiObserver<CommentsListResponseModel>(this){
                    override fun onSuccess(message: String?, data: CommentsListResponseModel) {
                        binding.isLoadingData = false
                        isNextPage = data.isNextPageAvailable()
                        data.totalCommentCount?.let { mTotalCommentCount = it }
                        if (page != 0) {
                            paginationScrollListener.setLoaded()
                            mAdapter.removeLoadingView()
                        }
                        if(page==0){
                            data.storiesCommentsList?.let { mAdapter.resetData(it) }
                        }else{
                            data.storiesCommentsList?.let { mAdapter.addData(it) }
                        }
                        if (data.storiesCommentsList==null){
                            binding.shouldShowError = true
                            binding.errorMessage = getString(R.string.unknown_error)
                        }
                    }

                    override fun onError(data: ResponseData<CommentsListResponseModel>) {
                        binding.isLoadingData = false
                        GeneralUtils.showToast(requireContext(),
                            data.message ?: getString(R.string.unknown_error))
                        binding.shouldShowError = true
                        binding.errorMessage = data.message ?: getString(R.string.unknown_error)
                        if (page != 0) {
                            currentPageNo = page - 1
                            paginationScrollListener.setLoaded()
                            mAdapter.removeLoadingView()
                        }
                    }
                }
            )
        }
    }

    /**
     * The comment text is encoded before sending. Tags are read from the input field, which still
     * holds the text because it is cleared only after success.
     */
    private fun callAddComment(storyId: String, comment: String) {

        val encodedComment = GeneralUtils.encode(comment)
        // The progress dialog is hidden in handleAddCommentResponse on success, or in onError.
        showProgressDialog()
        if(mIsForGroupStory){
            viewModel.addCommentToGroupStory(storyId,encodedComment,getTaggedUsers()).observe(
                this,
                object : ApiObserver<Any>(this){
                    override fun onSuccess(message: String?, data: Any) {
                        handleAddCommentResponse(storyId)
                    }

                    override fun onError(data: ResponseData<Any>) {
                        hideProgressDialog()
                        GeneralUtils.showToast(requireContext(),
                            data.message ?: getString(R.string.unknown_error))
                    }
                }
            )
        }else{
            viewModel.addComment(storyId,encodedComment,getTaggedUsers()).observe(
                this,
                object : ApiObserver<Any>(this){
                    override fun onSuccess(message: String?, data: Any) {
                        handleAddCommentResponse(storyId)
                    }

                    override fun onError(data: ResponseData<Any>) {
                        hideProgressDialog()
                        GeneralUtils.showToast(requireContext(),
                            data.message ?: getString(R.string.unknown_error))
                    }
                }
            )
        }
    }

    /**
     * With a stored total of 5, the listener receives 6. The field is cleared and loadData then
     * refetches page 0 and the server's total.
     */
    private fun handleAddCommentResponse(storyId: String) {
        hideProgressDialog()
        // The story's total plus the new comment; loadData then brings the server's total.
        mOnCommentAddedListener?.onCommentAdded(++mTotalCommentCount, storyId)
        binding.edtxtComment.text?.clear()
        loadData()
    }

    private fun getTaggedUsers(): String {
        val mArray = JSONArray()
        if(binding.edtxtComment.text.toString().trim().isNotEmpty()){
            val mArrayTaggedUsers = binding.edtxtComment.text.toString().trim().split(" ")
            mArrayTaggedUsers.forEach { taggedUser ->
                if(taggedUser.contains('@') && taggedUser[0] == '@' && taggedUser.length > 1) {
                    for (contact in mContactList) {
                        if (contact.userName.equals(taggedUser.substring(1), false)) {
                            val mJSONObject = JSONObject()
                            mJSONObject.put("user_name", contact.userName)
                            mJSONObject.put("id", contact.id)
                            mArray.put(mJSONObject)
                            break
                        }
                    }
                }
            }
        }
        return mArray.toString()
    }

    /**
     * A click on iv_more deletes that comment. A click on any other view opens a profile, and
     * there obj must be a String.
     */
    override fun onItemClick(view: View, position: Int, obj: Any?) {
        if (view.id == R.id.iv_more) {
            val mStoryCommentsModel = obj as StoryCommentsModel
            if(mIsForGroupStory){
                // A comment without an id is ignored.
                mStoryCommentsModel.commentId?.let { callDeleteGroupCommentApi(it,position) }
            }else{
                mStoryCommentsModel.commentId?.let { callDeleteCommentApi(it,position) }
            }
        }else{
            ProfileActivity.start(requireContext(), obj as String)
        }
    }

    /**
     * Deletes from a plain story. The result goes to handleDeleteCommentResponse with the adapter
     * position that was clicked.
     */
    private fun callDeleteCommentApi(commentId: Int, position: Int){
        showProgressDialog()
        viewModel.deleteStoryComment(mStoryId,commentId).observe(
            this,
            object : ApiObserver<Any>(this){
                override fun onSuccess(message: String?, data: Any) {
                    handleDeleteCommentResponse(message,position)
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    GeneralUtils.showToast(requireContext(),
                        data.message)
                }
            }
        )
    }

    /**
     * Group-story variant of callDeleteCommentApi, calling the group delete.
     */
    private fun callDeleteGroupCommentApi(commentId: Int, position: Int){
        viewModel.deleteGroupStoryComment(mStoryId,commentId).observe(
            this,
            object : ApiObserver<Any>(this){
                override fun onSuccess(message: String?, data: Any) {
                    handleDeleteCommentResponse(message,position)
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    GeneralUtils.showToast(requireContext(),
                        data.message)
                }
            }
        )
    }

    /**
     * A total of 6 is reported as 5. The row is removed by position without a refetch, so the
     * position must still point at the deleted comment.
     */
    private fun handleDeleteCommentResponse(message: String?, position: Int){
        mOnCommentAddedListener?.onCommentAdded(--mTotalCommentCount, mStoryId)
        hideProgressDialog()
        GeneralUtils.showToast(requireContext(),
            message)
        mAdapter.removeComment(position)
    }

    /**
     * Fills mContactList for tagging. The suggestion adapter is built on the first load, and later
     * loads go through addSuggestionList. Errors are ignored, so the earlier list stays.
     */
    private fun callGetContactList(){
        viewModel.getUserProfileList().observe(
            this,
            object : ApiObserver<UserProfileListResponseModel>(this){
                override fun onSuccess(message: String?, data: UserProfileListResponseModel) {
                    mContactList.clear()
                    data.userShortProfileModelList?.let { mContactList.addAll(it) }
                    if(binding.tagSuggestionListAdapter==null){
                        // When the answer has no list, the adapter stays null and no suggestions
                        // are shown.
                        binding.tagSuggestionListAdapter = if(data.userShortProfileModelList!=null) TagSuggestionListAdapter(data.userShortProfileModelList!!,
                            this@CommentsFragment
                        ) else null
                    }else{
                        data.userShortProfileModelList?.let { binding.tagSuggestionListAdapter?.addSuggestionList(it) }
                    }
                }

                override fun onError(data: ResponseData<UserProfileListResponseModel>) {

                }
            }
        )
    }

    /**
     * Group version of callGetContactList. The member list becomes both the tagging source and the
     * suggestion data.
     */
    private fun callGroupMemberListApi(){
        groupViewModel.getGroupMemberList(mGroupId).observe(
            this,
            object : ApiObserver<List<UserShortProfileModel>>(this){
                override fun onSuccess(message: String?, data: List<UserShortProfileModel>) {
                    data as List<UserShortProfileModel>
                    mContactList.clear()
                    mContactList.addAll(data)
                    if(binding.tagSuggestionListAdapter==null){
                        binding.tagSuggestionListAdapter =
                            TagSuggestionListAdapter(data as ArrayList<UserShortProfileModel>,
                                this@CommentsFragment
                            )
                    }else{
                        binding.tagSuggestionListAdapter?.addSuggestionList(data as ArrayList<UserShortProfileModel>)
                    }
                }

                override fun onError(data: ResponseData<List<UserShortProfileModel>>) {

                }
            }
        )
    }

    override fun onSuggestionClicked(contactModel: UserShortProfileModel) {
        var commentText = binding.edtxtComment.text.toString()
        if(commentText.contains("@")){
            val index = commentText.lastIndexOf('@')
            commentText = commentText.substring(0,index)
        }
        val finalText = "$commentText@${contactModel.userName} "
        binding.edtxtComment.text?.clear()
        binding.edtxtComment.append(finalText)
        // This has to come after the append. Clearing and appending run the text watcher, and for
        // text like "@anna " that starts with '@', the watcher would show the list again.
        binding.rcvSuggestions.visibility = View.GONE
    }

    /**
     * The popup reports item clicks to onMenuItemClick in this fragment.
     */
    fun showMenu(v: View) {
        PopupMenu(v.context, v).apply {
            setOnMenuItemClickListener(this@CommentsFragment)
            inflate(R.menu.story_pop_up_menu)
            show()
        }
    }

    /**
     * Returns false for every item, so no menu click is handled here.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            else -> false
        }
    }

    /**
     * Only one listener is kept, and a new call replaces the previous one.
     */
    fun setOnCommentAddedListener(onCommentAddedListener : OnCommentAddedListener){
        mOnCommentAddedListener = onCommentAddedListener
    }

    /**
     * commentCount is the story's total from the comments answer, with the added or deleted one.
     */
    interface OnCommentAddedListener{
        fun onCommentAdded(commentCount: Int, storyId: String)
    }
}
