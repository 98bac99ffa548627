/*
 * Contract for the approaches screen: finish it, or apply the selection.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.approaches

interface SelectApproachesComponent {
    fun complete()
    fun applySelection()
}
