/*
 * Implements PregnancyWeekUiListener with back and save callbacks that do nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy

internal class FakePregnancyWeekListener : PregnancyWeekUiListener {
    override fun onBackClick() {
    }

    override fun onSaveClick() {
    }
}
