/*
 * Declares the payments HTTP endpoints as a Retrofit interface whose suspend functions Retrofit
 * implements at runtime, so each call runs as one request against the Retrofit instance's base
 * URL. Every result is wrapped in Response, so callers can check the HTTP status before reading
 * the body. Data-returning calls parse an ApiResponseDto envelope, while action endpoints return a
 * raw ResponseBody whose content is not parsed here. No state is held between calls, and none of
 * them requires an order here.
 */
package ru.evlarex.data.net.payments

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.AddNewDefaultPaymentMethodBody
import ru.evlarex.data.net.payments.model.ExtendedBackOfferDataResponseDto
import ru.evlarex.data.net.payments.model.ExtendedSubscriptionBackOfferDto
import ru.evlarex.data.net.payments.model.ExtendedSubscriptionSuspendReasonsDto
import ru.evlarex.data.net.payments.model.ExtendedSuspendSubscriptionBodyDto
import ru.evlarex.data.net.payments.model.ExtendedTariffDto
import ru.evlarex.data.net.payments.model.ExtendedUserSubscriptionDto
import ru.evlarex.data.net.payments.model.PaymentDataRequestDto
import ru.evlarex.data.net.payments.model.PaymentMethodsOrderResponseDto
import ru.evlarex.data.net.payments.model.PaymentMethodsResponseDto
import ru.evlarex.data.net.payments.model.PutSubscriptionBackOffersBody
import ru.evlarex.data.net.payments.model.ReceiptResponseDto
import ru.evlarex.data.net.payments.model.SetDefaultPaymentMethodDto
import ru.evlarex.data.net.payments.model.SubscriptionBackOfferDataResponse
import ru.evlarex.data.net.payments.model.SubscriptionBackOffersDto
import ru.evlarex.data.net.payments.model.SuspendReasonsDto
import ru.evlarex.data.net.payments.model.SuspendSubscriptionBodyDto
import ru.evlarex.data.net.payments.model.TargetGroupDto
import ru.evlarex.data.net.payments.model.TariffsAnalyticsResponse
import ru.evlarex.data.net.payments.model.TariffsDto
import ru.evlarex.data.net.payments.model.TransactionResponseDto
import ru.evlarex.data.net.payments.model.UpdateMethodSavePriceResponse
import ru.evlarex.data.net.payments.model.UserSubscriptionResponse
import ru.evlarex.domain.payments.model.ExtendedSuspendReasonId

interface PaymentsApi {

  /**
   * Fetches the extended subscription; the plain subscription has its own endpoint,
   * getUserSubscription.
   */
  @GET("user/extended-subscription")
  suspend fun getExtendedSubscription(): Response<ApiResponseDto<ExtendedUserSubscriptionDto>>

  @GET("user/target-group")
  suspend fun getTargetGroup(): Response<ApiResponseDto<TargetGroupDto>>

  @POST("user/extended-subscription/resume")
  suspend fun resumeExtendedSubscription(): Response<ResponseBody>

  @POST("user/subscription/resume")
  suspend fun resumeSubscription(): Response<ResponseBody>

  /**
   * PUT with no body: the group is sent only as a query parameter, and a null groupCode leaves
   * group_code out of the URL entirely.
   */
  @PUT("user/target-group")
  suspend fun updateTargetGroup(
    @Query("group_code") groupCode: String?
  ): Response<ApiResponseDto<TargetGroupDto>>

  @GET("methods/save-price")
  suspend fun getMethodSavePrice(): Response<ApiResponseDto<UpdateMethodSavePriceResponse>>

  /**
   * Retrofit repeats the key once per list element, so ids 1 and 2 give
   * reason_ids[]=1&reason_ids[]=2; an empty list sends no reason_ids parameter at all.
   */
  @GET("user/extended-subscription/back-offers")
  suspend fun getExtendedSubscriptionBackOffers(
    @Query("reason_ids[]") reasonsIds: List<ExtendedSuspendReasonId>
  ): Response<ApiResponseDto<ExtendedSubscriptionBackOfferDto>>

  /**
   * Each nullable argument is omitted from the query when null, so a call with only currency set
   * sends just currency. ApiBoolean values are turned into query strings by Retrofit's string
   * conversion.
   */
  @GET("tariffs")
  suspend fun getTariffs(
    @Query("promo_code") promoCode: String?,
    @Query("apply_promo_code") applyPromoCode: ApiBoolean?,
    @Query("forget_promo_code") forgetPromoCode: ApiBoolean?,
    @Query("promo_code_remember_ttl") promoCodeLifeTime: Int?,
    @Query("selected_tariff_id") selectedTariffId: Int?,
    @Query("currency") currency: String?,
    @Query("extended_tariff_uuid") extendedTariffUuid: String?
  ): Response<ApiResponseDto<TariffsDto>>

  /**
   * The Int id is placed into the path, so id 5 requests user/subscription/back-offers/5.
   */
  @GET("user/subscription/back-offers/{id}")
  suspend fun getSubscriptionBackOffer(@Path("id") id: Int):
    Response<ApiResponseDto<SubscriptionBackOfferDataResponse>>

