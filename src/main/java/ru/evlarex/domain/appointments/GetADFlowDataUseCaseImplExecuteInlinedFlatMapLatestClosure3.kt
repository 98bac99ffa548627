package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.domain.appointments.model.ADFlowData
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.ADFlowService
import ru.evlarex.domain.common.model.Workplace

/**
 * Runs for each workplace list emitted upstream and feeds a combined ADFlowData result to the
 * collector.
 */
class GetADFlowDataUseCaseImplExecuteInlinedFlatMapLatestClosure3(
    private val useCaseImpl: GetADFlowDataUseCaseImpl,
    private val input: ADFlowInput,
) : suspend (FlowCollector<Result<ADFlowData>>, List<Workplace>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<ADFlowData>>, workplaces: List<Workplace>) {
        // The input is expected to be a map search button; it is only cast when there are workplaces to match
        val matchedWorkplace = workplaces.firstOrNull { wp ->
            wp.id == (input as ADFlowInput.Btn.SearchMap).workplace.id
        }
        // On a match, the service is requested for a copy of the input whose workplace is the
        // listed one, keeping every other field.
        val workplaceFlow = if (matchedWorkplace != null) {
            val searchMap = input as ADFlowInput.Btn.SearchMap
            useCaseImpl.getADFlowServiceUseCase.invoke(
                ADFlowInput.Btn.SearchMap(
                    doctorId = searchMap.doctorId,
                    workplace = matchedWorkplace,
                    isWaitingList = searchMap.isWaitingList,
                    serviceId = searchMap.serviceId,
                    specialityId = searchMap.specialityId,
                    specialityAge = searchMap.specialityAge,
                    approachId = searchMap.approachId,
                    startFlowAnalyticsParams = searchMap.startFlowAnalyticsParams,
                ),
            )
        } else {
            // With no match, including an empty list, a successful empty service stands in, so the
            // combine still emits.
            flowOf(Result.success(ADFlowService.empty()))
        }

        // The original input is passed here, not the rebuilt copy, and the already-loaded
        // workplaces are wrapped back into a single-value flow.
        collector.emitAll(
            useCaseImpl.combineUseCases(
                input = input,
                workplacesFlow = flowOf(Result.success(workplaces)),
                serviceFlow = workplaceFlow,
            ),
        )
    }
}
