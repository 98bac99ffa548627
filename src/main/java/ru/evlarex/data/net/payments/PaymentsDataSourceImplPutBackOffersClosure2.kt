/*
 * Turns a domain back-offers payload into the network request body when invoked, then sends it
 * through the data source's api and returns the Retrofit response without inspecting it.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.PutSubscriptionBackOfferComment
import ru.evlarex.data.net.payments.model.PutSubscriptionBackOffersBody
import ru.evlarex.data.net.payments.model.SubscriptionBackOffersDto
import ru.evlarex.domain.payments.model.PutBackOffersPayload

internal class PaymentsDataSourceImplPutBackOffersClosure2(
  private val dataSource: PaymentsDataSourceImpl,
  private val payload: PutBackOffersPayload
) : suspend () -> Response<ApiResponseDto<SubscriptionBackOffersDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<SubscriptionBackOffersDto>> {
    // Each payload comment becomes one request comment with the same id and text, in the same
    // order, so an empty payload list yields an empty body list.
    val requestBody = PutSubscriptionBackOffersBody(
      comments = ArrayList(payload.comments.map { item ->
        PutSubscriptionBackOfferComment(
          id = item.id,
          comment = item.comment
        )
      })
    )
    return dataSource.api.updateSubscriptionBackOffers(requestBody)
  }
}
