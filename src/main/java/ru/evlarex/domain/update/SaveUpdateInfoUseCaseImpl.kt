/*
 * Saves an UpdateInfo through the database data source when the returned flow is collected.
 */
package ru.evlarex.domain.update

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.update.model.UpdateInfo

class SaveUpdateInfoUseCaseImpl(
	private val dataSource: UpdateDbDataSource
) : FlowUseCaseImpl<UpdateInfo, Unit>(), SaveUpdateInfoUseCase {

	override fun createFlow(params: UpdateInfo): Flow<Result<Unit>> = flow {
		dataSource.saveUpdateInfo(params)
		// Emitted only after the save returns; if the save throws, no success is emitted.
		emit(Result.success(Unit))
	}
}
