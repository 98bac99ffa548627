/*
 * Parses an incoming link and, for payment-method links that carry a promo code, checks tariffs
 * and the user's subscription to decide whether to keep the link or redirect it. createFlow first
 * gets the parsed link from the data source. It may then replace the link through
 * handleChoosePaymentMethodPromocode. If the final link has a target group code, it applies that
 * code before emitting the link.
 */
package ru.evlarex.domain.helpers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.helpers.model.ParsedLinkParameters
import ru.evlarex.domain.helpers.model.ParsedLinkType
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.SetUserTargetGroupUseCase
import ru.evlarex.domain.payments.model.GetTariffsParams

class ParseLinkUseCaseImpl(
  val helpersDataSource: HelpersDataSource,
  val setUserTargetGroupUseCase: SetUserTargetGroupUseCase,
  val getTariffsUseCase: GetTariffsUseCase,
  val getUserSubscriptionUseCase: GetUserSubscriptionUseCase
) : FlowUseCaseImpl<String, ParsedLink>(), ParseLinkUseCase {
  /**
   * Emits exactly one success value when the whole chain finishes; exceptions thrown by the data
   * source or the called use cases are not turned into Result.failure here.
   */
  override fun createFlow(param: String): Flow<Result<ParsedLink>> =
    flow {
      var link = helpersDataSource.parseLink(param)

      // Only this action with a non-blank promo code triggers the tariff and subscription lookup;
      // a blank or missing code keeps the parsed link unchanged.
      if (link.action == ParsedLinkType.CHOOSE_PAYMENT_METHOD) {
        val promocode = link.parameters?.promocode?.takeIf { it.isNotBlank() }

        if (promocode != null) {
          link = handleChoosePaymentMethodPromocode(promocode, link)
        }
      }

      // This reads the possibly rewritten link, which still carries the original targetGroupCode
      // because the rewrite copies it.
      val targetGroupCode = link.parameters?.targetGroupCode
      if (targetGroupCode != null) {
        // collect() runs the target-group update to completion and ignores whatever it emits, so
        // the link is emitted only after the update finishes.
        setUserTargetGroupUseCase(targetGroupCode).collect()
      }

      emit(Result.success(link))
    }

  /**
   * Returns either parsedLink itself or a copy redirected to subscription settings; the caller
   * passes a link whose parameters hold a non-blank promocode.
   */
  private suspend fun handleChoosePaymentMethodPromocode(
    promocode: String,
    parsedLink: ParsedLink
  ): ParsedLink {
    val tariffsFlow =
      getTariffsUseCase(
        GetTariffsParams(promocode, true)
      ).mapResultOrNull()

    val subscriptionFlow =
      getUserSubscriptionUseCase(Unit).mapResultOrNull()

    // combine waits until both flows have emitted, and firstOrNull takes the first pair and stops.
    // If either flow completes without a value, the result is null.
    val link =
      combine(tariffsFlow, subscriptionFlow) { tariffs, userSubscription ->
        val tariffsData = tariffs

        // A valid promo code without an application error keeps the original link
        val needToPaywall =
          tariffsData != null &&
            tariffsData.promoCode != null &&
            !tariffsData.promoCode.value.isNullOrBlank() &&
            tariffsData.promoCode.application?.errorMessage.isNullOrBlank() &&
            parsedLink.parameters?.tariff != null

        // For example, if the promo code value is present and has no error but the link has no
        // tariff parameter, the link is redirected instead of kept.
        if (needToPaywall) {
          parsedLink
        } else {
          // The redirect keeps city and inApp data, clears the promocode and sets hasSubscription
          // from whether a subscription was returned.
          ParsedLink(
            sameCity = parsedLink.sameCity,
            city = parsedLink.city,
            inApp = parsedLink.inApp,
            action = ParsedLinkType.TELEMED_SUBSCRIPTION_SETTINGS,
            parameters =
              parsedLink.parameters?.let {
                // Copies the parameters field by field. A field left out of this list is not
                // carried into the redirected link.
                ParsedLinkParameters(
                  withAppointment = it.withAppointment,
                  clinicOwnType = it.clinicOwnType,
                  doctorGender = it.doctorGender,
                  whenFilter = it.whenFilter,
                  sortField = it.sortField,
                  placeFilters = it.placeFilters,
                  specialtyId = it.specialtyId,
                  specialtyName = it.specialtyName,
                  symptomId = it.symptomId,
                  symptomName = it.symptomName,
                  age = it.age,
                  isAllDay = it.isAllDay,
                  onlyHighRating = it.onlyHighRating,
                  serviceId = it.serviceId,
                  serviceName = it.serviceName,
                  categoryId = it.categoryId,
                  categoryName = it.categoryName,
                  id = it.id,
                  viewLink = it.viewLink,
                  code = it.code,
                  patientId = it.patientId,
                  type = it.type,
                  appointmentServiceId = it.appointmentServiceId,
                  storyId = it.storyId,
                  specializationId = it.specializationId,
                  specializationName = it.specializationName,
                  responseId = it.responseId,
                  showDenySection = it.showDenySection,
                  receptionId = it.receptionId,
                  chatUUID = it.chatUUID,
                  role = it.role,
                  promocode = null,
                  hasSubscription = userSubscription?.subscription != null,
                  hasActiveSubscription = it.hasActiveSubscription,
                  onlineConsultation = it.onlineConsultation,
                  approachId = it.approachId,
                  approachName = it.approachName,
                  targetGroupCode = it.targetGroupCode,
                  scrollTo = it.scrollTo,
                  route = it.route,
                  surveyId = it.surveyId,
                  healthTrackerId = it.healthTrackerId,
                  appointmentId = it.appointmentId,
                  channel = it.channel,
                  postId = it.postId,
                  tariff = it.tariff
                )
              }
          )
        }
      }.firstOrNull()

    // Falls back to the unmodified link when the combined flows produced nothing.
    return link ?: parsedLink
  }
}
