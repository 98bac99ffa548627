/*
 * Declares a public class with no members and no behavior.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

class FakeDiariesDataProvider
