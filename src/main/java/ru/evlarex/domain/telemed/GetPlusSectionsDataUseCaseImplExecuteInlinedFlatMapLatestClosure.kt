/*
 * Turns one pair of blocks response and user info into a stream of section data. Each block of the
 * response is mapped to zero or more use-case types. The types are deduplicated into a set, and
 * the shared use case builds one flow per type. Everything the combined flow of those results
 * emits is forwarded to the given collector. The use case, params and user info are only passed
 * through.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.evlarex.domain.telemed.model.BlockType
import ru.evlarex.domain.telemed.model.BlocksResponse
import ru.evlarex.domain.telemed.model.GetPlusSectionsDataParams
import ru.evlarex.domain.telemed.model.PlusSectionsData
import ru.evlarex.domain.user.model.UserInfo

class GetPlusSectionsDataUseCaseImplExecuteInlinedFlatMapLatestClosure(
  private val useCase: GetPlusSectionsDataUseCaseImpl,
  private val params: GetPlusSectionsDataParams
) : suspend (FlowCollector<Result<PlusSectionsData>>, Pair<BlocksResponse, UserInfo>) -> Unit {

  override suspend fun invoke(
    collector: FlowCollector<Result<PlusSectionsData>>,
    responses: Pair<BlocksResponse, UserInfo>
  ) {
    val blocksResponse = responses.first
    val userInfo = responses.second
    // Собираем типы UseCase в зависимости от типа блока
    val createdUseCaseType: MutableList<UseCaseType> = mutableListOf()
    // Blocks are read in response order, and a type asked for by several blocks, such as TARIFFS
    // for both PAYWALL and PAYWALL_HEADER, is added once per block here and collapsed later by
    // toSet.
    for (block in blocksResponse.blocksList) {
      createdUseCaseType.addAll(
        when (block.type) {
          BlockType.HEADER -> listOf(UseCaseType.HEADER)
          BlockType.PAYWALL_HEADER -> listOf(UseCaseType.PAYWALL_HEADER, UseCaseType.TARIFFS)
          BlockType.PAYWALL -> listOf(UseCaseType.TARIFFS)
          BlockType.ABOUT_SUBSCRIPTION -> listOf(
            UseCaseType.SUBSCRIPTION_CUSTOM_ADVANTAGES,
            UseCaseType.SUBSCRIPTION_DETAILS
          )

          BlockType.PARTNERS -> listOf(UseCaseType.PARTNERS_DISCOUNT)
          BlockType.EXAMPLE_QUESTIONS -> listOf(UseCaseType.QUESTION_EXAMPLES)
          BlockType.ABOUT_DOCTORS -> listOf(UseCaseType.DOCTOR_TEAM_CARDS)
          BlockType.ABOUT_VETS -> listOf(UseCaseType.OPERATORS_VET)
          BlockType.CONSULTATION_FLOW -> listOf(UseCaseType.CONSULTATION_PROCESS)
          BlockType.REVIEWS -> listOf(UseCaseType.TELEMED_RESPONSES)
          BlockType.DOCTORS -> listOf(UseCaseType.OPERATORS_DOC)
          BlockType.FAQ -> listOf(UseCaseType.PAGED_FAQ)
          BlockType.SUBSCRIPTION_COINS ->
            listOf(
              UseCaseType.MODERATION_STATUS,
              UseCaseType.USER_CERTIFICATE,
              UseCaseType.CERTIFICATE_DATA
            )

          // These block types request no use case, so they add nothing, and a response made only
          // of them leaves the type set empty.
          BlockType.CONTACTS,
          BlockType.FIRST_CONSULTATION,
          BlockType.STATIC_LONGER,
          BlockType.CERTIFICATE,
          BlockType.EMAIL_CONCLUSION,
          BlockType.RENEW_ENABLE,
          BlockType.PROMOCODE_TEXT -> emptyList<UseCaseType>()

          BlockType.SUBSCRIPTION_STATUS -> listOf(UseCaseType.USER_SUBSCRIPTION, UseCaseType.EXTENDED_SUBSCRIPTION)
          BlockType.ACTIVE_CONSULTATION,
          BlockType.CONSULTATIONS_HISTORY -> listOf(UseCaseType.CONVERSATIONS)

          BlockType.BANNER_NEW_SUBSCRIBERS,
          BlockType.STATIC_BANNER -> listOf(UseCaseType.TARIFFS, UseCaseType.STATIC_BANNER)

          BlockType.CONSULTATIONS_STATISTICS -> listOf(UseCaseType.STATISTICS, UseCaseType.TARIFFS)
          BlockType.REFERRAL_BANNER -> listOf(UseCaseType.REFERRAL_INTERACTION)
          BlockType.BANNER_TIMER -> listOf(UseCaseType.BANNER_PROMOCODE)
          BlockType.MINI_REVIEWS -> listOf(UseCaseType.MINI_REVIEWS)
          BlockType.POINTS_SLIDER -> listOf(UseCaseType.POINTS_SLIDER)
          BlockType.SHORT_LIST -> listOf(UseCaseType.SHORT_LIST)
          BlockType.NUMBERS_LIST -> listOf(UseCaseType.NUMBERS_LIST)
          BlockType.PICTURES_LIST -> listOf(UseCaseType.PICTURES_LIST)
          BlockType.PICTURES_TILE -> listOf(UseCaseType.PICTURES_TILE)
          BlockType.PATIENTS_PROFILES_DIARIES -> listOf(UseCaseType.PATIENTS_PROFILES_DIARIES)
          BlockType.PAYWALL_MINI_REVIEWS -> listOf(UseCaseType.PAYWALL_MINI_REVIEWS)
          BlockType.PAYWALL_POINTS_SLIDER -> listOf(UseCaseType.PAYWALL_POINTS_SLIDER)
          BlockType.PAYWALL_SHORT_LIST -> listOf(UseCaseType.PAYWALL_SHORT_LIST)
          BlockType.PAYWALL_NUMBERS_LIST -> listOf(UseCaseType.PAYWALL_NUMBERS_LIST)
          BlockType.DRAFTS -> listOf(UseCaseType.DRAFTS)
          BlockType.PAYWALL_ACHIEVE -> listOf(UseCaseType.TARIFF_ACHIEVES)
          BlockType.BANNER_ABOUT_SLOWING -> listOf(UseCaseType.ABOUT_SLOWING_INFORMER)
          BlockType.BANNER_HEALTH_TRACKER -> listOf(UseCaseType.STATIC_BANNER)
          BlockType.SUBSCRIPTION_LIMITS -> listOf(UseCaseType.SUBSCRIPTION_LIMITS)
        }
      )
    }

    // With blocks PAYWALL, PAYWALL_HEADER and STATIC_BANNER, the list holds five entries (TARIFFS,
    // PAYWALL_HEADER, TARIFFS, TARIFFS, STATIC_BANNER), and toSet reduces them to three types. The
    // built flows become an array because the combined flow spreads them as varargs.
    val flows = useCase.buildPlusUseCases(
      params,
      createdUseCaseType.toSet(),
      userInfo
    ).toList().toTypedArray()

    // emitAll suspends until the combined flow completes, and it hands the user info and the
    // original response on to the combining step alongside the flows.
    collector.emitAll(PlusSectionsCombinedFlow(flows, useCase, userInfo, blocksResponse))
  }
}
