package ru.dorretro.feature.telemed.symptomator.search

import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest
import ru.dorretro.feature.telemed.symptomator.search.model.SearchSymptomsData
import ru.dorretro.feature.telemed.symptomator.search.model.toExistingUiModel

/**
 * Обновляет состояние экрана списком популярных вариантов ввода по симптому.
 *
 * Если список не пустой, формирует модель для ленты с пустым текстовым запросом.
 * Иначе переводит состояние в [SymptomatorSearchUiState.Initial].
 */
internal class SymptomatorSearchViewModelLoadPopularSuggestsClosure(
    private val viewModel: SymptomatorSearchViewModel,
) : suspend (List<SymptomatorSearchSuggest>) -> Unit {
    /**
     * An empty list yields Initial rather than Content with no suggests, so the screen never shows
     * an empty feed here.
     */
    override suspend fun invoke(suggests: List<SymptomatorSearchSuggest>) {
        viewModel.uiState = when {
            suggests.isNotEmpty() -> {
                val content = SearchSymptomsData(
                    term = "",
                    suggests = suggests.map { it.toExistingUiModel() },
                )

                SymptomatorSearchUiState.Content(
                    data = content,
                    viewed = true,
                    isLoading = false,
                )
            }

            else -> SymptomatorSearchUiState.Initial
        }
        // Assigned after uiState so searchState always mirrors the value just computed.
        viewModel.searchState.screenState = viewModel.uiState
    }
}
