/*
 * Joins the listener interfaces of the subscription screen's components into one callback contract
 * and adds back navigation and page selection, so that one implementation can serve every
 * component. The @Immutable annotation tells Compose to treat instances as stable.
 */
package ru.dorretro.feature.subscription.manage.model

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.compose.component.certificate.SubscriptionCertificateListener
import ru.dorretro.core.ui.compose.component.referral.ReferralBannerListener
import ru.dorretro.core.ui.compose.component.statistics.SubscriptionStatisticsListener

@Immutable
internal interface SubscriptionUiListener :
    SubscriptionInformationListener,
    CancelSubscriptionListener,
    SubscriptionStatisticsListener,
    ReferralBannerListener,
    SubscriptionCertificateListener,
    PromoCodeComponentsListener,
    SubscriptionPayWallListener {

    fun onBackClick()

    fun onPageSelected(page: Int)
}
