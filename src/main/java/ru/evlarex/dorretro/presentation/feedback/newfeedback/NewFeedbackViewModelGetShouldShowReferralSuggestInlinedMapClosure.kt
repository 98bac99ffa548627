/*
 * Turns a Flow of Result<Boolean> into a Flow of Boolean. Each collection collects upstream once
 * and forwards each element through Collector, so every upstream element yields exactly one
 * downstream emission.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewFeedbackViewModelGetShouldShowReferralSuggestInlinedMapClosure(
    val upstream: Flow<Result<Boolean>>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    // A failed result is emitted as false.
    class Collector(
        val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<Result<Boolean>> {

        override suspend fun emit(value: Result<Boolean>) {
            // A successful result passes its value through unchanged.
            downstream.emit(value.getOrDefault(false))
        }
    }
}
