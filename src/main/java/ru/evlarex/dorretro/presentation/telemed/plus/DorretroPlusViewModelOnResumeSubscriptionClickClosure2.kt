/*
 * Picks one of three reminder texts from two constructor flags and passes it to showMessage; the
 * Unit argument is unused.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiText

internal class DorretroPlusViewModelOnResumeSubscriptionClickClosure2(
    private val isPlusEnabled: Boolean,
    private val isSubscriptionActive: Boolean,
    private val viewModel: DorretroPlusViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        val message =
            when {
                isPlusEnabled && isSubscriptionActive -> UiText.StringResource(R.string.reminder_subscription_end_executed)
                // Reached only when isPlusEnabled is false, since the case where both flags are
                // true is taken above; with both flags false the checked text is used.
                isSubscriptionActive -> UiText.StringResource(R.string.reminder_subscription_end_in_stopped)
                else -> UiText.StringResource(R.string.reminder_subscription_end_checked)
            }

        viewModel.showMessage(message)
    }
}
