package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.PostBannerClickUseCase
import ru.evlarex.domain.banners.model.BannerClickParam
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.points.PointsActivity
import ru.dorretro.core.ui.inapp.StaticBannerNavigationParams
import ru.dorretro.core.ui.inapp.StaticBannerNavigator
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.toTariffsUiModel
import ru.dorretro.feature.subscription.SubscriptionActivity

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
        // The banner's tariffId is used both as the promocode lifetime in the request and as the
        // id of the tariff to open below.
        val lifeTime = banner.action?.tariffId
        val promoCode = banner.promocode

        // Параметры для запроса тарифов
        val params = GetTariffsParams(
            promoCode = promoCode,
            applyPromoCode = !promoCode.isNullOrBlank(),
            promocodeLifeTime = lifeTime
        )

        // Получаем тарифы
        val tariffData = getTariffsUseCase(params).firstOrNull()?.getOrNull()

        val tariffsUiModel = tariffData?.toTariffsUiModel()
        val tariff = tariffsUiModel?.findTariffById(lifeTime)

        // A failed or empty tariff request leaves tariff null, so any load problem falls back to
        // the plus tab without a promocode.
        if (tariff != null) {
            // Если есть тариф - переходим на страницу выбора платежного метода
            val defaultCurrency = tariffsUiModel?.findFirstCurrency()?.code

            // The payment screen gets its start flow and destination from the built
            // PaymentMethodInput, not directly from the arguments.
            PaymentMethodInput.create(
                tariff = tariff,
                startFlow = startFlow,
                defaultCurrency = defaultCurrency
            ).let { paymentMethod ->
                SubscriptionActivity.start(
                    this@handlePaymentMethodSelection,
                    SubscriptionInput.Payment(
                        paymentMethodData = paymentMethod,
                        startFlow = paymentMethod.startFlow,
                        navDestination = paymentMethod.startDestination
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
        // A null or blank code is dropped, so the tab opens with no promocode argument rather than
        // an empty one.
        MainActivity.startWithTab(
            context = this,
            tab = MainTabType.DORRETRO_PLUS,
            promocode = code?.takeIf { it.isNotBlank() }?.let { PromocodeArg(it) },
            startFlow = startFlow
        )
    }

    /**
     * Only the first click result is collected; navigation runs inside that collect, so it happens
     * only if the click flow emits at least once.
     */
    override suspend fun navigate(
        activity: FragmentActivity,
        banner: StaticBanner,
        switchTab: () -> Unit,
        startFlowFromBanner: StartFlow,
        params: StaticBannerNavigationParams
    ) {
        // Определяем StartFlow в зависимости от названия баннера
        val bannerStartFlow = when (banner.name) {
            // These banner names override the start flow passed in; every other banner keeps
            // startFlowFromBanner.
            BannerName.REFERRAL -> StartFlow.REFERRAL_PROGRAM_BANNER
            BannerName.FAVORITE_DOCTOR -> StartFlow.EXTENDED_SUBSCRIPTION_BANNER_FAVORITE_DOCTOR
            BannerName.DIARIES_RECOMMENDATIONS -> StartFlow.DIARY_RECOMMENDATION_BANNER
            else -> startFlowFromBanner
        }

        // Отправляем клик по баннеру и обрабатываем только первый результат
        postBannerClickUseCase(BannerClickParam(id = banner.id)).take(1).collect { result ->
            result
                .catch { error ->
                    params.defaultContext.makeToast(error.message)
                }
                .fold(
                    doOnSuccess = {
                        // Продолжаем навигацию независимо от результата
                    },
                    doOnError = { throwable ->
                        params.defaultContext.makeToast(throwable?.message)
                    }
                )

                // Navigation runs after the click result is handled, whether it succeeded or
                // failed; an error only shows a toast first.
                when (val action = banner.action) {
                    is StaticBanner.Action.External -> {
                        // Inside with(params), deeplinkNavigator comes from params.
                        with(params) {
                            handleDeeplinkActionOrOpenCustomTab(
                                deeplinkNavigator = deeplinkNavigator,
                                externalUrl = action.url,
                                internalDeeplink = action.internalDeeplink,
                                startFlow = bannerStartFlow,
                                promocode = banner.promocode
                            )
                        }
                    }

                    is StaticBanner.Action.Internal -> {
                        // Unknown destination ids fall through to else and do nothing.
                        when (action.internalDestination) {
                            // Without a navHostController these destinations are skipped silently.
                            ID_APPOINTMENTS -> params.navHostController?.navigate(OnlineChatDestination)

                            ID_INVITE -> params.navHostController?.navigate(InviteDestination)

                            ID_PAIRING -> with(params) {
                                // Pairing is opened with no start flow or promocode, unlike the
                                // doctor screens below.
                                deeplinkNavigator?.handle(
                                    context = activity,
                                    launchIntent = Intent(),
                                    screen = Screen.Pairing,
                                    deeplink = null,
                                    startFlow = null,
                                    promocode = null
                                )
                            }

                            ID_PAYMENT -> {
                                // This suspends on the tariff request before any screen opens.
                                activity.handlePaymentMethodSelection(
                                    banner = banner,
                                    startFlow = bannerStartFlow
                                )
                            }

                            ID_PLUS_TAB -> {
                                // The tab switch callback runs before the activity start, so the
                                // current host shows the plus tab as well.
                                switchTab.invoke()
                                activity.openPlusTab(banner.promocode, bannerStartFlow)
                            }

                            // Opens the check list screen in its subscription settings mode, not
                            // blocked.
                            ID_POINTS_HISTORY ->
                                activity.startActivity(
                                    PointsActivity.createCheckListIntent(
                                        context = activity,
                                        isBlock = false,
                                        subscriptionSettings = true
                                    )
                                )
                            // Both doctor lists open the same screen and differ only by the
                            // deeplink key.
                            ID_DOCTORS_FOR_CHILDREN -> {
                                with(params) {
                                    deeplinkNavigator?.handle(
                                        context = activity,
                                        launchIntent = Intent(),
                                        screen = Screen.Doctor,
                                        deeplink = DeeplinkHandler.DOCTORS_FOR_CHILDREN_SCREEN_KEY,
                                        startFlow = bannerStartFlow,
                                        promocode = null
                                    )
                                }
                            }

                            ID_ONLY_PLUS_DOCTORS -> {
                                with(params) {
                                    deeplinkNavigator?.handle(
                                        context = activity,
                                        launchIntent = Intent(),
                                        screen = Screen.Doctor,
                                        deeplink = DeeplinkHandler.ONLY_PLUS_DOCTORS_SCREEN_KEY,
                                        startFlow = bannerStartFlow,
                                        promocode = null
                                    )
                                }
                            }
                            // Для неизвестных ID просто ничего не делаем
                            else -> Unit
                        }
                    }

                    // A banner with no action is only reported as clicked.
                    null -> Unit
                }
        }
    }
}
