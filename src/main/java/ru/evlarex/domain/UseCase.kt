/*
 * A single suspending operation that takes a parameter and returns its result.
 */
package ru.evlarex.domain

interface UseCase<P, R> {
    suspend fun execute(param: P): R
}
