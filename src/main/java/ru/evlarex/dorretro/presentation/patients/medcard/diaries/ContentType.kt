/*
 * Distinguishes two kinds of content, Diary and SelectBtn, by enum constant.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

internal enum class ContentType {
    Diary,
    SelectBtn,
}
