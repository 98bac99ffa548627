/*
 * Declares a flow use case that maps a paged doctor query to one page of favorite doctor models.
 */
package ru.evlarex.domain.favorites

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.favorites.model.FavoriteDoctorModel
import ru.evlarex.domain.favorites.model.GetFavoriteDoctorsParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams

interface FetchFavoriteDoctorsUseCase :
    FlowUseCase<PagedExtendedParams<GetFavoriteDoctorsParams>, PagedData<FavoriteDoctorModel>>
