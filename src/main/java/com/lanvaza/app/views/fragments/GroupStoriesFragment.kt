/*
 * Shows one group's stories in a paged list, or a single group story when a story id was given at
 * creation, and lets the user like, comment on, edit and delete them. `loadData` picks between the
 * single-story and list requests, and the list then grows page by page as
 * `PaginationScrollListener` calls `onLoadMore`. The fields `currentPageNo`, `isNextPage` and
 * `mStoriesModelList` carry the paging state between requests. Adapter callbacks reach the shared
 * `StoriesViewModel`, and each result is written back into the adapter at the position captured
 * when the user clicked. Creating or editing a story returns through `onActivityResult`, which
 * reloads the first page.
 */
package com.lanvaza.app.views.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProviders
import com.lanvaza.app.R
import com.lanvaza.app.adapters.StoriesListAdapter
import com.lanvaza.app.baseclasses.BaseFragment
import com.lanvaza.app.databinding.FragmentGroupStoriesBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.interfaces.RetryCallback
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.stories.GroupStoryById
import com.lanvaza.app.models.stories.StoriesModel
import com.lanvaza.app.models.stories.StoriesResponseModel
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.PaginationScrollListener
import com.lanvaza.app.viewModels.StoriesViewModel
import com.lanvaza.app.views.activities.NewStoryActivity
import com.lanvaza.app.views.activities.ProfileActivity

class GroupStoriesFragment : BaseFragment(), StoriesListAdapter.StoryActionsListener {

    /**
     * Assigned only in `setActionListeners`, so that method must run before any page after page 0
     * is loaded, because both callbacks of `callGetStoryList` call `setLoaded` on it for those
     * pages.
     */
    private lateinit var paginationScrollListener: PaginationScrollListener

    private lateinit var viewModel: StoriesViewModel
    private lateinit var mAdapter: StoriesListAdapter

    private var mGroupId: Int = 0
    private lateinit var binding: FragmentGroupStoriesBinding
    /**
     * Holds the page last requested. `onLoadMore` advances it, and a failed page request moves it
     * back by one.
     */
    private var currentPageNo = 0
    /**
     * Set from each successful list response; while false, `onLoadMore` only releases the scroll
     * listener and requests nothing.
     */
    private var isNextPage: Boolean = false
    /**
     * Given to the adapter in `initialise`; `callDeleteStory` removes items from this list by
     * adapter position and then notifies the adapter.
     */
    private lateinit var mStoriesModelList: ArrayList<StoriesModel?>


    companion object {
        private const val GROUP_ID: String = "group_id"
        const val GROUP_STORY_ID: String = "groupSToryId"
        // When non-zero, only that single group story is loaded instead of the list
        var groupStoryId: Int = 0
        const val NEW_STORY_REQUEST_CODE: Int = 100
        // The group id travels in the fragment arguments, but `groupStoryId` is written to the
        // companion field, which every instance shares and which is not kept in the bundle. For
        // example, `getInstance(7, 42)` gives arguments group_id=7, and the next `loadData`
        // fetches story 42 alone.
        fun getInstance(groupId: Int, groupStoryId: Int = 0): GroupStoriesFragment {
            val bundle = Bundle()
            bundle.putInt(GROUP_ID, groupId)
            this.groupStoryId = groupStoryId
            Log.e("GroupStoryId", "groupStoryId$groupStoryId")
            val fragment = GroupStoriesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_group_stories, true)
    }

    override fun initialise() {
        binding = getBinding() as FragmentGroupStoriesBinding
        // The view model is scoped to the activity, so other fragments of the same activity get
        // this same instance.
        viewModel = ViewModelProviders.of(requireActivity()).get(StoriesViewModel::class.java)
        mStoriesModelList = arrayListOf()
        mAdapter = StoriesListAdapter(mStoriesModelList, this)
        binding.rcvStories.adapter = mAdapter
    }

    override fun setArgumentsData() {
        // Throws only when the fragment has no arguments at all; a bundle without the key still
        // yields 0.
        mGroupId = arguments?.getInt(GROUP_ID) ?: throw NullPointerException()
    }

