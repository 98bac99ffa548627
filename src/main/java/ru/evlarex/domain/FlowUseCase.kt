/*
 * A use case that turns request values into a Flow of Result values.
 */
package ru.evlarex.domain

import kotlinx.coroutines.flow.Flow

interface FlowUseCase<P, R> {
    operator fun invoke(requestValues: P): Flow<Result<R>>

    fun createFlow(requestValues: P): Flow<Result<R>>
}
