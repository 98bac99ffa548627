/*
 * Turns an array of source flows into a flow of Unit that pushes every combination of their latest
 * values into a results-screen view model. Each combination is read by position: the first three
 * values are required and the next ten may be null. All values are mapped to UI models and written
 * to the view model's flowState inside one mutable snapshot. Afterwards a promocode button may
 * start one tariff lookup, and an analytics event is logged once per view model.
 */
package ru.dorretro.feature.telemed.symptomator.results

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.models.events.SymptomatorFreeResultsAnalytics
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.toStatusLabel
import ru.evlarex.domain.telemed.model.ConsultationProcessCard
import ru.evlarex.domain.telemed.model.StaticQuestionExample
import ru.evlarex.domain.telemed.model.SubscriptionDetailsCard
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor
import ru.evlarex.domain.telemed.model.SubscriptionReview
import ru.evlarex.domain.telemed.model.SymptomatorDiseasesResult
import ru.evlarex.domain.telemed.model.SymptomatorRecommendations
import ru.evlarex.domain.telemed.model.SymptomatorResultProfile
import ru.evlarex.domain.telemed.model.SymptomatorResultsBlocks
import ru.evlarex.domain.telemed.model.TelemedSectionOfflineService
import ru.evlarex.domain.user.model.UserInfo
import ru.dorretro.core.ui.compose.component.sections.advantages.toUiModel
import ru.dorretro.core.ui.compose.component.sections.banner500.toBanner500UiModel
import ru.dorretro.core.ui.compose.component.sections.consultation.toConsultationProcessCardUiModel
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionExampleUiModel
import ru.dorretro.core.ui.compose.component.sections.reviews.toUiModel
import ru.dorretro.core.ui.compose.component.sections.services.ServiceUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.toUiModel
import ru.dorretro.feature.telemed.symptomator.results.model.toSymptomUiModel
import ru.dorretro.feature.telemed.symptomator.results.model.toUiModel

/**
 * Combines the screen's source flows, fills the results state from every combination
 * and emits [Unit] afterwards.
 */
