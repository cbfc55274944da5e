/*
 * Shows one user's profile: placeholder header images, three read-only progress rings, follow and
 * block controls, and a paged list of that user's stories. Every load path funnels through
 * callGetUserProfileDetails, which observes the LiveData returned by ProfileViewModel through an
 * ApiObserver. Page 0 replaces the list and rebinds the header, and later pages append rows. Taps
 * on stories come back from StoriesListAdapter through the StoryActionsListener overrides, which
 * call the view model and then patch the list rows in place. loadData reads binding and
 * mProfileId, so it works only after initialise and setIntentData have run.
 */
package com.lanvaza.app.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lanvaza.app.R
import com.lanvaza.app.adapters.StoriesListAdapter
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivityProfileBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.interfaces.RetryCallback
import com.lanvaza.app.models.AppEvent
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.profile.ProfileDetailsResponseModel
import com.lanvaza.app.models.stories.StoriesModel
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.PaginationScrollListener
import com.lanvaza.app.viewModels.ProfileViewModel
import com.lanvaza.app.views.custom.CircularSeekBar
import com.lanvaza.app.views.dialogs.CustomAlertDialog
import com.lanvaza.app.views.dialogs.ReportUserDialog
import com.lanvaza.app.views.fragments.CommentsFragment

import java.util.ArrayList

import jp.wasabeef.glide.transformations.BlurTransformation

import org.greenrobot.eventbus.EventBus

class ProfileActivity : BaseAppCompatActivity(), StoriesListAdapter.StoryActionsListener {

    /**
     * Cast from requireBinding() in initialise, and read by nearly every other method, so none of
     * them may run before initialise.
     */
    private lateinit var binding: ActivityProfileBinding
    private lateinit var viewModel: ProfileViewModel
    /**
     * Built with this activity as its listener, so the onLikeClicked, onCommentsClicked,
     * onEditClicked, onDeleteClicked and onTaggedUserClicked overrides receive its row taps.
     */
    private lateinit var mAdapter: StoriesListAdapter
    /**
     * Handed to the adapter when it is built, and callDeleteStory removes entries from it by
     * adapter position.
     */
    private lateinit var mStoriesModelList: ArrayList<StoriesModel?>

    private lateinit var paginationScrollListener: PaginationScrollListener
    /**
     * Copied from the last successful response, and onLoadMore only asks for another page while it
     * is true.
     */
    private var isNextPage: Boolean = false
    /**
     * Page of the latest request. It is raised before a load-more request and stepped back by one
     * if that request fails. For example, at page 2 a scroll requests page 3, and an error resets
     * it to 2, so the next scroll asks for page 3 again.
     */
    private var currentPageNo: Int = 0

    /**
     * Holds "0" until setIntentData finds the extra, and onTaggedUserClicked replaces it to switch
     * profiles inside this same activity.
     */
    private var mProfileId: String = "0"
    /**
     * Kept so a page 0 response can hide the block item on the viewer's own profile. If the
     * response arrives while this is still null, that visibility is left unchanged.
     */
    private var mMenu: Menu? = null

    companion object {
        /**
         * Key that start writes the profile id under and setIntentData reads it back from.
         */
        private const val EXTRA_PROFILE_ID = "extra_profile_id"
        /**
         * Request code passed to NewStoryActivity when a story is opened for editing.
         */
        const val NEW_STORY_REQUEST_CODE = 100

        fun start(context: Context, profileId: String) {
            Intent(context, ProfileActivity::class.java).apply {
                putExtra(EXTRA_PROFILE_ID, profileId)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout bound here must be the one that generates ActivityProfileBinding, because
        // initialise casts the binding to that class.
        bindContentView(R.layout.activity_profile)
    }

    override fun initialise() {
        binding = requireBinding() as ActivityProfileBinding
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        mStoriesModelList = ArrayList()

        setSupportActionBar(binding.toolbar)
        binding.toolbarTitle.text = getString(R.string.profile)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The adapter starts over an empty list, and rows appear only once a page 0 response calls
        // resetData.
        mAdapter = StoriesListAdapter(mStoriesModelList, this, true)
        binding.rcvStories.adapter = mAdapter

        // The same placeholder drawable is loaded twice: circle-cropped for the avatar and blurred
        // for the background.
        Glide.with(this)
            .load(R.drawable.ic_friends)
            .apply(RequestOptions().transform(CircleCrop())).into(binding.imgProfile)

        Glide.with(this)
            .load(R.drawable.ic_friends)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(5, 3)))
            .into(binding.imgProfileBackground)

        // All three rings are display-only, and touch is turned off so the user cannot drag their
        // values.
        val seekBarMind = findViewById<CircularSeekBar>(R.id.seekbar_mind)
        seekBarMind.setIsTouchEnabled(false)

        val seekBarBody = findViewById<CircularSeekBar>(R.id.seekbar_body)
        seekBarBody.setIsTouchEnabled(false)

        val seekBarSoul = findViewById<CircularSeekBar>(R.id.seekbar_soul)
        seekBarSoul.setIsTouchEnabled(false)
    }

