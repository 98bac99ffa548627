/*
 * Suspend block that calls setClearableValue(true) on the captured ClearableBooleanState when
 * launched in a coroutine scope, and finishes once that call returns.
 */
package ru.dorretro.feature.subscription.manage.section.status

import kotlinx.coroutines.CoroutineScope

import ru.dorretro.core.ui.compose.utils.ClearableBooleanState

internal class SubscriptionInformationSectionSubscriptionInformationSectionClosure1x7x1x1(
    val state: ClearableBooleanState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.setClearableValue(true)
    }
}
