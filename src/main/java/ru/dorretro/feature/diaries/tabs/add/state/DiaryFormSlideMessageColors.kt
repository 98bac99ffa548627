/*
 * Lists the two colors a slide message can take.
 */
package ru.dorretro.feature.diaries.tabs.add.state

internal enum class DiaryFormSlideMessageColors {
    Green,
    TriggerRed
}
