package ru.evlarex.domain.favorites

import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.favorites.model.FavoriteClinicModel
import ru.evlarex.domain.favorites.model.FavoriteDoctorModel
import ru.evlarex.domain.favorites.model.FavoriteDoctorsSimpleModel
import ru.evlarex.domain.favorites.model.FavoriteIdsModel
import ru.evlarex.domain.favorites.model.GetFavoriteClinicsParams
import ru.evlarex.domain.favorites.model.GetFavoriteDoctorsParams

interface FavoritesDataSource {
  /**
   * Takes a single id, while clinics are set by id plus a list.
   */
  suspend fun setDoctorFavorite(id: Int): Unit
  /**
   * Returns a list even though it is looked up by one id.
   */
  suspend fun getFavoriteDoctor(id: Int): List<FavoriteDoctorModel>
  suspend fun getFavoriteDoctors(): List<FavoriteDoctorsSimpleModel>
  suspend fun getFavoriteDoctorsPage(
      params: PagedExtendedParams<GetFavoriteDoctorsParams>,
  ): PagedData<FavoriteDoctorModel>
  /**
   * Paged clinic favorites, filtered by the extended params.
   */
  suspend fun getFavoriteClinics(
      params: PagedExtendedParams<GetFavoriteClinicsParams>,
  ): PagedData<FavoriteClinicModel>

  suspend fun getFavoriteIds(): FavoriteIdsModel
  /**
   * Writes the clinic favorite state for the id together with the given id list in one call.
   */
  suspend fun setClinicFavorites(id: Int, ids: List<Int>)
  suspend fun removeFavoriteClinic(id: Int)
}
