/*
 * Answers robot look-ups by account from a map that this class only reads.
 */
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The IM robots this user knows, by account. The app's IM service has no robots, so none is ever
 * known.
 */
public class RobotInfoCache {

    private static final RobotInfoCache INSTANCE = new RobotInfoCache();

    private final Map<String, NimRobotInfo> robots = new ConcurrentHashMap<>();

    public static RobotInfoCache getInstance() {
        return INSTANCE;
    }

    public NimRobotInfo getRobotByAccount(String account) {
        // ConcurrentHashMap rejects null keys, so a null account gets null instead of an
        // exception.
        return account == null ? null : robots.get(account);
    }
}
