/*
 * Keeps items, a list of the SDK's RecentContact entries, in step with the IM service.
 * onViewCreated subscribes to recent-contact changes and schedules one full query. The observer
 * then swaps each changed entry in, and every update goes through refresh, which re-sorts by time
 * and redraws. onDestroyView ends the subscription and drops queued queries. RecentAdapter binds
 * each entry with a team or user name from NimUIKit's caches, and a tap clears the unread count
 * and opens the conversation.
 */
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user's recent conversations from the IM service, newest first, with their unread counts.
 * A tap opens the conversation.
 */
public class RecentContactsFragment extends TFragment {

    /**
     * Milliseconds, as postDelayed expects.
     */
    private static final long REQUEST_DELAY = 250;

    /**
     * Shared by the observer, the query callback and the adapter, which reads it by position, so
     * every change to it must be followed by refresh.
     */
    private final List<RecentContact> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecyclerView listView;
    private TextView emptyView;
    /**
     * Set when a query succeeds or through setMsgLoaded. While it is true, requestMessages does
     * nothing, so the full list loads once and later changes arrive only through the observer.
     */
    private boolean msgLoaded = false;

    private final Observer<List<RecentContact>> recentObserver = changed -> {
        for (RecentContact contact : changed) {
            // An entry with the same contact id and session type is removed first, so a change
            // replaces it instead of duplicating it. A new contact is simply appended, and
            // refresh's sort then puts it in place.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getContactId().equals(contact.getContactId())
                        && items.get(i).getSessionType() == contact.getSessionType()) {
                    items.remove(i);
                    break;
                }
            }
            items.add(contact);
        }
        refresh();
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nim_recent_contacts_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.nim_recent_list);
        emptyView = view.findViewById(R.id.nim_recent_empty);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(new RecentAdapter());
        // Subscribed before the query is scheduled; when the query result arrives, it replaces
        // items wholesale.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        requestMessages(true);
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        // Drops a query still waiting in the handler, so none starts after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * true stops further queries; false lets requestMessages query again.
     */
    public void setMsgLoaded(boolean msgLoaded) {
        this.msgLoaded = msgLoaded;
    }

    /**
     * Loads the recent conversations, after a short delay when asked; nothing happens while they
     * are loaded.
     */
    public void requestMessages(boolean delay) {
        if (msgLoaded) {
            return;
        }
        handler.postDelayed(() -> {
            // Checked again when the post runs, because the flag may have been set during the
            // delay, for example by an earlier query finishing.
            if (msgLoaded) {
                return;
            }
            NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                @Override
                public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                    // Only code 200 with a list counts as success here. Otherwise the flag stays
                    // false, so a later requestMessages call can retry.
                    if (code != 200 || recents == null) {
                        return;
                    }
                    msgLoaded = true;
                    items.clear();
                    items.addAll(recents);
                    refresh();
                }
            });
        }, delay ? REQUEST_DELAY : 0);
    }

    private void refresh() {
        // Newest first by getTime, so times 5, 9 and 7 become 9, 7, 5. The sort runs even with no
        // view, so the order is already right when one is bound.
        Collections.sort(items, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        if (listView == null) {
            return;
        }
        listView.getAdapter().notifyDataSetChanged();
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onItemClick(RecentContact contact) {
        NIMClient.getService(MsgService.class).clearUnreadCount(contact.getContactId(), contact.getSessionType());
        // Team contacts open a team session by their id, and every other session type opens as
        // one-to-one.
        if (contact.getSessionType() == SessionTypeEnum.Team) {
            NimUIKit.startTeamSession(getActivity(), contact.getContactId());
        } else {
            NimUIKit.startP2PSession(getActivity(), contact.getContactId());
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name, content, time, unread;

        Holder(View view) {
            super(view);
            avatar = view.findViewById(R.id.nim_recent_avatar);
            name = view.findViewById(R.id.nim_recent_name);
            content = view.findViewById(R.id.nim_recent_content);
            time = view.findViewById(R.id.nim_recent_time);
            unread = view.findViewById(R.id.nim_recent_unread);
        }
    }

    private class RecentAdapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_recent_contact_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            RecentContact contact = items.get(position);
            // The contact id is the fallback name when the cache has no entry or no name. Only
            // user contacts get an avatar, so teams show the default drawable.
            String name = contact.getContactId();
            String avatar = null;
            if (contact.getSessionType() == SessionTypeEnum.Team) {
                Team team = NimUIKit.getTeamProvider().getTeamById(contact.getContactId());
                if (team != null && !TextUtils.isEmpty(team.getName())) {
                    name = team.getName();
                }
            } else {
                NimUserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(contact.getContactId());
                if (user != null) {
                    name = TextUtils.isEmpty(user.getName()) ? name : user.getName();
                    avatar = user.getAvatar();
                }
            }
            holder.name.setText(name);
            holder.content.setText(contact.getContent());
            // A time of zero or less shows nothing; otherwise the text is relative to now.
            holder.time.setText(contact.getTime() > 0 ? DateUtils.getRelativeTimeSpanString(contact.getTime()) : "");
            int unread = contact.getUnreadCount();
            holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            // 150 shows as "99+" and 42 as "42"; zero hides the badge.
            holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            Glide.with(holder.avatar).load(avatar)
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.nim_avatar_default).error(R.drawable.nim_avatar_default))
                    .into(holder.avatar);
            // Set on every bind because holders are reused and the listener captures this contact.
            holder.itemView.setOnClickListener(v -> onItemClick(contact));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
