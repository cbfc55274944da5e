/*
 * Lets the user choose a story filter with three checkboxes and reports one of four type strings
 * when Done is tapped. The companion start stores the listener, the current filter and the applied
 * flag before showing. initialise then ticks the checkboxes to match that filter, and the Done
 * handler maps the ticked boxes back into a type string. The close icon dismisses without
 * notifying the listener, and back or outside taps cannot dismiss the dialog.
 */
package com.lanvaza.app.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseDialogFragment
import com.lanvaza.app.databinding.DialogFilterStoriesBinding

class FilterStoriesDialog : BaseDialogFragment() {

    private lateinit var binding: DialogFilterStoriesBinding
    private var mOnFilterChangeListener: OnFilterChangeListener? = null
    private var mFilterType: String = "all_stories"
    /**
     * Affects only the "all_stories" case; when false, the checkboxes keep whatever state the
     * layout gives them.
     */
    private var mIsFilterApplied: Boolean = false

    interface OnFilterChangeListener {
        fun onFilterChange(filterType: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_filter_stories,
            container,
            false
        )

        // Leaves the close icon and Done as the only ways out.
        isCancelable = false
        return binding.root
    }

    override fun initialise() {
        setFilterType(mFilterType)
    }

    override fun setActionListener() {
        binding.imgClose.setOnClickListener {
            dismiss()
        }

        binding.btnDone.setOnClickListener {
            val isMyStoriesType =
                binding.chkbMyStories.isChecked && !binding.chkbAllStories.isChecked && !binding.chkbSubscribedStories.isChecked
            val isSubscribedStoriesType =
                binding.chkbSubscribedStories.isChecked && !binding.chkbAllStories.isChecked && !binding.chkbMyStories.isChecked
            // Every combination other than "my + subscribed only" falls back to all stories
            val isAllStoriesType =
                (binding.chkbAllStories.isChecked && !binding.chkbMyStories.isChecked && !binding.chkbSubscribedStories.isChecked) || !(binding.chkbMyStories.isChecked && binding.chkbSubscribedStories.isChecked && !binding.chkbAllStories.isChecked)
            // Order matters because isAllStoriesType is also true when only "my" is ticked (the
            // "my + subscribed" test fails, and its negation holds), so the narrower checks must
            // come first. Examples: only my gives "my_stories"; all and my together give
            // "all_stories"; nothing ticked gives "all_stories"; my and subscribed without all
            // reach else and give "subscribed_and_my_story".
            var type = when {
                isMyStoriesType -> "my_stories"
                isSubscribedStoriesType -> "subscribed_stories"
                isAllStoriesType -> "all_stories"
                else -> "subscribed_and_my_story"
            }
            // With no listener the choice is dropped, but the dialog still closes.
            mOnFilterChangeListener?.onFilterChange(type)

            dismiss()
        }

    }

    private fun setOnFilterChangeListener(onFilterChangeListener: OnFilterChangeListener?) {
        mOnFilterChangeListener = onFilterChangeListener
    }

    /**
     * A string matching none of the four branches leaves every checkbox unchanged.
     */
    private fun setFilterType(filterType: String) {
        mFilterType = filterType
        when (mFilterType) {
            "all_stories" -> {
                // Without an applied filter, "all_stories" is only the default, so the layout's
                // initial ticks are kept.
                if (mIsFilterApplied) {
                    binding.chkbAllStories.isChecked = true
                    binding.chkbMyStories.isChecked = false
                    binding.chkbSubscribedStories.isChecked = false
                }
            }
            "my_stories" -> {
                binding.chkbMyStories.isChecked = true
                binding.chkbSubscribedStories.isChecked = false
                binding.chkbAllStories.isChecked = false
            }
            "subscribed_stories" -> {
                binding.chkbSubscribedStories.isChecked = true
                binding.chkbMyStories.isChecked = false
                binding.chkbAllStories.isChecked = false
            }
            "subscribed_and_my_story" -> {
                binding.chkbMyStories.isChecked = true
                binding.chkbSubscribedStories.isChecked = true
                binding.chkbAllStories.isChecked = false
            }
        }
    }

    companion object {
        fun start(
            fragmentManager: FragmentManager,
            onFilterChangeListener: OnFilterChangeListener,
            currentFilterType: String,
            isFilterApplied: Boolean,
        ) {
            val dialog = FilterStoriesDialog()
            dialog.setOnFilterChangeListener(onFilterChangeListener)
            // Set before show, while no view exists; initialise later pushes this value to the
            // checkboxes.
            dialog.mFilterType = currentFilterType
            dialog.mIsFilterApplied = isFilterApplied
            dialog.show(fragmentManager, "dialog")
        }
    }
}
