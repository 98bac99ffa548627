/*
 * Turns the domain Pusher auth request into PusherAuthRequestDto and sends it through
 * authorizePusherChannel when invoked. TelemedDataSourceImpl.authPusher runs it and serializes the
 * result.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.telemed.model.PusherAuthRequestDto
import ru.evlarex.data.net.telemed.model.PusherAuthResponseDto
import ru.evlarex.domain.telemed.model.PusherAuthRequest

internal class TelemedDataSourceImplAuthPusherResponseClosure(
    private val dataSource: TelemedDataSourceImpl,
    private val request: PusherAuthRequest,
) : suspend () -> Response<PusherAuthResponseDto> {

    /**
     * socketId and channelName are copied into the DTO in constructor order.
     */
    override suspend fun invoke(): Response<PusherAuthResponseDto> =
        dataSource.api.authorizePusherChannel(
            PusherAuthRequestDto(request.socketId, request.channelName),
        )
}
