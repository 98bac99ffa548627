/*
 * Runs the subscription management screen. It reads a start flow and an optional promo code from
 * the navigation arguments, starts eleven use case flows in loadData, and keeps the results in one
 * SubscriptionManagementStateImpl that is given this object as its listener. User actions arrive
 * through the SubscriptionUiListener overrides, which log analytics events, emit a
 * SubscriptionRoute through the delegated UiEventHost, or start a tariff, resume or reload request
 * on viewModelScope. applyTariffs writes a tariff model into that state, picks the selected tariff
 * and sets the promo code texts. The pending promocodeArg is shared by loadData,
 * onCertificateSelected and applyTariffs, and applyTariffs clears it on its first call.
 */
package ru.dorretro.feature.subscription.manage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionBannerAnalytics
import ru.evlarex.domain.analytics.models.events.SubscriptionStatisticsAnalytics
import ru.evlarex.domain.analytics.models.events.SubscriptionTariffAnalytics
import ru.evlarex.domain.analytics.models.events.UserProfileCertificateAnalytics
import ru.evlarex.domain.analytics.models.events.UserProfileSubscriptionAnalytics
import ru.evlarex.domain.banners.GetBannerPromocodeUseCase
import ru.evlarex.domain.banners.GetInAppUseCase
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.home.GetVpnStatusUseCase
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.patients.model.GetPatientsParams
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.LogAnalyticsTransactionStartUseCase
import ru.evlarex.domain.payments.ResumeExtendedSubscriptionUseCase
import ru.evlarex.domain.payments.ResumeUserSubscriptionUseCase
import ru.evlarex.domain.payments.model.ExtendedTariffUuid
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.LogAnalyticsTransactionPayload
import ru.evlarex.domain.points.GetCertificateDataUseCase
import ru.evlarex.domain.points.GetModerationStatusUseCase
import ru.evlarex.domain.points.GetUserCertificatesUseCase
import ru.evlarex.domain.telemed.GetStatisticsUseCase
import ru.evlarex.domain.user.GetReferralInteractionUseCase
import ru.evlarex.domain.user.model.ReferralInteractionScreenType
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.CertificateUiModel
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.core.ui.model.StatisticsInfoInput
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.core.ui.model.TariffInitialValue
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.UserCertificateStatusUiModel
import ru.dorretro.core.ui.model.UserCertificateUiModel
import ru.dorretro.core.ui.model.toCertificate
import ru.dorretro.feature.subscription.R
import ru.dorretro.feature.subscription.manage.model.InitialManageSubscriptionStateData
import ru.dorretro.feature.subscription.manage.model.ManageSubscriptionScrollTo
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementStateImpl
import ru.dorretro.feature.subscription.manage.model.SubscriptionRoute
import ru.dorretro.feature.subscription.manage.model.SubscriptionUiListener
import ru.dorretro.feature.subscription.manage.section.paywall.SubscriptionPayWallType

