/*
 * Buys a certificate through the points data source and writes the user's updated point total to
 * the local user store. It then emits the purchase result once as a success, and the flow
 * completes.
 */
package ru.evlarex.domain.points.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.points.PointsDataSource
import ru.evlarex.domain.points.model.BuyCertificateParams
import ru.evlarex.domain.points.model.BuyCertificateResult
import ru.evlarex.domain.user.UserDbDataSource

class BuyCertificateUseCaseImpl(
  val dataSource: PointsDataSource,
  val userDbDataSource: UserDbDataSource,
) : FlowUseCaseImpl<BuyCertificateParams, BuyCertificateResult>(), BuyCertificateUseCase {

  override fun createFlow(param: BuyCertificateParams): Flow<Result<BuyCertificateResult>> {
    return flow {
      val result = dataSource.buyCertificate(param)
      // The user's new points are stored before the single emission, so a failure skips the
      // emit.
      userDbDataSource.updateUserPoints(result.userPoints)
      // Unlike promotional code activation, this emits the data source's result directly instead
      // of re-reading the user store.
      emit(
        Result.success(result),
      )
    }
  }
}
