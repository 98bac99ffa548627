/*
 * Fills a flow row with one Symptom chip per state symptom, sending clicks to
 * listener.onSuggestionClick.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

internal class SymptomsScreenSymptomsContentClosure1x2(
    private val state: SymptomsStateImpl,
    private val listener: SymptomsUiListener,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(
        scope: FlowRowScope,
    ) {
        state.symptoms.forEach { suggest ->
            key(suggest) {
                Symptom(
                    suggestion = suggest,
                    onClick = listener::onSuggestionClick,
                )
            }
        }
    }
}
