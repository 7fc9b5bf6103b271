/*
 * Process-wide list of observers that are told when a session's messages were cleared.
 * `registerObserver` adds or removes depending on its flag. `notifyClearMessages` calls each
 * registered observer with the session id.
 */
package com.netease.nim.uikit.business.session.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the open conversations that a session's messages were cleared.
 */
public class MessageListPanelHelper {

    public interface LocalMessageObserver {
        void onClearMessages(String sessionId);
    }

    private static final MessageListPanelHelper INSTANCE = new MessageListPanelHelper();

    /**
     * A plain list: registering the same observer twice adds it twice, it is then notified twice,
     * and each remove drops one entry.
     */
    private final List<LocalMessageObserver> observers = new ArrayList<>();

    public static MessageListPanelHelper getInstance() {
        return INSTANCE;
    }

    public void registerObserver(LocalMessageObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void notifyClearMessages(String sessionId) {
        // Iterates over a copy, so an observer can unregister itself during its callback without a
        // `ConcurrentModificationException`.
        for (LocalMessageObserver observer : new ArrayList<>(observers)) {
            observer.onClearMessages(sessionId);
        }
    }
}
