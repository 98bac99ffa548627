/*
 * Screen state contract adding a save-click handler to listener callbacks.
 */
package ru.dorretro.feature.diaries.select

import androidx.compose.runtime.Stable

@Stable
@Suppress("ktlint:standard:function-naming")
internal interface SelectDiariesState :
    SelectDiariesListener {
    fun onSaveBtnClick()
}
