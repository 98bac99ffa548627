/*
 * Produces the doctors team cards from the static info data source instead of the telemed one. It
 * emits one successful Result on each collection.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.main.datasources.StaticInfoDataSource
import ru.evlarex.domain.telemed.model.DoctorsTeamCard

class GetDoctorsTeamCardsUseCaseImpl(
    private val staticInfoDataSource: StaticInfoDataSource
) : GetDoctorsTeamCardsUseCase, FlowUseCaseImpl<Unit,
        List<DoctorsTeamCard>>() {

    override fun createFlow(
        params: Unit
    ): Flow<Result<List<DoctorsTeamCard>>> = flow {
        // The card list is whatever getStaticFaqItems returns. The Unit parameter is ignored.
        emit(Result.success(staticInfoDataSource.getStaticFaqItems()))
    }
}
