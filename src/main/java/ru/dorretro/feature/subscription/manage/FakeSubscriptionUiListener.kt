/*
 * Implements SubscriptionUiListener with empty bodies, so every banner, tariff, promo code,
 * certificate, subscription and navigation callback is accepted and ignored.
 */
package ru.dorretro.feature.subscription.manage

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.AnalyticsLoggerImpl
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.ui.model.CertificateUiModel
import ru.dorretro.core.ui.model.StatisticsInfoInput
import ru.dorretro.core.ui.model.UserCertificateUiModel
import ru.dorretro.feature.subscription.manage.model.SubscriptionUiListener

class FakeSubscriptionUiListener : SubscriptionUiListener {

    /**
     * Each listener instance creates its own AnalyticsLoggerImpl, separate from the loggers that
     * the fake states in this package create for themselves.
     */
    override val analyticsLogger: AnalyticsLogger = AnalyticsLoggerImpl()

    /**
     * Reports USER_PROFILE_SUBSCRIPTION, whereas the fake states built in this package pass
     * StartFlow.NONE, so code comparing the two flows sees different values.
     */
    override val startFlow = StartFlow.USER_PROFILE_SUBSCRIPTION

    override fun onBannerShown(banner: StaticBanner) {

    }

    override fun onBannerClicked(banner: StaticBanner) {
    }

    override fun onBannerDismissed(banner: StaticBanner) {
    }

    override fun onBackClick() {
    }

    override fun onReferralBannerClick() {
    }

    override fun onResumeExtendedSubscriptionClick() {
    }

    override fun onExtendedBenefitsClick() {
    }

    /**
     * Either argument may be null; the empty body accepts any combination.
     */
    override fun onCertificateSelected(
        certificateData: CertificateUiModel?,
        userCertificateUiModel: UserCertificateUiModel?,
    ) {
    }

    override fun onInfoClick(input: StatisticsInfoInput) {
    }

    override fun onRenewClicked() {
    }

    override fun onHelpRequested() {
    }

    override fun onPageSelected(pageIndex: Int) {}
    override fun onTariffClick(planDuration: Int?) {}
    override fun onApplyPromoCode() {}
    override fun onTermsClicked() {}

    override fun onSubscriptionClick() {
    }

    override fun onCancelSubscriptionClick() {
    }

    override fun onBuySubscriptionClick() {
    }

    override fun onDeletePromoCode() {
    }

    override fun onCancelExtendedSubscriptionClick() {
    }

    override fun onPatientAddClick() {
    }

    override fun onPromoCodeTimerFinish() {
    }
}
