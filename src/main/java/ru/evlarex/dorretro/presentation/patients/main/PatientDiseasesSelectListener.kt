/*
 * Callback contract for when a disease selection is confirmed or cancelled.
 */
package ru.evlarex.dorretro.presentation.patients.main

interface PatientDiseasesSelectListener {

    fun onDiseasesSelected()

    fun onDiseasesSelectionCancelled()
}
