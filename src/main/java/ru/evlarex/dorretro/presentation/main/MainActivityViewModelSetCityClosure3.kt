/*
 * Passes both Unit results through unchanged, so one later step can inspect them together.
 */
package ru.evlarex.dorretro.presentation.main

// Combines both results into a pair
internal object MainActivityViewModelSetCityClosure3 : suspend (Result<Unit>, Result<Unit>) -> Pair<Result<Unit>, Result<Unit>> {

    override suspend fun invoke(first: Result<Unit>, second: Result<Unit>): Pair<Result<Unit>, Result<Unit>> = Pair(first, second)
}
