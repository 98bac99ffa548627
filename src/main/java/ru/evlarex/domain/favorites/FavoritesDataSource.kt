/*
 * Every member suspends, so callers must run inside a coroutine, as the favorite use cases do from
 * their flow builders. Listing calls take a paging wrapper around a query type and return one
 * PagedData page.
 */
package ru.evlarex.domain.favorites

import ru.evlarex.domain.favorites.model.FavoriteClinicModel
import ru.evlarex.domain.favorites.model.FavoriteDoctorFilters
import ru.evlarex.domain.favorites.model.FavoriteDoctorModel
import ru.evlarex.domain.favorites.model.FavoriteFilter
import ru.evlarex.domain.favorites.model.GetFavoriteClinicsParams
import ru.evlarex.domain.favorites.model.GetFavoriteDoctorsParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams

/**
 * The user's favorite doctors and clinics: adding, removing, paged lists and their filters.
 */
interface FavoritesDataSource {
  /**
   * Doctors are added by id alone, whereas clinics also take a list of ids.
   */
  suspend fun addDoctorToFavorite(doctorId: Int)

  suspend fun deleteDoctorFromFavorite(doctorId: Int)

  suspend fun getFavoriteDoctorFilters(): FavoriteDoctorFilters

  /**
   * The fetch-clinics use case passes its input straight here and emits whatever page comes back.
   */
  suspend fun getFavoriteClinics(
      pagedParams: PagedExtendedParams<GetFavoriteClinicsParams>,
  ): PagedData<FavoriteClinicModel>

  /**
   * Clinic filters come back as a plain list, while doctor filters use their own
   * FavoriteDoctorFilters type.
   */
  suspend fun getFavoriteClinicFilters(): List<FavoriteFilter>

  suspend fun deleteClinicFromFavorite(clinicId: Int)

  /**
   * Adds the clinic to favorites together with the given service ids.
   */
  suspend fun addClinicToFavorite(clinicId: Int, ids: List<Int>)

  /**
   * Same paging shape as the clinic listing, but with the doctor query type and doctor models.
   */
  suspend fun getFavoriteDoctors(
      pagedParams: PagedExtendedParams<GetFavoriteDoctorsParams>,
  ): PagedData<FavoriteDoctorModel>
}
