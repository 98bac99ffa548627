/*
 * Adapts a flow of TextFieldValue into a flow of their text by wrapping each downstream collector
 * when collection starts.
 */
package ru.dorretro.feature.onboarding.form.auth

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FormOnboardingAuthViewModelFlowMap(private val upstream: Flow<TextFieldValue>) : Flow<String> {
    public override suspend fun collect(collector: FlowCollector<String>) {
        // The upstream is collected only when this flow is collected, so the mapping stays cold.
        upstream.collect(FormOnboardingAuthViewModelFlowMapCollector(collector))
    }
}
