/*
 * Declares a provider class with no constructor parameters or members.
 */
package ru.evlarex.dorretro.presentation.points.history

class FakePointsHistoryDataProvider()
