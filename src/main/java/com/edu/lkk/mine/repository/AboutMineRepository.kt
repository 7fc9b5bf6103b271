/*
 * A repository with no members of its own; all of its behavior comes from the TzNetworkApi and
 * TzLogApi interfaces.
 */
package com.edu.lkk.mine.repository

import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

class AboutMineRepository : TzNetworkApi, TzLogApi {}
