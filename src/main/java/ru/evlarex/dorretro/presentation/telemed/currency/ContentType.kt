/*
 * Kinds of lazy list items; Compose reuses item compositions only between items of the same kind.
 */
package ru.evlarex.dorretro.presentation.telemed.currency

internal enum class ContentType {
    Title,
    Currency,
    Spacer,
}
