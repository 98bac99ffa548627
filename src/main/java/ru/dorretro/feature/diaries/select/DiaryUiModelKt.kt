/*
 * Display name uses shortName and falls back to the full name when shortName is empty.
 */
package ru.dorretro.feature.diaries.select

val DiaryUiModel.displayName: String
    get() = shortName.ifEmpty { name }
