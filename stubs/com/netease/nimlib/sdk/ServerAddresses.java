// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Private-deployment server settings; the in-memory service has no server to point at. */
public class ServerAddresses implements Serializable {
}
