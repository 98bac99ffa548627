package ru.evlarex.data.net.feedback

import retrofit2.Response
import ru.evlarex.data.net.telemed.model.PusherAuthRequestDto
import ru.evlarex.data.net.telemed.model.PusherAuthResponseDto
import ru.evlarex.domain.telemed.model.PusherAuthRequest

internal class FeedbackDataSourceImplAuthPusherResponseClosure(
  private val dataSource: FeedbackDataSourceImpl,
  private val request: PusherAuthRequest,
) : suspend () -> Response<PusherAuthResponseDto> {
  override suspend fun invoke(): Response<PusherAuthResponseDto> {
    val api = this.dataSource.api
    // The arguments are positional, so socketId must stay first and channelName second, or the two
    // fields would be swapped.
    val dto = PusherAuthRequestDto(this.request.socketId, this.request.channelName)
    return api.authorizePusher(dto)
  }
}
