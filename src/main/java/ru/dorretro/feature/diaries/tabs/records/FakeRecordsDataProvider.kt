/*
 * Declares an empty internal class with no members or state.
 */
package ru.dorretro.feature.diaries.tabs.records

internal class FakeRecordsDataProvider
