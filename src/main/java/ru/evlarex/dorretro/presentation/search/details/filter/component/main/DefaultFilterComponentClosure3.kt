/*
 * Each ViewModelEvent case calls exactly one DefaultFilterComponent method and passes the event's
 * payload unchanged. Four cases lead to the custom date, approaches, topics and nested services
 * screens. Complete and Apply go to onComplete and onApply.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

/**
 * Routes view model events to the component's navigation callbacks.
 */
internal class DefaultFilterComponentClosure3(
    private val component: DefaultFilterComponent,
) : suspend (ViewModelEvent) -> Unit {

    override suspend fun invoke(event: ViewModelEvent) {
        // Topic and approach events pass selectedFilters along, while nested services pass one
        // selectedId.
        when (event) {
            is ViewModelEvent.NavigateToCustomDate ->
                component.onCustomDateClick(event.availableDates)

            is ViewModelEvent.NavigateToAllApproaches ->
                component.onAllApproachesClick(
                    event.approaches,
                    event.selectedFilters,
                )

            is ViewModelEvent.NavigateToAllTopics ->
                component.onAllTopicsClick(
                    event.topics,
                    event.selectedFilters,
                )

            is ViewModelEvent.NavigateToNestedServices ->
                component.onNestedServiceClick(
                    event.services,
                    event.selectedId,
                )

            // Complete is matched by equality rather than with is, so it must be a single value
            // with no payload.
            ViewModelEvent.Complete ->
                component.onComplete()

            is ViewModelEvent.Apply ->
                component.onApply(event.newFilters)
        }
    }
}
