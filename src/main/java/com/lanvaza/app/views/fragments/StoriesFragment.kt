/*
 * Shows a paged, filterable feed of stories in a RecyclerView, or just one story when a story id
 * arrives in the fragment arguments. loadData picks the mode: list mode goes through
 * callGetStoryList, which replaces the adapter contents for page 0 and appends for later pages,
 * with paging driven by the scroll listener, isNextPage and currentPageNo. Adapter callbacks for
 * like, delete and comments call the view model and then update the row at the given adapter
 * position. A saved new or edited story, a filter change or an EventBus "reload_story" event
 * reloads the first page. The fragment registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.lanvaza.app.views.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.lanvaza.app.R
import com.lanvaza.app.adapters.StoriesListAdapter
import com.lanvaza.app.baseclasses.BaseFragment
import com.lanvaza.app.databinding.FragmentStoriesBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.interfaces.RetryCallback
import com.lanvaza.app.models.AppEvent
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.stories.GroupStoryById
import com.lanvaza.app.models.stories.StoriesModel
import com.lanvaza.app.models.stories.StoriesResponseModel
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.utils.PaginationScrollListener
import com.lanvaza.app.viewModels.StoriesViewModel
import com.lanvaza.app.views.activities.NewStoryActivity
import com.lanvaza.app.views.activities.ProfileActivity
import com.lanvaza.app.views.activities.SearchContactsActivity
import com.lanvaza.app.views.dialogs.FilterStoriesDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the adapter's listener for row actions and as the filter dialog's listener for filter
 * changes.
 */
