/*
 * Describes the state the section reads: a settable today value, the user subscription, and an
 * optional extended subscription and banner. It also includes every listener callback inherited
 * from SubscriptionInformationListener.
 */
package ru.dorretro.feature.subscription.manage.section.status

import androidx.compose.runtime.Stable

import java.time.ZonedDateTime

import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel
import ru.dorretro.feature.subscription.manage.model.SubscriptionInformationListener

@Stable
interface SubscriptionInformationState : SubscriptionInformationListener {
    var today: ZonedDateTime
    val userSubscription: UserSubscriptionUiModel
    val extendedSubscription: ExtendedSubscriptionUiModel?
    val extendedBanner: StaticBanner?
}
