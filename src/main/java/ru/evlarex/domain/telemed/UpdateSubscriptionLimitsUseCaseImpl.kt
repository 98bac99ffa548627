/*
 * Exposes a flow that, on collection, calls the data source to update subscription limits and
 * emits its nullable result as a success.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionLimits

internal class UpdateSubscriptionLimitsUseCaseImpl(
	private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<Unit, SubscriptionLimits?>( ), UpdateSubscriptionLimitsUseCase {

	override fun createFlow(param: Unit): Flow<Result<SubscriptionLimits?>> {
		return flow {
			// Exceptions from the data source are not caught here.
			emit(
				Result.success(
					dataSource.updateSubscriptionLimits()
				)
			)
		}
	}
}
