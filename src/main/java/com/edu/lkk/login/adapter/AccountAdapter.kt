/*
 * Binds a fixed list of account models into rows of the account item layout. Each row shows an
 * avatar loaded through GlideImageApi's loadImage, a selected marker, a common-use badge, a
 * divider, the nickname and the account. A row click is passed, with its item and position, to the
 * optional listener given through setOnItemClick.
 */
package com.edu.lkk.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.edu.lkk.R
import com.edu.lkk.login.model.AccountModel
import com.tz.image.GlideImageApi

class AccountAdapter(private val context: Context, private val tempList: List<AccountModel>) :
    RecyclerView.Adapter<AccountAdapter.AccountAdapterViewHolder>(), GlideImageApi {

    /**
     * While this is null, row clicks do nothing.
     */
    private var onItemClick: OnItemClick? = null

    fun setOnItemClick(onItemClick: OnItemClick?) {
        this.onItemClick = onItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountAdapterViewHolder {
        return AccountAdapterViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_account_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AccountAdapterViewHolder, position: Int) {
        val item = tempList[position]
        // The image is loaded through the GlideImageApi interface, which gets its context from the
        // ctx override below.
        loadImage(holder.ivAvatar, item.headIcon)
        holder.fl_selected_view.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        holder.llCommonUseAccount.visibility = if (item.isUsually) View.VISIBLE else View.GONE
        // The divider shows under every row except the last one.
        holder.bottom_view.visibility = if (position != tempList.size - 1) View.VISIBLE else View.GONE
        holder.tvName.text = if (item.nick.isNotEmpty()) item.nick else ""
        holder.tv_account.text = if (item.account.isNotEmpty()) item.account else ""
        // The position passed on is the one captured when the row was bound.
        holder.rlView.setOnClickListener { onItemClick?.itemClick(item, position) }
    }

    override fun getItemCount(): Int {
        return tempList.size
    }

    /**
     * Each view is found once per holder, so rebinding needs no further lookups.
     */
    inner class AccountAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val ivAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)
        val llCommonUseAccount: LinearLayout = itemView.findViewById(R.id.ll_common_use_account)
        val fl_selected_view: FrameLayout = itemView.findViewById(R.id.fl_selected_view)
        val bottom_view: View = itemView.findViewById(R.id.bottom_view)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tv_account: TextView = itemView.findViewById(R.id.tv_account)
        val rlView: RelativeLayout = itemView.findViewById(R.id.rl_view)
    }


    /**
     * Meets GlideImageApi's ctx requirement with the context given to the adapter.
     */
    override val ctx get() = context


    /**
     * The adapter calls this for a click on a row's root layout.
     */
    interface OnItemClick {
        fun itemClick(item: AccountModel, position: Int)
    }

}
