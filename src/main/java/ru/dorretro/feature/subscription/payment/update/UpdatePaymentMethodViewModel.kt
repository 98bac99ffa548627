/*
 * Drives the screen where the user chooses a saved payment method as the default or adds a new
 * one. loadData combines three use-case flows (payment methods, user, save price) into the shared
 * state object, which the helper closure classes also write to. onPayClick starts either the
 * set-default flow or the add-new flow. The add-new result handler may store lastTransaction and
 * paymentType; onResume needs lastTransaction to be set before it can start polling. Separate job
 * fields let a reload or a resume cancel its previous run before starting a new one.
 */
package ru.dorretro.feature.subscription.payment.update

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.evlarex.domain.common.mapResultOrSkip
import ru.dorretro.core.ui.tickerFlow
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.UpdatePaymentInfoScreenAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.AddNewDefaultPaymentMethodUseCase
import ru.evlarex.domain.payments.CheckTransactionStatusUseCase
import ru.evlarex.domain.payments.GetPaymentMethodsUseCase
import ru.evlarex.domain.payments.GetUpdateMethodSavePriceUseCase
import ru.evlarex.domain.payments.SetDefaultPaymentMethodUseCase
import ru.evlarex.domain.payments.model.PaymentMethodsPayload
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.payments.model.Transaction
import ru.evlarex.domain.user.GetUserUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.compose.component.paywall.PayWallUtils
import ru.dorretro.core.ui.managers.PaymentTransactionManager
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.model.PaymentParams
import ru.dorretro.feature.subscription.model.buildPaymentMethodUiModels
import ru.dorretro.feature.subscription.payment.PaymentFlowType

/**
 * ViewModel экрана обновления метода оплаты.
 */
