/*
 * Private constructor and empty companion: this class declares no navigation actions.
 */
package ru.evlarex.dorretro.presentation.patients.disease

class DiseasesSelectFragmentDirections private constructor() {
    companion object
}
