/*
 * Turns a tap on a static banner into a click report and then a screen. navigate first picks the
 * start flow, replacing the caller's flow for three banner names. It then reports the click
 * through postBannerClickUseCase and, inside the collector for that flow's first emission,
 * dispatches on the banner's button action. The payment-method branch suspends in
 * handlePaymentMethodSelection to fetch tariffs through getTariffsUseCase, then opens either the
 * payment screen or, via openPlusTab, the plus tab. No state is kept beyond the two injected use
 * cases.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.PostBannerClickUseCase
import ru.evlarex.domain.banners.model.BannerClickParam
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerButtonAction
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.dorretro.core.ui.inapp.StaticBannerNavigationParams
import ru.dorretro.core.ui.inapp.StaticBannerNavigator
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.toTariffsUiModel
import ru.dorretro.feature.diaries.main.DiariesActivity
import ru.dorretro.feature.diaries.main.DiariesDestination
import ru.dorretro.feature.diaries.main.DiariesInput
import ru.dorretro.feature.diaries.select.SelectDiariesOnSavedNavigation
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource

class StaticBannerNavigatorImpl(
    private val getTariffsUseCase: GetTariffsUseCase,
    private val postBannerClickUseCase: PostBannerClickUseCase
) : StaticBannerNavigator {

    /**
     * Обработка выбора формы оплаты
     */
    private suspend fun Context.handlePaymentMethodSelection(
        banner: StaticBanner,
        startFlow: StartFlow
    ) {
        // The action's tariffId is used twice: it is sent as the promocode lifetime in the
        // request, and then passed to findTariffById on the result.
        val lifeTime = banner.action?.tariffId
        // The promocode is applied only when it has non-blank text: null, "" and " " all give
        // applyPromoCode = false, while "SALE" gives true.
        val promoCode = banner.promocode

        // Параметры для запроса тарифов
        val params = GetTariffsParams(
            promoCode = promoCode,
            applyPromoCode = !promoCode.isNullOrBlank(),
            promocodeLifeTime = lifeTime
        )

        // Получаем тарифы
        val tariffData = getTariffsUseCase(params).firstOrNull()?.getOrNull()

        // tariffData is null when the tariffs flow ends without emitting or its first Result is a
        // failure; either way tariff ends up null and the else branch opens the plus tab.
        val tariffsUiModel = tariffData?.toTariffsUiModel()
        val tariff = tariffsUiModel?.findTariffById(lifeTime)

        // The user goes straight to payment only when the id matches a tariff; the fallback passes
        // code = null, so the banner's promocode is not carried to the plus tab.
        if (tariff != null) {
            // Если есть тариф - переходим на страницу выбора платежного метода
            val currency = tariffsUiModel?.findFirstCurrency()?.code

            // The start flow and start destination given to SubscriptionInput.Payment both come
            // from the object PaymentMethodInput.create builds, not from this method's arguments.
            PaymentMethodInput.create(
                tariff = tariff,
                startFlow = startFlow,
                currency = currency
            ).let { paymentMethod ->
                SubscriptionActivity.start(
                    this@handlePaymentMethodSelection,
                    SubscriptionInput.Payment(
                        paymentInput = paymentMethod,
                        startFlow = paymentMethod.startFlow,
                        startDestination = paymentMethod.startDestination
                    )
                )
            }
        } else {
            // Если нет тарифа - переходим на страницу выбора тарифа
            openPlusTab(code = null, startFlow = startFlow)
        }
    }

    /**
     * Переход на вкладку Напоправку+
     */
    private fun Context.openPlusTab(code: String?, startFlow: StartFlow) {
        // A null or blank code becomes a null promocodeArg; only non-blank text such as "ABC" is
        // wrapped as PromocodeArg("ABC").
        MainActivity.startWithTab(
            context = this,
            tabType = MainTabType.DORRETRO_PLUS,
            promocodeArg = code?.takeIf { it.isNotBlank() }?.let { PromocodeArg(it) },
            startFlow = startFlow
        )
    }

    /**
     * Navigation runs only inside the collector, so if the click flow completes without emitting,
     * no screen opens; take(1) allows at most one navigation even if the flow would emit more.
     * After a failed report the toast is shown and the same branch still runs.
     */
    override suspend fun navigate(
        activity: FragmentActivity,
        banner: StaticBanner,
        closeScreen: () -> Unit,
        flow: StartFlow,
        params: StaticBannerNavigationParams?
    ) {
        val startFlowFromBanner = flow
        // Определяем StartFlow в зависимости от названия баннера
        val bannerStartFlow = when (banner.name) {
            BannerName.REFERRAL -> StartFlow.REFERRAL_PROGRAM_BANNER
            BannerName.FAVORITE_DOCTOR -> StartFlow.EXTENDED_SUBSCRIPTION_BANNER_FAVORITE_DOCTOR
            BannerName.DIARIES_RECOMMENDATIONS -> StartFlow.DIARY_RECOMMENDATION_BANNER
            else -> startFlowFromBanner
        }

        // Отправляем клик по баннеру и обрабатываем только первый результат
        postBannerClickUseCase(BannerClickParam(bannerId = banner.id)).take(1).collect { result ->
            result
                .onSuccess {
                        // Продолжаем навигацию независимо от результата
                }
                .onFailure { throwable ->
                        activity.showToast(throwable.message)
                }

                // Of these branches, only DORRETRO_PLUS calls closeScreen.
                when (banner.buttonAction) {
                    // Landing links that are app deeplinks are routed by the deeplink activity;
                    // other links open outside the app.
                    StaticBannerButtonAction.DEEPLINK -> {
                        // A null content, a null link or a blank link skips the start, so nothing
                        // opens.
                        banner.content?.landingLink?.takeIf { it.isNotBlank() }?.let { link ->
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                        }
                    }

                    StaticBannerButtonAction.PAYMENT_METHOD_SELECTION -> {
                        // This suspends the collector until the tariffs arrive or the request
                        // fails, so the next screen opens only after that.
                        activity.handlePaymentMethodSelection(
                            banner = banner,
                            startFlow = bannerStartFlow
                        )
                    }

                    StaticBannerButtonAction.DORRETRO_PLUS -> {
                        // The close callback runs before the activity start, so the current
                        // screen gives way to the plus tab.
                        closeScreen.invoke()
                        activity.openPlusTab(banner.promocode, bannerStartFlow)
                    }

                    // Uses the same blank-to-null promocode rule as openPlusTab, wrapped into
                    // SubscriptionInput.Default.
                    StaticBannerButtonAction.SUBSCRIPTION ->
                        SubscriptionActivity.start(
                            activity,
                            SubscriptionInput.Default(
                                promocodeArg = banner.promocode?.takeIf { it.isNotBlank() }?.let { PromocodeArg(it) },
                                startFlow = bannerStartFlow
                            )
                        )

                    StaticBannerButtonAction.EXTENDED_SUBSCRIPTION_LANDING ->
                        ExtendedSubscriptionLandingActivity.start(activity, bannerStartFlow)

                    // Opens the symptomator with the SYMPTOM type and an Other source, passing the
                    // banner's analyticsName with the chosen start flow.
                    StaticBannerButtonAction.SYMPTOMATOR ->
                        SymptomatorActivity.start(
                            activity,
                            SymptomatorMainInput(
                                null,
                                null,
                                startFlow = bannerStartFlow,
                                symptomatorType = SymptomatorType.SYMPTOM,
                                SymptomatorSource.Other(),
                                startFlowAnalyticName = banner.analyticsName,
                            )
                        )

                    // The patient whose diary was tapped comes with the params; without it the
                    // diaries open on their selection with a plain back navigation.
                    StaticBannerButtonAction.DIARIES -> {
                        // A null params or any other params subtype means no patient:
                        // healthTrackerId is then null and saving navigates Back.
                        val patient = (params as? StaticBannerNavigationParams.DiariesBannerParams)?.patient
                        DiariesActivity.start(
                            context = activity,
                            input = DiariesInput(
                                startDestination = DiariesDestination.SelectDiaries(
                                    healthTrackerId = patient?.healthTrackerId,
                                    startFlow = bannerStartFlow,
                                    startFlowAnalyticName = banner.analyticsName,
                                    onSavedNavigation = patient?.let { SelectDiariesOnSavedNavigation.MedCardDiaries(patientId = it.id) }
                                        ?: SelectDiariesOnSavedNavigation.Back
                                ),
                                simulateBackStack = false,
                            )
                        )
                    }

                    // The health tracker sheet is shown by the screen that holds the banner; these
                    // banners are only reported as clicked.
                    StaticBannerButtonAction.BOTTOM_SHEET_HEALTH_TRACKER,
                    StaticBannerButtonAction.DEFAULT,
                    StaticBannerButtonAction.NOTHING -> Unit
                }
        }
    }
}