internal class SubscriptionViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val resumeUserSubscriptionUseCase: ResumeUserSubscriptionUseCase,
    private val resumeExtendedSubscriptionUseCase: ResumeExtendedSubscriptionUseCase,
    private val getStatisticsUseCase: GetStatisticsUseCase,
    private val getPatientsUseCase: GetPatientsUseCase,
    internal val createAppEventsUseCase: CreateAppEventsUseCase,
    private val getCertificateDataUseCase: GetCertificateDataUseCase,
    private val getUserCertificatesUseCase: GetUserCertificatesUseCase,
    private val getModerationStatusUseCase: GetModerationStatusUseCase,
    override val analyticsLogger: AnalyticsLogger,
    private val appScope: CoroutineScope,
    private val logAnalyticsTransactionStartUseCase: LogAnalyticsTransactionStartUseCase,
    private val getReferralInteractionUseCase: GetReferralInteractionUseCase,
    private val getBannerPromocodeUseCase: GetBannerPromocodeUseCase,
    private val getStaticBannersUseCase: GetStaticBannersUseCase,
    internal val getInAppUseCase: GetInAppUseCase,
    private val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
    private val getVpnStatusUseCase: GetVpnStatusUseCase,
    private val getAppEventsUseCase: GetAppEventsUseCase,
) : AndroidViewModel(application),
    UiEventHost<SubscriptionRoute> by UiEventHostImpl(),
    SubscriptionUiListener {

    // Set once in the first init block. It is passed to the management state, to tariff analytics
    // and to payment input.
    override val startFlow: StartFlow

    // Promo code waiting to be sent with the next loadData. applyTariffs compares it with the
    // returned code and then sets it to null, so the success message can appear only once for each
    // argument.
    private var promocodeArg: PromocodeArg?

    init {
        // This init block must stay above managementState. Kotlin runs initializers in declaration
        // order, and managementState reads startFlow while it is being built.
        val args = SubscriptionFragmentArgs.fromSavedStateHandle(savedStateHandle)
        startFlow = args.startFlow
        promocodeArg = args.promocodeArg
    }

    // The single screen state. This view model is its listener, so UI callbacks from it come back
    // to the override methods below.
    internal val managementState = SubscriptionManagementStateImpl(
        listener = this,
        analyticsLogger = analyticsLogger,
        startFlow = startFlow,
        savedStateHandle = savedStateHandle,
        initialData = InitialManageSubscriptionStateData(),
    )

    // The same instance as managementState, held under a second name.
    val managementStateRef: SubscriptionManagementStateImpl = managementState

    // Highest page index already reported to analytics while scrolling
    private var maxScrollIndex: Int = 1

    // The extended subscription banner is reported as shown only once per screen
    private var isExtendedBannerShownLogged = false

    // Handles for the running collections. The resume jobs guard against a second request while
    // one is active, and promoCodeTimerJob is cancelled before it is replaced.
    private var loadDataJob: Job? = null
    private var resumeJob: Job? = null
    private var resumeExtendedJob: Job? = null
    private var promoCodeTimerJob: Job? = null

    // Runs after every field above is set, because loadData reads managementStateRef.
    init {
        loadData()
        getAppEventsUseCase.invoke()
            .onEach(SubscriptionViewModelObserveAppEventsClosure(this))
            .launchIn(viewModelScope)
        // Through mapResultOrSkip and then distinctUntilChanged, the VPN closure only runs when a
        // status differs from the one before it.
        getVpnStatusUseCase.invoke(Unit)
            .mapResultOrSkip()
            .distinctUntilChanged()
            .onEach(SubscriptionViewModelObserveVpnStatusClosure(this))
            .launchIn(viewModelScope)
    }

    override fun onExtendedBenefitsClick() {
        emitRoute(SubscriptionRoute.ExtendedSubscriptionBenefits)
    }

    // Only EXTENDED_SUBSCRIPTION banners are logged, and logExtendedSubscriptionBannerShown lets
    // through only the first one for this view model.
    override fun onBannerShown(banner: StaticBanner) {
        if (banner.name == BannerName.EXTENDED_SUBSCRIPTION) {
            logExtendedSubscriptionBannerShown(BANNER_TYPE_EXTENDED_SUBSCRIPTION, banner.analyticsName)
        }
    }

    // The payment route is emitted only when the banner carries a promocode, which is wrapped as
    // an ExtendedTariffUuid. The turnOnBanner event is logged either way.
    override fun onBannerDismissed(banner: StaticBanner) {
        banner.promocode?.let { promocodeUuid ->
            emitRoute(
                SubscriptionRoute.Payment(
                    PaymentMethodInput.createForExtendedTariffUuid(
                        extendedTariffUuid = ExtendedTariffUuid(promocodeUuid),
                        startFlow = StartFlow.USER_PROFILE_SUBSCRIPTION,
                        startDestination = SubscriptionStartDestination.SUBSCRIPTION_MANAGEMENT,
                    ),
                ),
            )
        }

        analyticsLogger.logEvent(
            ExtendedSubscriptionBannerAnalytics.turnOnBanner(
                bannerName = banner.analyticsName,
                startFlow = StartFlow.USER_PROFILE_SUBSCRIPTION,
            ),
        )
    }

    // Without a current subscription or tariff the cancel event is skipped, but the suspend route
    // is still emitted. onCancelSubscriptionClick differs here: it returns before routing.
    override fun onCancelExtendedSubscriptionClick() {
        managementState.subscription.subscription?.tariff?.let {
            analyticsLogger.logEvent(
                UserProfileSubscriptionAnalytics.cancelClick(
                    PAYMENT_METHOD_EXTENDED,
                    it.interval,
                    it.period,
                ),
            )
        }
        emitRoute(SubscriptionRoute.ExtendedSubscriptionSuspend)
    }

    override fun onCertificateSelected(
        certificate: CertificateUiModel?,
        userCertificate: UserCertificateUiModel?,
    ) {
        // A user certificate takes priority. The catalog certificate is used only when
        // userCertificate is null.
        if (userCertificate != null) {
            when (userCertificate.status) {
                UserCertificateStatusUiModel.APPROVED -> {
                    // An approved certificate without a promocode does nothing. With one, the code
                    // becomes the pending argument, the list scrolls up and all data reloads, so
                    // applyTariffs can then report the code as applied.
                    userCertificate.promocode?.let { promocode ->
                        promocodeArg = PromocodeArg(promocode)
                        scrollToTop()
                        loadData()
                    }
                }

                UserCertificateStatusUiModel.QUESTION -> emitRoute(SubscriptionRoute.EmailApp)
                else -> Unit
            }
        } else if (certificate != null) {
            analyticsLogger.logEvent(
                UserProfileCertificateAnalytics.openEvent(
                    certificate.companyName,
                    StartFlow.SUBSCRIPTION_MAIN,
                ),
            )
            // The subscription status is null when there is no current subscription.
            emitRoute(
                SubscriptionRoute.GetTelemedCertificate(
                    certificate = certificate.toCertificate(),
                    subscription = managementState.subscription.subscription?.status,
                ),
            )
        }
    }

    override fun onPromoCodeTimerFinish() {
        // The earlier job is cancelled first, so at most one timer-finish coroutine is held at a
        // time.
        promoCodeTimerJob?.cancel()
        promoCodeTimerJob = viewModelScope.launch(block = SubscriptionViewModelOnPromoCodeTimerFinishClosure(this))
    }

    // Help on a certificate under review goes to support by email, as the QUESTION status does.
    override fun onHelpRequested() {
        emitRoute(SubscriptionRoute.EmailApp)
    }

    override fun onReferralBannerClick() {
        emitRoute(SubscriptionRoute.Referral)
    }

    override fun onRenewClicked() {
        // Taps while the previous resume flow is still collecting are ignored. A finished or
        // cancelled job lets a new request start.
        val currentJob = resumeJob
        if (currentJob != null && currentJob.isActive) return
        resumeUserSubscriptionUseCase.invoke(Unit)
            .onEach(SubscriptionViewModelOnResumeSubscriptionClickClosure(this))
            .launchIn(viewModelScope)
            .also { resumeJob = it }
    }

    override fun onInfoClick(input: StatisticsInfoInput) {
        analyticsLogger.logEvent(
            SubscriptionStatisticsAnalytics.createStatisticsClick(
                label = input.typeKey(),
                startFlow = StartFlow.USER_PROFILE_SUBSCRIPTION,
            ),
        )
        emitRoute(
            SubscriptionRoute.StatisticsInfo(input),
        )
    }

    override fun onBannerClicked(banner: StaticBanner) {
        if (banner.name == BannerName.EXTENDED_SUBSCRIPTION) {
            logExtendedSubscriptionBannerClicked(BANNER_TYPE_EXTENDED_SUBSCRIPTION, banner.analyticsName)
        }
        emitRoute(SubscriptionRoute.StaticBanner(banner))
    }

    override fun onBackClick() {
        emitRoute(SubscriptionRoute.Back)
    }

    override fun onPatientAddClick() {
        emitRoute(SubscriptionRoute.AddPatient)
    }

    override fun onApplyPromoCode() {
        with(managementState) {
            // A blank entry returns before any request is made, and the loading closure does not
            // run.
            val promocode = promoCodeComponentsState.promoCodeState.promoCodeText.value
            if (promocode.isBlank()) return
            val promoCodeState = promoCodeComponentsState.promoCodeState
            // The user's own code is requested with `applyPromoCode = true`, so an automatic
            // code cannot replace it. The previous tariff id lets the selection survive the
            // reload.
            getTariffsUseCase.invoke(
                GetTariffsParams(
                    promoCode = promocode,
                    applyPromoCode = true,
                    selectedTariffId = payWallState.selectedTariff?.id,
                ),
            ).take(1)
                .onStart(SubscriptionViewModelOnApplyPromoCodeClosure(promoCodeState))
                .onEach(SubscriptionViewModelOnApplyPromoCodeClosure2(promoCodeState, this@SubscriptionViewModel))
                .launchIn(viewModelScope)
        }
    }

    // With no current subscription nothing is logged and no route is emitted.
    override fun onCancelSubscriptionClick() {
        val subscription = managementState.subscription.subscription ?: return
        subscription.tariff.let {
            analyticsLogger.logEvent(
                UserProfileSubscriptionAnalytics.cancelClick(
                    PAYMENT_METHOD_DEFAULT,
                    it.interval,
                    it.period,
                ),
            )
        }
        emitRoute(SubscriptionRoute.Suspend)
    }

    // A planId that matches no tariff, including null, sets the selection to null. The event is
    // then logged with null interval, period and price.
    override fun onTariffClick(planId: Int?) {
        with(managementState) {
            tariffs.value?.tariffs?.find { it.id == planId }.let {
                payWallState.selectedTariff = it
                // An active subscription labels the event "change_plan" and anything else "new".
                val isCurrentPlan = subscription.isActive()
                val type = if (isCurrentPlan) {
                    "change_plan"
                } else {
                    "new"
                }
                analyticsLogger.logEvent(
                    SubscriptionTariffAnalytics.create(
                        eventLabel = type,
                        interval = it?.interval,
                        tariffPeriod = it?.period,
                        paymentPrice = it?.price?.amount,
                        flow = startFlow,
                        data = promoCodeComponentsState.promoCodeState.personalizationData,
                    ),
                )
            }
        }
    }

    override fun onTermsClicked() {
        emitRoute(SubscriptionRoute.PointsCheckList)
    }

    override fun onPageSelected(index: Int) {
        // Only a page deeper than any reported before is logged, and it raises the mark, so going
        // back and forth does not repeat events.
        if (maxScrollIndex < index) {
            val event = UserProfileSubscriptionAnalytics(
                mutableMapOf(
                    "eventaction" to "scroll",
                    "scroll_counter" to "${index}_screen",
                ),
            )
            analyticsLogger.logEvent(event)
            maxScrollIndex = index
        }
    }

    internal fun clearPromoCodeState() {
        with(managementState.promoCodeComponentsState) {
            // Passes null to the promo code timer setup.
            initPromocodeTimer(null)
        }
    }

    override fun onSubscriptionClick() {
        emitRoute(SubscriptionRoute.Telemed(TelemedInput.ConversationHistory(StartFlow.STATISTICS_PROFILE)))
    }

    override fun onBuySubscriptionClick() {
        // Without a selected tariff the tap is ignored.
        val plan = managementState.payWallState.selectedTariff ?: return
        val logAnalyticsTransactionPayload = LogAnalyticsTransactionPayload(plan.uuid.value)
        // Launched in appScope rather than viewModelScope, so the transaction log does not end
        // when this view model's scope is cancelled after navigating to payment.
        logAnalyticsTransactionStartUseCase.invoke(logAnalyticsTransactionPayload)
            .launchIn(appScope)
        // The extended banner's promocode goes along as extendedTariffUuid and may be null.
        emitRoute(
            SubscriptionRoute.Payment(
                PaymentMethodInput.create(
                    tariff = plan,
                    startFlow = startFlow,
                    startDestination = SubscriptionStartDestination.SUBSCRIPTION_MANAGEMENT,
                    extendedTariffUuid = managementStateRef.subscriptionInformationState.extendedBanner?.promocode,
                ),
            ),
        )
    }

    internal fun applyTariffs(model: TariffsUiModel?) {
        // The success message needs both matching codes and an active code without error. A null
        // model fails the second check.
        if (
            promocodeArg?.promoCode == model?.promoCode?.value &&
            model?.promoCode?.isActiveWithoutError == true
        ) {
            showMessage(UiText.StringResource(R.string.promo_code_applied_successfully))
        }
        promocodeArg = null
        with(managementState) {
            // Stored even when null. Only a non-null model moves on to selection and promo code
            // updates.
            tariffs.value = model

            model ?: return@with

            val type = managementStateRef.payWallState.payWallType
            // selectSimilarTariff gets the current selection and a fallback. The AnnualTariff
            // paywall asks for LONGEST and every other paywall type asks for HIGHLIGHTED.
            val tariff = if (type == SubscriptionPayWallType.AnnualTariff) {
                model.selectSimilarTariff(
                    payWallState.selectedTariff,
                    TariffInitialValue.LONGEST,
                )
            } else {
                model.selectSimilarTariff(
                    payWallState.selectedTariff,
                    TariffInitialValue.HIGHLIGHTED,
                )
            }

            payWallState.selectedTariff = tariff

            with(promoCodeComponentsState) {
                setPromoCode(model.promoCode)
                // The user property is set only when the code has an application and a non-blank
                // value.
                if (model.promoCode.application != null && model.promoCode.value.isNotBlank()) {
                    analyticsLogger.setUserProperty(UserPropertyKey.WAS_PROMO_CODE_APPLIED to true)
                }
                // The currency comes from payWallState.tariffs, not straight from model.
                statisticsState.currencyState.value = payWallState.tariffs?.findFirstCurrency()
                // True when any tariff's transaction type has an extended subscription. An empty
                // list leaves it false, and the info text becomes empty text.
                var hasExtendedTariff = false
                model.tariffs.let {
                    if (it.isNotEmpty()) {
                        hasExtendedTariff = it.any { tariff -> tariff.transactionType.hasExtendedSubscription() }
                    }
                }
                promoCodeState.infoText.value = if (hasExtendedTariff) {
                    UiText.StringResource(R.string.promocode_extended_tariffs_info)
                } else {
                    UiText.Text("")
                }
            }
        }
    }

    internal fun loadData() {
        // The argument is read once here, so changes made after this call do not affect these
        // requests.
        val arg = promocodeArg
        // Eleven flows. Only the user subscription goes through mapResultOrThrow; the other ten
        // use mapResultOrNull. The previous selected tariff id is sent with the tariff request.
        val flows = arrayOf<Flow<*>>(
            getUserSubscriptionUseCase.invoke(Unit).mapResultOrThrow(),
            getTariffsUseCase.invoke(
                GetTariffsParams(
                    promoCode = arg?.promoCode,
                    selectedTariffId = managementStateRef.payWallState.selectedTariff?.id,
                ),
            ).mapResultOrNull(),
            getPatientsUseCase.invoke(GetPatientsParams()).mapResultOrNull(),
            getStatisticsUseCase.invoke(Unit).mapResultOrNull(),
            getReferralInteractionUseCase.invoke(ReferralInteractionScreenType.DORRETRO_PLUS).mapResultOrNull(),
            getCertificateDataUseCase.invoke(Unit).mapResultOrNull(),
            getUserCertificatesUseCase.invoke(Unit).mapResultOrNull(),
            getModerationStatusUseCase.invoke(Unit).mapResultOrNull(),
            getBannerPromocodeUseCase.invoke(Unit).mapResultOrNull(),
            getStaticBannersUseCase
                .invoke(GetBannerParams(GetBannersPageType.SUBSCRIPTION_MANAGEMENT))
                .mapResultOrNull(),
            getExtendedUserSubscriptionUseCase.invoke(Unit).mapResultOrNull(),
        )
        // The array and this view model go to one collector, and a single catch handler covers the
        // whole combined stream.
        SubscriptionViewModelLoadDataInlinedCombineClosure(flows, this)
            .catch(SubscriptionViewModelLoadDataClosure2(this))
            .launchIn(viewModelScope)
    }

    /**
     * Asks for the in-app of the subscription management page; one that arrives is shown through
     * the InApp route.
     */
    internal fun loadInApp() {
        viewModelScope.launch(block = SubscriptionViewModelLoadInAppClosure(this))
    }

    // Read by the screen through managementStateRef.scrollTo. onCertificateSelected calls this
    // before reloading.
    internal fun scrollToTop() {
        managementStateRef.scrollTo.value = UiEvent(ManageSubscriptionScrollTo.TOP)
    }

    override fun onResumeExtendedSubscriptionClick() {
        val subscription = managementState.subscription.subscription
        // An active subscription that does not renew opens the bottom sheet for resuming both
        // subscriptions, and the extended one is not resumed directly.
        if (subscription != null && subscription.isActive && !subscription.renewable) {
            emitRoute(SubscriptionRoute.ResumeBothSubscriptionsBottomSheet)
            return
        }
        val currentJob = resumeExtendedJob
        // Same guard as onRenewClicked, with its own job, so the two resume requests do not block
        // each other.
        if (currentJob != null && currentJob.isActive) return
        resumeExtendedSubscriptionUseCase.invoke(Unit)
            .onEach(SubscriptionViewModelOnResumeExtendedSubscriptionClickClosure(this))
            .launchIn(viewModelScope)
            .also { resumeExtendedJob = it }
    }

    private fun logExtendedSubscriptionBannerClicked(
        bannerType: String,
        bannerName: String?,
    ) {
        analyticsLogger.logEvent(
            ExtendedSubscriptionBannerAnalytics.clickBanner(
                bannerType = bannerType,
                bannerName = bannerName,
                startFlow = StartFlow.USER_PROFILE_SUBSCRIPTION,
            ),
        )
    }

    private fun logExtendedSubscriptionBannerShown(
        bannerType: String,
        bannerName: String?,
    ) {
        // The flag is never reset here, so the show event is logged at most once for each view
        // model instance.
        if (!isExtendedBannerShownLogged) {
            isExtendedBannerShownLogged = true
            analyticsLogger.logEvent(
                ExtendedSubscriptionBannerAnalytics.showBanner(
                    bannerType = bannerType,
                    bannerName = bannerName,
                    startFlow = StartFlow.USER_PROFILE_SUBSCRIPTION,
                ),
            )
        }
    }

    override fun onDeletePromoCode() {
        val promoCodeState = managementState.promoCodeComponentsState.promoCodeState
        // Removing the code asks for tariffs with the promo code forgotten. As when applying,
        // only the first result is taken.
        getTariffsUseCase.invoke(
            GetTariffsParams(
                promoCode = null,
                forgetPromoCode = true,
                selectedTariffId = managementState.payWallState.selectedTariff?.id,
            ),
        ).take(1)
            .onStart(SubscriptionViewModelOnDeletePromoCodeClosure(promoCodeState))
            .onEach(SubscriptionViewModelOnDeletePromoCodeClosure2(promoCodeState, this))
            .launchIn(viewModelScope)
    }

    // Messages reach the screen through managementState.message as a UiEvent.
    internal fun showMessage(text: UiText) {
        managementState.message.value = UiEvent(text)
    }

    // Every navigation in this class goes through this method to the emit delegated to
    // UiEventHostImpl.
    internal fun emitRoute(route: SubscriptionRoute) {
        emit(route)
    }

    companion object {
        /**
         * Analytics label values. The two payment method labels tell a regular cancel apart from
         * an extended cancel in cancelClick.
         */
        private const val PAYMENT_METHOD_DEFAULT = "default"
        private const val PAYMENT_METHOD_EXTENDED = "extended"
        private const val BANNER_TYPE_EXTENDED_SUBSCRIPTION = "extended_subscription_banner_ab"
    }
}
