/*
 * Runs when the promo code timer finishes: it waits three seconds, then asks the view model to
 * refresh the screen. The scope argument is not used.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class DorretroPlusViewModelOnPromoCodeTimerFinishClosure(
	private val viewModel: DorretroPlusViewModel,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// delay is cancellable, so if the calling coroutine is cancelled during the wait, the
		// refresh is skipped.
		delay(3.seconds)
		viewModel.updateScreen(3)
	}
}
