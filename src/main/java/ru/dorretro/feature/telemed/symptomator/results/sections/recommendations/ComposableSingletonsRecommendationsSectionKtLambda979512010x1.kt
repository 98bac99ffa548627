/*
 * Renders the recommendations section filled with fake advice texts under the shared
 * recommendations title.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.recommendations

import androidx.compose.runtime.Composable
import ru.dorretro.feature.telemed.symptomator.results.FakeSymptomatorResultsDataProvider

internal class ComposableSingletonsRecommendationsSectionKtLambda979512010x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new state is created on each call, seeded from the fake list.
        RecommendationsSection(
            state = RecommendationsStateImpl(initialRecommendations = FakeSymptomatorResultsDataProvider.adviceTexts),
            title = recommendationsSectionComposable,
        )
    }
}
