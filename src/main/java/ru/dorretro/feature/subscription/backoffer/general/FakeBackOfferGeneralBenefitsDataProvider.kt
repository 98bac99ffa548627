/*
 * Declares an empty class with no members, state or behaviour.
 */
package ru.dorretro.feature.subscription.backoffer.general

class FakeBackOfferGeneralBenefitsDataProvider
