/*
 * Content types that let the lazy list reuse rows only within one kind.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.select

internal enum class SelectPsychologyFilterContentType {
    Header,
    Item,
    Empty,
    Spacer,
}
