/*
 * Wraps the caller's collector around each value from upstream. Nothing flows until collect is
 * called, and each call starts a fresh collection of upstream.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream flow through the filtering collector.
class TelemedChatFragmentSetObserversLambdaInlinedFilterNotClosure55x1(
    val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TelemedChatFragmentSetObserversLambdaInlinedFilterNotClosure55x1x2(collector))
    }
}
