/*
 * Declares an empty repository class that implements TzNetworkApi and TzLogApi and adds no
 * members.
 */
package com.edu.lkk.message.repository

import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

class MessageRepository : TzNetworkApi, TzLogApi {







}
