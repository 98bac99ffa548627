/*
 * Forwards only the text of each TextFieldValue to the wrapped String collector, dropping the
 * selection and composition data.
 */
package ru.dorretro.feature.onboarding.form.auth

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.FlowCollector

internal class FormOnboardingAuthViewModelFlowMapCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<TextFieldValue> {
    public override suspend fun emit(value: TextFieldValue) {
        downstream.emit(value.text)
    }
}
