/*
 * Shows a dialog the user cannot cancel, which collects a free-text reason for reporting a user
 * and hands it to a caller-supplied listener. The listener is set only through start, before the
 * dialog is shown. An instance that lacks the listener closes itself during initialise.
 */
package com.lanvaza.app.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseDialogFragment
import com.lanvaza.app.databinding.DialogReportUserBinding

class ReportUserDialog : BaseDialogFragment() {

    private lateinit var binding: DialogReportUserBinding
    /**
     * The listener is held only in a field and not in arguments, so it is null in any instance the
     * system recreates.
     */
    private var onReportListener: OnReportListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_report_user,
            container,
            false
        )
        return binding.root
    }

    override fun initialise() {
        setCancelable(false)
        // Made again by the system, as when the device turns, it has lost its listener, so it
        // closes; the menu opens a new one.
        if (onReportListener == null) dismiss()
    }

    override fun setActionListener() {
        binding.btnReport.setOnClickListener {
            // Any non-empty text passes, including text that is only whitespace. The dialog is not
            // dismissed here, so closing it is left to the receiver of onReport.
            if (binding.edtTxtReport.text!!.isNotEmpty()) {
                onReportListener?.let { listener ->
                    listener.onReport(
                        this@ReportUserDialog,
                        binding.edtTxtReport.text.toString()
                    )
                }
            } else {
                // Empty input shows a toast and leaves the dialog open.
                Toast.makeText(
                    requireContext(),
                    context?.getString(R.string.please_tell_us_why_reporting),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    interface OnReportListener {
        fun onReport(dialog: ReportUserDialog, reason: String)
    }

    companion object {
        fun start(fragmentManager: FragmentManager, onReportListener: OnReportListener) {
            val reportUserDialog = ReportUserDialog()
            reportUserDialog.onReportListener = onReportListener
            reportUserDialog.show(fragmentManager, "dialog")
        }
    }
}