  @GET("extended-tariff")
  suspend fun getExtendedTariff(
    @Query("currency") currency: String?
  ): Response<ApiResponseDto<ExtendedTariffDto>>

  /**
   * The type string fills a path segment and is URL-encoded by Retrofit, so characters such as a
   * slash cannot add extra segments.
   */
  @GET("user/extended-subscription/back-offers/{type}")
  suspend fun getExtendedBackOfferData(@Path("type") type: String):
    Response<ApiResponseDto<ExtendedBackOfferDataResponseDto>>

  @GET("tariffs/analytics")
  suspend fun getTariffsAnalytics(): Response<ApiResponseDto<TariffsAnalyticsResponse>>

  @GET("methods")
  suspend fun getPaymentMethods(
    @Query("currency") currency: String?
  ): Response<ApiResponseDto<PaymentMethodsResponseDto>>

  /**
   * PUT with no body; the method id in the path alone selects the new default.
   */
  @PUT("methods/{id}/default")
  suspend fun setDefaultPaymentMethod(
    @Path("id") id: Int
  ): Response<ApiResponseDto<SetDefaultPaymentMethodDto>>

  /**
   * The body is serialized by the converter registered on the Retrofit instance and answered with
   * a transaction, the same type that subscribe and checkTransaction return.
   */
  @POST("methods")
  suspend fun addNewDefaultPaymentMethod(
    @Body body: AddNewDefaultPaymentMethodBody,
  ): Response<ApiResponseDto<TransactionResponseDto>>

  @GET("user/subscription")
  suspend fun getUserSubscription(): Response<ApiResponseDto<UserSubscriptionResponse>>

  /**
   * POST carrying only query parameters: both the back-offer id and the showId are required.
   */
  @POST("user/subscription/back-offers/shown")
  suspend fun markBackOfferShown(
    @Query("id") id: Int,
    @Query("show_id") showId: Int
  ): Response<ResponseBody>

  /**
   * tariff_uuid is non-null here, unlike the nullable tariff UUIDs in getReceipt, subscribe and
   * switchSubscription.
   */
  @GET("analytics/transaction/start")
  suspend fun startTransactionAnalytics(
    @Query("tariff_uuid") uuid: String
  ): Response<ResponseBody>

  @GET("user/subscription/suspend-reasons")
  suspend fun getSuspendReasons(): Response<ApiResponseDto<SuspendReasonsDto>>

  /**
   * Same nullable currency filter as getPaymentMethods, but this call returns the methods'
   * grouping order rather than the methods themselves.
   */
  @GET("methods/group")
  suspend fun getPaymentMethodsOrder(
    @Query("currency") currency: String?
  ): Response<ApiResponseDto<PaymentMethodsOrderResponseDto>>

  @GET("user/extended-subscription/suspend-reasons")
  suspend fun getExtendedSuspendReasons(): Response<ApiResponseDto<ExtendedSubscriptionSuspendReasonsDto>>

  @POST("user/subscription/suspend")
  suspend fun suspendSubscription(
    @Body body: SuspendSubscriptionBodyDto
  ): Response<ResponseBody>

  @PUT("user/subscription/back-offers")
  suspend fun updateSubscriptionBackOffers(
    @Body body: PutSubscriptionBackOffersBody
  ): Response<ApiResponseDto<SubscriptionBackOffersDto>>

  /**
   * The transaction UUID is placed into the path, and the result has the same type as the response
   * from subscribe.
   */
  @POST("transactions/{uuid}/check")
  suspend fun checkTransaction(
    @Path("uuid") transactionUUID: String
  ): Response<ApiResponseDto<TransactionResponseDto>>

  /**
   * Both UUIDs are nullable and dropped when null, so a receipt can be asked for a tariff, an
   * extended tariff, or both.
   */
  @GET("tariffs/receipt")
  suspend fun getReceipt(
    @Query("tariff_uuid") tariffUuid: String?,
    @Query("extended_tariff_uuid") extendedTariffUuid: String?,
    @Query("currency") currency: String?
  ): Response<ApiResponseDto<ReceiptResponseDto>>

  @POST("subscribe/switch")
  suspend fun switchSubscription(
    @Query("tariff_uuid") tariffUuid: String?
  ): Response<ResponseBody>

  /**
   * Mixes query parameters and a JSON body: the tariff UUIDs go in the URL and the payment data in
   * the body.
   */
  @POST("subscribe")
  suspend fun subscribe(
    @Query("tariff_uuid") tariffUuid: String?,
    @Query("extended_tariff_uuid") extendedTariffUuid: String?,
    @Body paymentPayload: PaymentDataRequestDto,
  ): Response<ApiResponseDto<TransactionResponseDto>>

  /**
   * Mirrors suspendSubscription but takes the extended body type, and it likewise returns an
   * unparsed body.
   */
  @POST("user/extended-subscription/suspend")
  suspend fun suspendExtendedSubscription(
    @Body body: ExtendedSuspendSubscriptionBodyDto
  ): Response<ResponseBody>
}
