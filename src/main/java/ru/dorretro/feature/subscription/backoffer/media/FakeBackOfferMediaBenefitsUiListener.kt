/*
 * Implements the screen listener with empty handlers, so every click is ignored wherever it is
 * passed.
 */
package ru.dorretro.feature.subscription.backoffer.media

internal class FakeBackOfferMediaBenefitsUiListener : BackOfferMediaBenefitsUiListener {
    override fun onContinueSuspendClick() {}
    override fun onKeepSubscriptionClick() {}
    override fun onBackClick() {}
}
