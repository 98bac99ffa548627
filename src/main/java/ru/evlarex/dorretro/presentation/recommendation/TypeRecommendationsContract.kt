/*
 * Callbacks a recommendations screen uses to ask its host to reload or go back.
 */
package ru.evlarex.dorretro.presentation.recommendation

interface TypeRecommendationsContract {
    fun onRetry()

    fun onBack()
}
