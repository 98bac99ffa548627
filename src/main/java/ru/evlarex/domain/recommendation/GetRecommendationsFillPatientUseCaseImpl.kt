package ru.evlarex.domain.recommendation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.patients.PatientsDataSource
import ru.evlarex.domain.patients.model.PatientsSortOptions
import ru.evlarex.domain.patients.model.findFirstWithFlag
import ru.evlarex.domain.recommendation.model.RecommendationsFillPatientData

/**
 * Reports whether the flagged patient's profile still has to be filled (it lacks the base profile
 * info) and whether the points for filling it are shown.
 */
class GetRecommendationsFillPatientUseCaseImpl(
    private val dataSource: PatientsDataSource
) : FlowUseCaseImpl<Unit, RecommendationsFillPatientData>(),
    GetRecommendationsFillPatientUseCase {
    override fun createFlow(param: Unit): Flow<Result<RecommendationsFillPatientData>> {
        return flow {
            // Throws IllegalArgumentException when no patient carries the flag. Because this runs
            // inside flow, the error is raised on collection, not when createFlow is called.
            val patient = requireNotNull(
                dataSource.getPatients(PatientsSortOptions(sortBy = null, sortOrder = null)).findFirstWithFlag()
            )
            val calculated = patient.calculated
            val isComplete = calculated.validation.hasBaseProfileInfo
            // The patient carries no flag that hides its validation, so the points are always
            // shown.
            emit(Result.success(RecommendationsFillPatientData(!isComplete, true)))
        }
    }
}
