package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.startup.AppDataSourcePrefs

public class GetQuestionImageInformerUseCaseImpl(
	private val dataSource: AppDataSourcePrefs,
	private val visitsInteractor: VisitsInteractor
) : FlowUseCaseImpl<Unit, Boolean>(), GetQuestionImageInformerUseCase {
	
	/**
	 * Both values are read on each collection, so the flag is never cached here.
	 */
	override fun createFlow(param: Unit): Flow<Result<Boolean>> {
		return flow {
			// True only when the visit it was shown at is strictly below the visit count; equal values give
			// false.
			emit(Result.success(dataSource.questionImageInformerShownVisit < visitsInteractor.getVisits()))
		}
	}
}
