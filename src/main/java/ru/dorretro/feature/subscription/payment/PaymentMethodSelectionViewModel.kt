/*
 * Backs a payment-method selection screen by holding its UI state, the chosen tariff and method in
 * paymentMethodState, and the subscription data that analytics read. Construction starts a data
 * load and two observers, one for payment-method update events and one for distinct VPN status,
 * all in viewModelScope. Screen actions and returned fragment results come in through handleAction
 * and handleEvent. A payment runs through subscribe, and its results drive routes. Returning from
 * the payment form starts checkTransactionStatus, which polls on a CountDownTimer.
 * applySubscriptions fills userSubscription, extendedSubscription, userAnalytic and
 * tariffsAnalytics once, and buildTariffParams and getEventLabel later read them to describe the
 * payment in analytics events.
 */
package ru.dorretro.feature.subscription.payment

import android.app.Application
import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SubscriptionPaymentAnalytics
import ru.evlarex.domain.analytics.models.events.SubscriptionPaymentStartAnalytics
import ru.evlarex.domain.analytics.models.events.SubscriptionPaymentSubmitAnalytics
import ru.evlarex.domain.analytics.models.events.toAnalyticValue
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.banners.GetInAppUseCase
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.home.GetVpnStatusUseCase
import ru.evlarex.domain.payments.CheckTransactionStatusUseCase
import ru.evlarex.domain.payments.GetExtendedTariffUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetPaymentMethodsUseCase
import ru.evlarex.domain.payments.GetReceiptUseCase
import ru.evlarex.domain.payments.GetTariffUseCase
import ru.evlarex.domain.payments.GetTariffsAnalyticsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.SubscribeUseCase
import ru.evlarex.domain.payments.TriggerAfterPaymentPayload
import ru.evlarex.domain.payments.TriggerAfterPaymentUpdatesUseCase
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.GetTariffPayload
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.payments.model.ReceiptPayload
import ru.evlarex.domain.payments.model.TariffUuid
import ru.evlarex.domain.payments.model.CurrencyCode
import ru.evlarex.domain.payments.model.TariffsAnalytics
import ru.evlarex.domain.payments.model.Transaction
import ru.evlarex.domain.payments.model.TransactionType
import ru.evlarex.domain.payments.model.UserSubscription
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.payments.model.toApiValue
import ru.evlarex.domain.user.ChangeUserInfoUseCase
import ru.evlarex.domain.user.GetUserAnalyticUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.model.UserAnalytic
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.extensions.toTariffParams
import ru.dorretro.core.ui.managers.PaymentTransactionInput
import ru.dorretro.core.ui.managers.PaymentTransactionManager
import ru.dorretro.core.ui.model.PaymentMethodDeeplinkParams
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.core.ui.model.TariffSubTypeUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UserSubscriptionUiModel
import ru.dorretro.core.ui.model.fromDomain
import ru.dorretro.core.ui.model.toExtendedTariff
import ru.dorretro.core.ui.model.toTariffSubType
import ru.dorretro.core.ui.model.toTriggerStartDestination
import ru.dorretro.core.ui.model.toUserSubscription
import ru.dorretro.core.ui.model.toUserSubscriptionUiModel
import ru.dorretro.feature.subscription.model.PaymentParams

/**
 * Dependencies and fields marked internal are visible to the module-level closure classes that
 * receive this view model; private ones are reachable only inside this class. Route emission is
 * delegated to UiEventHostImpl.
 */
