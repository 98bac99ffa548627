/*
 * Declares an empty internal class with no members.
 */
package ru.dorretro.feature.appointment.doctor.chooseworkplace

internal class FakeChooseWorkplaceStateDataProvider
