/*
 * Fills a grid with team members, one cell each, showing the display name, the avatar and an owner
 * badge. TeamMember does not carry the name or avatar. getView looks both up by account through
 * the NimUIKit user info provider on every bind. Cells are recycled through a ViewHolder stored in
 * each view's tag.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.util.PicassoUtil;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

public class ImMembersAdapter extends BaseAdapter {

	private Activity context;
	private List<TeamMember> listItems;
	private LayoutInflater inflater;


	/**
	 * The list must not be null, because getCount and getView read it directly.
	 */
	public ImMembersAdapter(Activity context,List<TeamMember> datas) {
		this.context = context;
		this.listItems = datas;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * A null list is ignored and the members already shown stay in place.
	 */
	public void setDatas(List<TeamMember> datas) {
		if (datas != null) {
			this.listItems = datas;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return listItems.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public Object getItem(int position) {
		return listItems.get(position);
	}


	@Override
	public View getView(final int position, View view, final ViewGroup parent) {

		TeamMember item = listItems.get(position);
		ViewHolder viewHolder = null;
		// A cell is inflated only when no recycled view is offered. Otherwise the holder in its
		// tag is reused, so the findViewById lookups run once per cell.
		if (view == null) {
			view = inflater.inflate(R.layout.members_gridview_item, null);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		// The lookup happens on every bind, so a later change in the provider's name or avatar
		// shows up the next time the cell is drawn.
		UserInfo userinfo = NimUIKit.getUserInfoProvider().getUserInfo(item.getAccount());
		viewHolder.tvName.setText(userinfo.getName());
		PicassoUtil.initIconImageNew(context, userinfo.getAvatar(), viewHolder.ivIcon);
		// Only a member of type Owner shows the badge. GONE, not INVISIBLE, so other members'
		// cells do not reserve its space.
		viewHolder.ivQunzhu.setVisibility(item.getType() == TeamMemberType.Owner? View.VISIBLE:View.GONE);
		return view;
	}

	private class ViewHolder {

		TextView tvName;
		ImageView ivIcon;
		View containner;
		ImageView ivQunzhu;

		public ViewHolder(View view) {

			tvName = (TextView) view.findViewById(R.id.mine_bottom_tv);
			ivIcon = (ImageView) view.findViewById(R.id.mine_bottom_iv);
			containner = view.findViewById(R.id.mine_bottom_item_inner);
			ivQunzhu = (ImageView) view.findViewById(R.id.iv_qunzhu);
		}
	}
}
