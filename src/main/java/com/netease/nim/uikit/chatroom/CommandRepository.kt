package com.netease.nim.uikit.chatroom

import com.edu.lkk.config.getBaseUrl
import com.edu.lkk.help.command.CommandInfo
import com.tz.baselib.api.network.autoManage
import com.tz.baselib.api.network.toEntity
import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.TzBaseModel

/**
 * Gets its network and logging behaviour from the two interfaces it implements.
 */
class CommandRepository : TzNetworkApi, TzLogApi {

    /**
     * The course behind a copied command ("口令"); null when the command is unknown.
     */
    suspend fun getCommadInfo(command: String): CommandInfo? =
        get("api/liankeke/pcweb/invite/command/queryCommand".getBaseUrl(), mapOf("command" to command))
            .toEntity<TzBaseModel<CommandInfo?>>().autoManage()
}
