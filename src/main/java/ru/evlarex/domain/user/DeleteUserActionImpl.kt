/*
 * Wires a Unit-to-Unit flow use case into TimerActionImpl on the given app scope.
 */
package ru.evlarex.domain.user

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.TimerActionImpl

class DeleteUserActionImpl(
	appScope: CoroutineScope,
	deleteUserUseCase: FlowUseCase<Unit, Unit>
) : TimerActionImpl<Unit, Unit>(
	appScope = appScope,
	useCase = deleteUserUseCase
), DeleteUserAction {

	/**
	 * Items carry no data, so every item maps to the Unit use case parameter.
	 */
	override fun toUseCaseParams(item: Unit) = Unit
}
