/*
 * Looks up extended back-offer data by type through
 * PaymentsDataSource.getExtendedBackOfferDataByType, emitting exactly one Result each time the
 * flow is collected.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.ExtendedBackOfferData
import ru.evlarex.domain.payments.model.ExtendedBackOfferType

class GetExtendedBackOfferDataUseCaseImpl(
  private val dataSource: PaymentsDataSource
) : FlowUseCaseImpl<ExtendedBackOfferType, ExtendedBackOfferData?>(),
  GetExtendedBackOfferDataUseCase {

  override fun createFlow(param: ExtendedBackOfferType): Flow<Result<ExtendedBackOfferData?>> = flow {
    // The type is passed on unchanged, and a null lookup is emitted as a success. Exceptions from
    // the data source are not caught in this block.
    emit(Result.success(dataSource.getExtendedBackOfferDataByType(param)))
  }
}
