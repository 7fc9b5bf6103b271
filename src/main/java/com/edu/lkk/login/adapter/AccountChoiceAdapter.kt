/*
 * Shows a list of accounts in a RecyclerView and reports taps to an OnItemClick listener. Click
 * handlers are attached once, when a holder is created, and look up the item by the holder's
 * current adapter position. That way recycled rows report the account now bound to them. Binding
 * copies the avatar, nickname, selection state and common-use flag from the matching AccountModel
 * into the row. The adapter only reads tempList, so a caller that changes the data must notify the
 * adapter before rows refresh.
 */
package com.edu.lkk.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.edu.lkk.R
import com.edu.lkk.login.model.AccountModel
import com.tz.image.GlideImageApi

class AccountChoiceAdapter(private val context: Context, private val tempList: List<AccountModel>) :
    RecyclerView.Adapter<AccountChoiceAdapter.AccountChoiceViewHolder>(), GlideImageApi {


    /**
     * While this is null, taps do nothing. It can be set or replaced at any time, because the
     * handlers read it when tapped, not when created.
     */
    var onItemClick: OnItemClick? = null

    /**
     * Row taps and set-common taps arrive separately, each with the item and its index in
     * tempList.
     */
    interface OnItemClick {
        fun itemChoiceAccountClick(
            item: AccountModel, position: Int
        )
        fun itemSetCommonUseClick(
            item: AccountModel, position: Int
        )
    }

    /**
     * Passes the constructor context to GlideImageApi, which asks for it through this property.
     */
    override val ctx: Context
        get() = context

    inner class AccountChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar = itemView.findViewById<ImageView>(R.id.iv_avatar)
        val llCommonUseAccount = itemView.findViewById<LinearLayout>(R.id.ll_common_use_account)
        val tvSetCommon = itemView.findViewById<TextView>(R.id.tv_set_common)
        val ivChoice = itemView.findViewById<ImageView>(R.id.iv_choice)
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        val rlView = itemView.findViewById<LinearLayout>(R.id.rl_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):AccountChoiceViewHolder {
        return AccountChoiceViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_choice_account_list, parent, false)
        ).apply {
            // Position is read at tap time. For example, a holder first bound at 0 and later
            // rebound at 3 reports tempList[3].
            rlView.setOnClickListener {
                onItemClick?.itemChoiceAccountClick(tempList[adapterPosition], adapterPosition)
            }
            tvSetCommon.setOnClickListener {
                onItemClick?.itemSetCommonUseClick(tempList[adapterPosition], adapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: AccountChoiceViewHolder, position: Int) {
        val item = tempList[position]
        loadImage(holder.ivAvatar, item.headIcon)
        // The common-use marker and the set-common label are driven by the same flag, so exactly
        // one of them is shown.
        holder.llCommonUseAccount.visibility = if (item.isUsually) View.VISIBLE else View.GONE
        holder.tvSetCommon.visibility = if (item.isUsually) View.GONE else View.VISIBLE
        // Both true and false are written on each bind, so a recycled row never keeps an old
        // selection.
        holder.ivChoice.isSelected = item.isSelected
        holder.tvName.text = item.nick
    }

    override fun getItemCount(): Int = tempList.size
}
