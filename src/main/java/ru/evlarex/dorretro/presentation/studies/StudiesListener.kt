package ru.evlarex.dorretro.presentation.studies

/**
 * The host of [StudiesFragment]: gives the view model's parameter, whether the screen was opened
 * from a push.
 */
interface StudiesListener {
    val params: Boolean
}
