/*
 * Loads response offers from the data source each time the flow is collected and returns only the
 * list.
 */
package ru.evlarex.domain.userfeedback.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.userfeedback.FetchResponseOffersUseCase
import ru.evlarex.domain.userfeedback.UserFeedbackDataSource
import ru.evlarex.domain.userfeedback.model.ResponseOffer

internal class FetchResponseOffersUseCaseImpl(private val dataSource: UserFeedbackDataSource) : FlowUseCaseImpl<Unit, List<ResponseOffer>>(), FetchResponseOffersUseCase {

    override fun createFlow(param: Unit): Flow<Result<List<ResponseOffer>>> =
        flow {
            // The false argument is passed to getResponseOffers unchanged, and the banner in the
            // returned data is dropped.
            emit(Result.success(dataSource.getResponseOffers(false).responseOffers))
        }
}
