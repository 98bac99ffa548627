/*
 * Loads one page of favorite doctors as a cold flow. Each time the flow is collected, it passes
 * the paging parameters to the data source and emits one success.
 */
package ru.evlarex.domain.favorites

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.favorites.model.FavoriteDoctorModel
import ru.evlarex.domain.favorites.model.GetFavoriteDoctorsParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams

public class FetchFavoriteDoctorsUseCaseImpl(
  private val favoritesDataSource: FavoritesDataSource,
) : FlowUseCaseImpl<PagedExtendedParams<GetFavoriteDoctorsParams>, PagedData<FavoriteDoctorModel>>(),
  FetchFavoriteDoctorsUseCase {

  override fun createFlow(
    param: PagedExtendedParams<GetFavoriteDoctorsParams>,
  ): Flow<Result<PagedData<FavoriteDoctorModel>>> {
    return flow {
      // This body does not catch a throw here, so an exception ends the flow with nothing emitted.
      val favoriteDoctors = favoritesDataSource.getFavoriteDoctors(param)
      emit(Result.success(favoriteDoctors))
    }
  }
}
