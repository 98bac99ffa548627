/*
 * Packs the request for clinic filter options into a no-argument suspend lambda, so a caller can
 * run or repeat it later without touching favoritesApi.
 */
package ru.evlarex.data.net.favorites

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.favorites.model.FavoriteFiltersResponseDto

// get possible filter values for favorite clinics of current user.
internal class FavoritesDataSourceImplGetFavoriteClinicFiltersClosure2(
    private val dataSource: FavoritesDataSourceImpl
) : suspend () -> Response<ApiResponseDto<FavoriteFiltersResponseDto>> {

    /**
     * No input is passed, so the request is the same on every invoke.
     */
    override suspend fun invoke(): Response<ApiResponseDto<FavoriteFiltersResponseDto>> =
        dataSource.favoritesApi.getFavoriteClinicsFilters()
}
