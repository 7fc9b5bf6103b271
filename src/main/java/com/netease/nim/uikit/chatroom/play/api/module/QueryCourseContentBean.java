package com.netease.nim.uikit.chatroom.play.api.module;

/**
 * Content of a course; the app reads none of its fields.
 */
public class QueryCourseContentBean {

}
