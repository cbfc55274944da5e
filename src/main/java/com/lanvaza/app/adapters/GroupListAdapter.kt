/*
 * Backs a RecyclerView of groups with a shared, mutable list of nullable GroupItem entries, and
 * keeps its notifications in step with each change. Each ViewHolder binds its row through data
 * binding. It sets click listeners on the close and group images once, and they report the clicked
 * view, position and item through ItemClickInterface. The close image is shown only on rows whose
 * group reports isGroupAdmin. Callers change the list only through removeGroup, deleteGroupById,
 * editGroupItem and setGroupList, so that each change is followed by a matching notify call.
 */
package com.lanvaza.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvaza.app.R
import com.lanvaza.app.databinding.GroupListItemBinding
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.models.home.GroupItem

class GroupListAdapter(
    val groupList: ArrayList<GroupItem?>,
    val itemClickInterface: ItemClickInterface
) :
    RecyclerView.Adapter<GroupListAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Null if the inflated view carries no data-binding layout, which is why every use goes
         * through ?.
         */
        var binding: GroupListItemBinding? = DataBindingUtil.bind(itemView)

        /**
         * The listeners are attached once per holder and read adapterPosition at click time, so a
         * recycled holder reports whichever row it currently shows.
         */
        init {
            binding?.apply {
                imgClose?.setOnClickListener {
                    itemClickInterface.onItemClick(
                        it,
                        adapterPosition,
                        groupList.get(adapterPosition)
                    )
                }
            }
            binding?.apply {
                imgGroup?.setOnClickListener {
                    itemClickInterface.onItemClick(
                        it,
                        adapterPosition,
                        groupList.get(adapterPosition)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.group_list_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return groupList.size
    }


    fun removeGroup(position: Int) {
        groupList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Removes only the first group whose non-null groupId matches. The break matters, because
     * continuing the for-each loop after remove would advance a modified iterator.
     */
    fun deleteGroupById(deleteGroupId: Int) {
        for (groupItem in groupList) {
            var groupId = groupItem?.groupId
            if (groupId != null && groupId == deleteGroupId) {
                groupList.remove(groupItem)
                notifyDataSetChanged()
                break;
            }
        }

    }

    /**
     * Matches by groupId, so a null id on both sides also counts as a match. Only the first match
     * is replaced and refreshed in place.
     */
    fun editGroupItem(groupItem: GroupItem) {

        for (index in 0 until groupList.size) {
            var item = groupList[index]
            if (item?.groupId == groupItem?.groupId) {
                groupList[index] = groupItem
                notifyItemChanged(index)
                return
            }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.apply {
            var groupItem = groupList[position]
            this.groupItem = groupItem


            // Both branches set visibility explicitly, because recycled holders keep whatever the
            // previous row left behind.
            if (groupItem?.isGroupAdmin()!!) {
                imgClose?.visibility = View.VISIBLE
            } else {
                imgClose?.visibility = View.GONE
            }
            executePendingBindings()

        }
    }


    /**
     * Copies the new entries into the same list instance rather than swapping the reference, since
     * the constructor's caller and the listeners share that instance.
     */
    fun setGroupList(newGroupList: ArrayList<GroupItem?>) {
        groupList.clear()
        groupList.addAll(newGroupList)
        notifyDataSetChanged()
    }
}
