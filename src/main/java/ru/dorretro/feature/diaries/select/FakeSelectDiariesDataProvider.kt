/*
 * FakeSelectDiariesDataProvider has no members, so it supplies nothing.
 */
package ru.dorretro.feature.diaries.select

internal class FakeSelectDiariesDataProvider
