package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.foundation.lazy.LazyListScope
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.feature.settings.userinfo.phone.ModuleDefinitionFunction
import ru.dorretro.feature.telemed.symptomator.search.model.SearchSymptomsData

/**
 * Построитель содержимого ленты поиска подсказок.
 *
 * Формирует три группы элементов: заголовок популярных подсказок (по флагу [showTitle]),
 * список самих вариантов и кнопку добавления пользовательского запроса (по флагу
 * [shouldShowAddButton]). Реализация кнопки зависит от типа источника подсказок:
 * для симптомов и скрытых используется кнопка добавления симптома,
 * для анализов — кнопка с текстом запроса.
 *
 * Все параметры захватываются при создании и не изменяются при вызове.
 */
class SuggestsListContent(
    private val showTitle: Boolean,
    private val data: SearchSymptomsData,
    private val state: SearchSuggestsStateImpl,
    private val shouldShowAddButton: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The title is emitted before the suggests so it always sits at the top of the feed.
        if (showTitle) {
            scope.item(
                contentType = SearchSymptomsContentType.POPULAR_TITLE,
                content = itemTitleLambda,
            )
        }
        val suggests = data.suggests
        // One item per suggest; key and content type are computed from the suggests list captured
        // here, so the list must not change between layout passes. The library's ComposableLambdaImpl is no item
        // content: each block below goes in a composable lambda, as in core/ui AnswerRemovalPredicate kind 24.
        scope.items(
            count = suggests.size,
            key = SymptomatorSearchScreenSuggestsInlinedItemsIndexedClosure(ModuleDefinitionFunction(15), suggests),
            contentType = SymptomatorSearchScreenSuggestsInlinedItemsIndexedClosure2(suggests),
        ) { index -> SymptomatorSearchScreenSuggestsInlinedItemsIndexedClosure3(suggests, state, data)(this, index) }
        // The add button is always placed last, after every suggest.
        if (shouldShowAddButton) {
            // The when covers only SYMPTOM, HIDDEN and ANALYSIS; any other type adds no button.
            when (state.type) {
                SymptomatorType.SYMPTOM, SymptomatorType.HIDDEN -> scope.item(
                    contentType = SearchSymptomsContentType.ADD_SYMPTOM_SUGGEST,
                ) { SymptomatorSearchScreenSymptomSuggestClosure(state)(this) }
                // The analysis button captures data.term, so it shows the query the list was built
                // for.
                SymptomatorType.ANALYSIS -> scope.item(
                    contentType = SearchSymptomsContentType.ADD_ANALYSIS_SUGGEST,
                ) { SymptomatorSearchScreenAnalysisSuggestClosure(data.term, state)(this) }
            }
        }
    }
}
