/*
 * Declares an empty class with no members, holding no data.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason

class FakeNavigatorAnalysisReasonDataProvider
