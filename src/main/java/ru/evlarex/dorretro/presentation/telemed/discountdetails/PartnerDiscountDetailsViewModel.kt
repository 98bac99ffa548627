/*
 * Loads the partner discount details for the id in the navigation arguments and turns each result
 * into a Compose UI state of loading, content or error. The promo code and its loading flag are
 * Compose State objects that are passed by reference into the content data. Because of this, later
 * writes from loadPromoCode and its two closure classes update the content on screen without
 * emitting a new uiState. Errors from loading the promo code go out as one-shot events on a
 * LiveData, while errors from the details load become the error UI state. The log methods send
 * partner analytics events that pair an action with a label, and the "open" event is guarded by a
 * flag.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionPartnerAnalytics
import ru.evlarex.domain.telemed.GetPartnerDiscountDetailsPromoCodeUseCase
import ru.evlarex.domain.telemed.GetPartnerDiscountDetailsUseCase
import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsData
import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsPromoCodeUiModel
import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.toPartnerDiscountCardUiModel
import ru.dorretro.core.ui.model.UiState

internal class PartnerDiscountDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val partnerDiscountDetailsUseCase: GetPartnerDiscountDetailsUseCase,
    private val promoCodeUseCase: GetPartnerDiscountDetailsPromoCodeUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    /**
     * Both use cases are called with args.id, so the details and the promo code always refer to
     * the same partner.
     */
    private val args = PartnerDiscountDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * These two states are not copied into the content; PartnerDiscountDetailsData holds these
     * same objects, so any later write to them is visible to the UI.
     */
    internal val promoCode = mutableStateOf<PartnerDiscountDetailsPromoCodeUiModel?>(null)
    internal val promoCodeLoading = mutableStateOf(false)

    val uiState = mutableStateOf<UiState<PartnerDiscountDetailsData>>(UiState.Loading)

    /**
     * Internal so that the promo code result closure can post errors to it; exposedErrorMessages
     * refers to this same LiveData object.
     */
    internal val _errorMessages = MutableLiveData<Event<Throwable>>()
    val exposedErrorMessages = _errorMessages

    // The "open" analytics event is sent only once per view model
    private var openTracked = false

    init {
        // The details flow may emit more than once; each success rebuilds the content and
        // overwrites promoCode with the details' code, replacing any code set earlier by
        // loadPromoCode.
        partnerDiscountDetailsUseCase(args.id)
            .onStart { uiState.value = UiState.Loading }
            .onEach { result ->
                result.onSuccess { content ->
                    val (partner, promoCodeDetails, hasActiveSubscription) = content
                    val partnerCardContent = partner.toPartnerDiscountCardUiModel()
                    PartnerDiscountDetailsUiModel(
                        partner = partnerCardContent,
                        promoCode = promoCodeDetails?.let { promoCodeDetails ->
                            PartnerDiscountDetailsPromoCodeUiModel(
                                id = promoCodeDetails.id,
                                code = promoCodeDetails.code,
                            )
                        },
                        hasActiveSubscription = hasActiveSubscription,
                    ).also {
                        // Only the promo code is kept from the built UI model; it becomes null
                        // when the details carry no promo code.
                        promoCode.value = it.promoCode
                    }
                    // The content wraps the shared State objects rather than snapshots of their
                    // current values.
                    uiState.value = UiState.Content(
                        PartnerDiscountDetailsData(
                            promoCode = promoCode,
                            promoCodeIsLoading = promoCodeLoading,
                            discountModel = partnerCardContent,
                            hasActiveSubscription = hasActiveSubscription,
                        ),
                    )
                    val partnerType = partner.type.analyticType
                    if (!openTracked) {
                        openTracked = true
                        // The label is the partner type's analytic type, whereas the other log
                        // methods take their label from the caller.
                        analyticsLogger.logEvent(
                            SubscriptionPartnerAnalytics(
                                mapOf(
                                    "eventaction" to "open",
                                    "eventlabel" to partnerType,
                                ),
                            ),
                        )
                    }
                }
                result.onFailure {
                    // A failure replaces the content even if content was shown before, and it does
                    // not post to _errorMessages.
                    uiState.value = UiState.Error(it)
                }
            }.launchIn(viewModelScope)
    }

    fun logCreateOrder(type: String) {
        analyticsLogger.logEvent(
            SubscriptionPartnerAnalytics(
                mapOf("eventaction" to "create_order", "eventlabel" to type),
            ),
        )
    }

    /** Loads the promo code of this partner; the result replaces the shown code. */
    fun loadPromoCode() {
        // Each call starts a new collection in viewModelScope, which ends when the view model is
        // cleared; onStart raises the loading flag before the use case's flow is collected.
        promoCodeUseCase(args.id)
            .onStart(PartnerDiscountDetailsViewModelLoadPromoCodeClosure(this))
            .onEach(PartnerDiscountDetailsViewModelLoadPromoCodeClosure2(this))
            .launchIn(viewModelScope)
    }

    /**
     * Sends the same event shape as logCreateOrder, with action "promo_code" and the caller's type
     * as the label.
     */
    fun logPromoCode(type: String) {
        analyticsLogger.logEvent(
            SubscriptionPartnerAnalytics(
                mapOf("eventaction" to "promo_code", "eventlabel" to type),
            ),
        )
    }

    fun logGetDirection(type: String) {
        analyticsLogger.logEvent(
            SubscriptionPartnerAnalytics(
                mapOf("eventaction" to "get_direction", "eventlabel" to type),
            ),
        )
    }
}
