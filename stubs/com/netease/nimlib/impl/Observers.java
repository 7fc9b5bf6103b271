// Stands in for the NetEase IM SDK.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.Observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The observers registered for one kind of event; each event reaches them on the main thread. */
final class Observers<T> {
    private final List<Observer<T>> registered = new CopyOnWriteArrayList<>();

    void register(Observer<T> observer, boolean register) {
        if (!register) {
            registered.remove(observer);
        } else if (!registered.contains(observer)) {
            registered.add(observer);
        }
    }

    void fire(T event) {
        for (Observer<T> observer : registered) {
            Nim.post(() -> {
                if (registered.contains(observer)) {
                    observer.onEvent(event);
                }
            });
        }
    }
}
