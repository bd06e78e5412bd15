/*
 * RecyclerView adapter that shows MenuItem entries as rows, each with a title and a divider, and
 * passes every row tap to MorePresenter.onMenuClicked with that row's item. Rows are inflated from
 * omv_nav_list_item, and binding sets the title through the holder's menuItem setter.
 */
package com.talronor.clm.mobileapp.menu.more.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talronor.clm.mobileapp.R
import com.talronor.clm.mobileapp.menu.more.presenter.MorePresenter

class NavigationMoreAdapter(
    private val presenter: MorePresenter,
    private val menuItems: List<MenuItem>): RecyclerView.Adapter<NavigationMoreAdapter.ViewHolder>() {

    companion object {
        /**
         * Preset seven-entry order; the adapter's own methods read the constructor list, which
         * shadows this one.
         */
        val menuItems = listOf(
            REWARD,
            ACCOUNT,
            CONTACT,
            SURVEY,
            TERMS,
            LOGOUT,
            STAMP_COLLECTIONS
        )
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * A non-null item writes its title into titleText; null keeps the old text but clears the
         * field.
         */
        var menuItem: MenuItem? = null
            set(value) {
                value?.also { titleText.setText(it.titleId) }
                field = value
            }
        internal var titleText: TextView = itemView.findViewById(R.id.title)
        internal var divider: View = itemView.findViewById(R.id.divider3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.omv_nav_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, currentItemPosition: Int) {
        val menuItem = menuItems[currentItemPosition]
        holder.menuItem = menuItem
        // Only the last row hides its divider: with seven items, position 6 gets GONE and
        // positions 0 to 5 VISIBLE. Both branches run on every bind because holders are recycled.
        if (currentItemPosition == getItemCount() - 1) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener {
            presenter.onMenuClicked(menuItem)
        }
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

}
