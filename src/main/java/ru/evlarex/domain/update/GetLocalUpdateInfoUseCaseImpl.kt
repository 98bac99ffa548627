/*
 * Supplies update info for this build from the local database, or a fixed NO_UPDATE value when
 * forceUpdate is true. The constructor flag picks the branch, and each collection builds a new
 * flow.
 */
package ru.evlarex.domain.update

import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.update.model.UpdateInfo
import ru.evlarex.domain.update.model.UpdateType

class GetLocalUpdateInfoUseCaseImpl(
    private val dataSource: UpdateDbDataSource,
    private val forceUpdate: Boolean
) : FlowUseCaseImpl<Unit, UpdateInfo>(), GetLocalUpdateInfoUseCase {

    /**
     * This version key is used both for the query and for the built info, and
     * GetUpdateInfoUseCaseImpl uses the same number.
     */
    private val version = 210

    override fun createFlow(param: Unit): Flow<Result<UpdateInfo>> = flow {
        // Without forced update, the flow follows the database (nothing stored emits nothing) and
        // drops repeated equal values.
        if (!forceUpdate) {
            val flow = dataSource.getUpdateInfo(version).filterNotNull().distinctUntilChanged().map { Result.success(it) }
            emitAll(flow)
        } else {
            // Stamped with the current time, so each collection emits exactly one value with a
            // fresh timestamp.
            val info = UpdateInfo(version, UpdateType.NO_UPDATE, LocalDateTime.now())
            emit(Result.success(info))
        }
    }
}
