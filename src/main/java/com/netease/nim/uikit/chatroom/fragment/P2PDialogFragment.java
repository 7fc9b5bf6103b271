/*
 * Hosts a one-to-one chat panel inside the IM dialog: a title bar with a nickname and role icon,
 * plus a container into which a DialogMessageFragment child is swapped. start() packs the room id
 * into the arguments. onViewCreated binds the widgets and hands the two buttons to the host
 * activity. setFragment later fills the title and replaces the child for a given account.
 * destroyFragment and onActivityResult work on the same curFragment reference, so only one message
 * child is tracked at a time.
 */
package com.netease.nim.uikit.chatroom.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.activity.IMDialogActivity;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class P2PDialogFragment extends BaseFragment {
    private String mRoomId;

    /**
     * Only builds the fragment with its roomId argument; the caller must still add it through a
     * fragment manager.
     */
    public static P2PDialogFragment start(String roomId) {
        final Bundle extras = new Bundle();
        extras.putString("roomId", roomId);
        P2PDialogFragment fragment = new P2PDialogFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * The child currently shown in R.id.container; null until setFragment succeeds and again after
     * destroyFragment.
     */
    private DialogMessageFragment curFragment;
    ImageView toLivingBt;
    ImageView toListBt;
    ImageView iv_role_tag;
    TextView nickName;
    private IMDialogActivity activity;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_im;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initView();
        // The host must be an IMDialogActivity, otherwise this cast throws ClassCastException; the
        // activity itself receives clicks on both buttons.
        activity = (IMDialogActivity) getActivity();
        toLivingBt.setOnClickListener(activity);
        toListBt.setOnClickListener(activity);
        // Assumes the fragment was created through start(); with no arguments set, getArguments()
        // returns null and this line throws.
        mRoomId = getArguments().getString("roomId");
    }

    private void initView() {
        toLivingBt = view.findViewById(R.id.in_living2);
        toListBt = view.findViewById(R.id.img_back);
        iv_role_tag = view.findViewById(R.id.iv_role_tag);
        nickName = view.findViewById(R.id.nick_name);
    }

    private String curToImId;

    /**
     * Must run after onViewCreated, because initTitle writes to views bound there. A null or empty
     * toImId only logs, and leaves the title, room id and child as they were. Otherwise the old
     * child is removed and the new one added in the same transaction, so this method never leaves
     * two message fragments in the container.
     */
    public void setFragment(String toImId, String title, String role, String roomId) {
        if (TextUtils.isEmpty(toImId)) {
            Log.e("setFragment", "setFragment toIMId =" + toImId);
            return;
        }
        // Overrides the room id read from the arguments; the new child receives this value.
        mRoomId = roomId;
        initTitle(title, role);
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        if (null != curFragment) {
            transaction.remove(curFragment);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", SessionTypeEnum.P2P);
        bundle.putString("account", toImId);
        bundle.putSerializable("customization", new DefaultP2PSessionCustomization());
        bundle.putString("roomId",this.mRoomId);
        curFragment = new DialogMessageFragment();
        curFragment.setArguments(bundle);
        curFragment.setContainerId(R.id.container);
        transaction.add(R.id.container, curFragment);
        // commit() is applied asynchronously and throws IllegalStateException if the activity has
        // already saved its state.
        transaction.commit();

        curToImId=toImId;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This removes the child through the fragment manager and drops the reference.
     */
    public void destroyFragment(){
        // The isAdded check skips a child that was never attached or was already removed;
        // commitAllowingStateLoss lets this run even after state has been saved.
        if (curFragment != null && curFragment.isAdded())
            getChildFragmentManager().beginTransaction().remove(curFragment).commitAllowingStateLoss();

        curFragment = null;

    }

    /**
     * A null or empty role leaves the icon from the previous call in place. Codes 5701 and 5703
     * share one icon, and any unlisted code falls back to a plain dot drawable.
     */
    private void initTitle(String title, String role) {
        nickName.setText(title);
        if (!TextUtils.isEmpty(role)) {
            switch (role) {
                case "5701":
                    iv_role_tag.setImageResource(R.mipmap.icon_chatroom_ls);
                    break;
                case "5702":
                    iv_role_tag.setImageResource(R.mipmap.icon_chatroom_zj);
                    break;
                case "5704":
                    iv_role_tag.setImageResource(R.mipmap.icon_chatroom_bzr);
                    break;
                case "5703":
                    iv_role_tag.setImageResource(R.mipmap.icon_chatroom_ls);
                    break;
                default:
                    iv_role_tag.setImageResource(R.drawable.dot_normal_white);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed only to the current child, so a result arriving after destroyFragment
        // is dropped.
        if (curFragment != null) {
            curFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
