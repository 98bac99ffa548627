/*
 * Captures paging and filter parameters for one page of favorite clinics and fetches that page
 * from favoritesApi when invoked, returning the response without mapping.
 */
package ru.evlarex.data.net.favorites

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.favorites.model.FavoriteClinicsDto
import ru.evlarex.domain.favorites.model.GetFavoriteClinicsParams
import ru.evlarex.domain.paging.PagedExtendedParams

// get favorite clinics of a current user.
internal class FavoritesDataSourceImplGetFavoriteClinicsDataClosure(
    private val dataSource: FavoritesDataSourceImpl,
    private val pagedParams: PagedExtendedParams<GetFavoriteClinicsParams>,
    private val filterParams: GetFavoriteClinicsParams
) : suspend () -> Response<ApiResponseDto<FavoriteClinicsDto>> {

    /**
     * Only page is read from pagedParams; filterParams supplies clinicIds, which is passed as the
     * serviceIds argument, and both are read at invoke time.
     */
    override suspend fun invoke(): Response<ApiResponseDto<FavoriteClinicsDto>> =
        dataSource.favoritesApi.getFavoriteClinics(
            page = pagedParams.page,
            serviceIds = filterParams.clinicIds
        )
}
