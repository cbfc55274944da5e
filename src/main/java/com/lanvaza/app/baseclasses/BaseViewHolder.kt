/*
 * Item holder that binds its view through data binding in init, so subclasses fetch the typed
 * binding with getBinding; an unbindable view fails at construction.
 */
package com.lanvaza.app.baseclasses

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private lateinit var binding: ViewDataBinding

     init {
        setBinding(itemView)
    }

    fun <T : ViewDataBinding> getBinding(): T {
        return binding as T
    }

    private fun setBinding(itemView: View) {
        binding = DataBindingUtil.bind(itemView)!!
    }

}
