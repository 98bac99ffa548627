package ru.evlarex.data.net.favorites

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto

// add clinic to favorites of current user by clinic id.
internal class FavoritesDataSourceImplAddClinicToFavoriteClosure2(
    private val dataSource: FavoritesDataSourceImpl,
    private val clinicId: Int,
    private val ids: List<Int>
) : suspend () -> Response<ApiResponseDto<Unit>> {

    /**
     * The current user id is read on every invoke, so a retried call uses whoever is signed in at
     * that moment; toInt() truncates a value above Int range.
     */
    override suspend fun invoke(): Response<ApiResponseDto<Unit>> =
        dataSource.favoritesApi.addFavoriteClinic(
            clinicId = clinicId,
            ids = ids,
            notifyId = dataSource.visitsInteractor.getCurrentUserId().toInt()
        )
}
