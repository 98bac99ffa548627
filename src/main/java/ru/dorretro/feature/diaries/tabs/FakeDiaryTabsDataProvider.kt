/*
 * Declares an empty class with no constructor parameters or members.
 */
package ru.dorretro.feature.diaries.tabs

class FakeDiaryTabsDataProvider
