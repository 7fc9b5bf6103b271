/*
 * Base fragment that records the container id it was placed in.
 */
package com.netease.nim.uikit.common.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the kit's fragments; knows the container it was put in.
 */
public abstract class TFragment extends Fragment {

    /**
     * 0 until setContainerId is called.
     */
    private int containerId;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }
}
