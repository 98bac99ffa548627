/*
 * Result of a move: the moved subject with its destination, or the failure.
 */
package ru.evlarex.domain.doc.model

sealed class MoveResult<S, T> {
    data class Success<S, T>(val subject: S, val to: T) : MoveResult<S, T>()
    data class Error<S, T>(val throwable: Throwable) : MoveResult<S, T>()
}