    override fun setIntentData() {
        // If the extra is missing, mProfileId keeps its "0" default.
        intent.apply {
            if (hasExtra(EXTRA_PROFILE_ID)) {
                mProfileId = getStringExtra(EXTRA_PROFILE_ID)
            }
        }
    }

    override fun setActionListeners() {
        // Retry goes through loadData, so it shows the full loading state and starts again from
        // page 0.
        binding.retryCallBack = object : RetryCallback {
            override fun retry() {
                loadData()
            }
        }

        // Both buttons share one handler, which decides between subscribe and unsubscribe from
        // binding.isFollowing rather than from which button was tapped.
        binding.btnSubscribe.setOnClickListener {
            callSubscribeOrUnsubscribeProfile()
        }

        binding.btnUnsubscribe.setOnClickListener {
            callSubscribeOrUnsubscribeProfile()
        }

        // Refresh reloads page 0 without setting isLoadingData, so the swipe spinner is the only
        // indicator, and both result callbacks clear it.
        binding.swipeRefresh.setOnRefreshListener {
            callGetUserProfileDetails(mProfileId, 0)
            binding.swipeRefresh.isRefreshing = true
        }

        // Only onLoadMore does any work, while onHide and onShow are left empty.
        paginationScrollListener = object : PaginationScrollListener() {
            override fun onHide() {
            }

            override fun onLoadMore() {
                // When another page exists, the page number is advanced, a loading row is appended
                // and the request is sent. Otherwise setLoaded is called at once instead of after
                // a response.
                if (isNextPage) {
                    currentPageNo++
                    mAdapter.addLoadingView()
                    callGetUserProfileDetails(mProfileId, currentPageNo)
                } else {
                    paginationScrollListener.setLoaded()
                }
            }

            override fun onShow() {
            }
        }

        binding.rcvStories.addOnScrollListener(paginationScrollListener)
    }

    override fun loadData() {
        // Cleared in both onSuccess and onError of the request started here.
        binding.isLoadingData = true
        callGetUserProfileDetails(mProfileId, 0)
    }

