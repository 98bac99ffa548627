/*
 * Declares an empty internal class that has no members.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

internal class FakeMedCardDataProvider {}
