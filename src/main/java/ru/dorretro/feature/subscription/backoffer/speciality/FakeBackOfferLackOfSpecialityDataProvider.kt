/*
 * Declares an empty class with no members and no behaviour.
 */
package ru.dorretro.feature.subscription.backoffer.speciality

class FakeBackOfferLackOfSpecialityDataProvider
