/*
 * Implements MedCardListener so that tab selection does nothing.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

internal class FakeMedCardListener : MedCardListener {
    override fun onTabSelected(tab: MedCardTab) {}
}
