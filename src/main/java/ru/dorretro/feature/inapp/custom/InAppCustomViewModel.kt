/*
 * Drives a custom in-app banner screen by turning button clicks, dismissal and promo timer expiry
 * into navigation events that it emits through the shared state object, logging analytics along
 * the way. A click launches at most one coroutine at a time. That coroutine marks the state as
 * submitting, checks the e-mail on the server first for SAVE_EMAIL, then maps the click action to
 * a navigation event. Payment clicks take a tariff from the tariffs field, or fetch tariffs with
 * the banner's promo code applied when that field is null. Setup runs in a coroutine started from
 * init.
 */
package ru.dorretro.feature.inapp.custom

import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SubscriptionPopupAnalytics
import ru.evlarex.domain.banners.PostBannerEventUseCase
import ru.evlarex.domain.banners.model.InAppClickAction
import ru.evlarex.domain.banners.model.InAppClickActionType
import ru.evlarex.domain.banners.model.PostBannerEventType
import ru.evlarex.domain.banners.model.PostBannersEventPayload
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.onboarding.GetOnboardingSearchDetailsUseCase
import ru.evlarex.domain.onboarding.GetOnboardingSearchDetailsUseCaseParam
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.user.AllowEmailConclusionUseCase
import ru.evlarex.domain.user.CheckEmailUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.dorretro.core.ui.inapp.InAppResultType
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.PaymentMethodAnalyticParams
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.toTariffsUiModel
import ru.dorretro.feature.inapp.InAppAnalyticsLogger

/**
 * The use cases and logger are internal properties, so the closure classes that receive this view
 * model as their argument can reach them.
 */
