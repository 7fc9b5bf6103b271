/*
 * Opens one conversation screen. `start` packs the account and session type into the intent, and
 * `onCreate` reads them back to set the title bar and to build the `MessageFragment` that runs the
 * conversation. The same two values go on to the fragment as arguments under the same keys. The
 * fragment reads the literals "account" and "type", so these keys must stay in step with it. The
 * fragment is added only on a fresh create, because after a recreation the fragment manager
 * restores it.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * The screen of a P2P or team conversation, titled with the other user's or the team's name.
 */
public class MessageActivity extends UI {

    /**
     * Also the fragment argument key. `MessageFragment` reads the literal "account", so renaming
     * this value alone would break the hand-over.
     */
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_TYPE = "type";

    public static void start(Context context, String account, SessionTypeEnum type) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_TYPE, type);
        // A context that is not an Activity has no task to launch into, and Android requires
        // `FLAG_ACTIVITY_NEW_TASK` in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_activity);
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        // This is null when the extra is missing. `getTitle` then takes the user branch, since
        // null is not Team.
        SessionTypeEnum type = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_TYPE);

        TextView title = findView(R.id.nim_message_title);
        title.setText(getTitle(account, type));
        findView(R.id.nim_message_back).setOnClickListener(v -> finish());

        // On recreation the fragment manager has already restored the fragment. Adding another
        // here would stack a second `MessageFragment` in the same container.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString(EXTRA_ACCOUNT, account);
            args.putSerializable(EXTRA_TYPE, type);
            MessageFragment fragment = new MessageFragment();
            fragment.setArguments(args);
            fragment.setContainerId(R.id.nim_message_container);
            getSupportFragmentManager().beginTransaction().add(R.id.nim_message_container, fragment).commit();
        }
    }

    /**
     * Falls back to the raw account when the provider has no entry or an empty name. For example,
     * an unknown team "123" gets the title "123". Any type other than Team, including null, is
     * looked up as a user.
     */
    private static String getTitle(String account, SessionTypeEnum type) {
        if (type == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(account);
            if (team != null && !TextUtils.isEmpty(team.getName())) {
                return team.getName();
            }
        } else {
            NimUserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
            if (user != null && !TextUtils.isEmpty(user.getName())) {
                return user.getName();
            }
        }
        return account;
    }
}
