/*
 * Builds the search screen's list once, when the view model is created, from the section in
 * SearchActivityInput, and exposes it as Compose state. The state starts as Loading and stays
 * Loading when the input has no section. Otherwise it becomes Content: a header followed by one
 * row per popular link.
 */
package ru.evlarex.dorretro.presentation.searchnew

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.popular.model.SplitResult
import ru.evlarex.dorretro.presentation.searchnew.model.PopularLinkUiModel
import ru.evlarex.dorretro.presentation.searchnew.model.SearchData
import ru.evlarex.dorretro.presentation.searchnew.model.SearchItemModel
import ru.dorretro.core.ui.model.UiState

class NewSearchViewModel(
    input: SearchActivityInput
) : ViewModel() {

    /**
     * Composables that read state.value recompose when init sets Content.
     */
    val state: MutableState<UiState<SearchData>> = mutableStateOf(UiState.Loading)

    init {
        // Both result shapes are flattened into one list. For SplitPages, the items of every page
        // are joined in page order, and only PopularLink entries are kept.
        input.section?.let { section ->
            val items = when (val data = section.result) {
                is SplitResult.Elements -> data.items
                is SplitResult.SplitPages -> data.pages.flatMap { it.items }
            }.filterIsInstance<PopularLink>()
            state.value = UiState.Content(
                SearchData(
                    models = buildList<SearchItemModel> {
                        // The header always comes first, so a section with no usable links still
                        // shows the header alone.
                        add(SearchItemModel.Header(null, "Header"))
                        // Links with a null id are dropped. For example, three links where one has
                        // no id give a header plus two rows.
                        addAll(
                            items.mapNotNull { item ->
                                item.id?.let {
                                    PopularLinkUiModel(
                                        it,
                                        item.name,
                                        item.description,
                                        item.imageUrl,
                                        ParsedLink(item.action, item.parameters),
                                        item.price
                                    )
                                }?.let { SearchItemModel.SearchPopularLink(it) }
                            }
                        )
                    }
                )
            )
        }
    }
}
