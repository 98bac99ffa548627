/*
 * A listener whose three handlers do nothing, for rendering the scaffold standalone.
 */
package ru.dorretro.feature.subscription.backoffer.discount

internal class FakeBackOfferDiscountUiListener : BackOfferDiscountUiListener {
    override fun onApplyDiscountClick() {}

    override fun onNotInterestedClick() {}

    override fun onBackClick() {}
}
