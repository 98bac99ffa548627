/*
 * Declares an empty class with no members or behaviour.
 */
package ru.dorretro.feature.subscription.backoffer.notification

class FakeBackOfferNotificationDataProvider
