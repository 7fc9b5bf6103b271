/*
 * Declares four distinct int constants, 1 to 4, which are implicitly public static final.
 */
package com.netease.nim.uikit.chatroom.module.domain;

public interface CustomAttachmentType {
    int Guess = 1;
    int SnapChat = 2;
    int Sticker = 3;
    int RTS = 4;

}
