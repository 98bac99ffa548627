package ru.evlarex.dorretro.presentation.search.details.wherefilter

/**
 * Where the screen is in its location handling: INIT loads without location, MAP once location is
 * on loads around the current position, SEARCH after the user declined to turn location on.
 */
enum class WhereFilterStep {
    INIT,
    MAP,
    SEARCH
}
