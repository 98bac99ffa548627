/*
 * Backs the section state with Compose snapshot state. Subscription values come from caller
 * lambdas through derived state, while today and the banner are held in mutable state that
 * recomposes its readers when it changes. Every listener callback is passed on unchanged to the
 * SubscriptionUiListener.
 */
package ru.dorretro.feature.subscription.manage.section.status

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

import java.time.ZonedDateTime

import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel
import ru.dorretro.feature.subscription.manage.model.SubscriptionUiListener

@Stable
internal class SubscriptionInformationStateImpl(
    subscription: () -> UserSubscriptionUiModel,
    extendedSubscription: () -> ExtendedSubscriptionUiModel?,
    val listener: SubscriptionUiListener,
) : SubscriptionInformationState {
    /**
     * derivedStateOf reruns the lambda only when snapshot state it reads changes, so repeated
     * reads return the cached value.
     */
    private val subscriptionState = derivedStateOf(subscription)

    private val extendedSubscriptionState = derivedStateOf(extendedSubscription)

    private val bannerState = mutableStateOf<StaticBanner?>(null)

    /**
     * Taken once at construction and kept until the today setter replaces it.
     */
    private val todayState = mutableStateOf(ZonedDateTime.now())
    override var today: ZonedDateTime
        get() = todayState.value
        set(value) {
            todayState.value = value
        }

    override val userSubscription: UserSubscriptionUiModel
        get() = subscriptionState.value

    /**
     * Null when the user has no extended subscription.
     */
    override val extendedSubscription: ExtendedSubscriptionUiModel?
        get() = extendedSubscriptionState.value

    override val extendedBanner: StaticBanner?
        get() = bannerState.value

    /**
     * One banner is shown: the first of the list, none for an empty list.
     */
    fun setBanners(banners: List<StaticBanner>) {
        // Writes the same state as updateExtendedBanner, so whichever of the two runs last decides
        // the banner.
        bannerState.value = banners.firstOrNull()
    }

    override fun onResumeExtendedSubscriptionClick() {
        listener.onResumeExtendedSubscriptionClick()
    }

    override fun onBannerClicked(banner: StaticBanner) {
        listener.onBannerClicked(banner)
    }

    override fun onBannerDismissed(banner: StaticBanner) {
        listener.onBannerDismissed(banner)
    }

    override fun onRenewClicked() {
        listener.onRenewClicked()
    }

    override fun onBannerShown(banner: StaticBanner) {
        listener.onBannerShown(banner)
    }

    override fun onExtendedBenefitsClick() {
        listener.onExtendedBenefitsClick()
    }

    fun updateExtendedBanner(banners: List<StaticBanner>) {
        // Picks the first banner named EXTENDED_SUBSCRIPTION. With no match or an empty list, the
        // banner becomes null and any earlier banner is cleared.
        bannerState.value = banners.find { it.name == BannerName.EXTENDED_SUBSCRIPTION }
    }
}
