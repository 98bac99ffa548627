/*
 * Drives the subscription screen: it loads every section through one flow, fills the shared
 * PlusStateImpl and turns each section callback into either an analytics event or a navigation
 * route. loadData builds tariff parameters from promocodeArg and hands the result to
 * handleSuccess, which maps the domain data into the per-section state holders. setCurrency,
 * onApplyPromoCode and onDeletePromoCode request only the tariffs again, reusing the selected
 * tariff id and the current currency. Routes leave through navigate into a small shared flow that
 * the fragment collects, and analytics leave through logAction as one "subscription" event tagged
 * with the start flow. onPause records a time mark and stops the active-conversation timer and
 * job, and startActiveConversationCheckTimer replaces any timer already running.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.ScreenViewUseCase
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.GetInAppUseCase
import ru.evlarex.domain.banners.GetUrgentAppointmentsBannerUseCase
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.ResumeSubscriptionsUseCase
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.domain.telemed.GetConversationUseCase
import ru.evlarex.domain.telemed.GetConversationsDataUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.evlarex.domain.telemed.GetDraftsUseCase
import ru.evlarex.domain.telemed.GetPayWallMiniReviewsUseCase
import ru.evlarex.domain.telemed.GetPayWallNumbersListUseCase
import ru.evlarex.domain.telemed.GetPayWallPointsSliderUseCase
import ru.evlarex.domain.telemed.GetPayWallShortListUseCase
import ru.evlarex.domain.telemed.GetPlusSectionsDataUseCase
import ru.evlarex.domain.telemed.GetSymptomatorQuestionsUseCase
import ru.evlarex.domain.telemed.UpdateSubscriptionLimitsUseCase
import ru.evlarex.domain.telemed.model.ScrollTo
import ru.evlarex.domain.user.GetActualUserUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.telemed.model.PersonalizationAnalyticData
import ru.dorretro.core.ui.model.CurrencyUiModel
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.toTariffsUiModel
import ru.evlarex.domain.telemed.model.GetPlusSectionsDataParams
import ru.evlarex.domain.telemed.model.PlusSectionsData
import ru.dorretro.performance.TraceName
import ru.evlarex.domain.analytics.models.events.SubscriptionAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.SubscriptionLimitsUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.ChatDraftUiModel
import ru.dorretro.core.ui.model.CertificateUiModel
import ru.dorretro.core.ui.model.StatisticsInfoInput
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.UserCertificateUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.DorretroPlusRoute
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusTopBarAppearance
import ru.dorretro.core.ui.model.DeepLinkData
import ru.dorretro.performance.PerformanceMonitoring
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionExampleUiModel
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.model.toUserSubscriptionUiModel
import ru.evlarex.domain.telemed.model.NetFaq
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationsDataUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.toConversationUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.toChatDraftUiModel

/**
 * View model of the subscription screen. It is the analytics and the listener of every section
 * ([PlusStateImpl] is built with it), and it tells the fragment where to go through [events].
 */
