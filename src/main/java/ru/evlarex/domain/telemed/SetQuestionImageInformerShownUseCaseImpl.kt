package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.startup.AppDataSourcePrefs

class SetQuestionImageInformerShownUseCaseImpl(
    val dataSource: AppDataSourcePrefs,
    private val visitsInteractor: VisitsInteractor
) : FlowUseCaseImpl<Unit, Unit>(),
    SetQuestionImageInformerShownUseCase {

    /**
     * Stores the current visits value as the visit the informer was shown at, then emits success; a throwing read or
     * write ends the flow without emitting.
     */
    override fun createFlow(param: Unit): Flow<Result<Unit>> = flow {
        dataSource.questionImageInformerShownVisit = visitsInteractor.getVisits()
        emit(Result.success(Unit))
    }
}
