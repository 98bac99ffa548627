/*
 * View model for the symptomator results screen. On construction it reads its input from the saved
 * state, builds the screen state around itself, and starts loading the result blocks. User actions
 * log analytics events built from the state and input, then send one-shot UI events through the
 * delegated event host. The loading flow hands its stages to closure classes that receive the view
 * model and work on its internal fields.
 */
package ru.dorretro.feature.telemed.symptomator.results

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.events.FiveHundredRubBannerAnalytics
import ru.evlarex.domain.analytics.models.events.SymptomatorFreeResultsAnalytics
import ru.evlarex.domain.analytics.models.events.TestsResultsBannerActiveScreen
import ru.evlarex.domain.analytics.models.events.TestsResultsBannerAnalytics
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.payments.model.toStatusLabel
import ru.evlarex.domain.telemed.GetConsultationProcessCardsUseCase
import ru.evlarex.domain.telemed.GetStaticQuestionExamplesUseCase
import ru.evlarex.domain.telemed.GetSubscriptionDetailsCardsUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultBlocksUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultDiseasesUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultDoctorsUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultProfileUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultRecommendationsUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultServicesUseCase
import ru.evlarex.domain.telemed.GetTelemedReviewsUseCase
import ru.evlarex.domain.telemed.SetCustomizationSpecialityUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.compose.component.sections.services.ServiceUiModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsInput

class SymptomatorResultsViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    internal val getUserUseCase: GetUserUseCase,
    internal val getSymptomatorResultProfileUseCase: GetSymptomatorResultProfileUseCase,
    internal val getFirstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
    internal val getSubscriptionDetailsCardsUseCase: GetSubscriptionDetailsCardsUseCase,
    internal val getConsultationProcessCardsUseCase: GetConsultationProcessCardsUseCase,
    internal val getTelemedReviewsUseCase: GetTelemedReviewsUseCase,
    internal val getStaticQuestionExamplesUseCase: GetStaticQuestionExamplesUseCase,
    internal val getSymptomatorResultBlocksUseCase: GetSymptomatorResultBlocksUseCase,
    internal val getSymptomatorResultRecommendationsUseCase: GetSymptomatorResultRecommendationsUseCase,
    internal val getSymptomatorResultDiseasesUseCase: GetSymptomatorResultDiseasesUseCase,
    internal val getSymptomatorResultDoctorsUseCase: GetSymptomatorResultDoctorsUseCase,
    internal val getSymptomatorResultServicesUseCase: GetSymptomatorResultServicesUseCase,
    internal val setCustomizationSpecialityUseCase: SetCustomizationSpecialityUseCase,
    internal val analyticsLogger: AnalyticsLogger,
    internal val getStaticBannersUseCase: GetStaticBannersUseCase,
    internal val getTariffsUseCase: GetTariffsUseCase,
) : AndroidViewModel(app),
    UiEventHost<SymptomatorResultsUiEvent> by UiEventHostImpl(),
    SymptomatorResultsUiListener {

    /**
     * Filled from the navigation arguments before the init block runs, so loadData can already
     * read the profile id.
     */
    internal val input: SymptomatorResultsInput =
        SymptomatorResultsFragmentArgs.fromSavedStateHandle(savedStateHandle).input
    /**
     * The state object is given the view model itself rather than a copy of its fields.
     */
    internal val state = SymptomatorResultsStateImpl(this)

    /** The same state, under the name the load closures use. */
    internal val flowState: SymptomatorResultsStateImpl get() = state

    /**
     * Set to true by SymptomatorResultsViewModelApplyPromocodeClosure2 on each value it collects;
     * nothing here resets it.
     */
    internal var isPromocodeApplied: Boolean = false

    /**
     * Not assigned in this class, so reading it before some other code sets it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var ageType: AgeType
    internal var selectedId: Int? = null

    internal var isInitialized: Boolean = false

    /** Set once the user collapsed the notice of a promocode that does not apply. */
    internal var isUnapplicablePromocodeWasCollapsed: Boolean = false
    /**
     * Keeps the running collection so that the next loadData can cancel it before starting
     * another.
     */
    internal var loadJob: Job? = null

    /**
     * Declared after every field, because Kotlin runs initializers and init blocks in source
     * order: if it came earlier, the null initializer of loadJob would overwrite the job that
     * loadData just stored.
     */
    init {
        loadData()
    }

    override fun onServiceClick(service: ServiceUiModel) {
        // A missing subscription status is reported as "none" rather than being left out of the
        // event.
        analyticsLogger.logEvent(
            SymptomatorFreeResultsAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to "selection",
                    "result_type" to state.resultType,
                    "subscription_type" to (state.subscriptionStatus?.toStatusLabel() ?: "none"),
                    "selection_id" to service.id,
                    "start_flow" to input.startFlow.value,
                    "start_flow_analytic_name" to input.startFlowAnalyticName,
                ),
            ),
        )

        // The service always opens with the DOCTORS source type, while its speciality, name and
        // age type come from the clicked item.
        sendEvent(
            SymptomatorResultsUiEvent.Service(
                specialityId = service.specialityId,
                name = service.name,
                sourceType = SourceType.DOCTORS,
                ageType = service.ageType
            )
        )
    }

    override fun onShown() {
        // The ids are joined in list order, so ids 3 and 7 give "[3, 7]".
        val services = state.servicesBlockState.services.map { it.id }

        // An empty services block logs nothing, so no show event goes out before services have
        // loaded.
        if (services.isNotEmpty()) {
            analyticsLogger.logEvent(
                SymptomatorFreeResultsAnalytics(
                    mapOf(
                        "eventaction" to "show_selection",
                        "result_type" to state.resultType,
                        "subscription_type" to (state.subscriptionStatus?.toStatusLabel() ?: "none"),
                        "selection_id" to services.joinToString(prefix = "[", postfix = "]"),
                        "start_flow" to input.startFlow.value,
                        "start_flow_analytic_name" to input.startFlowAnalyticName,
                    ),
                ),
            )
        }
    }

    override fun onBack() {
        sendEvent(SymptomatorResultsUiEvent.Back)
    }

    override fun onTalkToDoctorBtnClick() {
        analyticsLogger.logEvent(
            SymptomatorFreeResultsAnalytics(
                mapOf(
                    "eventaction" to "start_chat_flow",
                    "result_type" to state.resultType,
                    "subscription_type" to (state.subscriptionStatus?.toStatusLabel() ?: "none"),
                    "start_flow" to input.startFlow.value,
                    "start_flow_analytic_name" to input.startFlowAnalyticName,
                ),
            ),
        )
        // The follow-up work runs in viewModelScope, so it is cancelled when the view model is
        // cleared; the analytics event above is logged before it starts.
        viewModelScope.launch(block = SymptomatorResultsViewModelOnTalkToDoctorBtnClickClosure(this))
    }

    override fun onResponseClick(id: Int?) = Unit

    override fun onCloseClick() = Unit

    /**
     * Opening a doctor and opening that doctor's responses send the same Doctor event and differ
     * only in the boolean, which is false here and true in onPositionClick.
     */
    override fun onDoctorClick(index: Int) = onIndexChanged(index)

    override fun onDoctorResponsesClick(index: Int) = onPositionClick(index)

    override fun onSeeOtherDoctorsClick() = onTelemedDoctorsClick()

    override fun onTelemedDoctorsClick() {
        sendEvent(SymptomatorResultsUiEvent.TelemedDoctors)
    }

    override fun onTelemedNavigatorClick() {
        // Unlike the other events, this one always reports the ACTIVE subscription label, whatever
        // the state holds.
        analyticsLogger.logEvent(SymptomatorFreeResultsAnalytics(
            mapOf(
                "eventaction" to "start_chat",
                "result_type" to state.resultType,
                "subscription_type" to SubscriptionStatus.ACTIVE.toStatusLabel(),
                "start_flow" to input.startFlow.value,
                "start_flow_analytic_name" to input.startFlowAnalyticName
            )
        ))
        sendEvent(SymptomatorResultsUiEvent.TelemedNavigator)
    }

    override fun onRetrySymptomatorClick() {
        sendEvent(SymptomatorResultsUiEvent.RetrySymptomator)
    }

    fun onIndexChanged(index: Int) {
        sendEvent(SymptomatorResultsUiEvent.Doctor(index, false))
    }

    override fun onBannerDismiss(analyticName: String) {
        analyticsLogger.logEvent(
            FiveHundredRubBannerAnalytics.clickBanner(
                eventLabel = "symptomator_free",
                bannerSize = AnalyticsBannerSize.BIG,
                bannerName = analyticName,
                blockPosition = null
            )
        )
        sendEvent(SymptomatorResultsUiEvent.FirstAppointmentBanner)
    }

    override fun onStepViewed(index: Int) = Unit

    override fun onDismiss() = Unit

    override fun onPromocodeChanged(promocode: String) {
        sendEvent(SymptomatorResultsUiEvent.CopyPromocode(promocode = promocode))
    }

    fun onPositionClick(index: Int) {
        sendEvent(SymptomatorResultsUiEvent.Doctor(index, true))
    }

    /**
     * Overload for static banners: the listener call is resolved by its argument type, and only
     * the banner's analytics name is logged.
     */
    override fun onBannerClick(banner: StaticBanner) {
        analyticsLogger.logEvent(
            TestsResultsBannerAnalytics.create(
                activeScreen = TestsResultsBannerActiveScreen.SYMPTOMATOR_FREE_RESULTS,
                bannerName = banner.analyticsName
            )
        )
    }

    override fun onBannerClick(analyticsName: String) {
        analyticsLogger.logEvent(
            FiveHundredRubBannerAnalytics.showBanner(
                eventLabel = "symptomator_free",
                bannerSize = AnalyticsBannerSize.BIG,
                bannerName = analyticsName
            )
        )
    }

    /**
     * Retrying goes through loadData, which cancels any load still in progress before starting a
     * new one.
     */
    override fun onRetryLoad() {
        loadData()
    }

    // Cancels a running load and restarts loading of the result blocks
    @OptIn(ExperimentalCoroutinesApi::class)
    internal fun loadData() {
        // The profile id is read once here and passed to the flatMapLatest closure, so a restarted
        // load uses the same id.
        val profileId = input.symptomatorProfileId

        // Without this cancel, an earlier collection could still be writing state while the new
        // one runs.
        loadJob?.cancel()
        // The closure given to transformLatest cancels its work for the previous emission whenever
        // a new block list arrives. onStart runs its closure before the upstream is collected. The
        // catch closure receives any exception from the stages above it, including
        // mapResultOrThrow and both closures. launchIn returns the Job that is stored for
        // cancellation.
        loadJob = getSymptomatorResultBlocksUseCase
            .invoke(profileId)
            .mapResultOrThrow()
            .transformLatest(SymptomatorResultsViewModelLoadDataInlinedFlatMapLatestClosure(this, profileId))
            .onStart(SymptomatorResultsViewModelLoadDataClosure2(this))
            .catch(SymptomatorResultsViewModelLoadDataClosure3(this))
            .launchIn(viewModelScope)
    }

    /**
     * Forwards to emit from the UiEventHostImpl delegate; all UI events pass through here.
     */
    internal fun sendEvent(event: SymptomatorResultsUiEvent) {
        emit(event)
    }
}