class SymptomatorResultsViewModelLoadDataLambdaInlinedCombineClosure15x1(
    val flows: Array<Flow<Any?>>,
    val viewModel: SymptomatorResultsViewModel,
    val blocks: SymptomatorResultsBlocks,
) : Flow<Unit> {

    /**
     * Nothing runs until collected, and each collection starts a new combine over the same flows.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // combine waits until every flow has emitted once, then runs again whenever any of them
        // emits, reusing the latest value from the others.
        combine<Any?, Unit>(*flows) { args ->
            val userInfo = args[0] as UserInfo
            // Casts go by array position, so flows must be passed in exactly this order; a null at
            // positions 0 to 2 makes the cast fail.
            val profile = args[1] as SymptomatorResultProfile
            val diseasesResult = args[2] as SymptomatorDiseasesResult
            val recommendations = args[3] as SymptomatorRecommendations?
            val offlineServices = args[4] as List<TelemedSectionOfflineService>?
            val firstAppointmentPointsData = args[5] as FirstAppointmentPointsData?
            val questionExamples = args[6] as List<StaticQuestionExample>?
            val subscriptionDetails = args[7] as List<SubscriptionDetailsCard>?
            val doctors = args[8] as List<SubscriptionPromoDoctor>?
            val consultationProcess = args[9] as List<ConsultationProcessCard>?
            val reviews = args[10] as List<SubscriptionReview>?
            val extraSubscriptionDetails = args[11] as List<SubscriptionDetailsCard>?
            val promocodeBanners = args[12] as List<StaticBanner>?

            Snapshot.withMutableSnapshot {
                // All writes in this block are applied together when the snapshot closes, so no
                // observer sees a half-updated screen.
                viewModel.apply {
                    with(flowState) {
                        selectedId = blocks.telemedSpecialityId
                        ageType = blocks.telemedSpecialityAgeType
                        setBlocks(blocks.blocks.map { it.toUiModel() })
                        _user.value = userInfo
                        selection.value = userInfo.subscription?.status
                        resultType = blocks.analyticResultType
                        _profile.value = profile.toUiModel()
                        // Emergency and non-emergency symptoms come from separate profile lists
                        // and fill separate states.
                        emergencyState.update(profile.emergencySymptoms.map { it.toSymptomUiModel() })
                        noDiseasesState.update(profile.symptoms.map { it.toSymptomUiModel() })
                        diseasesState.update(diseasesResult.diseases.map { it.toUiModel() })
                        recommendationsState.apply {
                            // A null recommendations value sets an empty list instead of keeping
                            // the previous one.
                            setRecommendation(recommendations?.recommendations ?: emptyList())
                        }
                        // orEmpty turns a missing list into an empty one, so a null source clears
                        // the section instead of leaving stale items.
                        servicesBlockState.setServices(
                            offlineServices.orEmpty().map {
                                ServiceUiModel(it.id, it.imageUrl, it.name, it.minPrice, it.url, it.specialityId, it.ageType)
                            },
                        )
                        // A null points value writes null, clearing any earlier banner model.
                        banner500State.uiModelState.value = firstAppointmentPointsData?.toBanner500UiModel(getApplication())
                        questionExamplesState.setQuestionExamples(questionExamples.orEmpty().map {
                            // Only the string resource id is stored; the text is resolved later
                            // from the resource.
                            QuestionExampleUiModel(
                                id = it.id,
                                title = UiText.StringResource(it.titleRes)
                            )
                        })
                        // Both subscription detail lists use the same card mapping but go to
                        // separate states.
                        flowState.subscriptionDetails.replaceCards(subscriptionDetails.orEmpty().map { it.toUiModel(getApplication()) })
                        aboutDoctorsState.setDoctors(doctors.orEmpty().map { it.toUiModel() })
                        consultationProcessState.setCards(consultationProcess.orEmpty().map { it.toConsultationProcessCardUiModel(getApplication()) })
                        reviewsState.setResponses(reviews.orEmpty().map { it.toUiModel() })
                        flowState.extraSubscriptionDetails.replaceCards(extraSubscriptionDetails.orEmpty().map { it.toUiModel(getApplication()) })
                        promocodeBannerState.updateBanners(promocodeBanners.orEmpty())
                        // Only the first combination switches to Content; later ones leave an
                        // existing Content state untouched.
                        if (uiState !is UiState.Content<*>)
                            uiState = UiState.Content(Unit)
                    }
                }
            }
            // This runs after the snapshot is applied, so banner reads the banners set
            // just above.
            viewModel.apply {
                val promocodeBannersUiModel = flowState.promocodeBannerState.banner
                val button = promocodeBannersUiModel?.buttonText
                // The lookup runs only when the button text has at least one non-blank character
                // and isUnapplicablePromocodeWasCollapsed is false.
                if (!isUnapplicablePromocodeWasCollapsed && button != null && button.isNotBlank()) {
                    // The lookup is collected inside the transform, so this combination does not
                    // finish until the lookup emits its first value or completes; take(1) stops
                    // collection after that first value.
                    getTariffsUseCase
                        .invoke(GetTariffsParams(button, true))
                        .take(1)
                        .collect(
                            SymptomatorResultsViewModelApplyPromocodeClosure2(this)
                        )
                }
            }
            with(viewModel) {
                // This holds the subscription object, and its status becomes the label; with no
                // subscription or no status, "none" is logged.
                val status = userInfo.subscription
                // Because combine keeps emitting, this flag limits the result event to the first
                // combination handled by this view model.
                if (!isInitialized) {
                    isInitialized = true
                    analyticsLogger.logEvent(
                        SymptomatorFreeResultsAnalytics(
                            mapOf(
                                "eventaction" to "result",
                                "patient_id" to input.patientId,
                                "result_type" to blocks.analyticResultType,
                                "subscription_type" to (status?.status?.toStatusLabel() ?: "none"),
                                "start_flow" to input.startFlow.value,
                                "start_flow_analytic_name" to input.startFlowAnalyticName,
                            )
                        )
                    )
                }
            }
        }.collect(collector)
    }
}
