package ru.evlarex.domain.favorites

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.favorites.model.FavoriteResultMessage
import ru.evlarex.domain.telemed.TelemedDataSource

internal class UnfavoriteTelemedDoctorUseCaseImpl(
  private val telemedDataSource: TelemedDataSource,
) : FlowUseCaseImpl<Int, FavoriteResultMessage>(), UnfavoriteTelemedDoctorUseCase {
  override fun createFlow(input: Int): Flow<Result<FavoriteResultMessage>> {
    return flow {
      val message = telemedDataSource.deleteDoctorFromFavorite(input)
      // Emits exactly one success result per collection; any exception from
      // deleteDoctorFromFavorite propagates out of the flow rather than being wrapped as a
      // failure here.
      emit(Result.success(FavoriteResultMessage(message)))
    }
  }
}
