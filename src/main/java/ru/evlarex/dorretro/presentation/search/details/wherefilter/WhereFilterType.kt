/*
 * Order of the place filter's tabs; its ordinals serve as tab and pager positions.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter

enum class WhereFilterType {
    STATION,
    DISTRICT,
    MAP
}
