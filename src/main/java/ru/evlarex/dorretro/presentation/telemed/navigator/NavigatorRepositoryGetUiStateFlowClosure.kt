/*
 * Builds the navigator screen model for the selected category from the load state and category
 * tree that getUiStateFlow combines.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.toNavigatorCategoryUiModel
import ru.dorretro.core.ui.model.UiState

internal class NavigatorRepositoryGetUiStateFlowClosure(
  private val selectedId: Int?,
  private val repository: NavigatorRepository,
) : suspend (UiState<Unit>, List<NavigatorCategoryData>) -> UiState<NavigatorUiModel> {
  override suspend fun invoke(state: UiState<Unit>, categories: List<NavigatorCategoryData>): UiState<NavigatorUiModel> {
    // Loading and Error pass through without touching the tree, so a failed load never reaches the
    // lookup below.
    if (state is UiState.Loading) return UiState.Loading
    if (state is UiState.Error) return UiState.Error(state.throwable)

    val model = when {
      // Null selects the top level: resource title, empty description, root categories as items.
      selectedId == null -> {
        NavigatorUiModel(
          title = repository.context.getString(R.string.navigator_title_main),
          description = "",
          categories = categories.map { it.toNavigatorCategoryUiModel() },
        )
      }
      else -> {
        // Reads the repository's current categories value rather than the argument; a missing id
        // throws IllegalStateException through the combined flow.
        val category = checkNotNull(
          repository.findCategoryById(selectedId, parentData = null, repository.categories.value)
        )
        NavigatorUiModel(
          title = category.title,
          description = category.description,
          categories = category.children.map { it.toNavigatorCategoryUiModel() },
        )
      }
    }

    return UiState.Content(model)
  }
}
