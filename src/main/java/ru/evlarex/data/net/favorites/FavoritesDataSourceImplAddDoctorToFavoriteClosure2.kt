package ru.evlarex.data.net.favorites

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto

// add doctor to favorites of current user by doctor id.
internal class FavoritesDataSourceImplAddDoctorToFavoriteClosure2(
    private val dataSource: FavoritesDataSourceImpl,
    private val doctorId: Int
) : suspend () -> Response<ApiResponseDto<Unit>> {

    /**
     * appVisit is fetched per invocation, not captured at construction; a visit count beyond Int
     * range is silently truncated by toInt().
     */
    override suspend fun invoke(): Response<ApiResponseDto<Unit>> =
        dataSource.favoritesApi.addFavoriteDoctor(
            id = doctorId,
            appVisit = dataSource.visitsInteractor.getVisits().toInt()
        )
}
