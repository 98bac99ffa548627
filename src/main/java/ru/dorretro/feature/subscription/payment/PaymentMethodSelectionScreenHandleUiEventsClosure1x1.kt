/*
 * Routes slide-message UI events. A Red event starts the red handler and a Green event the green
 * handler, each in a new coroutine on scopeIoDispatcher. An event matching neither branch is
 * ignored. Because launch returns at once, invoke does not wait for the message to be shown.
 */
package ru.dorretro.feature.subscription.payment

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dorretro.core.compose.SlideMessageHostState

internal class PaymentMethodSelectionScreenHandleUiEventsClosure1x1(
    private val scopeIoDispatcher: CoroutineScope,
    private val onEvent: (PaymentMethodSelectionSlideMessageColors) -> Unit,
    private val context: Context,
    private val slideMessageHostState: SlideMessageHostState,
) : suspend (PaymentMethodSelectionUiEvent) -> Unit {
    override suspend fun invoke(event: PaymentMethodSelectionUiEvent) {
        when (event) {
            is PaymentMethodSelectionUiEvent.SlideMessage.Red -> {
                // Each handler receives the smart-cast event, so the casts inside the handlers
                // hold. Two events in quick succession can run their handlers concurrently.
                scopeIoDispatcher.launch {
                    handleUiEventsRedMessage(onEvent, context, slideMessageHostState, event)
                }
            }
            is PaymentMethodSelectionUiEvent.SlideMessage.Green -> {
                scopeIoDispatcher.launch {
                    handleUiEventsGreenMessage(onEvent, slideMessageHostState, context, event)
                }
            }
        }
    }
}
