/*
 * Declares a flow use case that maps a paged clinic query to one page of favorite clinic models.
 */
package ru.evlarex.domain.favorites

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.favorites.model.FavoriteClinicModel
import ru.evlarex.domain.favorites.model.GetFavoriteClinicsParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams

interface FetchFavoriteClinicsUseCase :
    FlowUseCase<PagedExtendedParams<GetFavoriteClinicsParams>, PagedData<FavoriteClinicModel>>
