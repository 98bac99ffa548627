/*
 * Declares an empty internal class with no constructor parameters or members.
 */
package ru.dorretro.feature.telemed.symptomator.peak

internal class FakeSymptomatorPeakHoursDataProvider
