/*
 * Inflates the layout id that each subclass returns from getLayoutId and keeps it in view, takes
 * the host activity as mContext, and prepares a progress dialog that a touch outside cannot close,
 * so subclasses can use all three from onViewCreated on.
 */
package com.netease.nim.uikit.chatroom.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected ProgressDialog progressDialog;
    protected View view;
    protected Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        mContext = getActivity();
        // The dialog is only created here, not shown; mContext must already be set, because the
        // dialog is built from it.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("正在加载...");
        progressDialog.setCanceledOnTouchOutside(false);
        return view;
    }

    public abstract int getLayoutId();
}
