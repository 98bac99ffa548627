package ru.evlarex.domain.favorites

import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.favorites.model.FavoriteInput
import ru.evlarex.domain.favorites.model.FavoriteResultMessage
import ru.evlarex.domain.telemed.TelemedDataSource

class FavoriteTelemedDoctorUseCaseImpl(private val telemedDataSource: TelemedDataSource) :
    FavoriteTelemedDoctorUseCase,
    FlowUseCaseImpl<FavoriteInput, FavoriteResultMessage>() {
  override fun createFlow(param: FavoriteInput) = flow {
    // The emitted message carries the text the server answers with, unlike the other favorite
    // use cases, which emit an empty message.
    val url = telemedDataSource.addDoctorToFavorite(param.itemId)
    emit(Result.success(FavoriteResultMessage(url)))
  }
}
