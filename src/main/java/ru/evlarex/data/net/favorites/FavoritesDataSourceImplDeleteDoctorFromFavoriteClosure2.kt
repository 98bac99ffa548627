/*
 * Defers the removal of one doctor from favorites until invoke; the stored id alone goes to
 * favoritesApi.
 */
package ru.evlarex.data.net.favorites

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto

// remove doctor from favorites list of current user.
internal class FavoritesDataSourceImplDeleteDoctorFromFavoriteClosure2(
    private val dataSource: FavoritesDataSourceImpl,
    private val doctorId: Int
) : suspend () -> Response<ApiResponseDto<Unit>> {

    /**
     * Every invoke repeats the call and returns the response as it is.
     */
    override suspend fun invoke(): Response<ApiResponseDto<Unit>> =
        dataSource.favoritesApi.removeFavoriteDoctor(id = doctorId)
}
