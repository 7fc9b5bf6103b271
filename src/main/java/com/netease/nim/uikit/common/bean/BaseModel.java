/*
 * Empty Serializable base that other bean classes can extend to become serializable.
 */
package com.netease.nim.uikit.common.bean;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
