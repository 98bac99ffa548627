/*
 * Passes applyPromoCode a callback that forwards its argument to FullScreenFunction1(28); the
 * scope parameter is unused.
 */
package ru.dorretro.feature.inapp.fullscreen

import kotlinx.coroutines.CoroutineScope

internal class FullScreenInAppViewModelOnDismissClosure(
    private val viewModel: FullScreenInAppViewModel,
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        viewModel.applyPromoCode { FullScreenFunction1(28).invoke(it) }
    }
}
