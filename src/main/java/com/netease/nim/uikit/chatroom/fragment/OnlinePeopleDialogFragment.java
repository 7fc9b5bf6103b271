/*
 * Lists the room's teachers passed in through start and lets the user pick one for a private chat.
 * The teachers come from the fragment arguments. Each teacher's role comes from a staff list saved
 * as JSON in shared preferences, and both are read in onViewCreated before the adapter binds. A
 * tap on a row, or the goChat option, calls choose, which hands the teacher's account, name and
 * role to the callback the host set.
 */
package com.netease.nim.uikit.chatroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.module.ImRoomTeacherInfo;
import com.netease.nim.uikit.chatroom.module.ManagersBean;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The teachers of the live room the user can chat with in private; a tap opens the chat.
 */
public class OnlinePeopleDialogFragment extends BaseFragment {

    /**
     * Told which teacher was chosen: IM account, nick and role code.
     */
    public interface ImDialogCallBack {
        /**
         * role is the raw role code from the saved staff list, or an empty string when the account
         * is not in that list.
         */
        void onItemClick(String toImId, String fromNick, String role);
    }

    /**
     * Argument keys written by start and read in onViewCreated.
     */
    private static final String ARG_GO_CHAT = "goChat";
    private static final String ARG_TEACHERS = "teachers";

    private final List<NimUserInfo> teachers = new ArrayList<>();
    /**
     * Starts empty rather than null, so role lookups still work when no staff data was saved.
     */
    private List<ManagersBean> managers = new ArrayList<>();
    private ImDialogCallBack callBack;

    /**
     * @param goChat open the chat with the first teacher at once
     */
    public static OnlinePeopleDialogFragment start(String roomId, String goodsId, String classId, boolean goChat, ImRoomTeacherInfo teachers) {
        // Only goChat and the teacher info go into the arguments.
        Bundle args = new Bundle();
        args.putBoolean(ARG_GO_CHAT, goChat);
        args.putSerializable(ARG_TEACHERS, teachers);
        OnlinePeopleDialogFragment fragment = new OnlinePeopleDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setImDialogCallBack(ImDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_online_people_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The arguments are read without a null check, so the fragment must be created through
        // start.
        ImRoomTeacherInfo info = (ImRoomTeacherInfo) getArguments().getSerializable(ARG_TEACHERS);
        if (info != null && info.getNimUserInfos() != null) {
            teachers.addAll(info.getNimUserInfos());
        }
        // The staff list is read from preferences, not passed in; an empty value leaves the empty
        // list in place.
        String teacherInfo = SPUtils.getString("teacherInfo");
        if (!TextUtils.isEmpty(teacherInfo)) {
            // The TypeToken keeps the generic element type, so Gson builds ManagersBean objects
            // rather than maps.
            List<ManagersBean> saved = new Gson().fromJson(teacherInfo, new TypeToken<ArrayList<ManagersBean>>() {
            }.getType());
            // Gson gives null for a JSON null, which leaves the empty list in place.
            if (saved != null) {
                managers = saved;
            }
        }
        RecyclerView list = rootView.findViewById(R.id.nim_online_people_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new TeacherAdapter());
        // The empty view shows only when no teacher was passed.
        rootView.findViewById(R.id.nim_online_people_empty).setVisibility(teachers.isEmpty() ? View.VISIBLE : View.GONE);
        if (getArguments().getBoolean(ARG_GO_CHAT) && !teachers.isEmpty()) {
            // Posted to the view's queue, so it runs after onViewCreated returns. The callback
            // must be set by then, or the choice is lost.
            rootView.post(() -> choose(teachers.get(0)));
        }
    }

    private String roleOf(String account) {
        // TextUtils.equals is null-safe, and the first matching entry wins.
        for (ManagersBean manager : managers) {
            if (TextUtils.equals(manager.getAccid(), account)) {
                return manager.getRole();
            }
        }
        return "";
    }

    private void choose(NimUserInfo teacher) {
        // With no callback set, a tap does nothing.
        if (callBack != null) {
            callBack.onItemClick(teacher.getAccount(), teacher.getName(), roleOf(teacher.getAccount()));
        }
    }

    private class TeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.nim_recent_contact_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NimUserInfo teacher = teachers.get(position);
            View item = holder.itemView;
            android.widget.TextView name = item.findViewById(R.id.nim_recent_name);
            // An empty name shows the account instead.
            name.setText(TextUtils.isEmpty(teacher.getName()) ? teacher.getAccount() : teacher.getName());
            // Reuses the teacher line with empty content. For an assistant it shows the padded
            // tag, then the name in the staff colour, then a trailing "：". A teacher missing from
            // the saved staff list gets no tag.
            UIUtils.setChatRoomTeacherMsg(UIUtils.getTeacherType(teacher.getAccount(), managers),
                    name.getText().toString(), "", item.findViewById(R.id.nim_recent_content), getContext());
            android.widget.ImageView avatar = item.findViewById(R.id.nim_recent_avatar);
            // Crops the avatar to a circle, and shows the default avatar while loading and when
            // loading fails.
            Glide.with(avatar).load(teacher.getAvatar())
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.nim_avatar_default).error(R.drawable.nim_avatar_default))
                    .into(avatar);
            // The lambda captures the teacher bound to this row, so a tap always picks the row's
            // latest teacher.
            item.setOnClickListener(v -> choose(teacher));
        }

        @Override
        public int getItemCount() {
            return teachers.size();
        }
    }
}
