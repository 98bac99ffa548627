/*
 * Resolves a category id against each non-empty tree from CategoryFilterFlow and emits the
 * matching node; checkNotNull throws IllegalStateException into the collector when that tree lacks
 * the id.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.NavigatorCategoryData

class NavigatorRepositoryGetCategoryFlowByIdInlinedMapClosure(
  private val source: NavigatorRepository.CategoryFilterFlow,
  private val repository: NavigatorRepository,
  private val categoryId: Int,
) : Flow<NavigatorCategoryData> {
  override suspend fun collect(collector: FlowCollector<NavigatorCategoryData>) = source.collect { list ->
    val data = repository.findCategoryById(categoryId, parentData = null, list)

    collector.emit(checkNotNull(data))
  }
}
