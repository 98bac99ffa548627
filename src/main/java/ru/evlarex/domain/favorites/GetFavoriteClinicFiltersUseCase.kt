/*
 * A use case that takes no input and yields a list of favorite filters.
 */
package ru.evlarex.domain.favorites

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.favorites.model.FavoriteFilter

public interface GetFavoriteClinicFiltersUseCase : FlowUseCase<Unit, List<FavoriteFilter>>
