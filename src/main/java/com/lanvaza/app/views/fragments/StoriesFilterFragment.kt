/*
 * Shows the stories filter layout as a bottom-sheet dialog whose done button only closes the
 * sheet.
 */
package com.lanvaza.app.views.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseBottomSheetDialogFragment
import com.lanvaza.app.databinding.FragmentStoriesFilterBinding
import com.lanvaza.app.viewModels.StoriesViewModel

class StoriesFilterFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding : FragmentStoriesFilterBinding
    private lateinit var viewModel : StoriesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast in initialise assumes this layout generates FragmentStoriesFilterBinding.
        layoutId = R.layout.fragment_stories_filter
    }


    override fun initialise() {
        binding = requireBinding() as FragmentStoriesFilterBinding
        // Scoped to this fragment, so it is not shared with the host activity.
        viewModel = ViewModelProviders.of(this).get(StoriesViewModel::class.java)
    }

    override fun setActionListeners() {
        binding.btnDone.setOnClickListener {
            // No filter choice is passed to the view model before closing.
            dismiss()
        }
    }


}
