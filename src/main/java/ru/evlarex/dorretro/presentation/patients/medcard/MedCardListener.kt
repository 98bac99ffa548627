/*
 * Callback contract that receives the MedCardTab reported as selected.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

interface MedCardListener {
    fun onTabSelected(tab: MedCardTab)
}
