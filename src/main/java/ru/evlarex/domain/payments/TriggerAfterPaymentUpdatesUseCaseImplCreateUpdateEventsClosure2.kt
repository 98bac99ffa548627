package ru.evlarex.domain.payments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take

/**
 * Refreshes the extended subscription, the user subscription and the user in parallel,
 * taking the first value of each.
 */
internal class TriggerAfterPaymentUpdatesUseCaseImplCreateUpdateEventsClosure2(
    private val useCase: TriggerAfterPaymentUpdatesUseCaseImpl,
) : suspend (CoroutineScope) -> List<Unit> {
    /**
     * Each update contributes at most one value, so an endless source flow cannot block
     * completion; a failure in any one cancels the others and is rethrown by awaitAll.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Unit> =
        awaitAll(
            scope.async { useCase.updateExtendedSubscriptionUseCase(Unit).take(1).collect() },
            scope.async { useCase.updateUserSubscriptionUseCase(Unit).take(1).collect() },
            scope.async { useCase.getUserUseCase(Unit).take(1).collect() },
        )
}