class StoriesFragment : BaseFragment(), StoriesListAdapter.StoryActionsListener,
    FilterStoriesDialog.OnFilterChangeListener {
    private lateinit var binding: FragmentStoriesBinding
    private lateinit var mAdapter: StoriesListAdapter
    private lateinit var viewModel: StoriesViewModel
    /**
     * Passed to the adapter's constructor, and callDeleteStory removes entries from it directly by
     * adapter position.
     */
    private lateinit var mStoriesModelList: ArrayList<StoriesModel?>
    private lateinit var paginationScrollListener: PaginationScrollListener
    /**
     * Holds the last page requested. onLoadMore increments it before a fetch, and a failed page
     * fetch rolls it back.
     */
    private var currentPageNo = 0
    /**
     * Set from the last successful list response. It decides whether a scroll to the end fetches
     * another page.
     */
    private var isNextPage = false
    /**
     * The filter sent with every list request and shown preselected in the filter dialog.
     */
    private var mStoryFilterType = "all_stories"
    /**
     * Becomes true on the first real filter change and is never reset in this class.
     */
    private var mIsFilterApplied = false
    /**
     * An empty value means list mode. A non-empty value means single-story mode and also hides the
     * options menu.
     */
    var storyId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_stories, true)
        EventBus.getDefault().register(this)
    }

    companion object {
        /**
         * loadData reads this key through the literal "storyId", which has the same value.
         */
        const val STORY_ID = "storyId"
        fun newInstance(storyId: String): StoriesFragment {
            val bundle = Bundle()
            bundle.putString(STORY_ID, storyId)
            return StoriesFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Shared by the new-story and edit-story launches, so onActivityResult handles both the
         * same way.
         */
        const val NEW_STORY_REQUEST_CODE = 100
    }

    override fun initialise() {
        binding = getBinding() as FragmentStoriesBinding

        // Scoped to the activity, so the view model outlives this fragment's view.
        viewModel =
            ViewModelProviders.of(requireActivity()).get(StoriesViewModel::class.java)
        // Starts empty. The adapter fills it through resetData and addData once responses arrive.
        mStoriesModelList = ArrayList()
        mAdapter = StoriesListAdapter(mStoriesModelList, this)
        binding.rcvStories.adapter = mAdapter
    }

    override fun setActionListeners() {
        binding.retryCallBack = RetryCallback {
            loadData()
        }
        binding.swipeRefresh.setOnRefreshListener { loadData() }
        // A scroll to the end fetches the next page only when the last response reported one.
        // Otherwise setLoaded clears the listener's loading state so later scrolls can trigger
        // again.
        paginationScrollListener = object : PaginationScrollListener() {
            override fun onLoadMore() {
                if (isNextPage) {
                    currentPageNo++
                    mAdapter.addLoadingView()
                    callGetStoryList(mStoryFilterType, currentPageNo)
                } else {
                    paginationScrollListener.setLoaded()
                }
            }

            override fun onHide() {
            }

            override fun onShow() {
            }

        }
        binding.rcvStories.addOnScrollListener(paginationScrollListener)
    }

    override fun loadData() {
        binding.swipeRefresh.isRefreshing = true
        // The arguments are read again on each load, so storyId follows the arguments rather than
        // any earlier value.
        if (arguments != null) {
            val arg = getArguments()
            storyId = arg?.getString("storyId").toString()
        }
        // With a story id only that single story is shown
        if (storyId.isNotEmpty()) {
            getStoryByStoryIDApi()
            binding.view.visibility = View.GONE
            // In single-story mode the refresh layout gets wrap-content size and zero margins,
            // with the divider view hidden.
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 0, 0)

            binding.swipeRefresh.layoutParams = params

        } else {
            binding.view.visibility = View.VISIBLE
            callGetStoryList(mStoryFilterType, 0)
        }
    }

    /**
     * Page 0 replaces the list and any other page appends to it. currentPageNo is set here as
     * well, so callers that pass 0 also reset paging.
     */
    private fun callGetStoryList(filterType: String, pageNo: Int) {
        binding.shouldShowError = false
        currentPageNo = pageNo
        viewModel.getStoryList(filterType, pageNo).observe(this,
            object : ApiObserver<StoriesResponseModel>(this) {
                override fun onSuccess(message: String?, data: StoriesResponseModel) {
                    binding.swipeRefresh.isRefreshing = false
                    isNextPage = data.isNextPageAvailable()
                    // For a load-more page, the loading footer is removed and the listener
                    // released before the new rows are added.
                    if (pageNo != 0) {
                        paginationScrollListener.setLoaded()
                        mAdapter.removeLoadingView()
                    }
                    if (pageNo == 0) {
                        data.storiesModelList?.let {
                            this@StoriesFragment.mAdapter.resetData(it)
                        }
                    } else {
                        data.storiesModelList?.let {
                            this@StoriesFragment.mAdapter.addData(it)
                        }
                    }

                    // A response without a list shows the error view, even though the refresh
                    // spinner has already stopped.
                    if (data.storiesModelList == null) {
                        binding.shouldShowError = true
                        binding.errorMessage = getString(R.string.unknown_error)
                    }
                }

                override fun onError(data: ResponseData<StoriesResponseModel>) {
                    binding.swipeRefresh.isRefreshing = false
                    if (pageNo != 0) {
                        // Rolls back the page number so the next scroll retries the same page. For
                        // example, if page 3 fails, currentPageNo becomes 2, and the next
                        // onLoadMore asks for page 3 again.
                        currentPageNo = pageNo - 1
                        paginationScrollListener.setLoaded()
                        mAdapter.removeLoadingView()
                    }
                    GeneralUtils.showToast(requireContext(), data.message ?: getString(R.string.unknown_error))
                    binding.shouldShowError = true
                    binding.errorMessage = data.message ?: getString(R.string.unknown_error)
                    binding.swipeRefresh.isRefreshing = false
                }

            }
        )
    }

    /**
     * On success the liked flag is written to the row's model. On failure the row is only redrawn
     * from its unchanged model.
     */
    private fun callLikeOrUnlikeStory(storyId: String, isLike: Boolean, adapterPosition: Int) {
        viewModel.likeOrUnlikeStory(storyId, isLike).observe(this,
            object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    (mAdapter.mStoriesModelList[adapterPosition] as StoriesModel?)?.setIsLiked(isLike)
                    mAdapter.notifyItemChanged(adapterPosition)
                }

                override fun onError(data: ResponseData<Any>) {
                    GeneralUtils.showToast(requireContext(), data.message ?: getString(R.string.unknown_error))
                    mAdapter.notifyItemChanged(adapterPosition)
                }

            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is inflated only in list mode, so single-story mode shows no add, filter or
        // search actions.
        if (storyId.isEmpty()) {
            if (inflater != null) {
                inflater.inflate(R.menu.menu_stories, menu)
            } else {
                Logg.d(TAG, "inflater null")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The new-story screen returns its result to this fragment through NEW_STORY_REQUEST_CODE.
        // The filter dialog reports back through onFilterChange.
        if (item?.itemId == R.id.action_add_story) {
            activity?.let {
                NewStoryActivity.startForResultFromFragment(
                    it,
                    this,
                    NEW_STORY_REQUEST_CODE
                )
            }
        } else if (item?.itemId == R.id.action_filter_story) {
            fragmentManager?.let {
                FilterStoriesDialog.start(
                    it,
                    this,
                    mStoryFilterType,
                    mIsFilterApplied
                )
            }
        } else if (item?.itemId == R.id.action_search_stories) {
            SearchContactsActivity.start(requireActivity())
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Scrolls to the top first, then runs the normal load, which reloads page 0 or the single
     * story.
     */
    fun reloadStories() {
        binding.rcvStories.scrollToPosition(0)
        loadData()
    }

    /**
     * Used for single-story mode. A successful response replaces the adapter contents with a
     * one-item list.
     */
    private fun getStoryByStoryIDApi() {
        viewModel.getStoryById(storyId).observe(
            this,
            object : ApiObserver<GroupStoryById>(this) {
                override fun onError(data: ResponseData<GroupStoryById>) {
                    hideProgressDialog()
                    this@StoriesFragment.binding.swipeRefresh.isRefreshing = false
                    GeneralUtils.showToast(requireContext(), data.message ?: getString(R.string.unknown_error))
                    this@StoriesFragment.binding.shouldShowError = true
                    this@StoriesFragment.binding.errorMessage =
                        data.message ?: getString(R.string.unknown_error)
                }

                override fun onSuccess(message: String?, data: GroupStoryById) {
                    hideProgressDialog()
                    this@StoriesFragment.binding.swipeRefresh.isRefreshing = false
                    val singleStoryList: ArrayList<StoriesModel> = ArrayList()
                    // Only the first story in the response is shown.
                    singleStoryList.add(data.storyModel!![0])
                    this@StoriesFragment.mAdapter.resetData(singleStoryList)
                }
            })

    }

    /**
     * The comments sheet reports the new comment count back. That count is stored as a string in
     * the row's model and the row is redrawn.
     */
    override fun onCommentsClicked(storyId: String, adapterPosition: Int) {
        val commentsFragment = CommentsFragment().apply {
            mStoryId = storyId
            setOnCommentAddedListener(object : CommentsFragment.OnCommentAddedListener {
                override fun onCommentAdded(commentCount: Int, storyId: String) {
                    (mAdapter.mStoriesModelList[adapterPosition]!! as StoriesModel).totalComments =
                        commentCount.toString()
                    mAdapter.notifyItemChanged(adapterPosition)
                }

            })
        }
        // The sheet is shown on the activity's fragment manager with an empty tag.
        commentsFragment.show(activity?.supportFragmentManager, "")
    }

    override fun onLikeClicked(storyId: String, isLiked: Boolean, adapterPosition: Int) {
        callLikeOrUnlikeStory(storyId, isLiked, adapterPosition)
    }

    override fun onEditClicked(storyId: String, adapterPosition: Int) {
        activity?.let {
            NewStoryActivity.startForEditResultFromFragment(
                it,
                this,
                NEW_STORY_REQUEST_CODE,
                storyId
            )
        }
    }

    override fun onDeleteClicked(storyId: String, adapterPosition: Int) {
        callDeleteStory(storyId, adapterPosition)
    }

    override fun onTaggedUserClicked(userId: String) {
        ProfileActivity.start(requireContext(), userId)
    }

    /**
     * A blocking progress dialog stays up until the delete request answers.
     */
    private fun callDeleteStory(storyId: String, adapterPosition: Int) {
        showProgressDialog()
        viewModel.deleteStoryById(storyId).observe(
            this,
            object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    hideProgressDialog()
                    // Removes the row from the list given to the adapter and then notifies the
                    // adapter. The position is the one captured when delete was tapped.
                    mStoriesModelList.removeAt(adapterPosition)
                    mAdapter.notifyItemRemoved(adapterPosition)
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    // An error without a message shows no toast.
                    data.message?.let { GeneralUtils.showToast(requireContext(), it) }
                }
            })
    }

    override fun onFilterChange(filterType: String) {
        // Choosing the filter that is already active does nothing. A different filter reloads page
        // 0 and scrolls to the top.
        if (mStoryFilterType != filterType) {
            mIsFilterApplied = true
            mStoryFilterType = filterType
            callGetStoryList(mStoryFilterType, 0)
            binding.rcvStories.scrollToPosition(0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code or result code is passed to the superclass without being handled
        // here.
        if (requestCode == NEW_STORY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A saved or edited story reloads the shown story in single-story mode; otherwise it
            // reloads the first page with the current filter and scrolls to the top.
            if (storyId.isNotEmpty()) {
                getStoryByStoryIDApi()
            } else {
                callGetStoryList(mStoryFilterType, 0)
                binding.rcvStories.scrollToPosition(0)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe
    fun onEvent(appEvent: AppEvent) {
        // Reloads the first page of the list with the current filter. storyId is not checked, so
        // this also runs in single-story mode.
        if (appEvent.message == "reload_story") {
            callGetStoryList(mStoryFilterType, 0)
            binding.rcvStories.scrollToPosition(0)
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
