/*
 * Member summary that can be built from a chat room member or a user profile, and passed between
 * components as a Parcelable or Serializable. Only account, nick and avatar travel through a
 * Parcel. role and the recent contact are set separately through setters and are null after
 * unparceling.
 */
package com.netease.nim.uikit.chatroom.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;

public class ChatRoomMemberRecent implements Parcelable, Serializable {

    private String role;
    private String account;
    private String nick;
    private String avatar;
    private RecentContact mRecentContact;

    public ChatRoomMemberRecent() {
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public RecentContact getRecentContact() {
        return mRecentContact;
    }

    public void setRecentContact(RecentContact recentContact) {
        this.mRecentContact = recentContact;
    }

    /**
     * role and the recent contact stay null here and must be set afterwards.
     */
    public ChatRoomMemberRecent(ChatRoomMember member) {
        this.account = member.getAccount();
        this.nick = member.getNick();
        this.avatar = member.getAvatar();
    }

    /**
     * The profile's display name, taken from getName(), becomes nick.
     */
    public ChatRoomMemberRecent(NimUserInfo nimUserInfo) {
        this.account = nimUserInfo.getAccount();
        this.nick = nimUserInfo.getName();
        this.avatar = nimUserInfo.getAvatar();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor below; adding a parceled field means
     * changing both, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
    }

    /**
     * Reads in write order: account, nick, avatar.
     */
    protected ChatRoomMemberRecent(Parcel in) {
        this.account = in.readString();
        this.nick = in.readString();
        this.avatar = in.readString();
    }

    /**
     * Required by Parcelable, so the platform can rebuild single instances and arrays of them.
     */
    public static final Parcelable.Creator<ChatRoomMemberRecent> CREATOR = new Parcelable.Creator<ChatRoomMemberRecent>() {
        @Override
        public ChatRoomMemberRecent createFromParcel(Parcel source) {
            return new ChatRoomMemberRecent(source);
        }

        @Override
        public ChatRoomMemberRecent[] newArray(int size) {
            return new ChatRoomMemberRecent[size];
        }
    };
}
