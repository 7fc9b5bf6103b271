package com.netease.nim.uikit.chatroom.fragment;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;

/**
 * A P2P conversation with a teacher, shown in the dialog over the live room.
 */
public class DialogMessageFragment extends MessageFragment {
}
