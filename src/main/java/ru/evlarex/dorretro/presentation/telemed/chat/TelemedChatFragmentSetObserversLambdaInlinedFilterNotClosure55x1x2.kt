/*
 * A FlowCollector that forwards only false values downstream and silently drops every true value.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.FlowCollector

class TelemedChatFragmentSetObserversLambdaInlinedFilterNotClosure55x1x2(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            downstream.emit(value)
        }
    }
}
