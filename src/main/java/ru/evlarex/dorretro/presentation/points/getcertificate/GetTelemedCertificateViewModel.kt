/*
 * Drives a screen for getting a telemed certificate, choosing its path from the navigation input
 * kept in saved state. For a CertificateInput it loads the moderation status and the user together
 * and shows an Activation form. For a UserCertificateInput it shows Activation or Congratulation
 * at once, depending on the subscription status. On pay, a CertificateInput runs a purchase and
 * then routes away or switches to Congratulation, while a UserCertificateInput routes to a
 * purchase screen. The isLoading flag is a single Compose state shared by every UI state object,
 * and promocodeJob is shared by the promocode and purchase requests.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.UserProfileCertificateAnalytics
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.points.GetModerationStatusUseCase
import ru.evlarex.domain.points.model.BuyCertificateParams
import ru.evlarex.domain.points.model.CertificateType
import ru.evlarex.domain.points.usecaseimpl.BuyCertificateUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateUiState.Activation
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateUiState.Congratulation
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.validators.EmailValidator

class GetTelemedCertificateViewModel(
    savedStateHandle: SavedStateHandle,
    private val buyCertificateUseCase: BuyCertificateUseCase,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val getModerationStatusUseCase: GetModerationStatusUseCase,
    private val getUserUseCase: GetUserUseCase,
    internal val createAppEventsUseCase: CreateAppEventsUseCase,
    private val analytics: AnalyticsLogger,
) : ViewModel(), GetTelemedCertificateUiListener, UiEventHost<GetTelemedCertificateUiEvents> by UiEventHostImpl() {

    /**
     * Read once at construction; init, onPayClick, loadData and navigateToPurchaseRoute all branch
     * on this value.
     */
    val input = GetTelemedCertificateFragmentArgs.fromSavedStateHandle(savedStateHandle).input

    /**
     * The same MutableState instance is passed into each Activation and Congratulation, so
     * toggling it here updates the shown state's progress indicator without rebuilding the state.
     */
    val isLoading = mutableStateOf(false)

    val uiState = mutableStateOf<UiState<GetTelemedCertificateUiState>>(UiState.Loading)

    val routeEvents = MutableLiveData<Event<GetTelemedCertificateRoute>>()

    /**
     * Holds at most one running request: onApplyPromocode and the purchase in onPayClick each
     * cancel the previous job before starting their own.
     */
    private var promocodeJob: Job? = null

    /**
     * Null for CertificateInput and otherwise the promocode of the owned certificate; a successful
     * purchase overwrites it, and navigateToPurchaseRoute passes an empty string when it is null.
     */
    private var promocode = (input as? GetTelemedCertificateInput.UserCertificateInput)?.userCertificate?.promocode

    init {
        when (input) {
            is GetTelemedCertificateInput.CertificateInput -> loadData()
            is GetTelemedCertificateInput.UserCertificateInput -> {
                // No loading happens here: a null status shows Activation with an empty email
                // field, moderation off and isReminder on, while any non-null status shows
                // Congratulation.
                val state: GetTelemedCertificateUiState = if (input.subscriptionStatus == null) {
                    Activation(isLoading, false, false, mutableStateOf(""), null, true)
                } else {
                    Congratulation(isLoading)
                }

                setUiState(UiState.Content(state))
            }
        }
    }

    override fun onApplyPromocode() {
        promocodeJob?.cancel()
        // take(1) completes the flow after its first emission, so the loader is cleared exactly
        // once; the emitted tariffs themselves are not read.
        promocodeJob = getTariffsUseCase(
            GetTariffsParams(
                promoCode = promocode,
                applyPromoCode = true
            )
        ).onStart {
            isLoading.value = true
        }.take(1).onEach {
            isLoading.value = false
        }.launchIn(viewModelScope)
    }

    override fun onPayClick() {
        // Acts only while Activation content is shown; in Loading, Error or Congratulation the
        // click does nothing.
        val state = (uiState.value as? UiState.Content)?.data as? Activation ?: return

        when (input) {
            is GetTelemedCertificateInput.CertificateInput -> {
                val isEmailValid = EmailValidator().validate(state.emailText.value)
                // The email is checked only when moderation is required; with moderation off, an
                // invalid email passes and null is sent instead.
                if (!isEmailValid && state.isModerationRequired) {
                    state.text = UiText.StringResource(
                        R.string.error_incorrect_promocode
                    )
                    return
                }
                promocodeJob?.cancel()
                promocodeJob = buyCertificateUseCase(
                    BuyCertificateParams(
                        id = input.certificate.id,
                        certificateType = CertificateType.NP_PROMOCODE,
                        email = if (state.isModerationRequired) state.emailText.value else null,
                        isSuspicious = state.isModerationRequired,
                    )
                ).take(1).onStart { isLoading.value = true }.onEach { result ->
                    result.onSuccess {
                        // The new promocode is stored before any routing, so a later
                        // navigateToPurchaseRoute passes the freshly bought code.
                        emit(GetTelemedCertificateUiEvents.CertificateBought)
                        promocode = it.promocode
                        val details = UserProfileCertificateAnalytics.submitEvent(
                            input.certificate.companyName,
                            input.startFlow
                        )
                        analytics.logEvent(details)
                        // With moderation, the screen leaves through SuccessRequestModeration;
                        // without it, the screen swaps to Congratulation in place. Both paths then
                        // raise a CertificatesUpdate app event.
                        if (state.isModerationRequired) {
                            isLoading.value = false
                            routeEvents.value = Event(GetTelemedCertificateRoute.SuccessRequestModeration)
                        } else {
                            setUiState(UiState.Content(Congratulation(isLoading)))
                            isLoading.value = false
                        }
                        createAppEventsUseCase.createEvent(AppEvent.CertificatesUpdate)
                    }
                    result.onFailure {
                        // A ValidationException puts the server's email message inline on the
                        // form, or an empty text when it has no errors; any other failure goes out
                        // as an Error UI event.
                        if (it is ValidationException) {
                            state.text = UiText.Text(
                                it.errors?.emailMessage.orEmpty()
                            )
                        } else {
                            emit(GetTelemedCertificateUiEvents.Error(it))
                        }
                        isLoading.value = false
                    }
                }.launchIn(viewModelScope)
            }

            is GetTelemedCertificateInput.UserCertificateInput -> {
                navigateToPurchaseRoute()
            }
        }
    }

    override fun onCloseCongratulations() {
        routeEvents.value = Event(GetTelemedCertificateRoute.MyCertificates)
    }

    override fun onBackClick() {
        routeEvents.value = Event(GetTelemedCertificateRoute.Back)
    }

    /**
     * Reruns the full load, which first resets the screen to Loading.
     */
    override fun onRetry() {
        loadData()
    }

    private fun loadData() {
        // combine waits for a first value from both flows. A failed moderation status throws
        // through mapResultOrThrow and ends in catch as the Error state. A failed user load
        // becomes null, which leaves the email empty and hasEmail false. take(1) stops after the
        // first combined state.
        combine(
            getModerationStatusUseCase(Unit).mapResultOrThrow(),
            getUserUseCase(Unit).mapResultOrNull()
        ) { moderationStatus, userInfo ->
            val isPlus = input.subscriptionStatus != null
            // This flag both requires a valid email on pay and decides whether the email is sent
            // with the purchase.
            val isSuspicious = moderationStatus.isSuspicious
            // A blank email such as "  " still fills the field, but hasEmail becomes false for it.
            val email = userInfo?.email
            setUiState(
                UiState.Content(
                    Activation(
                        isSendButtonInProgress = isLoading,
                        hasSubscription = isPlus,
                        isModerationRequired = isSuspicious,
                        emailText = mutableStateOf(email.orEmpty()),
                        hasEmail = email.orEmpty().isNotBlank(),
                        isReminder = false
                    )
                )
            )
        }.take(1).onStart {
            setUiState(UiState.Loading)
        }.catch {
            setUiState(UiState.Error(it))
        }.launchIn(viewModelScope)
    }

    internal fun navigateToPurchaseRoute() {
        routeEvents.value = when (input.subscriptionStatus) {
            // Only an ACTIVE subscription leads to the Subscription route; every other status,
            // including null, opens DorretroPlus.
            SubscriptionStatus.ACTIVE -> Event(
                GetTelemedCertificateRoute.Subscription(promocode.orEmpty())
            )
            else -> Event(
                GetTelemedCertificateRoute.DorretroPlus(promocode.orEmpty())
            )
        }
    }

    /**
     * The single place uiState is written; it is used by init, loadData and the purchase success
     * path.
     */
    internal fun setUiState(newState: UiState<GetTelemedCertificateUiState>) {
        uiState.value = newState
    }
}
