package ru.evlarex.data.net.favorites

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto

// add doctor to favorites of current user by doctor id.
internal class FavoritesDataSourceImplAddDoctorToFavoriteClosure2(
    private val dataSource: FavoritesDataSourceImpl,
    private val doctorId: Int
) : suspend () -> Response<ApiResponseDto<Unit>> {

    /**
     * notifyId is fetched per invocation, not captured at construction; a user id beyond Int range
     * is silently truncated by toInt().
     */
    override suspend fun invoke(): Response<ApiResponseDto<Unit>> =
        dataSource.favoritesApi.addFavoriteDoctor(
            doctorId = doctorId,
            notifyId = dataSource.visitsInteractor.getCurrentUserId().toInt()
        )
}