class InAppCustomViewModel(
    savedStateHandle: SavedStateHandle,
    internal val inApp: InAppUiModel,
    internal val analyticsLogger: InAppAnalyticsLogger,
    internal val postBannerEventUseCase: PostBannerEventUseCase,
    internal val getTariffsUseCase: GetTariffsUseCase,
    internal val getOnboardingSearchDetailsUseCase: GetOnboardingSearchDetailsUseCase,
    internal val createAppEventsUseCase: CreateAppEventsUseCase,
    internal val checkEmailUseCase: CheckEmailUseCase,
    internal val allowEmailConclusionUseCase: AllowEmailConclusionUseCase,
    internal val getUserUseCase: GetUserUseCase,
) : ViewModel() {

    /**
     * Declared before the init block, so it is already assigned when the setup coroutine is
     * launched.
     */
    val state = InAppCustomStateImpl(savedStateHandle, inApp)

    /**
     * The click coroutine most recently launched; it is never reset to null, so onActionClick
     * checks isActive to see whether a click is still running.
     */
    internal var activeJob: Job? = null
    /**
     * Tariffs used by payment clicks; while this is null, each payment click requests tariffs
     * again through applyPromoCode.
     */
    internal var tariffs: TariffsUiModel? = null

    init {
        // Runs in viewModelScope, so the setup is cancelled when the view model is cleared.
        viewModelScope.launch(block = InAppCustomViewModelConfigureInAppClosure(this))
    }

    /**
     * Posts a SHOW event for this banner; take(1) stops collecting after the first emission, so
     * the call returns once that single result arrives.
     */
    internal suspend fun postShowEvent() {
        postBannerEventUseCase(
            PostBannersEventPayload(
                bannerId = inApp.id,
                type = PostBannerEventType.SHOW,
            ),
        ).take(1).collect()
    }

    /**
     * Maps the click's action type to at most one navigation event and emits it; the when has no
     * else branch, so every action type must be listed here.
     */
    internal suspend fun sendNavigationEvent(action: InAppClickAction) {
        val navigationEvent = when (action.action) {
            InAppClickActionType.PAYMENT_METHOD_SELECTION -> {
                // Returns null when no tariffs can be obtained, and then nothing is emitted.
                getPaymentMethodSelectionNavigationEvent(action)
            }

            InAppClickActionType.VIEW_LISTING_LIST -> {
                getViewListingListNavigationEvent()
            }

            InAppClickActionType.LANDING -> {
                // A LANDING action must carry landingType; checkNotNull throws
                // IllegalStateException when it is null.
                InAppCustomUiEvent.Navigation.Landing(
                    type = checkNotNull(action.landingType),
                )
            }

            InAppClickActionType.MAKE_APPOINTMENT -> {
                // Opens the appointment when the banner has one; otherwise the in-app just closes
                // with BUTTON_OK.
                inApp.appointment?.let(InAppCustomUiEvent.Navigation::MakeAppointment)
                    ?: InAppCustomUiEvent.Navigation.Close(InAppResultType.BUTTON_OK)
            }

            InAppClickActionType.SITUATIONAL_SERVICES -> {
                // Only this action type logs a submit before navigating.
                analyticsLogger.logSubmit()
                InAppCustomUiEvent.Navigation.SituationalServices
            }

            InAppClickActionType.DIARIES -> {
                InAppCustomUiEvent.Navigation.Diaries(
                    analyticsBannerName = inApp.analyticsBannerName,
                    patientId = action.patientId,
                    healthTrackerId = action.healthTrackerId,
                )
            }

            InAppClickActionType.UPDATE_PAYMENT_METHOD -> {
                InAppCustomUiEvent.Navigation.Subscription(
                    input = SubscriptionInput.UpdatePaymentMethod(),
                )
            }

            InAppClickActionType.SUBSCRIPTION -> {
                InAppCustomUiEvent.Navigation.Subscription(
                    input = SubscriptionInput.Default(),
                )
            }

            InAppClickActionType.LINK -> {
                InAppCustomUiEvent.Navigation.Link(action.url ?: "")
            }

            InAppClickActionType.STORE_REVIEW -> InAppCustomUiEvent.Navigation.StoreReview
            // When reached from onActionClick, SAVE_EMAIL gets here only after
            // validateEmailRemotely returned true; it then simply closes.
            InAppClickActionType.SAVE_EMAIL -> InAppCustomUiEvent.Navigation.Close(
                resultType = InAppResultType.BUTTON_OK,
            )

            InAppClickActionType.UNSUPPORTED, InAppClickActionType.CLOSE -> InAppCustomUiEvent.Navigation.Close(
                resultType = InAppResultType.BUTTON_OK,
            )

            InAppClickActionType.DORRETRO_PLUS -> InAppCustomUiEvent.Navigation.DorretroPlus(
                atBannerName = inApp.analyticsBannerName,
                startFlow = StartFlow.SUBSCRIPTION_POPUP_FULL,
            )

            // BOTTOM_SHEET produces no event, so the in-app stays open.
            InAppClickActionType.BOTTOM_SHEET -> null
        }

        if (navigationEvent != null) {
            state.emit(navigationEvent)
        }
    }

    /**
     * Checks the entered email remotely. On failure shows the error under the email field
     * and logs it to analytics.
     *
     * @return `true` only if the check succeeded, `false` otherwise.
     */
    internal suspend fun validateEmailRemotely(): Boolean {
        val email = state.emailState.email

        // Only the first emission counts; a flow that ends without emitting gives null, which
        // returns false and shows no error.
        val result = checkEmailUseCase(email).firstOrNull()

        if (result != null && !result.isSuccess) {
            // Prefer the API's email message, fall back to the exception message
            val apiError = result.exceptionOrNull()
            // Uses the API's email message when it is present and not blank, and otherwise falls
            // back to the exception's own message; for example, an ApiException with a blank email
            // message shows its message text instead.
            val errorMessage = (apiError as? ApiException)?.errors?.emailMessage
                ?.takeIf {
                    it.isNotBlank()
                }
                ?: apiError?.message
                ?: ""
            state.emailState.text = UiText.Text(errorMessage)

            analyticsLogger.apply {
                // Inside apply the receiver is the logger, so this inApp is the logger's
                // inAppUiModel and shadows the view model's property.
                val inApp = inAppUiModel
                val eventAction = navigationParams.analyticsPageType.value
                val bannerName = inApp.name
                val analyticsBannerName = inApp.analyticsBannerName

                val popupName = SubscriptionPopupAnalytics.resolvePopupName(name = bannerName, inAppType = inApp.type)
                analytics.logEvent(
                    SubscriptionPopupAnalytics(
                        name = popupName,
                        parameters = mapOf(
                            "eventaction" to "error",
                            "eventlabel" to eventAction,
                            "banner_name" to analyticsBannerName,
                            "error" to errorMessage,
                            "popup_type" to bannerName?.value,
                        ),
                    ),
                )
            }
        }

        // A null result, meaning nothing was emitted, counts as a failed check.
        return result?.isSuccess ?: false
    }

    /**
     * A click on a block's button: one request at a time (a click while one runs is ignored); the
     * e-mail is checked on the server before SAVE_EMAIL goes on, and the action's navigation event
     * is sent.
     */
    fun onActionClick(block: InAppContentBlockUiModel, action: InAppClickAction) {
        // A click during a running job is dropped rather than queued, and its analytics are not
        // logged either.
        if (activeJob?.isActive == true) return
        when (block) {
            is InAppContentBlockUiModel.Button -> analyticsLogger.logShown()
            is InAppContentBlockUiModel.SecondaryButton -> analyticsLogger.logSecondaryClick()
            else -> Unit
        }
        activeJob = viewModelScope.launch {
            state.isSubmitting = true
            // The && short-circuits, so the remote check runs only for SAVE_EMAIL; a failed check
            // sends no event and leaves the error under the field.
            if (action.action != InAppClickActionType.SAVE_EMAIL || validateEmailRemotely()) {
                sendNavigationEvent(action)
            }
            state.isSubmitting = false
        }
    }

    /** The promo code countdown ran out: the in-app closes with CLOSED, without a click logged. */
    fun onPromocodeTimerFinish() {
        state.emit(InAppCustomUiEvent.Navigation.Close(resultType = InAppResultType.CLOSED))
    }

    fun onDismiss() {
        // Dismissal logs a click before closing with CLOSED; the promo timer closes with the same
        // result but logs nothing.
        analyticsLogger.logClicked()
        state.emit(InAppCustomUiEvent.Navigation.Close(resultType = InAppResultType.CLOSED))
    }

    /**
     * The in-app is shown with a promo code to apply: the code is applied at once (as the
     * full-screen in-app does for its special banners), so the tariffs are cached for the payment
     * click and the promo code update is raised; a failure shows its error message.
     */
    internal suspend fun onInAppAvailable() {
        applyPromoCode()
    }

    /**
     * Requests tariffs for the banner's promo code with applyPromoCode set. Errors from upstream
     * go to the catch closure, and each value passes through the onEach closure. firstOrNull
     * returns the first value that gets through, or null if the flow completes without one.
     */
    private suspend fun applyPromoCode() = getTariffsUseCase(
        GetTariffsParams(
            promoCode = inApp.promocode,
            applyPromoCode = true
        ),
    )
        .mapResultOrThrow()
        .catch(InAppCustomViewModelApplyPromoCodeClosure2(this))
        .onEach(InAppCustomViewModelApplyPromoCodeClosure3(this))
        .firstOrNull()

    private suspend fun getPaymentMethodSelectionNavigationEvent(action: InAppClickAction): InAppCustomUiEvent.Navigation? {
        val extendedTariffUuid = action.extendedTariffUuid
        // An extended tariff uuid given without a tariff uuid needs no tariff list; the payment
        // screen is opened from that uuid alone.
        if (extendedTariffUuid != null && action.tariffUuid == null) {
            return InAppCustomUiEvent.Navigation.PaymentMethodSelection(
                input = PaymentMethodInput.createForExtendedTariffUuid(
                    extendedTariffUuid = extendedTariffUuid,
                    startFlow = StartFlow.SUBSCRIPTION_POPUP_FULL,
                    params = PaymentMethodAnalyticParams(
                        customStartEventLabel = inApp.analyticsBannerName
                    )
                ),
            )
        }

        // Prefers the tariffs field, else fetches them; if both yield nothing, the function
        // returns null and the click emits no event.
        val tariffs = tariffs ?: applyPromoCode()?.toTariffsUiModel() ?: return null
        // A missing tariffUuid, or one not found in the list, leaves tariff null. For example, a
        // uuid that matches no entry in tariffs.tariffs leads to Close with BUTTON_OK.
        val tariff = action.tariffUuid
            ?.let { uuid -> tariffs.tariffs.firstOrNull { it.uuid == uuid } }

        return if (tariff != null) {
            InAppCustomUiEvent.Navigation.PaymentMethodSelection(
                input = PaymentMethodInput.create(
                    tariff = tariff,
                    startFlow = StartFlow.SUBSCRIPTION_POPUP_FULL,
                    currency = tariffs.findFirstCurrency()?.code,
                    extendedTariffUuid = extendedTariffUuid?.value,
                    params = PaymentMethodAnalyticParams(
                        customStartEventLabel = inApp.analyticsBannerName
                    )
                ),
            )
        } else {
            InAppCustomUiEvent.Navigation.Close(resultType = InAppResultType.BUTTON_OK)
        }
    }

    private suspend fun getViewListingListNavigationEvent(): InAppCustomUiEvent.Navigation {
        // A failed result or an empty flow leaves searchDetails null, which falls back to the
        // plain search screen.
        val searchDetails = getOnboardingSearchDetailsUseCase(GetOnboardingSearchDetailsUseCaseParam.InApp)
            .firstOrNull()?.getOrNull()
        // The pair holds the service first and the geo second; without a service the plain search
        // screen is used.
        val service = searchDetails?.first

        return if (searchDetails != null && service != null) {
            InAppCustomUiEvent.Navigation.SearchDetails(
                service = service,
                geo = searchDetails.second,
            )
        } else {
            InAppCustomUiEvent.Navigation.Search
        }
    }
}
