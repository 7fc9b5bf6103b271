package com.netease.nim.uikit.common.bean;

/**
 * The user's own information; the app reads none of its fields.
 */
public class MyInfoNew {
}
