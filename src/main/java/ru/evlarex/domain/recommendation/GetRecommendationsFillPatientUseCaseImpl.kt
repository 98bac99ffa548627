package ru.evlarex.domain.recommendation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.patients.PatientsDataSource
import ru.evlarex.domain.patients.model.findFirstWithFlag
import ru.evlarex.domain.recommendation.model.RecommendationsFillPatientData

/**
 * Reports whether the flagged patient's validation summary is complete and whether validation
 * should be shown.
 */
class GetRecommendationsFillPatientUseCaseImpl(
    private val dataSource: PatientsDataSource
) : FlowUseCaseImpl<Unit, RecommendationsFillPatientData>(),
    GetRecommendationsFillPatientUseCase {
    override fun createFlow(param: Unit): Flow<Result<RecommendationsFillPatientData>> {
        return flow {
            // Throws IllegalArgumentException when no patient carries the flag. Because this runs
            // inside flow, the error is raised on collection, not when createFlow is called.
            val patient = requireNotNull(dataSource.getSortedPatients(null).findFirstWithFlag())
            val calculated = patient.calculated
            val isComplete = calculated.validation.summary.value.isComplete()
            // The second field is the inverse of validation.isHidden, so true means the validation
            // is visible.
            emit(Result.success(RecommendationsFillPatientData(isComplete, !calculated.validation.isHidden)))
        }
    }
}
