/*
 * Declares an empty internal class with no members or behaviour.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy

internal class FakePregnancyWeekDataProvider
