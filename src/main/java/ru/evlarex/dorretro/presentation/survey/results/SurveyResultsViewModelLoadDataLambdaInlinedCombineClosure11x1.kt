/*
 * Combines the given flows and, on each combined emission, writes the survey result blocks and the
 * nine upstream values into the view model's state inside one mutable snapshot. It then fetches
 * tariffs for a promocode that has not been applied yet, logs a results analytics event and emits
 * Unit. The values array is read by position: index 0 must be a non-null UserInfo and indexes 1 to
 * 8 are nullable, so the order of `flows` must match these casts. The state writes come before the
 * promocode check because that check reads the banner that updateBanners has just set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ru.evlarex.dorretro.presentation.survey.results

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.internal.combineInternal
import ru.evlarex.domain.analytics.models.events.SelfDiagnosticsResultsAnalytics
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.survey.model.SurveyCard
import ru.evlarex.domain.survey.model.SurveyResultsBlock
import ru.evlarex.domain.survey.model.SurveyResultsBlocksData
import ru.evlarex.domain.telemed.model.SubscriptionDetailsCard
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor
import ru.evlarex.domain.telemed.model.SubscriptionReview
import ru.evlarex.domain.telemed.model.TelemedSectionOfflineService
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.presentation.survey.model.toSurveyCardUiModel
import ru.evlarex.dorretro.presentation.survey.model.toSurveyResultsBlockUiModel
import ru.dorretro.core.ui.compose.component.sections.advantages.toUiModel as toSubscriptionDetailsUiModel
import ru.dorretro.core.ui.compose.component.sections.banner500.toBanner500UiModel
import ru.dorretro.core.ui.compose.component.sections.reviews.toUiModel as toTelemedResponseUiModel
import ru.dorretro.core.ui.compose.component.sections.services.ServiceUiModel
import ru.dorretro.core.ui.model.toUiModel as toSubscriptionPromoDoctorUiModel
import ru.dorretro.core.ui.model.UiState

class SurveyResultsViewModelLoadDataLambdaInlinedCombineClosure11x1(
    private val flows: Array<Flow<*>>,
    private val viewModel: SurveyResultsViewModel,
    private val data: SurveyResultsBlocksData,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // combineInternal runs the block only after every flow has emitted at least once, and then
        // again on each later emission, passing the latest value of every flow in the order of
        // `flows`.
        collector.combineInternal(
            flows,
            SurveyResultsViewModelLoadDataLambdaInlinedCombineClosure11x1x2(flows),
        ) { values ->
            val userInfo = values[0] as UserInfo
            // A null from any of these flows becomes an empty list below, so the matching section
            // gets an empty list and does not keep its old items.
            val surveyCards = values[1] as List<SurveyCard>?
            val firstAppointment = values[2] as FirstAppointmentPointsData?
            val subscriptionReviews = values[3] as List<SubscriptionReview>?
            val subscriptionDetails = values[4] as List<SubscriptionDetailsCard>?
            val subscriptionDetailsAlt = values[5] as List<SubscriptionDetailsCard>?
            val subscriptionPromoDoctors = values[6] as List<SubscriptionPromoDoctor>?
            val offlineServices = values[7] as List<TelemedSectionOfflineService>?
            val banners = values[8] as List<StaticBanner>?

            Snapshot.withMutableSnapshot {
                // Every write inside withMutableSnapshot is applied at once when the block
                // returns, so Compose readers never see a half-updated state.
                with(viewModel) {
                    selectedResponseId = data.telemedSpecialityId
                    ageType = data.telemedSpecialityAgeType
                    state.isLoading.value = data.isGoodResults
                    // Clearing before addAll replaces the blocks instead of appending, so repeated
                    // combine emissions do not duplicate them.
                    state.relatedItems.run {
                        clear()
                        addAll(data.blocks.map(SurveyResultsBlock::toSurveyResultsBlockUiModel))
                    }
                    state.isRefreshing.value = userInfo.subscription?.status == SubscriptionStatus.ACTIVE
                    // The related surveys are replaced the same way; null surveyCards leaves the
                    // list empty.
                    state.relatedSurveysState.surveys.run {
                        clear()
                        addAll((surveyCards ?: emptyList()).map(SurveyCard::toSurveyCardUiModel))
                    }
                    // A null firstAppointment sets the banner model to null through the safe call.
                    state.banner500State.uiModelState.value = firstAppointment?.toBanner500UiModel(context = getApplication())
                    state.servicesState.setServices(
                        offlineServices?.map { service ->
                            ServiceUiModel(
                                service.id,
                                service.imageUrl,
                                service.name,
                                service.minPrice,
                                service.url,
                                service.specialityId,
                                service.ageType,
                            )
                        } ?: emptyList()
                    )
                    // Index 5 feeds the advantages section and index 4 feeds the subscription
                    // details section, and both go through the same mapper.
                    state.advantagesState.replaceCards((subscriptionDetailsAlt ?: emptyList()).map { it.toSubscriptionDetailsUiModel(getApplication()) })
                    state.telemedResponsesState.setResponses((subscriptionReviews ?: emptyList()).map { it.toTelemedResponseUiModel() })
                    state.subscriptionDetailsState.replaceCards((subscriptionDetails ?: emptyList()).map { it.toSubscriptionDetailsUiModel(getApplication()) })
                    state.telemedDoctorsState.replaceDoctors((subscriptionPromoDoctors ?: emptyList()).map { it.toSubscriptionPromoDoctorUiModel() })
                    state.promocodeBannerState.updateBanners(banners ?: emptyList())
                    // Content is set only on the first emission. It holds this same state object,
                    // so later emissions reach the UI through the writes above.
                    if (uiState.value !is UiState.Content<*>) {
                        uiState.value = UiState.Content(data = state)
                    }
                }
            }

            // This is read after the snapshot has been applied, so it sees the banner that
            // updateBanners set.
            val uiModel = viewModel.state.promocodeBannerState.banner
            val promocode = uiModel?.promocode
            // The tariffs lookup is skipped when a promocode was already applied or the banner's
            // promocode is null or blank.
            if (!viewModel.promocodeApplied && !promocode.isNullOrBlank()) {
                val tariffsWithPriceFlow = viewModel.getTariffsUseCase(requestValues = GetTariffsParams(promoCode = promocode, applyPromoCode = true))
                // take(1) hands only the first tariffs emission to the closure and then ends
                // collection. The transform suspends until that value arrives.
                tariffsWithPriceFlow.take(1).collect(
                    SurveyResultsViewModelApplyPromocodeClosure2(viewModel)
                )
            }

            with(viewModel) {
                analyticsLogger.logEvent(
                    SelfDiagnosticsResultsAnalytics(
                        buildMap<String, Any?> {
                            put("eventaction", "result")
                            put("eventlabel", inputArgs.surveyId)
                            put("name", inputArgs.surveyName)
                            put("start_flow", inputArgs.startFlow.value)
                            put("patient_id", inputArgs.patientId)
                            // If isGoodResults is true, the result is "good" whatever the
                            // subscription is. If it is false and the status is ACTIVE, the result
                            // is "bad_with_sub". If it is false with any other status or no
                            // subscription, the result is "bad_without_sub".
                            val analyticsValue = when {
                                data.isGoodResults -> "good"
                                userInfo.subscription?.status == SubscriptionStatus.ACTIVE -> "bad_with_sub"
                                else -> "bad_without_sub"
                            }
                            put("result_type", analyticsValue)
                        }
                    )
                )
            }
            // Unit is emitted only after the state update, the promocode step and the analytics
            // event, so there is one Unit per combined emission.
            emit(Unit)
        }
    }
}
