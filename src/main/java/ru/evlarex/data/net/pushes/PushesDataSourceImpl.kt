/*
 * Implements the domain push-status data source. It combines a token with SendPushStatusData into
 * the wire DTO and posts it through PushesApi, inside the executeWithEmptyResponse wrapper that
 * RetrofitDataSource provides.
 */
package ru.evlarex.data.net.pushes

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.domain.pushes.PushesDataSource
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.data.net.pushes.model.SendPushStatusDataDto

class PushesDataSourceImpl constructor(
    private val pushesApi: PushesApi,
) : PushesDataSource, RetrofitDataSource {

    /**
     * The status is sent as its value string. The other optional fields pass through unchanged,
     * nulls included.
     */
    override suspend fun sendPushStatus(token: String, data: SendPushStatusData) {
        // Example: esInteractionId "a" with a null mindboxUniqueKey sends es_interaction_id "a"
        // and mindbox_unique_key null.
        executeWithEmptyResponse {
            // Only one of the two interaction identifiers is sent; if both are set, neither is
            val dto = SendPushStatusDataDto(
                token = token,
                esInteractionId = data.esInteractionId
                    .takeIf { data.mindboxUniqueKey == null },
                mindboxUniqueKey = data.mindboxUniqueKey
                    .takeIf { data.esInteractionId == null },
                status = data.status.value,
                channelId = data.channelId,
                messageType = data.messageType,
                contentType = data.contentType,
                campaign = data.campaign,
                recipientsSegment = data.recipientsSegment,
                contentSegment = data.contentSegment,
                mainScreen = data.mainScreen,
                tapOpenedScreen = data.tapOpenedScreen,
            )
            pushesApi.sendPushStatus(dto)
        }
    }
}
