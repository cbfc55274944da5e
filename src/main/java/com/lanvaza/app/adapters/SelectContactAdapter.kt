/*
 * Shows a searchable contact list with a checkbox per row. The contact whose id equals
 * PreferenceHelper's user id gets no checkbox and ignores taps. Selection lives in
 * selectedContactList, which this adapter only reads while binding. Clicks go to
 * itemClickInterface with the tapped view, the position and the model. The filter swaps
 * contactList between name matches and allContactList, which keeps every contact from
 * construction.
 */
package com.lanvaza.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter

import androidx.recyclerview.widget.RecyclerView

import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseViewHolder
import com.lanvaza.app.databinding.ItemSelectContactBinding
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.models.profile.UserShortProfileModel

import java.util.Locale

class SelectContactAdapter(
    contactList: ArrayList<UserShortProfileModel>,
    private val selectedContactList: ArrayList<UserShortProfileModel>,
    val itemClickInterface: ItemClickInterface
) : RecyclerView.Adapter<BaseViewHolder>() {
    var contactList: ArrayList<UserShortProfileModel> = contactList
        private set
    private val allContactList = arrayListOf<UserShortProfileModel>()
    private var filter: ContactFilter? = null

    init {
        allContactList.addAll(this.contactList)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val itemBinding = getBinding() as ItemSelectContactBinding

        init {
            itemBinding.llMain.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The current user's own row ignores taps; the id comparison is exact and
                    // case-sensitive.
                    if (!PreferenceHelper.getUserId().equals(
                            contactList[adapterPosition].id,
                            ignoreCase = false
                        )
                    ) {
                        itemBinding.cbSelect.isChecked = !itemBinding.cbSelect.isChecked
                        // Passing llMain here and cbSelect below lets the listener tell a row tap
                        // from a checkbox tap. The position indexes the current, possibly
                        // filtered, contactList and not allContactList.
                        itemClickInterface.onItemClick(
                            itemBinding.llMain,
                            adapterPosition,
                            contactList[adapterPosition]
                        )
                    }
                }
            })

            itemBinding.cbSelect.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!PreferenceHelper.getUserId().equals(
                            contactList[adapterPosition].id,
                            ignoreCase = false
                        )
                    ) {
                        // The checkbox has toggled itself before this runs, so only the listener
                        // is told.
                        itemClickInterface.onItemClick(
                            itemBinding.cbSelect,
                            adapterPosition,
                            contactList[adapterPosition]
                        )
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_select_contact,
                parent, false
            )
        )
    }

    override fun getItemCount() = contactList.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.getBinding() as ItemSelectContactBinding
        val model = contactList[position]
        binding.contactModel = model
        // Both branches set visibility because rows are recycled. Without the VISIBLE branch, a
        // row reused after showing the current user would keep its checkbox hidden.
        if (PreferenceHelper.getUserId().equals(model.id, ignoreCase = false)) {
            binding.cbSelect.visibility = View.GONE
        } else {
            binding.cbSelect.visibility = View.VISIBLE
        }
        // This is set on every bind so a recycled row shows this model's state instead of the
        // previous one's.
        binding.cbSelect.isChecked = selectedContactList.contains(model)
        binding.executePendingBindings()
    }

    val contactFilter: ContactFilter
        get() {
            val f = filter
            if (f != null) return f
            val f1 = ContactFilter()
            filter = f1
            return f1
        }

    inner class ContactFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            if (constraint != null && constraint.isNotEmpty()) {
                val filterList = arrayListOf<UserShortProfileModel>()
                for (model in allContactList) {
                    // Matching is a trimmed, case-insensitive substring test in the default
                    // locale, so "li" matches "Olivia". A null name never matches, and an empty
                    // constraint restores the full list.
                    if (model.name?.lowercase(Locale.getDefault())?.trim()
                            ?.contains(constraint.toString().lowercase(Locale.getDefault()).trim()) == true
                    ) {
                        filterList.add(model)
                    }
                }
                results.values = filterList
                results.count = filterList.size
            } else {
                results.values = allContactList
                results.count = allContactList.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // An empty constraint assigns allContactList itself, so both fields then refer to one
            // list.
            contactList = results.values as ArrayList<UserShortProfileModel>
            notifyDataSetChanged()
        }
    }

}