internal class PaymentMethodSelectionViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    internal val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val subscribeUseCase: SubscribeUseCase,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    internal val checkTransactionStatusUseCase: CheckTransactionStatusUseCase,
    private val getInAppUseCase: GetInAppUseCase,
    internal val remoteConfigInteractor: RemoteConfigInteractor,
    internal val analyticsLogger: AnalyticsLogger,
    internal val paymentTransactionManager: PaymentTransactionManager,
    internal val changeUserInfoUseCase: ChangeUserInfoUseCase,
    internal val getReceiptUseCase: GetReceiptUseCase,
    internal val getUserUseCase: GetUserUseCase,
    internal val getUserAnalyticUseCase: GetUserAnalyticUseCase,
    internal val getExtendedTariffUseCase: GetExtendedTariffUseCase,
    internal val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    internal val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
    private val getTariffUseCase: GetTariffUseCase,
    internal val getTariffsAnalyticsUseCase: GetTariffsAnalyticsUseCase,
    private val triggerAfterPaymentUpdatesUseCase: TriggerAfterPaymentUpdatesUseCase,
    private val getVpnStatusUseCase: GetVpnStatusUseCase,
) : AndroidViewModel(application), UiEventHost<PaymentMethodRoute> by UiEventHostImpl() {

    /**
     * Arguments come from the SavedStateHandle that carries the fragment's navigation arguments;
     * input below is taken from them once and never replaced.
     */
    private val args = PaymentMethodSelectionFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts as Loading; setUiState is the only writer in this class, and Compose readers
     * recompose on each assignment.
     */
    val uiState = mutableStateOf<UiState<PaymentMethodState>>(UiState.Loading)

    val input: PaymentMethodInput = args.input
    /**
     * Property initializers run in declaration order before the init block below, so this state
     * exists before loading starts; subscribe, loadPrices and the analytics builders all read the
     * selected tariff, currency and transaction type from it.
     */
    internal val paymentMethodState = PaymentMethodStateImpl(
        input,
        PaymentMethodSelectionViewModel_stateClosure(this)
    )
    internal var stateInitialized = true
    internal var dataObserving = true

    internal var startFlow: StartFlow = input.startFlow
    /**
     * A missing analytic name becomes an empty string, so the start event always gets a String for
     * start_flow_analytic_name.
     */
    internal var startFlowAnalyticName: String = input.analyticParams.startFlowAnalyticName.orEmpty()
    /**
     * Kept so the load started in init can be cancelled later from outside this class.
     */
    internal var loadDataJob: Job? = null

    /**
     * Cancelled at the start of every loadPrices call, so only the latest price request keeps
     * running.
     */
    private var loadPricesJob: Job? = null
    internal var paymentType: PaymentType? = null
    /**
     * checkTransactionStatus polls this id; while it is null, that call returns without starting a
     * timer.
     */
    internal var paymentMethodId: String? = null
    /**
     * Each subscribe call cancels the previous job, so a repeated Pay replaces the earlier request
     * instead of running beside it.
     */
    private var subscribeJob: Job? = null
    /**
     * Not tied to viewModelScope, so it is cancelled by hand before each restart and in onCleared.
     */
    internal var checkTransactionStatusTimer: CountDownTimer? = null
    internal var statusCheckJob: Job? = null
    /**
     * Makes applySubscriptions take effect once; later calls keep the first data even if theirs is
     * newer.
     */
    private var subscriptionsLoaded = false
    internal var userSubscription: UserSubscriptionUiModel? = null
    internal var extendedSubscription: ExtendedSubscription? = null
    internal var userAnalytic: UserAnalytic? = null
    private var tariffsAnalytics: TariffsAnalytics? = null
    /**
     * Makes sendStartEvent one-shot for the life of the view model.
     */
    private var startEventSent = false
    internal var submitInProgress = false

    init {
        loadDataJob?.cancel()
        // The launched job is stored in loadDataJob, so other code can cancel this load.
        loadDataJob = viewModelScope.launch(block = PaymentMethodSelectionViewModelLoadDataClosure(this))
        // Each element is cast to AppEvent.UserPaymentMethodUpdate, so the closure that filters
        // the app events must pass only that type; any other element would throw and end this
        // collection.
        PaymentMethodSelectionViewModelObserveUpdatesInlinedFilterIsInstanceClosure(getAppEventsUseCase())
            .onEach { PaymentMethodSelectionViewModelObserveUpdatesClosure(this@PaymentMethodSelectionViewModel)(it as AppEvent.UserPaymentMethodUpdate) }
            .launchIn(viewModelScope)
        // distinctUntilChanged compares the nullable value, so a change from null to false still
        // reaches the handler, which receives false for both because only true maps to true.
        getVpnStatusUseCase(Unit)
            .mapResultOrNull()
            .distinctUntilChanged()
            .onEach { PaymentMethodSelectionViewModelObserveVpnStatusClosure(this@PaymentMethodSelectionViewModel)(it == true) }
            .launchIn(viewModelScope)
    }

    /**
     * Only the first emission is used; an empty flow, a null emission or a failed result all give
     * null. Null is still written to selectedTariff, which clears any earlier choice, and the
     * method then returns false.
     */
    internal suspend fun getTariffByDeeplinkParams(deeplinkParams: PaymentMethodDeeplinkParams): Boolean {
        val tariff = getTariffUseCase(
            GetTariffPayload.Duration(
                interval = deeplinkParams.tariffInterval,
                period = deeplinkParams.tariffPeriod
            )
        ).firstOrNull()?.getOrNull()
        val tariffModel = tariff?.fromDomain()
        paymentMethodState.selectedTariff.value = tariffModel
        return tariffModel != null
    }

    internal fun applySubscriptions(
        subscription: UserSubscription?,
        extendedSubscription: ExtendedSubscription?,
        userAnalytic: UserAnalytic?,
        tariffsAnalytics: TariffsAnalytics?,
    ) {
        // The lock and the flag together let concurrent or repeated callers race safely: the first
        // call fills all four fields and every later call returns at once.
        synchronized(this) {
            if (subscriptionsLoaded) return
            val userModel = subscription?.toUserSubscriptionUiModel()
            this.userSubscription = userModel
            this.extendedSubscription = extendedSubscription
            this.userAnalytic = userAnalytic
            this.tariffsAnalytics = tariffsAnalytics
            subscriptionsLoaded = true
        }
    }

    /**
     * The flag is set before anything is logged, so if building the parameters throws, the event
     * is still never retried.
     */
    internal fun sendStartEvent() {
        if (startEventSent) return
        startEventSent = true
        val eventLabel = getEventLabel()
        val tariffParams = buildTariffParams()
        val personalizationData = input.analyticParams.personalizationAnalyticData
        val featuresUserGroup = userAnalytic?.miniBlockSplit
        val transactionType = paymentMethodState.transactionType
        val tariffType = paymentMethodState.getSelectedTariff()?.subType?.toTariffSubType()

        // Keys are written in order, so personalization entries added by putAll override any
        // earlier key of the same name, and tariff_type, put last, overrides them. A null initial
        // period is sent as 0, while other null values stay null.
        analyticsLogger.logEvent(
            SubscriptionPaymentAnalytics(
                buildMap<String, Any?> {
                    put("eventaction", "start")
                    put("eventlabel", eventLabel)
                    put("initial_tariff_interval", tariffParams.initialTariffInterval.toApiValue())
                    put("initial_tariff_period", tariffParams.initialTariffPeriod ?: 0)
                    put("tariff_interval", tariffParams.tariffInterval.toApiValue())
                    put("tariff_period", tariffParams.tariffPeriod)
                    put("payment_price", tariffParams.paymentPrice)
                    put("start_flow", startFlow.value)
                    put("start_flow_analytic_name", startFlowAnalyticName)
                    put("amount", tariffParams.amount)
                    put("amount_extended", tariffParams.amountExtended)
                    put("tariff_name", tariffParams.tariffName)
                    put("tariff_name_extended", tariffParams.tariffNameExtended)
                    put("segment_name_extended", tariffParams.segmentNameExtended)
                    put("paywall_features_user_group", featuresUserGroup)
                    put("subscription_type", transactionType.toAnalyticValue())
                    if (personalizationData != null) {
                        putAll(personalizationData.toAnalyticsMap(emptyList()))
                    }
                    put("tariff_type", tariffType?.analyticValue)
                }
            )
        )

        // A second, parameterless event goes only to the systems returned by
        // getSystemsForAmplitude, in addition to the detailed event above.
        analyticsLogger.logEvent(
            SubscriptionPaymentStartAnalytics(
                name = "subscription_payment_start",
                analyticTypes = AnalyticsSystemType.getSystemsForAmplitude(),
                parameters = emptyMap()
            )
        )
    }

    /**
     * A null or blank payment URL counts as failure; a URL of only spaces, for example, shows the
     * failure screen with the transaction's cancellation reason instead of opening the payment
     * form.
     */
    internal fun openTransactionScreen(transaction: Transaction, paymentMethod: PaymentType) {
        val url = transaction.paymentUrl.orEmpty()
        emitRoute(
            if (url.isBlank()) {
                PaymentMethodRoute.FailureOkScreen(transaction.cancellationReasonText)
            } else {
                PaymentMethodRoute.PaymentForm(
                    PaymentParams(
                        paymentUrl = url,
                        analyticParams = buildTariffParams(),
                        paymentMethod = paymentMethod,
                        paymentFlowType = PaymentFlowType.REGULAR_PAYMENT,
                        startFlow = startFlow
                    )
                )
            }
        )
    }

    /**
     * The two submit events are logged only when the transaction has no payment URL, so a
     * transaction that still needs the payment form produces no submit analytics here.
     */
    internal suspend fun sendTransactionSuccessEvent(transaction: Transaction?, method: PaymentType) {
        val paymentUrl = transaction?.paymentUrl.orEmpty()
        if (paymentUrl.isBlank()) {
            val hasSubscription = userSubscription?.subscription != null
            val eventLabel = getEventLabel()
            val tariffParams = buildTariffParams()
            analyticsLogger.logEvent(
                SubscriptionPaymentAnalytics.create(
                    eventLabel,
                    tariffParams,
                    method,
                    startFlow,
                    startFlowAnalyticName,
                    hasSubscription,
                    input.analyticParams.personalizationAnalyticData,
                    userAnalytic?.miniBlockSplit,
                    paymentMethodState.transactionType,
                    paymentMethodState.getSelectedTariff()?.subType?.toTariffSubType()
                )
            )

            analyticsLogger.logEvent(
                SubscriptionPaymentSubmitAnalytics(
                    name = "subscription_payment_submit",
                    analyticTypes = AnalyticsSystemType.getSystemsForAmplitude(),
                    parameters = emptyMap()
                )
            )
        }
        // This runs before the success route, so the route is emitted only after the update flow
        // gives its first value; if that call throws, no route is emitted.
        triggerAfterPayment()

        emitRoute(PaymentMethodRoute.SuccessOkScreen(transaction?.page))
    }

    /**
     * Internal wrapper that lets module code outside this class emit routes through the delegated
     * emit.
     */
    internal fun emitRoute(event: PaymentMethodRoute) {
        emit(event)
    }

    fun setUiState(uiState: UiState<PaymentMethodState>) {
        this.uiState.value = uiState
    }

    /** What the screen sends: pay with the chosen method, retry, choose a method, open the extended landing. */
    fun handleAction(action: PaymentMethodSelectionScreenAction) {
        // Each closure is built with this view model and invoked at once, so no closure state
        // survives between actions; selecting a method bypasses the closures and goes straight to
        // paymentMethodState.
        when (action) {
            PaymentMethodSelectionScreenAction.Pay -> PaymentMethodSelectionScreenPaymentMethodSelectionScreenClosure1x1(this).invoke()
            PaymentMethodSelectionScreenAction.Retry -> PaymentMethodSelectionScreenPaymentMethodSelectionScreenClosure2x1(this).invoke()
            PaymentMethodSelectionScreenAction.ExtendedLanding -> PaymentMethodSelectionScreenPaymentMethodSelectionScreenClosure3x1(this).invoke()
            is PaymentMethodSelectionScreenAction.SelectMethod -> paymentMethodState.setSelectedMethod(action.method)
        }
    }

    /** The results of the screens this one opens: back from a payment page or status check, the benefits sheet's button. */
    fun handleEvent(event: PaymentMethodSelectionEvent) {
        // Both returns from the status and payment screens restart polling. A bundle without the
        // button_click key reads as false, so only an explicit true sets the checkbox, and nothing
        // here ever clears it.
        when (event) {
            is PaymentMethodSelectionEvent.TransactionStatusFragmentResult,
            is PaymentMethodSelectionEvent.PaymentFormVisitedFragmentResult -> checkTransactionStatus()
            is PaymentMethodSelectionEvent.ButtonClickFragmentResult ->
                if (event.bundle.getBoolean("button_click")) paymentMethodState.setExtendedSubscriptionChecked(true)
        }
    }

    /** Polls the transaction of the last payment started here (none: nothing to check) until it leaves pending. */
    fun checkTransactionStatus() {
        val transactionId = paymentMethodId ?: return
        // Cancelling first keeps at most one timer alive. The values passed are 120000 ms and 5000
        // ms, which on a CountDownTimer gives a tick roughly every 5 seconds for 2 minutes.
        checkTransactionStatusTimer?.cancel()
        checkTransactionStatusTimer = PaymentMethodSelectionViewModelStartCheckTransactionStatusTimerClosure(
            this, transactionId, statusPollTimeout.inWholeMilliseconds, statusPollDelay.inWholeMilliseconds
        ).start()
    }

    override fun onCleared() {
        // Coroutine jobs stop with viewModelScope, but the timer would keep firing after the view
        // model is cleared, so it is stopped and dropped here.
        checkTransactionStatusTimer?.cancel()
        checkTransactionStatusTimer = null
        super.onCleared()
    }

    fun subscribe(type: PaymentType, cardId: Int?) {
        subscribeJob?.cancel()
        // All fields are read from paymentMethodState at call time; the card id passes through
        // positiveOrNull before it is sent.
        val payload = PaymentPayload(
            tariffUuid = paymentMethodState.getSelectedTariff()?.uuid?.value,
            extendedTariffUuid = paymentMethodState.getTariffUuid(),
            paymentMethodType = type,
            paymentMethodId = positiveOrNull(cardId),
            currency = paymentMethodState.getCurrencyCode()
        )
        // onStart runs before the subscribe flow is collected, and every emitted result goes to
        // the second closure together with the payment type used for this call.
        subscribeJob = subscribeUseCase(payload)
            .onStart(PaymentMethodSelectionViewModelSubscribeClosure(this))
            .onEach(PaymentMethodSelectionViewModelSubscribeClosure2(this, type))
            .launchIn(viewModelScope)
    }

    /**
     * Exhaustive over the three transaction types, so a new TransactionType fails to compile here
     * until it is handled.
     */
    internal fun buildTariffParams(): SubscriptionPaymentAnalytics.TariffParams {
        val transactionType = paymentMethodState.transactionType
        return when (transactionType) {
            TransactionType.SUBSCRIPTION -> {
                val currentTariff = userSubscription?.subscription?.tariff
                SubscriptionPaymentAnalytics.TariffParams.toTariffParams(
                    initialModel = currentTariff,
                    model = paymentMethodState.getSelectedTariff(),
                    analytics = tariffsAnalytics,
                    isExtended = false
                )
            }

            // isExtended is true unless the selected subtype is ONE_TIME; with no selected tariff,
            // null != ONE_TIME also gives true.
            TransactionType.SUBSCRIPTION_EXTENDED_SUBSCRIPTION -> {
                val currentTariff = userSubscription?.subscription?.tariff
                SubscriptionPaymentAnalytics.TariffParams.toTariffParams(
                    initialModel = currentTariff,
                    model = paymentMethodState.getSelectedTariff(),
                    analytics = tariffsAnalytics,
                    isExtended = paymentMethodState.getSelectedTariff()?.subType != TariffSubTypeUiModel.ONE_TIME
                )
            }

            // A purchase of only the extended tariff has no initial tariff, base amount or base
            // name, so those stay null and the price comes from the selected extended tariff.
            TransactionType.EXTENDED_SUBSCRIPTION -> {
                val extendedTariff = paymentMethodState.selectedExtendedTariff.value?.toExtendedTariff()
                SubscriptionPaymentAnalytics.TariffParams(
                    initialTariffInterval = null,
                    initialTariffPeriod = null,
                    tariffInterval = extendedTariff?.interval,
                    tariffPeriod = extendedTariff?.period,
                    paymentPrice = extendedTariff?.price?.amount,
                    amount = null,
                    amountExtended = tariffsAnalytics?.extendedTariffAmountRub,
                    tariffName = null,
                    tariffNameExtended = tariffsAnalytics?.extendedTariffName,
                    segmentNameExtended = tariffsAnalytics?.extendedTariffSegments
                )
            }
        }
    }

    /**
     * A custom label from the input always wins. Otherwise the label is "change_plan" when the
     * matching subscription is active and "new" when it is inactive or not loaded yet.
     */
    internal fun getEventLabel(): String = input.analyticParams.customStartEventLabel ?: when (paymentMethodState.transactionType) {
        TransactionType.SUBSCRIPTION,
        TransactionType.SUBSCRIPTION_EXTENDED_SUBSCRIPTION -> getEventLabelSubscription()
        TransactionType.EXTENDED_SUBSCRIPTION -> getEventLabelExtendedSubscription()
    }

    private fun getEventLabelExtendedSubscription(): String = extendedSubscription
        ?.takeIf { it.isActive }
        ?.let { "change_plan" }
        ?: "new"

    private fun getEventLabelSubscription(): String = userSubscription
        ?.takeIf { it.isActive() }
        ?.let { "change_plan" }
        ?: "new"

    /**
     * The payload reflects what applySubscriptions stored, or null if it has not run yet.
     */
    internal suspend fun triggerAfterPayment() {
        val payload = TriggerAfterPaymentPayload(
            transactionType = paymentMethodState.transactionType,
            userSubscription = userSubscription?.toUserSubscription(),
            extendedSubscription = extendedSubscription,
            startDestination = input.startDestination.toTriggerStartDestination()
        )
        // first() suspends until one value arrives and then cancels the flow; an empty flow throws
        // NoSuchElementException to the caller.
        triggerAfterPaymentUpdatesUseCase(payload).first()
    }

    fun loadPrices() {
        // The previous job is cancelled before the tariff check below, so a call with no selected
        // tariff stops the old request and then throws IllegalStateException from loadPrices
        // itself, outside the catch operator.
        loadPricesJob?.cancel()
        val receiptPayload = ReceiptPayload(
            tariffUuid = paymentMethodState.getSelectedTariff()?.uuid?.value,
            extendedTariffUuid = paymentMethodState.getTariffUuid(),
            currency = paymentMethodState.getCurrencyCode()?.let(::CurrencyCode)
        )
        val receiptFlow = getReceiptUseCase(receiptPayload).mapResultOrThrow()
        val uuid = paymentMethodState.getSelectedTariff()?.uuid
            ?: error("Required value was null.")
        val getTariffPayload = GetTariffPayload.Uuid(
            tariffUuid = uuid.value,
            currency = paymentMethodState.getCurrencyCode(),
            extendedTariffUuid = paymentMethodState.getTariffUuid(),
        )
        val tariffFlow = getTariffUseCase(getTariffPayload).mapResultOrThrow()
        // combine waits until both the receipt flow and the tariff flow have emitted, and take(1)
        // keeps only the first pair. onCompletion runs on success, error or cancellation. catch
        // sits downstream of onStart and onCompletion, so it also receives exceptions thrown by
        // those closures.
        loadPricesJob = combine(receiptFlow, tariffFlow, PaymentMethodSelectionViewModelLoadPricesClosure(this))
            .take(1)
            .onStart(PaymentMethodSelectionViewModelLoadPricesClosure2(this))
            .onCompletion(PaymentMethodSelectionViewModelLoadPricesClosure3(this))
            .catch(PaymentMethodSelectionViewModelLoadPricesClosure4(this))
            .launchIn(viewModelScope)
    }

    companion object {
        const val defaultIndex = 0
        /**
         * Poll interval and overall limit for checkTransactionStatus; checkTransactionStatus
         * passes them to the timer as 5000 ms and 120000 ms.
         */
        val statusPollDelay = 5.seconds
        val statusPollTimeout = 2.minutes
    }
}
