/*
 * Declares the back and save click callbacks that the pregnancy week screen reports.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy

import androidx.compose.runtime.Immutable

@Immutable
interface PregnancyWeekUiListener {
    fun onBackClick()
    fun onSaveClick()
}
