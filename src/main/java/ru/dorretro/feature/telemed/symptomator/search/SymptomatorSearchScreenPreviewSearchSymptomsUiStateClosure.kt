/*
 * Renders exactly what the type-based preview closure renders: SymptomatorSearchPreviewContent
 * with null.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.runtime.Composable

internal class SymptomatorSearchScreenPreviewSearchSymptomsUiStateClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SymptomatorSearchPreviewContent(null)
    }
}
