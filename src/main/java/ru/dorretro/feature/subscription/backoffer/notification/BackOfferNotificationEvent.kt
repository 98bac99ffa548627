/*
 * A closed set of four stateless events for the notification back-offer screen, so a when over it
 * needs no else branch.
 */
package ru.dorretro.feature.subscription.backoffer.notification

internal sealed interface BackOfferNotificationEvent {
    data object Back : BackOfferNotificationEvent
    data object EnableNotifications : BackOfferNotificationEvent
    data object NotInterested : BackOfferNotificationEvent
    data object SubscribedToNotification : BackOfferNotificationEvent
}
