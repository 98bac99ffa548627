/*
 * Routes the outcome of a coordinate lookup to the view model. On success it initialises filter
 * data, and on failure it logs the error and reports a load error; both paths pass the refresh
 * flag on.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter

import ru.evlarex.domain.common.model.Coords
import timber.log.Timber

internal class WhereFilterViewModelLoadPlacementsClosure(
    private val model: WhereFilterViewModel,
    private val refresh: Boolean,
) : suspend (Result<Coords?>) -> Unit {
    override suspend fun invoke(result: Result<Coords?>) {
        // A successful result may still carry null coordinates, and those are passed on as is.
        result.onSuccess { coords ->

            model.initFilterData(coords, refresh)
        }
        result.onFailure { Timber.d(it)
            model.handleLoadError(refresh)
        }
    }
}
