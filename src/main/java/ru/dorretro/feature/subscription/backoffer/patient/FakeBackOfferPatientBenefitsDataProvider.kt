/*
 * Declares an empty class with no members, constructor or behavior.
 */
package ru.dorretro.feature.subscription.backoffer.patient

class FakeBackOfferPatientBenefitsDataProvider
