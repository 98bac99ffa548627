package ru.evlarex.dorretro.presentation.patients.medcard

/**
 * What a refresh of the med card reloads; the fragment's results reload everything.
 */
enum class RefreshWithType {
    ALL,
}
