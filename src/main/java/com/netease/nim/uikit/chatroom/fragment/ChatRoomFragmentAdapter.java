/*
 * Feeds a fixed list of fragments to a pager, one page per position, in the order the caller
 * gives.
 */
package com.netease.nim.uikit.chatroom.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The tab pages of the live room.
 */
public class ChatRoomFragmentAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;

    public ChatRoomFragmentAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments) {
        // With this behaviour only the page on screen reaches the resumed state; the other pages
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The caller's list is kept, not copied, so adding to it changes getCount once the adapter
        // is told of the change.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
