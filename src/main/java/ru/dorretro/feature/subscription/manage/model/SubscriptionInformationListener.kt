/*
 * Callbacks for the subscription information section: banner click, show and dismiss, renewal,
 * resuming the extended subscription, and its benefits.
 */
package ru.dorretro.feature.subscription.manage.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.banners.model.StaticBanner

@Immutable
interface SubscriptionInformationListener {
    fun onResumeExtendedSubscriptionClick()
    fun onBannerClicked(item: StaticBanner)
    fun onBannerDismissed(item: StaticBanner)
    fun onRenewClicked()
    fun onBannerShown(item: StaticBanner)
    fun onExtendedBenefitsClick()
}
