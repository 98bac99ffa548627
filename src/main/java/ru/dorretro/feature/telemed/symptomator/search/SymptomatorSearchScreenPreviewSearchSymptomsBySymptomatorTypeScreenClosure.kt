/*
 * Preview body that renders SymptomatorSearchPreviewContent, passing null as its only argument.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.runtime.Composable

internal class SymptomatorSearchScreenPreviewSearchSymptomsBySymptomatorTypeScreenClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SymptomatorSearchPreviewContent(null)
    }
}
