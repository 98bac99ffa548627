package ru.evlarex.dorretro.presentation.search.details.filter.component.main

/**
 * Stores each emitted selected-filter count in the component's state.
 */
internal class DefaultFilterComponentClosure2(
    private val component: DefaultFilterComponent,
) : suspend (Int) -> Unit {

    /**
     * Writing intValue triggers recomposition of anything reading selectedCountState.
     */
    override suspend fun invoke(count: Int) {
        component.selectedCountState.intValue = count
    }
}
