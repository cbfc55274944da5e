/*
 * Displays user suggestions in a RecyclerView and narrows them with a case-insensitive substring
 * match on name. Two list references drive it: mOriginalList holds the full set and
 * mSuggestionList holds the rows on screen, and both start as the same instance passed to the
 * constructor. addSuggestionList replaces the contents, and the filter swaps mSuggestionList for
 * the matching subset. A row click reports the model at the tapped position of the shown list to
 * the listener.
 */
package com.lanvaza.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvaza.app.R
import com.lanvaza.app.databinding.TagSuggestionsListItemBinding
import com.lanvaza.app.models.profile.UserShortProfileModel

class TagSuggestionListAdapter(suggestionList: ArrayList<UserShortProfileModel>, private val mSuggestionsActionsListener: SuggestionsActionsListener) : RecyclerView.Adapter<TagSuggestionListAdapter.ViewHolder>(), Filterable {
    /**
     * Rows currently shown; the filter replaces this reference with its result list, so it may
     * stop being the same instance as mOriginalList.
     */
    private var mSuggestionList: ArrayList<UserShortProfileModel> = suggestionList
    private val mOriginalList : ArrayList<UserShortProfileModel>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tag_suggestions_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mSuggestionList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.binding != null) {
            val contactModel = mSuggestionList[position]
            holder.binding?.contactModel = contactModel
        }
    }

    fun addSuggestionList(suggestionList: ArrayList<UserShortProfileModel>) {
        mSuggestionList.clear()
        mSuggestionList.addAll(suggestionList)
        // While both fields point to one list, the two lines above have already refilled it, and
        // clearing mOriginalList here would erase the new items; the full list is copied
        // separately only after a filter has split the two references.
        if (mSuggestionList !== mOriginalList) {
            mOriginalList.clear()
            mOriginalList.addAll(suggestionList)
        }
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // A null constraint yields results whose values are null, so the shown list stays
                // as it was.
                if (filterResults?.values != null) {
                    mSuggestionList = filterResults.values as ArrayList<UserShortProfileModel>
                    notifyDataSetChanged()
                }
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                if (constraint != null) {
                    val filterResults = FilterResults()
                    val results: List<UserShortProfileModel>
                    // An empty constraint restores mOriginalList itself as the shown list, so the
                    // two fields share one instance again.
                    results = if (constraint.isEmpty()) {
                        mOriginalList
                    } else {
                        // The query and each name are both lowercased, so "AN" matches a name such
                        // as "Banana".
                        val stringToSearch = constraint.toString().toLowerCase()
                        getFilteredResults(stringToSearch)
                    }
                    filterResults.values = results
                    return filterResults
                }
                return FilterResults()
            }
        }
    }

    private fun getFilteredResults(stringToSearch: String): List<UserShortProfileModel> {
        val results = ArrayList<UserShortProfileModel>()
        // Scans the full list every time, so a longer query never depends on an earlier narrowed
        // result.
        for (item in mOriginalList) {

            // searching on the basis of contact name
            if (item.name != null && item.name!!.toLowerCase().contains(stringToSearch)) {
                results.add(item)
            }
        }
        return results
    }

    interface SuggestionsActionsListener {
        fun onSuggestionClicked(contactModel: UserShortProfileModel)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: TagSuggestionsListItemBinding? = null

        init {
            binding = DataBindingUtil.bind<TagSuggestionsListItemBinding>(itemView)
            if (binding != null) {
                val layout = binding!!.root
                layout.setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        // Reads from the shown list, so after filtering the position maps to the
                        // filtered row rather than to the full list.
                        mSuggestionsActionsListener.onSuggestionClicked(mSuggestionList[position])
                    }
                }
            }
        }
    }

    init {
        // the unfiltered list shares the instance passed in
        mOriginalList = suggestionList
    }
}