@Suppress("LongParameterList")
class UpdatePaymentMethodViewModel(
    savedStateHandle: SavedStateHandle,
    application: Application,
    private val subscriptionInput: SubscriptionInput,
    internal val transactionManager: PaymentTransactionManager,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    internal val setDefaultPaymentMethodUseCase: SetDefaultPaymentMethodUseCase,
    internal val addNewDefaultPaymentMethodUseCase: AddNewDefaultPaymentMethodUseCase,
    internal val checkTransactionStatusUseCase: CheckTransactionStatusUseCase,
    private val getUserUseCase: GetUserUseCase,
    internal val analyticsLogger: AnalyticsLogger,
    private val getUpdateMethodSavePriceUseCase: GetUpdateMethodSavePriceUseCase,
) : AndroidViewModel(application),
    UiEventHost<UpdatePaymentMethodUiEvent> by UiEventHostImpl() {

    /**
     * Built over the SavedStateHandle and internal, so the closure classes can set isLoading,
     * errorMessage and the other fields directly.
     */
    internal val state =
        UpdatePaymentMethodStateImpl(savedStateHandle = savedStateHandle)

    /**
     * Holds the running combined load so that a retry cancels it before starting another
     * collection.
     */
    private var loadJob: Job? = null
    /**
     * Holds the polling job and is replaced on every onResume; it is internal so other classes in
     * this package can reach it.
     */
    internal var collectJob: Job? = null

    /**
     * Set by the add-new result handler when the transaction status is PENDING or OTHER; while it
     * is null, onResume starts no polling.
     */
    internal var lastTransaction: Transaction? = null

    internal var paymentType: PaymentType? = null

    init {
        // Loading starts at construction, so the screen fetches data without waiting for any UI
        // trigger.
        loadData()
    }

    fun onBackClick() {
        analyticsLogger.logEvent(
            UpdatePaymentInfoScreenAnalytics(
                mapOf("eventaction" to "back_click"),
            ),
        )
        sendUiEvent(UpdatePaymentMethodUiEvent.Back)
    }

    fun onRetryClick() {
        loadData()
    }

    /**
     * Back from an external payment form: a pending transaction is polled every 5 seconds until
     * it has a final status (PendingTransactionStatusHandler ends the polling).
     */
    fun onResume() {
        // Cancelling first keeps repeated resumes from stacking several tickers for the same
        // transaction.
        collectJob?.cancel()
        lastTransaction?.let { transaction ->
            collectJob = tickerFlow(5.toDuration(DurationUnit.SECONDS))
                .transformLatest(PendingStatusFlatMap(this, transaction))
                .mapResultOrSkip()
                .onEach(PendingTransactionStatusHandler(this))
                .launchIn(viewModelScope)
        }
    }

    /**
     * A saved method becomes the default one; a new method (no id) is added through the server's
     * payment page. Nothing happens without a selection or while a request runs.
     */
    fun onPayClick() {
        // Pressing pay with no method selected does nothing.
        val method = state.selectedMethod ?: return
        if (state.isLoading) return
        val id = method.id
        // A method with an id is already saved on the server; a null id marks a method type that
        // has not been added yet.
        if (id != null) {
            setDefaultPaymentMethodUseCase(id)
                .onStart(UpdatePaymentMethodViewModelSetDefaultPaymentMethodClosure(this))
                .onEach(UpdatePaymentMethodViewModelSetDefaultPaymentMethodClosure2(this))
                .onCompletion(UpdatePaymentMethodViewModelSetDefaultPaymentMethodClosure3(this))
                .launchIn(viewModelScope)
        } else {
            // Only the method type is passed on this path, because no id exists yet.
            addNewDefaultPaymentMethodUseCase(method.paymentMethodType)
                .onStart(UpdatePaymentMethodViewModelAddNewDefaultPaymentMethodClosure(this))
                .onEach(UpdatePaymentMethodViewModelAddNewDefaultPaymentMethodClosure2(this, method.paymentMethodType))
                .onCompletion(UpdatePaymentMethodViewModelAddNewDefaultPaymentMethodClosure3(this))
                .launchIn(viewModelScope)
        }
    }

    internal fun loadData() {
        // Without this cancel, a retry would leave the earlier collection writing into the same
        // state.
        loadJob?.cancel()
        // combine runs the lambda only after each of the three flows has emitted once, and runs it
        // again on any later emission. An exception from any of them, or from the lambda, ends the
        // flow and reaches the catch handler.
        loadJob = combine(
            getPaymentMethodsUseCase(PaymentMethodsPayload(null))
                .mapResultOrThrow(),
            getUserUseCase(Unit)
                .mapResultOrThrow(),
            getUpdateMethodSavePriceUseCase(Unit)
                .mapResultOrThrow(),
        ) { methods, userInfo, savePrice ->
            state.price = PayWallUtils.formatPrice(
                savePrice.amount,
                savePrice.currency.code,
            )
            // The screen always uses the light theme, so the light logos and labels are built.
            val paymentMethodsModels = methods.buildPaymentMethodUiModels(
                context = getApplication(),
                isDarkTheme = false,
            )
            // The list is refilled in place rather than reassigned; clearing it first stops a
            // reload from appending duplicates.
            state.paymentMethods.clear()
            state.paymentMethods.addAll(paymentMethodsModels)
            // A selection the user already made survives reloads; otherwise the first method
            // flagged as default is chosen, or none if no method has the flag.
            if (state.selectedMethod == null) {
                state.selectedMethod = paymentMethodsModels.firstOrNull { it.isDefault }
            }
            // After onStart has set Loading, the first emission switches to Content; later
            // emissions leave an existing Content state unchanged.
            if (state.uiState !is UiState.Content) {
                state.uiState = UiState.Content(Unit)
            }
        }
            .onStart { state.uiState = UiState.Loading }
            .catch(UpdatePaymentMethodViewModelLoadDataClosure3(this))
            .launchIn(viewModelScope)
    }

    /**
     * emit comes from the UiEventHost delegation to UiEventHostImpl.
     */
    internal fun sendUiEvent(uiEvent: UpdatePaymentMethodUiEvent) {
        emit(uiEvent)
    }

    /**
     * The params tag the web form with the UPDATE_DEFAULT_PAYMENT_METHOD flow type and carry
     * startFlow from the subscription input.
     */
    internal fun launchPaymentWebView(paymentUrl: String, paymentType: PaymentType) {
        sendUiEvent(
            UpdatePaymentMethodUiEvent.PaymentWebViewForm(
                params = PaymentParams(
                    paymentUrl,
                    null,
                    paymentType,
                    PaymentFlowType.UPDATE_DEFAULT_PAYMENT_METHOD,
                    subscriptionInput.startFlow,
                ),
            ),
        )
    }
}
