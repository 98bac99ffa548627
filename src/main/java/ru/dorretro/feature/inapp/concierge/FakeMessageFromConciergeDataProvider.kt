/*
 * Declares an internal class with no members, constructor parameters or behavior.
 */
package ru.dorretro.feature.inapp.concierge

internal class FakeMessageFromConciergeDataProvider
