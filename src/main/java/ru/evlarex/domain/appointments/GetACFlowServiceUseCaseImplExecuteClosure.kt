package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.services.model.Service

/**
 * Resolves the service for the given flow input and emits it once; the default input yields no service.
 */
internal class GetACFlowServiceUseCaseImplExecuteClosure(
  private val input: ACFlowInput,
  private val useCase: GetACFlowServiceUseCaseImpl
) : suspend (FlowCollector<Result<Service?>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Result<Service?>>) {
    // Exhaustive over the ACFlowInput subtypes, so adding a subtype fails compilation until it
    // gets a branch here.
    val service = when (input) {
      is ACFlowInput.Default -> null
      is ACFlowInput.Postpone -> useCase.handlePostpone(input)
      is ACFlowInput.Rta -> useCase.handleRta(input)
      is ACFlowInput.Btn -> useCase.handleBtn(input)
    }
    // Exactly one emission per collection; exceptions from the handlers propagate rather than
    // becoming Result.failure.
    collector.emit(Result.success(service))
  }
}
