/*
 * Shows the list of questions for a live room, switching one screen between a loading view, the
 * question list and an error message. Callers may push data with setData or an error code with
 * setError before the view exists. Both are stored, and isInited gates every view update until
 * onViewCreated has looked up the views; after that, the stored state is rendered. Tapping a
 * question's detail flips its shown flag and redraws the adapter from the same list.
 */
package com.netease.nim.uikit.chatroom.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.adapter.LivingTiMuListAdapter;
import com.netease.nim.uikit.chatroom.module.LiveRoomInfo;
import com.netease.nim.uikit.chatroom.play.api.module.LivingTiMiItemBean;
import com.netease.nim.uikit.chatroom.play.presenter.LivingTiMuPresenter;

import java.util.List;

/**
 * 读题
 */
public class ChatRoomQuestionFragment extends BaseFragment {

    private Activity activity;

    public static final String LIVE_INFO = "LIVE_INFO";
    private LiveRoomInfo mInterRoom;
    private RelativeLayout loadingLayout;
    private RecyclerView recyclerView;
    private LinearLayout errorLayout;
    private LivingTiMuPresenter livingTiMuPresenter;

    private LivingTiMuListAdapter.CallBack clickCallBack;

    private LivingTiMuListAdapter adapter;

    /**
     * Holds the last non-null list passed to setData. It stays null until then, and onViewCreated
     * reads null as "no data yet".
     */
    private List<LivingTiMiItemBean> listBeans;
    private TextView errorHint;
    /**
     * False until onViewCreated has found the views; setAdapter, setProgress and setErrorView
     * return early while it is false.
     */
    private boolean isInited = false;
    /**
     * Last code from setError: 0 none, 1 network, 2 system, 3 nothing published.
     */
    private int errorType = 0;

    public void setData(List<LivingTiMiItemBean> data) {
        // A null argument keeps the previous list, yet the view is still refreshed from it.
        if (data != null) {
            listBeans = data;
        }
        setAdapter();
    }

    public void setError(int error) {
        errorType = error;
        // Before the views exist the code is only stored; onViewCreated shows it later.
        if (!isInited) {
            return;
        }
        setErrorView(errorType);
    }

    public static ChatRoomQuestionFragment newInstance(LiveRoomInfo mInterRoom) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(LIVE_INFO, mInterRoom);
        ChatRoomQuestionFragment fragment = new ChatRoomQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_living_ti_mu_list_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mInterRoom = (LiveRoomInfo) getArguments().getSerializable(LIVE_INFO);
        loadingLayout = view.findViewById(R.id.progress_layout);
        recyclerView = view.findViewById(R.id.timu_recycle);
        errorHint = view.findViewById(R.id.tv_system_hint);
        errorLayout = view.findViewById(R.id.error_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        isInited = true;
        //如果初始化前,数据已经设置,则直接执行
        if (listBeans != null) {
            setAdapter();
        } else {
            // With neither data nor a stored error, the screen falls back to the no-questions
            // message (code 3) rather than staying on the loader.
            if (errorType > 0) {
                setErrorView(errorType);
            } else {
                setErrorView(3);
            }
        }
    }

    private void setAdapter() {
        if (!isInited) {
            return;
        }
        loadingLayout.setVisibility(View.GONE);
        // An empty list is treated like no data and shows code 3.
        if (listBeans != null && listBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            // A new adapter is built on each call, so each setData replaces the whole list shown.
            adapter = new LivingTiMuListAdapter(listBeans);
            adapter.setCallBack(new LivingTiMuListAdapter.CallBack() {
                @Override
                public void onShowTiMuDetail(LivingTiMiItemBean data,int modifyPosition) {
                    // Toggles the item's expanded state, writes it back at the position the
                    // adapter reported, and hands the same list to setNewData to redraw.
                    data.setShowSuc(!data.isShowSuc());
                    listBeans.set(modifyPosition, data);
                    adapter.setNewData(listBeans);
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            setErrorView(3);
        }
    }


    /**
     * Shows only the loader, hiding both the list and the error view.
     */
    private void setProgress() {
        if (!isInited) {
            return;
        }
        loadingLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    private void setErrorView(int error) {
        if (!isInited) {
            return;
        }
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Unknown codes, including 0, still show the error layout but leave the hint text as it
        // was.
        switch (error) {
            case 3:
                errorHint.setText("老师暂未发布题目,请稍后查看");
                break;
            case 1:
                errorHint.setText("网络异常");
                break;
            case 2:
                errorHint.setText("系统异常");
                break;
            default:
                break;
        }
    }


}
