/*
 * Renders the symptom search screen in search mode from fake data. The content state has loading
 * off and holds the symptom prefix and suggestions, and the first two suggestions serve as
 * history.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.runtime.Composable
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.feature.telemed.symptomator.search.model.SearchSymptomsData

internal class ComposableSingletonsSymptomatorSearchScreenKtLambda1737389641x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SymptomatorSearchScreen(
            state = SearchSuggestsStateImpl(
                uiListener = FakeSearchSymptomsDataProviderGetUiListenerClosure(),
                type = SymptomatorType.SYMPTOM,
                prefix = FakeSearchSymptomsDataProvider.getPrefix(SymptomatorType.SYMPTOM),
                historyList = FakeSearchSymptomsDataProvider.getSuggests(SymptomatorType.SYMPTOM).take(2),
                uiState = SymptomatorSearchUiState.Content(
                    data = SearchSymptomsData(
                        prefix = FakeSearchSymptomsDataProvider.getPrefix(SymptomatorType.SYMPTOM),
                        suggests = FakeSearchSymptomsDataProvider.getSuggests(SymptomatorType.SYMPTOM),
                    ),
                    isLoading = false,
                    isSearchMode = true,
                ),
            ),
        )
    }
}
