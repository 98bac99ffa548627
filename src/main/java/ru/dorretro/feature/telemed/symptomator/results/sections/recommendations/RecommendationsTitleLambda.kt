/*
 * Singleton composable that draws the section heading "Рекомендации" through SectionsTitle, shared
 * via recommendationsSectionComposable.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.recommendations

import androidx.compose.runtime.Composable
import ru.dorretro.feature.telemed.symptomator.results.SectionsTitle

internal object RecommendationsTitleLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SectionsTitle("Рекомендации", "")
    }
}
