/*
 * Shows leaderboard entries from a shared list of user profiles. A tap anywhere on a row's llMain
 * goes through ItemClickInterface with the position and profile. Rows are bound through the
 * BaseViewHolder binding, and setLeadersList replaces the contents in place and refreshes
 * everything.
 */
package com.lanvaza.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseViewHolder
import com.lanvaza.app.databinding.LeaderBoardListItemBinding
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.models.profile.UserShortProfileModel

class LeaderBoardListAdapter(
    val leadersList: ArrayList<UserShortProfileModel>,
    val itemClickInterface: ItemClickInterface
) : RecyclerView.Adapter<BaseViewHolder>() {

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Cast once per holder, which relies on BaseViewHolder returning the binding of
         * leader_board_list_item.
         */
        var itemBinding: LeaderBoardListItemBinding = getBinding() as LeaderBoardListItemBinding

        init {
            // Reads adapterPosition when the tap happens, so the reported profile matches the row
            // currently shown.
            itemBinding.llMain.setOnClickListener {
                itemClickInterface.onItemClick(
                    it,
                    adapterPosition,
                    leadersList[adapterPosition]
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.leader_board_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.getBinding() as LeaderBoardListItemBinding
        // All row content comes from the layout's bindings on leader. executePendingBindings
        // applies them now instead of on the next frame.
        binding.leader = leadersList[position]
        binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return leadersList.size
    }

    /**
     * Clears and refills the same list instance that the click listeners index into.
     */
    fun setLeadersList(newLeadersList: ArrayList<UserShortProfileModel>) {
        leadersList.clear()
        leadersList.addAll(newLeadersList)
        notifyDataSetChanged()
    }

}
