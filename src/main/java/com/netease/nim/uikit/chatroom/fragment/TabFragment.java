/*
 * Base for tab pages: a host supplies a State that says which tab is current, and subclasses
 * override the empty hooks for leaving, becoming current, taps and scrolling.
 */
package com.netease.nim.uikit.chatroom.fragment;

import com.netease.nim.uikit.common.fragment.TFragment;


public abstract class TabFragment extends TFragment {

    private State state;

    public interface State {
        boolean isCurrent(TabFragment tab);
    }

    public void setState(State state) {
        this.state = state;
    }

    /**
     * setState must be called first; with no state this throws NullPointerException.
     */
    protected final boolean isCurrent() {
        return state.isCurrent(this);
    }

    public void onLeave() {
    }

    public void onCurrent() {
    }

    public void onCurrentTabDoubleTap() {

    }

    public void onCurrentTabClicked() {

    }

    public void onCurrentScrolled() {

    }
}
