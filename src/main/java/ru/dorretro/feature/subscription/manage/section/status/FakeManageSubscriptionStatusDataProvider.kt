/*
 * Supplies a SubscriptionInformationListener that does nothing, for places where the status
 * section needs a listener but no reaction. Every callback, including those for banners being
 * shown, clicked or dismissed, has an empty body.
 */
package ru.dorretro.feature.subscription.manage.section.status

import androidx.compose.runtime.Stable
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.feature.subscription.manage.model.SubscriptionInformationListener

@Stable
class FakeManageSubscriptionStatusDataProvider {
    @Stable
    internal data object StubSubscriptionInformationListener : SubscriptionInformationListener {
        override fun onResumeExtendedSubscriptionClick() {}
        override fun onBannerClicked(banner: StaticBanner) {}
        override fun onRenewClicked() {}
        override fun onBannerDismissed(banner: StaticBanner) {}
        override fun onExtendedBenefitsClick() {}
        override fun onBannerShown(banner: StaticBanner) {}
    }
}
