/*
 * Loads a conclusion once by its string parameter, then emits a copy of it each time the actual
 * user's resident status changes. In each copy, every service in the survey plan, the treatments
 * and the consultation keeps its source and price for residents and has them cleared for others.
 * The conclusion request finishes before the user flow is collected.
 */
package ru.evlarex.domain.telemed.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.telemed.GetConclusionUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.Conclusion
import ru.evlarex.domain.telemed.model.ConclusionService
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.model.UserInfo

class GetConclusionUseCaseImpl(
    private val dataSource: TelemedDataSource,
    private val getActualUserUseCase: GetActualUserUseCase
) : FlowUseCaseImpl<String, Conclusion>(), GetConclusionUseCase {

    override fun createFlow(param: String): Flow<Result<Conclusion>> {

        return flow {

            // Fetched once per collection; later user updates reuse this value rather than
            // fetching again.
            val conclusion = dataSource.getConclusion(param)

            // This flow keeps emitting for as long as the user flow does, and ends only when that
            // flow completes.
            getActualUserUseCase(Unit)
                .mapResultOrThrow()
                .distinctUntilChangedBy { it.isResident }
                .map {
                    // A null survey plan or null services list gives an empty list, but a null
                    // surveyPlan stays null in the copy below.
                    val services = conclusion.surveyPlan?.services?.map { service ->
                        applySourceType(
                            userInfo = it,
                            service = service
                        )
                    } ?: emptyList()

                    val surveyPlan = conclusion
                        .surveyPlan
                        ?.copy(
                            services = services
                        )

                    val recommendedTreatments = conclusion.recommendedTreatments.map { service ->
                        applySourceType(
                            userInfo = it,
                            service = service
                        )
                    }

                    val recommendedConsultationServices = conclusion.consultation?.services?.map { service ->
                        applySourceType(
                            userInfo = it,
                            service = service
                        )
                    } ?: emptyList()

                    val recommendedConsultation = conclusion
                        .consultation
                        ?.copy(
                            services = recommendedConsultationServices
                        )

                    // Each emission is built from the originally fetched conclusion, so a user
                    // going from non-resident back to resident gets the prices back.
                    return@map conclusion.copy(
                        recommendedTreatments = recommendedTreatments,
                        consultation = recommendedConsultation,
                        surveyPlan = surveyPlan
                    )
                }
                .collect { emit(Result.success(it)) }
        }
    }

    /**
     * For a resident, takeIf keeps both fields unchanged; for a non-resident it returns null, so
     * the service keeps its other fields but has no source or price.
     */
    private fun applySourceType(
        userInfo: UserInfo,
        service: ConclusionService
    ): ConclusionService = service.copy(
        source = service.source.takeIf { userInfo.isResident },
        price = service.price.takeIf { userInfo.isResident }
    )
}
