/*
 * A suspend function object built from a fragment and a nullable list of sections, to be run
 * inside a coroutine. The scope argument is not used.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.disease

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evlarex.domain.library.model.SectionArticles
import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticlesConverter

// Converts the loaded sections off the main thread, then hands them to the adapter.
internal class DiseaseFragmentObserveViewModelClosure1x2x1(
  private val fragment: DiseaseFragment,
  private val data: List<SectionArticles>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val converted = withContext(Dispatchers.Default) {
      // A null list throws here, so this must only be created with loaded data.
      SectionArticlesConverter.convert(data!!)
    }
    // withContext resumes in the caller's context, so the list is submitted there and not on
    // Default.
    fragment.adapter.submitList(converted)
  }
}
