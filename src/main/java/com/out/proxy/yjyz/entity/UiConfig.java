/*
 * Holds the SDK's UiSettings in a final field; the package-private constructor leaves
 * UiConfigBuilder.build as the way to make one.
 */
package com.out.proxy.yjyz.entity;

import verify.core.common.entity.UiSettings;

/**
 * The look of the auth page, made by UiConfigBuilder.
 */
public class UiConfig {
    private final UiSettings settings;

    UiConfig(UiSettings settings) {
        this.settings = settings;
    }

    public UiSettings getSettings() {
        return settings;
    }
}
