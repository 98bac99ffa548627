/*
 * Fetches the update type for a fixed version, saves it with a timestamp through
 * SaveUpdateInfoUseCase, then reports it.
 */
package ru.evlarex.domain.update

import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.update.model.UpdateInfo
import ru.evlarex.domain.update.model.UpdateType

class GetUpdateInfoUseCaseImpl(
    private val dataSource: UpdateDataSource,
    private val saveUpdateInfoUseCase: SaveUpdateInfoUseCase
) : FlowUseCaseImpl<Unit, UpdateType>(), GetUpdateInfoUseCase {

    private val version = 210

    override fun createFlow(param: Unit): Flow<Result<UpdateType>> = flow {
        val updateType = dataSource.fetchUpdateType(version)
        val savedInfo = UpdateInfo(version, updateType, LocalDateTime.now())
        // Emits once for each value the save flow emits, and an empty save flow yields nothing.
        saveUpdateInfoUseCase(savedInfo).collect {
            emit(Result.success(updateType))
        }
    }
}
