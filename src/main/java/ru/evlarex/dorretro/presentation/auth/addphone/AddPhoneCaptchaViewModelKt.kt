/*
 * Holds the saved-state key for the captcha token.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

internal const val KEY_TOKEN = "KEY_TOKEN"
