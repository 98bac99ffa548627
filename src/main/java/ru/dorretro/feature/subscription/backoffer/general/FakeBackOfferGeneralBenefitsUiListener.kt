/*
 * Implements the benefits UI listener with callbacks that ignore every click, returning Unit.
 */
package ru.dorretro.feature.subscription.backoffer.general

class FakeBackOfferGeneralBenefitsUiListener : BackOfferGeneralBenefitsUiListener {

    override fun onBackClick() = Unit
    override fun onContinueSuspendClick() = Unit
    override fun onKeepSubscriptionClick() = Unit
}