    override fun setActionListeners() {
        binding.retryCallBack = object : RetryCallback {
            override fun retry() {
                loadData()
            }
        }

        binding.fabAddStory.setOnClickListener {
            activity?.let {
                NewStoryActivity.startForResultFromFragment(it, this, mGroupId, NEW_STORY_REQUEST_CODE)
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Clearing the shared id makes this refresh, and every later `loadData` such as a
            // retry, load the full list instead of the single story.
            groupStoryId = 0
            loadData()
        }

        paginationScrollListener = object : PaginationScrollListener() {
            override fun onHide() {
                binding.fabAddStory.hide()
            }

            override fun onShow() {
                binding.fabAddStory.show()
            }

            // The loading row is added before the request, and the success or error callback for
            // that page removes it again.
            override fun onLoadMore() {

                if (isNextPage) {
                    currentPageNo++
                    mAdapter.addLoadingView()
                    callGetStoryList(currentPageNo)
                } else paginationScrollListener.setLoaded()
            }
        }
        binding.rcvStories.addOnScrollListener(paginationScrollListener)

    }

    /**
     * Turns on the refresh spinner before either request; both callbacks of both paths turn it
     * off.
     */
    override fun loadData() {
        binding.swipeRefresh.isRefreshing = true
        if (groupStoryId == 0)
            callGetStoryList(0)
        else {
            Log.e("GroupStory", "groupStoryId$groupStoryId")
            callGetGroupStoryById(groupStoryId.toString())
        }
    }

    private fun callGetGroupStoryById(storyId: String) {
        // Only this path and deletion show the blocking progress dialog; list loads rely on the
        // refresh spinner.
        showProgressDialog()
        viewModel.getGroupStoryById(storyId)
            .observe(this, object : ApiObserver<GroupStoryById>(this) {
                override fun onSuccess(message: String?, data: GroupStoryById) {
                    hideProgressDialog()
                    binding.swipeRefresh.isRefreshing = false

                    val storyModel: ArrayList<StoriesModel> = arrayListOf()
                    val model = data.storyModel?.firstOrNull()
                    if (model == null) {
                        binding.shouldShowError = true
                        binding.errorMessage = getString(R.string.unknown_error)
                        return
                    }

                    // Only the first story is shown.
                    storyModel.add(model)
                    // Replaces whatever the adapter held, so the list shows just this one story.
                    mAdapter.resetData(storyModel)
                }

                override fun onError(data: ResponseData<GroupStoryById>) {
                    hideProgressDialog()
                    binding.swipeRefresh.isRefreshing = false
                    GeneralUtils.showToast(requireContext(), data.message ?: getString(R.string.unknown_error))
                    binding.shouldShowError = true
                    binding.errorMessage = data.message ?: getString(R.string.unknown_error)
                }

            })
    }

    private fun callGetStoryList(pageNo: Int) {

        // Clears any earlier error first, and setting `currentPageNo` here means a request for
        // page 0 also resets the paging position.
        binding.shouldShowError = false
        currentPageNo = pageNo
        viewModel.getGroupStoryList(mGroupId, pageNo)
            .observe(this, object : ApiObserver<StoriesResponseModel>(this) {
                override fun onSuccess(message: String?, data: StoriesResponseModel) {
                    binding.swipeRefresh.isRefreshing = false
                    isNextPage = data.isNextPageAvailable()
                    // For later pages, the listener is released and the loading row added by
                    // `onLoadMore` is removed before new items are appended, so the row does not
                    // stay among the stories.
                    if (pageNo != 0) {
                        paginationScrollListener.setLoaded()
                        mAdapter.removeLoadingView()
                    }

                    if (pageNo == 0) {
                        data.storiesModelList?.let {
                            mAdapter.resetData(it)
                        }
                    } else {
                        data.storiesModelList?.let {
                            mAdapter.addData(it)
                        }
                    }

                    // Only a missing list counts as an error; an empty list just leaves the
                    // adapter empty.
                    if (data.storiesModelList == null) {
                        binding.shouldShowError = true
                        binding.errorMessage = getString(R.string.unknown_error)
                    }

                }

                override fun onError(data: ResponseData<StoriesResponseModel>) {
                    binding.swipeRefresh.isRefreshing = false
                    if (pageNo != 0) {
                        // Rolls back the page counter. For example, if page 3 fails,
                        // `currentPageNo` goes back to 2, so the next scroll to the end asks for
                        // page 3 again.
                        currentPageNo = pageNo - 1
                        paginationScrollListener.setLoaded()
                        mAdapter.removeLoadingView()
                    }
                    GeneralUtils.showToast(requireContext(), data.message ?: getString(R.string.unknown_error))
                    binding.shouldShowError = true
                    binding.errorMessage = data.message ?: getString(R.string.unknown_error)
                    binding.swipeRefresh.isRefreshing = false
                }
            })
    }

    private fun callLikeOrUnlikeStory(storyId: String, isLiked: Boolean, position: Int) {
        viewModel.likeOrUnlikeGroupStory(storyId, isLiked)
            .observe(this, object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    // The local model changes only after the server accepts the call, and it is
                    // found by the position passed in at click time.
                    mAdapter.mStoriesModelList[position]?.setIsLiked(isLiked)
                    mAdapter.notifyItemChanged(position)
                }

                override fun onError(data: ResponseData<Any>) {
                    GeneralUtils.showToast(requireContext(), data.message ?: getString(R.string.unknown_error))
                    // The model is unchanged here, so redrawing the row shows its previous like
                    // state again.
                    mAdapter.notifyItemChanged(position)
                }

            })
    }

    override fun onCommentsClicked(storyId: String, position: Int) {

        // The story, group and group-story flag are set directly on the dialog's fields before it
        // is shown.
        val commentsFragment = CommentsFragment()
        commentsFragment.mStoryId = storyId
        commentsFragment.mIsForGroupStory = true
        commentsFragment.mGroupId = mGroupId
        commentsFragment.setOnCommentAddedListener(object : CommentsFragment.OnCommentAddedListener {
            override fun onCommentAdded(commentCount: Int, storyId_: String) {
                // Writes the new count into the row at the position captured when the dialog was
                // opened. The `!!` throws if that slot holds null.
                val model = mAdapter.mStoriesModelList[position]!!
                model.totalComments = commentCount.toString()
                mAdapter.notifyItemChanged(position)
            }
        })
        commentsFragment.show(activity?.supportFragmentManager, "")


    }

    override fun onLikeClicked(storyId: String, isLiked: Boolean, position: Int) {
        callLikeOrUnlikeStory(storyId, isLiked, position)
    }

    override fun onEditClicked(storyId: String, adapterPosition: Int) {
        activity?.let {
            // Uses the same request code as creating a story, so a successful edit also reloads
            // page 0 through `onActivityResult`.
            NewStoryActivity.startForEditResultFromFragment(it, this, NEW_STORY_REQUEST_CODE, storyId, mGroupId)
        }
    }

    override fun onDeleteClicked(storyId: String, adapterPosition: Int) {
        callDeleteStory(storyId, adapterPosition)
    }

    override fun onTaggedUserClicked(userId: String) {
        ProfileActivity.start(requireContext(), userId)
    }

    private fun callDeleteStory(storyId: String, position: Int) {
        showProgressDialog()
        viewModel.deleteGroupStoryById(storyId)
            .observe(this, object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    hideProgressDialog()
                    // Removes by the click-time position; the adapter is then told that this
                    // single row was removed.
                    mStoriesModelList.removeAt(position)
                    mAdapter.notifyItemRemoved(position)
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    data.message?.let { GeneralUtils.showToast(requireContext(), it) }

                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Calls `callGetStoryList` directly rather than `loadData`, so after a story is created or
        // edited the list is loaded even when a single group story id is still set, and the view
        // scrolls back to the top.
        if (requestCode == NEW_STORY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            callGetStoryList(0)
            binding.rcvStories.scrollToPosition(0)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }
}
