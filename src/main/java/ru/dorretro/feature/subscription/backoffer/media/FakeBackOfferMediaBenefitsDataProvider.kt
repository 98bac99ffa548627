/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package ru.dorretro.feature.subscription.backoffer.media

internal class FakeBackOfferMediaBenefitsDataProvider
