/*
 * Implements the screen listener with callbacks that do nothing, so the UI can be shown without a
 * view model.
 */
package ru.dorretro.feature.subscription.backoffer.notification

class FakeBackOfferNotificationUiListener : BackOfferNotificationUiListener {
    override fun onBackClick() = Unit

    override fun onNotifyBeforePaymentClick() = Unit

    override fun onNotInterestedClick() = Unit
}
