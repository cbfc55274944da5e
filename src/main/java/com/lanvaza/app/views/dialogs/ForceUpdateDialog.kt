package com.lanvaza.app.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseDialogFragment
import com.lanvaza.app.databinding.DialogForceUpdateBinding
import com.lanvaza.app.helpers.PreferenceHelper

/**
 * Dialog that cannot be cancelled and whose only action is the update button. It stays open until
 * the listener acts on it; one that the system makes again, without its listener, closes at once.
 */
class ForceUpdateDialog : BaseDialogFragment() {

    private lateinit var binding: DialogForceUpdateBinding
    private var onUpdateListener: OnUpdateListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_force_update,
            container,
            false
        )
        return binding.root
    }

    override fun initialise() {
        // Back presses and outside taps cannot close it.
        isCancelable = false
        // Made again by the system, as when the device turns, it has lost its listener: it closes
        // and clears the shown mark, so the next 426 answer opens one whose button works.
        if (onUpdateListener == null) {
            PreferenceHelper.setIsDialogShown(false)
            dismiss()
        }
    }

    override fun setActionListener() {

        val clickListener = View.OnClickListener {
            if (onUpdateListener != null) {
                onUpdateListener?.onUpdate(this@ForceUpdateDialog)
            }
        }
        binding.btnSendMind.setOnClickListener(clickListener)

    }

    interface OnUpdateListener {
        fun onUpdate(dialog: ForceUpdateDialog)
    }

    companion object {
        fun start(
            fragmentManager: FragmentManager,
            onUpdateListener: OnUpdateListener
        ) {
            val dialog = ForceUpdateDialog()
            dialog.onUpdateListener = onUpdateListener
            // Marked when it is shown, so a 426 answer that arrives before it is drawn opens no
            // second one.
            PreferenceHelper.setIsDialogShown(true)
            dialog.show(fragmentManager, "dialog")
        }
    }
}
