/*
 * Token flow use case taking a Boolean, plus a Unit overload yielding the same string result.
 */
package ru.evlarex.domain.pushes

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.FlowUseCase

interface GetPushTokenUseCase : FlowUseCase<Boolean, String> {
    operator fun invoke(param: Unit): Flow<Result<String>>
}
