/*
 * Supplies a null-filled result array with one slot per given flow.
 */
package ru.evlarex.domain.home

import kotlinx.coroutines.flow.Flow

class GetHomeSectionsUseCaseImplGetCombinedHomeFlowInlinedCombineClosure1x2(val flows: Array<out Flow<*>>) : () -> Array<Result<*>?> {
    override fun invoke(): Array<Result<*>?> = arrayOfNulls(flows.size)
}
