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
     * The visit count is read on every invoke, so a retried call sends the current one; toInt()
     * truncates a value above Int range.
     */
    override suspend fun invoke(): Response<ApiResponseDto<Unit>> =
        dataSource.favoritesApi.addFavoriteClinic(
            id = clinicId,
            serviceIds = ids,
            appVisit = dataSource.visitsInteractor.getVisits().toInt()
        )
}
