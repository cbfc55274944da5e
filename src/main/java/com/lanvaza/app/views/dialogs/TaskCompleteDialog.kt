/*
 * Shows a dialog the user can cancel, telling them how many commitment points they earned. It
 * closes itself when its Lottie animation ends. show sets the points value before the dialog is
 * displayed, and initialise reads it later to fill the text.
 */
package com.lanvaza.app.views.dialogs

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseDialogFragment
import com.lanvaza.app.databinding.DialogTaskCompleteBinding

class TaskCompleteDialog : BaseDialogFragment() {

    companion object {
        fun show(fragmentManager: FragmentManager, commitmentPoint: String?) {
            var dialog = TaskCompleteDialog()
            // The value is stored as a plain field and not in arguments, so an instance the system
            // recreates starts with null.
            dialog.commitmentPoints = commitmentPoint
            dialog.show(fragmentManager, "dialog")
        }
    }

    private lateinit var binding: DialogTaskCompleteBinding
    var commitmentPoints: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_task_complete,
            container,
            false
        )
        setCancelable(true)
        return binding.root
    }

    override fun initialise() {
        // The points text is inserted into the formatted string exactly as given, without any
        // number parsing.
        binding.tvCommitmentPoint.setText(
            String.format(
                getString(R.string.you_have_earned_n1_commitment_point),
                commitmentPoints
            )
        )
    }

    override fun setActionListener() {
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Only the end callback acts, so the dialog closes when the animation ends. The
            // repeat, cancel and start callbacks do nothing.
            override fun onAnimationEnd(animation: Animator?) {
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
    }
}
