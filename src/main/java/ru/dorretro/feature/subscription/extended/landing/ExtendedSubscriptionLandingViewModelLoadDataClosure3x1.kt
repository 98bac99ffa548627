/*
 * Builds the landing screen state from the loaded benefits, FAQs and extended subscription, or
 * asks the screen to close. It is invoked with those three loaded values, while the user's base
 * subscription, the tariff and the landing text are fixed at construction. On the content path it
 * writes the UI tariff and the content state onto the view model and logs a show event once;
 * otherwise it emits a close event through the view model.
 */
package ru.dorretro.feature.subscription.extended.landing

import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionMiniLandingAnalytics
import ru.evlarex.domain.landing.model.ExtendedSubscriptionLanding
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.ExtendedTariff
import ru.evlarex.domain.payments.model.Subscription
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingBenefit
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingFaq
import ru.dorretro.core.ui.compose.component.paywall.PayWallUtils
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.toExtendedTariffUiModel
import ru.dorretro.core.ui.model.toTariffPriceUiModel
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionFaqUiModel
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingBenefitUiModel
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingData
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingEvent

internal class ExtendedSubscriptionLandingViewModelLoadDataClosure3x1(
    private val model: ExtendedSubscriptionLandingViewModel,
    private val userSubscription: Subscription?,
    private val tariff: ExtendedTariff,
    private val landing: ExtendedSubscriptionLanding?,
) : suspend (List<ExtendedSubscriptionLandingBenefit>, List<ExtendedSubscriptionLandingFaq>, ExtendedSubscription?) -> Unit {

    // The landing is shown only while the extended subscription is not active and the base one is;
    // in every other case the screen is closed.
    override suspend operator fun invoke(
        benefits: List<ExtendedSubscriptionLandingBenefit>,
        faqs: List<ExtendedSubscriptionLandingFaq>,
        extendedSubscription: ExtendedSubscription?,
    ) {
        // A missing extended subscription counts as inactive, the same as one whose isActive is
        // false.
        val isInactive = extendedSubscription == null || !extendedSubscription.isActive
        // Any status other than ACTIVE, or no subscription at all, blocks the landing; for
        // example, extended null with base ACTIVE shows content, while extended active with base
        // ACTIVE closes.
        val isUserHaveActiveSubscription =
            (userSubscription != null && userSubscription.status == SubscriptionStatus.ACTIVE)
        if (isInactive && isUserHaveActiveSubscription) {
            // Stored on the view model and replaced on each call that reaches this branch.
            model.tariff = tariff.toExtendedTariffUiModel()
            val landingData = ExtendedSubscriptionLandingData(
                title = landing?.title,
                pricePerMonth = tariff.price.toTariffPriceUiModel().run {
                    // The price is formatted per month; a null landing only leaves the title null
                    // and does not close the screen.
                    PayWallUtils.formatPrice(
                        amountPerMonth,
                        currency.code,
                    )
                },
                benefits = benefits.map { benefit ->
                    with(benefit) {
                        // Each benefit maps to one item in the same order; an empty list yields no
                        // benefit items.
                        ExtendedSubscriptionLandingBenefitUiModel(
                            videoResId = videoResId,
                            title = UiText.Text(benefit.title),
                            description = UiText.Text(benefit.description),
                        )
                    }
                },
                faqs = faqs.map { faq ->
                    with(faq) {
                        // A null highlight stays null instead of being wrapped as text, while the
                        // clickable flag and action pass through unchanged.
                        ExtendedSubscriptionFaqUiModel(
                            UiText.Text(title), UiText.Text(description),
                            highlight?.let(UiText::Text),
                            highlightClickable, highlightAction
                        )
                    }
                },
            )
            model.uiState.value = UiState.Content(landingData)
            // The flag lives on the view model, so later calls still refresh the content but the
            // show event is logged only once per view model.
            if (!model.isLoaded) {
                model.isLoaded = true
                model.analyticsLogger.logEvent(
                    ExtendedSubscriptionMiniLandingAnalytics(
                        mapOf(
                            "eventaction" to "show",
                            "start_flow" to model.startFlow.value,
                        )
                    )
                )
            }
        } else {
            model.emit(ExtendedSubscriptionLandingEvent.Close)
        }
    }
}
