/*
 * Consumes a one-shot expand event as a suspend block and, if the event says expanded, scrolls to
 * the last recorded offset through the scrollTo function passed in.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.model.UiEvent

internal class InviteRulesScreenFaqClosure1x4x1(
    private val event: UiEvent<Boolean>?,
    private val lastOffset: MutableState<Float?>,
    private val scrollTo: suspend (Float) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens when event is null, its content call returns null, the value is false,
        // or lastOffset still holds null.
        event?.getContentIfNotHandled()?.let { expanded ->
            if (expanded) {
                lastOffset.value?.let { target ->
                    scrollTo(target)
                }
            }
        }
    }
}
