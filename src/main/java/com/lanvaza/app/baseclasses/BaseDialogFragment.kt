package com.lanvaza.app.baseclasses

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.lanvaza.app.interfaces.DialogCommonMethods

/**
 * Subclasses inflate their own view in onCreateView. Once it exists, initialise() runs and then
 * setActionListener(), so both can use the binding and the attached activity.
 */
abstract class BaseDialogFragment : DialogFragment(), DialogCommonMethods {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialise()
        setActionListener()
    }
}
