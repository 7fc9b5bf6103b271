/*
 * Repository that only mixes in TzNetworkApi's OkHttp requests and TzLogApi's class-tagged Logcat
 * output.
 */
package com.edu.lkk.main.repository

import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

class AdvertisingRepository : TzNetworkApi, TzLogApi
