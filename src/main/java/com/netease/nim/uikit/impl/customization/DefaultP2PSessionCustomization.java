package com.netease.nim.uikit.impl.customization;

import java.io.Serializable;

/**
 * How a P2P conversation looks: the kit's default look.
 */
public class DefaultP2PSessionCustomization implements Serializable {
}