@Suppress("LongParameterList", "TooManyFunctions")
class DorretroPlusViewModel internal constructor(
    app: Application,
    val startDestination: DorretroPlusStartDestination,
    override val startFlow: StartFlow,
    val scrollTo: ScrollTo?,
    val startFlowAnalyticName: String?,
    val inApp: Boolean,
    val parsedLinkType: DeepLinkData?,
    promocode: PromocodeArg?,
    val getPlusSectionsDataUseCase: GetPlusSectionsDataUseCase,
    val getConversationsDataUseCase: GetConversationsDataUseCase,
    val getConversationUseCase: GetConversationUseCase,
    val getTariffsUseCase: GetTariffsUseCase,
    val resumeSubscriptionsUseCase: ResumeSubscriptionsUseCase,
    val getActualUserUseCase: GetActualUserUseCase,
    val getAppEventsUseCase: GetAppEventsUseCase,
    val createAppEventsUseCase: CreateAppEventsUseCase,
    val getInAppUseCase: GetInAppUseCase,
    val getUrgentAppointmentsBannerUseCase: GetUrgentAppointmentsBannerUseCase,
    val screenViewUseCase: ScreenViewUseCase,
    val appPrefsInteractor: AppPrefsInteractor,
    val scope: CoroutineScope,
    val inAppEventHandler: InAppEventHandler,
    val tutorialsManager: TutorialsManager,
    override val analyticsLogger: AnalyticsLogger,
    val getSessionUseCase: GetSessionUseCase,
    private val dorretroPlusAnalyticsProvider: DorretroPlusAnalyticsProvider,
    val dorretroPlusSuggestsManager: DorretroPlusSuggestsManager,
    val getPayWallMiniReviewsUseCase: GetPayWallMiniReviewsUseCase,
    val getPayWallPointsSliderUseCase: GetPayWallPointsSliderUseCase,
    val getPayWallShortListUseCase: GetPayWallShortListUseCase,
    val getPayWallNumbersListUseCase: GetPayWallNumbersListUseCase,
    val getDraftConnectTimeUseCase: GetDraftConnectTimeUseCase,
    val getDraftsUseCase: GetDraftsUseCase,
    val getSymptomatorQuestionsUseCase: GetSymptomatorQuestionsUseCase,
    val updateSubscriptionLimitsUseCase: UpdateSubscriptionLimitsUseCase,
    val performanceMonitoring: PerformanceMonitoring,
    val remoteConfigInteractor: RemoteConfigInteractor,
) : AndroidViewModel(app), DorretroPlusUiListener, DorretroPlusAnalytics {

    // getApplication() returns the Application passed to the constructor; handleSuccess uses it to
    // map conversations, and context() returns it too.
    val appContext: Application get() = getApplication()

    // The single holder that the screen's methods read and write; passing this view model as both
    // analytics and listener sends every section callback into the overrides below. The top bar is
    // always created with a back button.
    val plusState = PlusStateImpl(
        analytics = this,
        listener = this,
        analyticsLogger = analyticsLogger,
        startFlow = startFlow,
        topAppBarAppearance = PlusTopBarAppearance.create(showBackButton = true),
    )

    /** The promocode the tariffs are requested with; an in-app result may replace it. */
    var promocodeArg: PromocodeArg? = promocode

    // Set to true as soon as loadData starts, before any data arrives, so it means "a load was
    // started" rather than "content is shown"; only reload clears it, and the private setter keeps
    // other classes from changing it.
    var isDataLoaded: Boolean = false
        private set

    var isInAppShown: Boolean = false

    // Cancelled and cleared in onPause, together with the timer.
    var activeConversationJob: Job? = null

    // At most one timer ticks at a time: startActiveConversationCheckTimer cancels the previous
    // one before creating another, and onPause cancels it and clears the field.
    private var activeConversationTimer: CountDownTimer? = null

    /** The drafts of the screen; the fragment maps and collects them. */
    val flowUseCase: GetDraftsUseCase get() = getDraftsUseCase

    // A plain alias of performanceMonitoring; handleSuccess stops the screen-loading trace through
    // it.
    val performanceTracker: PerformanceMonitoring get() = performanceMonitoring

    val suggestsManager: DorretroPlusSuggestsManager get() = dorretroPlusSuggestsManager

    // Visible only inside the module, unlike the other pass-through getters.
    internal val analyticsProvider: DorretroPlusAnalyticsProvider get() = dorretroPlusAnalyticsProvider

    /** Binds the in-app events to the screen's lifecycle. */
    val lifecycleObserver: InAppEventHandler get() = inAppEventHandler

    // There is no replay, so a route emitted while nothing collects is lost; the one extra buffer
    // slot lets a single route wait while the collector is busy.
    private val _events = MutableSharedFlow<Event<DorretroPlusRoute>>(extraBufferCapacity = 1)

    /** Navigation events for the fragment; each is handled once. */
    val events: SharedFlow<Event<DorretroPlusRoute>> = _events

    // Null until the first refreshState; each call stores a new Event wrapper.
    private val _results = MutableStateFlow<Event<Unit>?>(null)

    /** A signal that the drafts must be read again (set on resume after a chat was left). */
    val results: StateFlow<Event<Unit>?> = _results

    fun navigate(route: DorretroPlusRoute) {
        // tryEmit does not suspend, and its Boolean result is ignored, so a route that does not
        // fit in the buffer is dropped without notice.
        _events.tryEmit(Event(route))
    }

    /** Reads the banners of the given page; the abandoned-payment banner goes through here. */
    fun getBanners(params: GetBannerParams) = getInAppUseCase(params)

    /** Loads the sections once; [reload] loads them again. */
    fun loadData() {
        // Set before the request so that a second check during loading already sees a started
        // load.
        isDataLoaded = true
        // Replaces any earlier content, so reload and retry show the loading state until the flow
        // emits.
        plusState.uiState.value = UiState.Loading
        // A promo code is applied only when promocodeArg carries a non-null code: with
        // promocodeArg null, promoCode is null and applyPromoCode is false. The collection runs in
        // viewModelScope and ends with the view model.
        getPlusSectionsDataUseCase(
            GetPlusSectionsDataParams(
                tariffsParams = GetTariffsParams(
                    promoCode = promocodeArg?.promoCode,
                    applyPromoCode = promocodeArg?.promoCode != null,
                ),
            ),
        )
            .onStart(DorretroPlusViewModelLoadDataClosure(isLoading = true, model = this))
            .onEach(DorretroPlusViewModelLoadDataClosure2(this))
            .launchIn(viewModelScope)
    }

    /** Shows the loaded sections and closes the screen-loading trace. */
    fun handleSuccess(data: PlusSectionsData) {
        // Content is published first; the section states below are then filled from the same data.
        plusState.uiState.value = UiState.Content(data)
        // The blocks are hidden while their list is rebuilt.
        plusState.isBlocksVisible.value = false
        // Cleared before refilling, so repeated loads never duplicate blocks.
        plusState.blocks.clear()
        // BlockTypeUiModel.valueOf throws IllegalArgumentException when a domain type name has no
        // enum constant of the same name, which ends this success handling at that point.
        data.blocksData?.blocksList?.mapTo(plusState.blocks) {
            BlockUiModel(it.title, it.description, BlockTypeUiModel.valueOf(it.type.name))
        }
        // Null when the data has no blocks part, which overwrites personalization kept from an
        // earlier load.
        personalizationData = data.blocksData?.personalizationAnalyticData
        // When tariffsData is absent, the pay wall keeps the tariffs it already had.
        data.tariffsData?.let { updateTariffs(it.toTariffsUiModel()) }
        // The sections take the page's data: a block draws once its section holds something.
        plusState.setUserSubscription(data.userSubscription.toUserSubscriptionUiModel())
        // The images are cleared first; with no header or no images, the list stays empty.
        with(plusState.headerImageState.images) { clear(); data.plusHeader?.images?.mapTo(this, UiImage::NetworkImage) }
        // The drafts of the load replace the old ones instead of being added to them.
        plusState.draftsState.replaceDrafts(data.drafts.map { it.toChatDraftUiModel() })
        // A missing conversations part yields null, and that null goes to both conversation states
        // below.
        val conversations = data.conversationsData?.let {
            // closedConversationsTotal takes the domain conversationsTotal, while the history
            // total keeps its own count.
            ConversationsDataUiModel(
                activeConversation = it.activeConversation?.toConversationUiModel(appContext),
                closedConversations = it.closedConversations.map { conversation -> conversation.toConversationUiModel(appContext) },
                closedConversationsTotal = it.conversationsTotal,
                conversationHistoryTotal = it.conversationHistoryTotal,
                shouldShowRenewAdvice = it.shouldShowRenewAdvice,
            )
        }
        plusState.conversationsState.updateConversations(conversations)
        // The history section gets the same model object as the conversations section.
        plusState.conversationHistoryState.updateConversations(conversations)
        // Only the id and the title of each example are kept; the title becomes literal text.
        plusState.questionExamplesState.setQuestionExamples(data.questionExamples.map { QuestionExampleUiModel(it.id, UiText.Text(it.title)) })
        with(plusState.faqState.mutableFaqs) {
            // Cleared first, so a reload replaces the FAQ instead of appending to it.
            clear()
            // Entries that are not NetFaq are dropped; the remaining ones keep their id, title and
            // description as literal text.
            data.faqList.filterIsInstance<NetFaq>().mapTo(this) { FaqUiModel(it.id, UiText.Text(it.title), UiText.Text(it.description)) }
        }
        // The trace is stopped only here, on the success path.
        performanceTracker.stopTrace(TraceName.PlusScreenLoading)
    }

    /** The personalization of the loaded sections, sent with the tariff analytics. */
    var personalizationData: PersonalizationAnalyticData? = null

    /** App-wide events, e.g. the banners to reload after a currency change. */
    val eventBus: CreateAppEventsUseCase get() = createAppEventsUseCase

    /** Loads the tariffs again in the chosen [currency], keeping the promocode and the selection. */
    fun setCurrency(currency: CurrencyUiModel) {
        // Uses the same promo code rule as loadData and also sends the selected tariff id, so the
        // new price list can keep that choice.
        getTariffsUseCase(
            GetTariffsParams(
                promoCode = promocodeArg?.promoCode,
                applyPromoCode = promocodeArg?.promoCode != null,
                selectedTariffId = plusState.payWallState.tariff?.id,
                currency = currency.code,
            ),
        )
            .onStart(DorretroPlusViewModelSetCurrencyClosure(this))
            .onEach(DorretroPlusViewModelSetCurrencyClosure2(this))
            .onCompletion(DorretroPlusViewModelSetCurrencyClosure3(this))
            .launchIn(viewModelScope)
    }

    /** Shows new tariffs, keeping the chosen tariff when it is still offered. */
    fun updateTariffs(model: TariffsUiModel) {
        val payWallState = plusState.payWallState
        // Read before the list is replaced, because the new list decides whether this choice
        // survives.
        val selected = payWallState.tariff
        payWallState.tariffs = model
        // The previous choice is kept when the new list holds a tariff for which isSameTariff is
        // true; otherwise the highlighted tariff wins, then the first one. For example, with B
        // chosen and a new list [A, B', C] where B' matches B, B' stays selected; with no match
        // and no highlight, A is chosen; an empty list leaves no tariff.
        payWallState.tariff = model.tariffs.find { selected != null && it.isSameTariff(selected) }
            ?: model.findHighlightedTariff()
            ?: model.tariffs.firstOrNull()
    }

    fun reload() {
        // Cleared only so that loadData, which sets the flag again at once, starts over; the old
        // content is replaced by the loading state.
        isDataLoaded = false
        loadData()
    }

    /** Asks for the tariffs again, e.g. with a new [promocodeArg]. */
    fun refreshTariffs() {
        // Reloads the whole screen, not only the pay wall, so a changed promocodeArg reaches the
        // tariffs through loadData.
        reload()
    }

    fun refreshState() {
        // Each call stores a new Event, which the fragment observes through results.
        _results.value = Event(Unit)
    }

    /** Re-reads the selected active conversation every [ACTIVE_CONVERSATION_CHECK_INTERVAL_MS] while shown. */
    fun startActiveConversationCheckTimer() {
        // Cancels the previous timer first; otherwise two timers would tick side by side.
        activeConversationTimer?.cancel()
        // Long.MAX_VALUE as the total time means the countdown in practice never finishes; it
        // ticks every ten seconds until onPause or a new start cancels it.
        activeConversationTimer = DorretroPlusViewModelStartActiveConversationCheckTimerClosure(
            viewModel = this,
            millisInFuture = Long.MAX_VALUE,
            countDownInterval = ACTIVE_CONVERSATION_CHECK_INTERVAL_MS,
        ).also { it.start() }
    }

    // Returns a new flow from the use case for each call; nothing is cached here.
    fun observeConversation(conversationUuid: String) = getConversationUseCase(conversationUuid)

    // Returns the application context, never an activity.
    fun context(): Context = appContext

    fun onResume() {
        // Runs in viewModelScope, so any work started on resume is cancelled when the view model
        // is cleared.
        viewModelScope.launch { DorretroPlusViewModelOnResumeClosure(this@DorretroPlusViewModel).invoke(this) }
    }

    /** When the screen was last left (onPause); read on resume. */
    var resumedAt: TimeMark? = null

    /**
     * Back after more than a minute away: the sections may be stale, so they are loaded again and
     * the return is logged with its [kind].
     */
    fun showResumeReminder(kind: Int) {
        // The reminder is logged before the reload, so the event is recorded even if the load then
        // fails.
        logAction("resume_reminder", "kind" to kind)
        // The sections are loaded again as described above.
        reload()
    }

    fun onPause() {
        // The monotonic source is not affected by changes to the wall clock, so the time spent
        // away, measured from this mark, stays correct.
        resumedAt = TimeSource.Monotonic.markNow()
        activeConversationTimer?.cancel()
        // Cleared so that a later start does not cancel a stale timer and no paused timer is held.
        activeConversationTimer = null
        // Cancels the pending conversation work along with the timer, so no updates arrive while
        // the screen is paused.
        activeConversationJob?.cancel()
        activeConversationJob = null
    }

    // Every screen event goes out under one name, "subscription", with the action in
    // "eventaction".
    private fun logAction(action: String, vararg params: Pair<String, Any?>) {
        // Sent to every AnalyticsSystemType entry. Map.plus lets the extra pairs override the base
        // keys; for example, logAction("plan_selected", "index" to 2) yields
        // eventaction=plan_selected, start_flow, start_flow_analytic_name and index=2.
        analyticsLogger.logEvent(
            SubscriptionAnalytics(
                name = "subscription",
                analyticTypes = AnalyticsSystemType.entries,
                parameters = mapOf(
                    "eventaction" to action,
                    "start_flow" to startFlow.value,
                    "start_flow_analytic_name" to startFlowAnalyticName,
                ) + params,
            ),
        )
    }

    private fun openSubscription() {
        // Carries the current promocodeArg, which onPromoCodeResult may already have cleared, and
        // the screen's startFlow.
        navigate(DorretroPlusRoute.Subscription(SubscriptionInput.Default(promocodeArg = promocodeArg, startFlow = startFlow)))
    }

    // region DorretroPlusUiListener
    override fun onTutorialCompleted() = logAction("tutorial_completed")

    override fun onTutorialSkipped() = logAction("tutorial_skipped")

    // The index is the position in the shown list, not a tariff id.
    override fun onPlanSelected(index: Int) = logAction("plan_selected", "index" to index)

    override fun onSectionAction() = openSubscription()

    override fun onDetailsClick() = openSubscription()

    override fun onFaqClick() = navigate(DorretroPlusRoute.Telemed(TelemedInput.Faq))

    override fun onRetryClick() = reload()

    // Click handler that selects a tariff by id.
    override fun onTariffClick(tariffId: Int?) {
        val payWallState = plusState.payWallState
        // Does nothing when no tariffs are loaded yet.
        val tariffs = payWallState.tariffs ?: return
        // An id that the list does not contain is ignored.
        val tariff = tariffs.findTariffById(tariffId) ?: return
        payWallState.tariff = tariff
        // Logs the position of the clicked tariff: in [A, B, C], a click on C logs plan_selected
        // with index 2.
        onPlanSelected(tariffs.tariffs.indexOf(tariff))
    }

    override fun onBuySubscriptionClick() {
        // Logs the tariff id chosen at the moment of the click, or null when none is chosen.
        logAction("buy_subscription_click", "tariff_id" to plusState.payWallState.tariff?.id)
        openSubscription()
    }

    // Passes the current currency, which may be null before any tariffs were loaded.
    override fun onSelectCurrencyClick() = navigate(DorretroPlusRoute.SelectCurrency(plusState.payWallState.currency))

    override fun onApplyPromoCode() {
        val promoCodeState = plusState.payWallState.promoCode
        // Sends the text typed in the promo code field with applyPromoCode always true, keeping
        // the chosen tariff and currency.
        getTariffsUseCase(
            GetTariffsParams(
                promoCode = promoCodeState.getPromoCodeText(),
                applyPromoCode = true,
                selectedTariffId = plusState.payWallState.tariff?.id,
                currency = plusState.payWallState.currency?.code,
            ),
        )
            .onStart(DorretroPlusViewModelApplyPromoCodeClosure3(promoCodeState))
            .onEach(
                DorretroPlusViewModelApplyPromoCodeClosure4(
                    state = promoCodeState,
                    model = this,
                    onSuccess = ::onPromoCodeResult,
                    onFailure = ::onPromoCodeResult,
                ),
            )
            .launchIn(viewModelScope)
    }

    override fun onDeletePromoCode() {
        val promoCodeState = plusState.payWallState.promoCode
        // Requests the tariffs without any promo code, keeping the chosen tariff and currency.
        getTariffsUseCase(
            GetTariffsParams(
                forgetPromoCode = true,
                selectedTariffId = plusState.payWallState.tariff?.id,
                currency = plusState.payWallState.currency?.code,
            ),
        )
            .onStart(DorretroPlusViewModelOnDeletePromoCodeClosure(promoCodeState))
            .onEach(DorretroPlusViewModelOnDeletePromoCodeClosure2(promoCodeState, this))
            .launchIn(viewModelScope)
    }

    /** After a promo code request: a code no longer applied is not sent again on the next load. */
    fun onPromoCodeResult() {
        // Reads the promo code state after the request, so a rejected or removed code counts as
        // not applied.
        if (!plusState.payWallState.promoCode.getIsApplied()) {
            // After this, loadData, setCurrency and openSubscription no longer send the code.
            promocodeArg = null
        }
    }

    /** Shows [message] in the screen's snackbar. */
    fun showMessage(message: UiText) {
        // A new UiEvent replaces any pending value; showError writes to the same field.
        plusState.pendingDialog.value = UiEvent(message)
    }

    override fun onRefresh() = reload()

    override fun onBackClick() {
        // Logged before the route is emitted, so the event is sent even if the route is dropped.
        logBackPressed()
        navigate(DorretroPlusRoute.Back)
    }

    override fun onCreateConversationClick() = navigate(DorretroPlusRoute.Telemed(TelemedInput.Navigator))

    override fun onConversationClick(conversation: ConversationUiModel) {
        // Logged before navigating; onConversationDetails opens the same route without this event.
        trackConversationOpened(conversation)
        navigate(DorretroPlusRoute.Conversation(conversation.uuid))
    }

    override fun onConversationRepeat(conversation: ConversationUiModel) {
        // Opens the navigator for a new consultation, not the repeated conversation itself.
        logAction("conversation_repeat", "conversation_uuid" to conversation.uuid)
        navigate(DorretroPlusRoute.Telemed(TelemedInput.Navigator))
    }

    override fun onConversationDetails(conversation: ConversationUiModel) =
        navigate(DorretroPlusRoute.Conversation(conversation.uuid))

    // Only logs; the conversation is not removed from any state here.
    override fun onConversationRemove(conversation: ConversationUiModel) = trackConversationDeleted(conversation)

    // A page of the history pager scrolled to; the history screen opens from its title and its last page.
    override fun onHistoryMore() = logAction("history_more")

    // Uses the start flow passed by the section, which hides the screen's own startFlow property
    // in this method.
    override fun onConversationHistoryClick(startFlow: StartFlow) = navigate(DorretroPlusRoute.ConversationHistory(startFlow))

    override fun onStartFirstConversationClick() =
        navigate(DorretroPlusRoute.Telemed(TelemedInput.Navigator))

    override fun onDiscountSelected(index: Int) = logAction("partner_discount_selected", "index" to index)

    override fun onCloseClick() = logCloseClicked()

    override fun onResponseClick(responseId: Int?) = logAction("response_click", "response_id" to responseId)

    override fun onFaqItemClick() = logAction("faq_item_click")

    override fun onFaqSectionShown() = logAction("faq_section_shown")

    override fun onFeedbackClick() = navigate(DorretroPlusRoute.Feedback)

    override fun onEmailClick() = navigate(DorretroPlusRoute.Email)

    override fun onCallClick() = navigate(DorretroPlusRoute.Call)

    override fun onChatClick() = navigate(DorretroPlusRoute.SupportChat)

    override fun onDoctorsCountChanged(onlineDoctorsCount: Int?, hasPayWallStateOnlineDoctorsCount: Boolean) {
        // A null count is stored as 0; nothing is logged here.
        dorretroPlusAnalyticsProvider.shownDoctorsCount = onlineDoctorsCount ?: 0
    }

    override fun onDoctorsAvailabilityChanged(isDoctorsAvailable: Boolean, hasPayWallStateDoctorsAvailable: Boolean) =
        logAction("doctors_availability", "is_available" to isDoctorsAvailable)

    // Handles a change in the doctors' status.
    override fun onDoctorsStatusChanged(onlineDoctorsCount: Int, isDoctorsAvailable: Boolean, isPayWallScreenViewed: Boolean) {
        // The count is always stored, even when no event is logged.
        dorretroPlusAnalyticsProvider.shownDoctorsCount = onlineDoctorsCount
        // Logged only once the pay wall screen was viewed.
        if (isPayWallScreenViewed) {
            logAction("doctors_status", "online_count" to onlineDoctorsCount, "is_available" to isDoctorsAvailable)
        }
    }

    // Refreshing the doctors reloads every section.
    override fun onDoctorsRefresh() = reload()

    override fun onAllDoctorsClick(isChat: Boolean, isVet: Boolean) = navigate(DorretroPlusRoute.AllDoctors(isChat, isVet))

    override fun onInfoClick(info: StatisticsInfoInput) = navigate(DorretroPlusRoute.StatisticsInfo(info))

    override fun onPatientAddClick() = navigate(DorretroPlusRoute.AddPatient)

    override fun onSubscriptionClick() = openSubscription()

    override fun onGiftCardClick() {
        // Reads the current user first; the click is handled only when that flow emits in
        // viewModelScope.
        getActualUserUseCase(Unit).mapResultOrSkip()
            .onEach(DorretroPlusViewModelOnGiftCardClickClosure(this))
            .launchIn(viewModelScope)
    }

    override fun onReferralBannerClick() = navigate(DorretroPlusRoute.Referral)

    override fun onCertificateSelected(certificate: CertificateUiModel?, userCertificate: UserCertificateUiModel?) =
        navigate(DorretroPlusRoute.Certificate(certificate, userCertificate))

    override fun onHelpRequested() = navigate(DorretroPlusRoute.SupportChat)

    override fun onEmailBannerClick() = navigate(DorretroPlusRoute.ConclusionsByEmail)

    override fun onProlongationClick() = openSubscription()

    override fun onDismiss() = logAction("dismiss")

    override fun onDoctorsTeamClick() = logAction("doctors_team_click")

    override fun onResumeSubscriptionClick() = logAction("resume_subscription_click")

    override fun onDiariesRefresh() = reload()

    override fun onDiaryOpened(diary: PatientProfileDiaryUiModel) = navigate(DorretroPlusRoute.Diary(diary))

    // Editing opens the same Diary route as opening.
    override fun onDiaryEdited(diary: PatientProfileDiaryUiModel) = navigate(DorretroPlusRoute.Diary(diary))

    override fun onDiaryLinked(patientProfileDiaryUiModel: PatientProfileDiaryUiModel, diaryUiModel: PatientDiaryUiModel) =
        navigate(DorretroPlusRoute.Diary(patientProfileDiaryUiModel))

    // The section's start flow is logged as diary_start_flow, while start_flow still holds the
    // screen's own value.
    override fun onDiaryFlowStarted(startFlow: StartFlow) = logAction("diary_flow_started", "diary_start_flow" to startFlow.value)

    override fun onBannerClick() = openSubscription()

    // A tap on the banner and a tap on its action both lead to onBannerClicked, which logs and
    // then navigates.
    override fun onBannerClick(banner: StaticBanner) = onBannerClicked(banner)

    override fun onBannerDismiss() = logAction("banner_dismiss")

    override fun onBannerDismiss(banner: StaticBanner) = onBannerDismissed(banner)

    override fun onBannerActionClick(banner: StaticBanner) = onBannerClicked(banner)

    // The logged value is whatever StaticBanner.toString returns.
    override fun onBannerShown(banner: StaticBanner) = logAction("static_banner_shown", "banner" to banner.toString())

    override fun onExtendedSubscriptionStatusClick() = openSubscription()

    // The draft itself is not part of the event; only the action is logged.
    override fun onStartChatClick(draft: ChatDraftUiModel) = logAction("draft_start_chat")

    override fun onDraftAppear(draft: ChatDraftUiModel) = logAction("draft_appear")

    override fun onDraftsShown() = logAction("drafts_shown")

    override fun onBannerClicked(banner: StaticBanner) {
        // Logged first, then the banner's route is emitted.
        logAction("static_banner_click", "banner" to banner.toString())
        navigate(DorretroPlusRoute.StaticBannerAction(banner))
    }

    override fun onBannerDismissed(banner: StaticBanner) =
        logAction("static_banner_dismiss", "banner" to banner.toString())

    override fun onLimitsUpgradeClick(model: SubscriptionLimitsUiModel) = openSubscription()

    override fun onLimitsInfoClick(model: SubscriptionLimitsUiModel) = logAction("limits_info_click")

    // Logs the limit type; the upgrade click instead goes straight to the subscription screen.
    override fun onLimitsShown(model: SubscriptionLimitsUiModel) = logAction("limits_shown", "type" to model.type)
    // endregion

    // region DorretroPlusAnalytics
    override fun logScreenOpened() = logAction("screen_opened")

    override fun logOnDoctorClicked(doctorId: Int) {
        // Stored before logging, so the provider holds the last clicked doctor even if logging
        // throws.
        dorretroPlusAnalyticsProvider.lastDoctorId = doctorId
        logAction("doctor_click", "doctor_id" to doctorId)
    }

    override fun showError(error: UiText) {
        // Shown through the same pendingDialog field as showMessage, so the newer message replaces
        // an unconsumed one.
        plusState.pendingDialog.value = UiEvent(error)
    }

    override fun logBackPressed() = logAction("back_pressed")

    override fun logCloseClicked() = logAction("close_click")

    // The screen number is logged as given by the caller.
    override fun logScreenScrolled(screen: Int) = logAction("screen_scrolled", "screen" to screen)

    override fun logScheduleConsultationRequest(source: String) =
        logAction("schedule_consultation_request", "source" to source)

    override fun trackConversationOpened(conversation: ConversationUiModel) =
        logAction("conversation_opened", "conversation_uuid" to conversation.uuid)

    override fun trackConversationClosed(conversation: ConversationUiModel) =
        logAction("conversation_closed", "conversation_uuid" to conversation.uuid)

    override fun trackConversationDeleted(conversation: ConversationUiModel) =
        logAction("conversation_deleted", "conversation_uuid" to conversation.uuid)

    override fun trackConversationShared(conversation: ConversationUiModel) =
        logAction("conversation_shared", "conversation_uuid" to conversation.uuid)

    // The page number is logged as given by the caller.
    override fun trackPageScrolled(page: Int) = logAction("page_scrolled", "page" to page)

    override fun trackActiveConversation(conversation: ConversationUiModel) =
        logAction("active_conversation", "conversation_uuid" to conversation.uuid)

    override fun trackDoctorSelected(index: Int) = logAction("doctor_selected", "index" to index)

    override fun onStepViewed(step: Int) = logAction("consultation_step_viewed", "step" to step)

    override fun logPartnerDiscountClick(title: String) = logAction("partner_discount_click", "title" to title)
    // endregion

    companion object {
        const val INITIAL_VALUE: Int = 0

        // The tick period of the active-conversation timer: 10_000 ms, so one check every ten
        // seconds.
        private const val ACTIVE_CONVERSATION_CHECK_INTERVAL_MS = 10_000L
    }
}
