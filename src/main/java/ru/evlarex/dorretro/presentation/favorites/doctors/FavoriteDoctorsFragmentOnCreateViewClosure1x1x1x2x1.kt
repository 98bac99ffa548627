/*
 * Removes one filter chip's id from the selected ids, rebuilds the query params and gives them to
 * doctorsFactory. It then emits an event that signals the list to refresh.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.dorretro.core.ui.model.UiEvent

internal class FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x2x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (FavoriteFilter) -> Unit {

    override fun invoke(filter: FavoriteFilter) {
        with(boundReceiver as FavoriteDoctorsViewModel) {
            val state = state
            val headerState = state.filterHeaderState
            val id = filter.id
            // The removal comes before buildParams, so the params are built from the updated
            // selection.
            headerState.selectedFilterIds.remove(id)

            val params = buildParams(false)

            doctorsFactory.params = params

            // A new UiEvent is created each time, so observers see every refresh, even though the
            // payload is always Unit.
            state.eventState.value = UiEvent(Unit)
        }
    }
}
