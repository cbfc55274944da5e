/*
 * Shows a searchable list of panic responders, each with a checkbox, and turns the checked ones
 * into comma-separated id strings. Row and checkbox clicks write the checked state onto the model
 * objects themselves. The filter swaps responderList between name matches and the full list.
 * isValid rebuilds both id lists from allResponders, so it must run before getUserIds or
 * getNewlyAddedUserIds.
 */
package com.lanvaza.app.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter

import androidx.recyclerview.widget.RecyclerView

import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseViewHolder
import com.lanvaza.app.databinding.ItemSelectPanicResponderBinding
import com.lanvaza.app.models.PanicResponder

import java.util.Locale

class PanicResponderAdapter(
    responderList: ArrayList<PanicResponder>
) : RecyclerView.Adapter<BaseViewHolder>() {
    var responderList: ArrayList<PanicResponder> = responderList
        private set
    /**
     * Full list copied at construction and read by the filter. It holds the same model objects as
     * responderList, so a selection made while filtered is still seen by isValid.
     */
    private val allResponders = arrayListOf<PanicResponder>()
    private var filter: PanicResponderFilter? = null
    /**
     * Filled only by isValid with the ids of selected responders; newlyAddUserIdsList gets the
     * subset whose isAlreadyAdd is false.
     */
    private val userIdsList = ArrayList<Int>()
    private val newlyAddUserIdsList = ArrayList<Int>()

    init {
        allResponders.addAll(this.responderList)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val itemBinding = getBinding() as ItemSelectPanicResponderBinding

        init {
            itemBinding.llMain.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // A row tap flips the checkbox by hand, then stores the new state on the model
                    // at this position in the current, possibly filtered, list.
                    itemBinding.cbSelect.isChecked = !itemBinding.cbSelect.isChecked
                    responderList[adapterPosition].isSelected = itemBinding.cbSelect.isChecked
                }
            })

            itemBinding.cbSelect.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The checkbox has already toggled itself before this listener runs, so the
                    // state is only copied.
                    responderList[adapterPosition].isSelected = itemBinding.cbSelect.isChecked
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_select_panic_responder,
                parent, false
            )
        )
    }

    override fun getItemCount() = responderList.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.getBinding() as ItemSelectPanicResponderBinding
        binding.panicResponder = responderList[position]
        binding.executePendingBindings()
    }

    val panicResponderFilter: PanicResponderFilter
        get() {
            val f = filter
            if (f != null) return f
            val f1 = PanicResponderFilter()
            filter = f1
            return f1
        }

    inner class PanicResponderFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            if (constraint != null && constraint.isNotEmpty()) {
                val filterList = arrayListOf<PanicResponder>()
                for (responder in allResponders) {
                    // This is a trimmed, case-insensitive substring test in the default locale:
                    // the constraint " Ann" matches the name "Joanna", and a null name never
                    // matches.
                    if (responder.name?.lowercase(Locale.getDefault())?.trim()
                            ?.contains(constraint.toString().lowercase(Locale.getDefault()).trim()) == true
                    ) {
                        filterList.add(responder)
                    }
                }
                results.values = filterList
                results.count = filterList.size
            } else {
                results.values = allResponders
                results.count = allResponders.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // After this, responderList is the filter's new list or allResponders itself.
            responderList = results.values as ArrayList<PanicResponder>
            notifyDataSetChanged()
        }
    }

    fun getUserIds(): String {
        // For selected ids 3 and 7 this gives "3,7"; with none selected it gives an empty string.
        return TextUtils.join(",", userIdsList)
    }

    fun getNewlyAddedUserIds(): String {
        return TextUtils.join(",", newlyAddUserIdsList)
    }

    fun isValid(): Boolean {
        userIdsList.clear()
        newlyAddUserIdsList.clear()
        // The filter call serves only as a loop: its predicate always returns false, so its result
        // is discarded and the work is done by the adds. Responders with a null id are skipped.
        allResponders.filter {
            if (it.isSelected) {
                it.id?.toInt()?.let { id -> userIdsList.add(id) }
                if (!it.isAlreadyAdd) {
                    it.id?.toInt()?.let { id -> newlyAddUserIdsList.add(id) }
                }
            }
            false
        }
        // The result depends only on whether any responders exist, not on whether any are
        // selected.
        return allResponders.isNotEmpty()
    }
}
