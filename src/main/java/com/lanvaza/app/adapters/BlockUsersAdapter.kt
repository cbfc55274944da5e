/*
 * Shows a list of blocked users in a RecyclerView, with each row bound through
 * ItemBlockUserBinding to one UserShortProfileModel. The adapter keeps the list it was built with
 * and changes it in place: setBlockedUserList replaces its contents and remove drops one row. Each
 * row's unblock button reports its current position and user to itemClickInterface.
 */
package com.lanvaza.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseViewHolder
import com.lanvaza.app.databinding.ItemBlockUserBinding
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.models.profile.UserShortProfileModel

class BlockUsersAdapter(
    val listBlockUsers: ArrayList<UserShortProfileModel>,
    val itemClickInterface: ItemClickInterface,
) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_block_user, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listBlockUsers.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.getBinding() as ItemBlockUserBinding
        binding.blockUser = listBlockUsers[position]
        binding.executePendingBindings()
    }

    /**
     * Copies into the existing list rather than swapping it, so list must be a different object;
     * passing listBlockUsers itself would clear it before addAll runs.
     */
    fun setBlockedUserList(list: ArrayList<UserShortProfileModel>) {
        listBlockUsers.clear()
        listBlockUsers.addAll(list)
        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        listBlockUsers.removeAt(position)
        notifyItemRemoved(position)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val blockBinding = getBinding() as ItemBlockUserBinding

        init {
            blockBinding.btnUnblock.setOnClickListener {
                // adapterPosition is read at click time, so after remove shifts the rows the
                // callback still gets the row's current index. A click while the row is being
                // removed gives NO_POSITION and is ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClickInterface.onItemClick(
                    it,
                    position,
                    listBlockUsers[position]
                )
            }
        }
    }
}
