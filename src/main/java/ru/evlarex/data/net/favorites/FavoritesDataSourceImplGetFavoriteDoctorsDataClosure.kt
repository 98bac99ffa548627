/*
 * Implements a no-argument suspend function that fetches one page of favorite doctors from the
 * favorites API. It builds the request from the paging and doctor filter parameters, and each
 * invoke issues a fresh request.
 */
package ru.evlarex.data.net.favorites

import retrofit2.Response
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.favorites.model.FavoriteDoctorsDto
import ru.evlarex.domain.favorites.model.GetFavoriteDoctorsParams
import ru.evlarex.domain.paging.PagedExtendedParams

internal class FavoritesDataSourceImplGetFavoriteDoctorsDataClosure(
  private val dataSource: FavoritesDataSourceImpl,
  private val pagedParams: PagedExtendedParams<GetFavoriteDoctorsParams>,
  private val doctorsParams: GetFavoriteDoctorsParams
) : suspend () -> Response<ApiResponseDto<FavoriteDoctorsDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<FavoriteDoctorsDto>> {
    // The age filter is sent only when exactly one age type is selected
    val favoriteDoctorsAgeType = doctorsParams
      .ageTypes
      ?.takeIf { it.size == 1 }
      ?.single()

    // Two selected age types, or an empty or null list, leave this null, so the request passes no
    // age value.
    val apiAgeType = favoriteDoctorsAgeType?.let { ApiAgeType.fromDomain(it) }

    return dataSource.favoritesApi.getFavoriteDoctors(
      page = pagedParams.page,
      specialityIds = doctorsParams.specialityIds,
      age = apiAgeType
    )
  }
}