    /**
     * Page 0 means a fresh first page that replaces the rows and refreshes the header, and any
     * other page appends rows. Each call registers a new observer on the LiveData returned for
     * that one request.
     */
    private fun callGetUserProfileDetails(profileId: String, pageNo: Int) {
        binding.shouldShowError = false
        // Setting the page here means refresh and retry, which pass 0, reset pagination to the
        // start.
        currentPageNo = pageNo

        viewModel.getUserProfileDetails(profileId, pageNo)
            .observe(this, object : ApiObserver<ProfileDetailsResponseModel>(this) {
                override fun onSuccess(
                    message: String?,
                    data: ProfileDetailsResponseModel
                ) {
                    binding.swipeRefresh.isRefreshing = false
                    isNextPage = data.isNextPageAvailable()

                    // Only load-more requests added a loading row and waited on the scroll
                    // listener, so only they undo that here.
                    if (pageNo != 0) {
                        paginationScrollListener.setLoaded()
                        mAdapter.removeLoadingView()
                    }
                    // A null story list leaves the adapter untouched and shows the unknown_error
                    // message instead.
                    if (pageNo == 0) {
                        data.storiesModelList?.let { mAdapter.resetData(it) }
                    } else {
                        data.storiesModelList?.let { mAdapter.addData(it) }
                    }
                    if (data.storiesModelList == null) {
                        binding.shouldShowError = true
                        binding.errorMessage = getString(R.string.unknown_error)
                    }
                    // Header colours, model, follow state and menu are refreshed only from the
                    // first page.
                    if (pageNo == 0) {
                        // A progress label is highlighted when its CP percentage lies within 30..35
                        val isMindCpInRange: Boolean =
                            data.getMindTotalCpPercentageNum()?.let { IntRange(30, 35).contains(it) }
                                ?: false
                        // A null percentage counts as out of range. For example, 32 gives true,
                        // while 36 or null gives false.
                        val isBodyCpInRange: Boolean =
                            data.getBodyTotalCpPercentageNum()?.let { IntRange(30, 35).contains(it) }
                                ?: false
                        val isSoulCpInRange: Boolean =
                            data.getSoulTotalCpPercentageNum()?.let { IntRange(30, 35).contains(it) }
                                ?: false

                        // Each label has its own highlight colour (accent for mind, body_blue for
                        // body, soul_red for soul) and is set to white otherwise, so a refresh
                        // that leaves the range clears the highlight.
                        if (isMindCpInRange) {
                            binding.txtProgressMind.setTextColor(
                                ContextCompat.getColor(
                                    this@ProfileActivity,
                                    R.color.colorAccent
                                )
                            )
                        } else {
                            binding.txtProgressMind.setTextColor(
                                ContextCompat.getColor(
                                    this@ProfileActivity,
                                    R.color.white
                                )
                            )
                        }

                        if (isBodyCpInRange) {
                            binding.txtProgressBody.setTextColor(
                                ContextCompat.getColor(
                                    this@ProfileActivity,
                                    R.color.body_blue
                                )
                            )
                        } else {
                            binding.txtProgressBody.setTextColor(
                                ContextCompat.getColor(
                                    this@ProfileActivity,
                                    R.color.white
                                )
                            )
                        }

                        if (isSoulCpInRange) {
                            binding.txtProgressSoul.setTextColor(
                                ContextCompat.getColor(
                                    this@ProfileActivity,
                                    R.color.soul_red
                                )
                            )
                        } else {
                            binding.txtProgressSoul.setTextColor(
                                ContextCompat.getColor(
                                    this@ProfileActivity,
                                    R.color.white
                                )
                            )
                        }

                        // The statistics label turns golden only when all three percentages are in
                        // range at once.
                        if (isMindCpInRange && isBodyCpInRange && isSoulCpInRange) {
                            binding.txtStatistics.setTextColor(
                                ContextCompat.getColor(
                                    this@ProfileActivity,
                                    R.color.golden
                                )
                            )
                        }

                        // Layout bindings read this model, and callReportApi, showBlockUserAlert
                        // and callBlockUserApi take its id and name.
                        binding.model = data
                        binding.isFollowing = data.isFollowing()
                        // The follow button and the block item are hidden when the profile id
                        // equals the stored user id, compared case-sensitively.
                        binding.isShowFollowButton =
                            !PreferenceHelper.getUserId().equals(data.id, false)
                        mMenu?.findItem(R.id.action_block_user)?.isVisible =
                            !(PreferenceHelper.getUserId().equals(data.id, false))
                    }

                    binding.isLoadingData = false
                }

                // Both the swipe spinner and the full loading state are cleared, whichever page
                // failed.
                override fun onError(data: ResponseData<ProfileDetailsResponseModel>) {
                    binding.swipeRefresh.isRefreshing = false
                    binding.isLoadingData = false
                    if (pageNo != 0) {
                        // Undoes the increment made in onLoadMore, so the failed page is requested
                        // again next time.
                        currentPageNo = pageNo - 1
                        paginationScrollListener.setLoaded()
                        mAdapter.removeLoadingView()
                    }
                    // The same message goes to a toast and to the error view, falling back to
                    // unknown_error when the response has none.
                    GeneralUtils.showToast(
                        this@ProfileActivity,
                        data.message ?: getString(R.string.unknown_error)
                    )
                    binding.shouldShowError = true
                    binding.errorMessage = data.message ?: getString(R.string.unknown_error)
                }

            })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_block_user, menu)
        // Saved so the profile response can toggle the block item later.
        mMenu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val menuId = item?.itemId
        // Block and report each open a dialog, and super is still called for every item, including
        // the home button.
        if (menuId != null && menuId == R.id.action_block_user) {
            showBlockUserAlert()
        } else if (menuId != null && menuId == R.id.action_report_user) {
            showReportUserDialog()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun showReportUserDialog() {
        supportFragmentManager?.let {
            ReportUserDialog.start(it, object : ReportUserDialog.OnReportListener {
                override fun onReport(dialog: ReportUserDialog, reason: String) {
                    dialog.dismiss()
                    hideKeyboard(this@ProfileActivity)
                    // The dialog is dismissed and the keyboard hidden before the report request
                    // starts.
                    callReportApi(reason)
                }

            })
        }
    }

    private fun callReportApi(reason: String) {
        // The id comes from binding.model, which only a page 0 success sets, so reporting depends
        // on the profile having loaded.
        viewModel.reportUser(binding.model?.id!!, reason)
            .observe(this, object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    hideProgressDialog()
                    GeneralUtils.showToast(this@ProfileActivity, message)
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    GeneralUtils.showToast(this@ProfileActivity, data.message)
                }
            })
    }

    private fun showBlockUserAlert() {
        // The name in the message comes from the loaded model. Confirming sends the block request,
        // and cancelling does nothing.
        val alertDialog = object : CustomAlertDialog(
            this,
            getString(R.string.block_user),
            "Are you sure you want to block ${binding.model?.name!!}?",
            getString(R.string.block),
            getString(R.string.cancel),
            false
        ) {
            override fun onDialogPositive() {
                callBlockUserApi()
            }

            override fun onDialogNegative() {
            }
        }
        alertDialog.show()
    }

    private fun callBlockUserApi() {
        showProgressDialog()
        viewModel.blockOrUnblockUser(binding.model?.id!!, true)
            .observe(this, object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    // After a successful block, the other screens are told through EventBus to
                    // reload contacts and stories, and this profile then closes.
                    EventBus.getDefault().apply {
                        post(AppEvent("reload_contact"))
                        post(AppEvent("reload_story"))
                    }
                    hideProgressDialog()
                    GeneralUtils.showToast(this@ProfileActivity, message)
                    finish()
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    GeneralUtils.showToast(this@ProfileActivity, data.message)
                }

            })
    }

    /**
     * isLiked is the state being requested. For example, a count of "4" becomes 5 on a like, and
     * an unlike at 0 leaves it at 0.
     */
    private fun callLikeOrUnlikeStory(storyId: String, isLiked: Boolean, position: Int) {
        viewModel.likeOrUnlikeStory(storyId, isLiked)
            .observe(this, object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    var mLikeCount = mStoriesModelList[position]!!.getStoriesLikeCount()
                        .toInt()
                    // The count only goes down on an unlike while it is still positive
                    if (isLiked) {
                        mLikeCount += 1
                        mAdapter.mStoriesModelList[position]!!.setStoriesLikeCount(mLikeCount)
                    } else if (!isLiked && mLikeCount > 0) {
                        mLikeCount -= 1
                        mAdapter.mStoriesModelList[position]!!.setStoriesLikeCount(mLikeCount)
                    }

                    // The like flag is stored as the strings "yes" and "no", and only the changed
                    // row is redrawn.
                    mAdapter.mStoriesModelList[position]!!.isLike = if (isLiked) "yes" else "no"
                    mAdapter.notifyItemChanged(position)
                }

                override fun onError(data: ResponseData<Any>) {
                    GeneralUtils.showToast(this@ProfileActivity, data.message ?: getString(R.string.unknown_error))
                    // On failure the row is redrawn from its unchanged model, so it shows the like
                    // state from before the tap.
                    mAdapter.notifyItemChanged(position)
                }

            })
    }

    private fun callSubscribeOrUnsubscribeProfile() {
        // The request inverts the current follow flag, and a null flag counts as not following, so
        // the first tap subscribes.
        val subscribe = !(binding.isFollowing ?: false)
        showProgressDialog()
        viewModel.subscribeOrUnsubscribeProfile(mProfileId, subscribe)
            .observe(this, object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    hideProgressDialog()
                    binding.isFollowing = subscribe
                    binding.model?.setIsFollowing(subscribe)
                    // The model is reassigned to itself after being changed so the binding reads
                    // its fields again.
                    binding.model = binding.model
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    GeneralUtils.showToast(this@ProfileActivity, data.message ?: getString(R.string.unknown_error))
                }

            })
    }

    override fun onLikeClicked(storyId: String, isLiked: Boolean, position: Int) {
        callLikeOrUnlikeStory(storyId, isLiked, position)
    }

    override fun onCommentsClicked(storyId: String, position: Int) {
        // When a comment is added, that row's comment total is replaced with the count the
        // fragment reports, and the row is redrawn.
        CommentsFragment().apply {
            mStoryId = storyId
            setOnCommentAddedListener(object : CommentsFragment.OnCommentAddedListener {
                override fun onCommentAdded(commentCount: Int, storyId: String) {
                    mAdapter.mStoriesModelList[position]!!.totalComments = commentCount.toString()
                    mAdapter.notifyItemChanged(position)
                }

            })
            show(supportFragmentManager, "")
        }
    }

    override fun onEditClicked(storyId: String, adapterPosition: Int) {
        NewStoryActivity.startForEditResult(this, NEW_STORY_REQUEST_CODE, storyId)
    }

    override fun onDeleteClicked(storyId: String, adapterPosition: Int) {
        callDeleteStory(storyId, adapterPosition)
    }

    override fun onTaggedUserClicked(userId: String) {
        // Tapping a different user expands the app bar and reloads the whole screen for that user
        // here. Tapping the profile already shown does nothing.
        if (mProfileId != userId) {
            binding.appbar.setExpanded(true)
            mProfileId = userId
            loadData()
        }
    }

    /**
     * The row is removed at the position captured at tap time, once the server confirms the
     * delete.
     */
    private fun callDeleteStory(storyId: String, position: Int) {
        showProgressDialog()
        viewModel.deleteStoryById(storyId)
            .observe(this, object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    hideProgressDialog()
                    mStoriesModelList.removeAt(position)
                    mAdapter.notifyItemRemoved(position)
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    data.message?.let { GeneralUtils.showToast(this@ProfileActivity, it) }
                }
            })
    }
}
