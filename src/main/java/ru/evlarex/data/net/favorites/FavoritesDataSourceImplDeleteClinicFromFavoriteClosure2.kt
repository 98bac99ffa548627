/*
 * Wraps the removal of one clinic from favorites as a suspend lambda: nothing is sent until
 * invoke, which passes the stored id to favoritesApi.
 */
package ru.evlarex.data.net.favorites

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto

// remove clinic from favorites list of current user.
internal class FavoritesDataSourceImplDeleteClinicFromFavoriteClosure2(
    private val dataSource: FavoritesDataSourceImpl,
    private val clinicId: Int
) : suspend () -> Response<ApiResponseDto<Unit>> {

    /**
     * Only the id is sent, with no visit count, and the response comes back unmapped.
     */
    override suspend fun invoke(): Response<ApiResponseDto<Unit>> =
        dataSource.favoritesApi.removeFavoriteClinic(
            id = clinicId
        )
}
