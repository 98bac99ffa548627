/*
 * A use case that takes no input and yields the favorite doctor filters.
 */
package ru.evlarex.domain.favorites

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.favorites.model.FavoriteDoctorFilters

public interface GetFavoriteDoctorFiltersUseCase : FlowUseCase<Unit, FavoriteDoctorFilters>
