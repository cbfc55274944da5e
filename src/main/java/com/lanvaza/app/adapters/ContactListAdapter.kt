/*
 * Shows a list of user contacts in a RecyclerView and narrows it by search text through the
 * Filterable interface. Two lists are kept: mOriginalList holds the full set, and mContactList is
 * the one being shown, which the filter swaps out. Row clicks report the position and the model
 * taken from the shown list to an OnContactSelectedListener. So after filtering, positions refer
 * to the filtered list. setIsContactSelectionRequired switches the rows into or out of checkbox
 * selection mode and rebinds every row.
 */
package com.lanvaza.app.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lanvaza.app.R
import com.lanvaza.app.databinding.ContactListItemBinding
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.models.profile.UserShortProfileModel

class ContactListAdapter(
    private var mContactList: ArrayList<UserShortProfileModel>,
    private val mOnContactSelectedListener: OnContactSelectedListener,
    private var mIsContactSelectionRequired: Boolean = false
) : RecyclerView.Adapter<ContactListAdapter.ViewHolder>(), Filterable {

    /**
     * This points to the same ArrayList object that was passed in as mContactList, not a copy. It
     * keeps pointing there after the filter replaces mContactList, so filtering always searches
     * the full set, and an empty query restores it.
     */
    private val mOriginalList: ArrayList<UserShortProfileModel> = mContactList

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is nullable, so every use below goes through safe calls or a null check.
         */
        var binding: ContactListItemBinding? = DataBindingUtil.bind(itemView)

        init {
            // Tapping anywhere on the row flips the checkbox first, then notifies the listener, so
            // a row tap and a checkbox tap leave the same checked state.
            binding?.root?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (binding != null) {
                        if (binding?.checkbox != null) {
                            binding?.checkbox?.isChecked = !binding?.checkbox?.isChecked!!
                        }
                        mOnContactSelectedListener.onContactSelected(adapterPosition, mContactList[adapterPosition])
                    }
                }
            })

            // The checkbox toggles itself when tapped, so this handler only notifies the listener.
            binding?.checkbox?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mOnContactSelectedListener.onContactSelected(adapterPosition, mContactList[adapterPosition])
                }
            })

            binding?.btnSubscribe?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mOnContactSelectedListener.onSubscribeButtonClicked(adapterPosition, mContactList[adapterPosition])
                }
            })

            // This sends the same callback as the subscribe button, and the listener gets no flag
            // saying which of the two buttons was tapped.
            binding?.btnUnsubscribe?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mOnContactSelectedListener.onSubscribeButtonClicked(adapterPosition, mContactList[adapterPosition])
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.contact_list_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mContactList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.binding != null) {
            val binding = holder.binding!!
            // Every row loads the same fixed drawable, circle-cropped, into imgProfile, whatever
            // the contact.
            val requestBuilder: RequestBuilder<Drawable> = Glide.with(binding.root.context)
                .setDefaultRequestOptions(RequestOptions().transform(CircleCrop()))
                .load(R.drawable.ic_friends)
            requestBuilder.into(holder.binding!!.imgProfile)

            val contactModel = mContactList[position]
            holder.binding?.contactModel = contactModel

            // Both buttons are hidden on the signed-in user's own row. The else branch has to set
            // them back to VISIBLE because holders are recycled, and a holder last bound to the
            // user's own row would otherwise stay GONE.
            if (PreferenceHelper.getUserId() == contactModel.id) {
                holder.binding?.btnSubscribe?.visibility = View.GONE
                holder.binding?.btnUnsubscribe?.visibility = View.GONE
            } else {
                holder.binding?.btnSubscribe?.visibility = View.VISIBLE
                holder.binding?.btnUnsubscribe?.visibility = View.VISIBLE
            }

            // pass the selection mode on to the item layout
            holder.binding?.isContactSelectionRequired = mIsContactSelectionRequired
        }

    }

    interface OnContactSelectedListener {
        fun onContactSelected(adapterPosition: Int, contactModel: UserShortProfileModel)
        fun onSubscribeButtonClicked(adapterPosition: Int, contactModel: UserShortProfileModel)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * A null query returns results with null values, which publishResults ignores, so the
             * list stays as it is. An empty query returns the full original list. Any other text
             * is lowercased and matched as a substring, so "ANN" matches the name "Joanna".
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                var contactList: List<UserShortProfileModel> = ArrayList()
                if (charSequence != null) {
                    contactList = if (charSequence.isEmpty()) {
                        mOriginalList
                    } else {
                        getFilteredResults(charSequence.toString().toLowerCase())
                    }

                    val filterResults = FilterResults()
                    filterResults.values = contactList
                    return filterResults
                }

                return FilterResults()
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                if (filterResults?.values != null) {
                    // The cast holds because both possible values are ArrayList instances. One is
                    // mOriginalList, and the other is the list built in getFilteredResults.
                    mContactList = filterResults.values as ArrayList<UserShortProfileModel>
                    notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * Expects stringToSearch to be lowercase already. A contact whose name or userName is null is
     * skipped even if its email would match. A null email simply fails that one test.
     */
    private fun getFilteredResults(stringToSearch: String): List<UserShortProfileModel> {
        val filteredList: MutableList<UserShortProfileModel> = ArrayList()

        mOriginalList.forEach { contactModel ->
            if (contactModel.name != null && contactModel.userName != null) {
                if (contactModel.name?.toLowerCase()!!.contains(stringToSearch) ||
                    contactModel.email?.toLowerCase()?.contains(stringToSearch) == true ||
                    contactModel.userName?.toLowerCase()!!.contains(stringToSearch)) {
                    filteredList.add(contactModel)
                }
            }
        }

        return filteredList
    }

    /**
     * Calling notifyDataSetChanged rebinds every row, so onBindViewHolder passes the new mode on
     * to each item layout.
     */
    fun setIsContactSelectionRequired(contactSelectionRequired: Boolean) {
        mIsContactSelectionRequired = contactSelectionRequired
        notifyDataSetChanged()
    }
}
