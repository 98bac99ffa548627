/*
 * Runs as a coroutine body. The suspend point at withContext means cancelling the coroutine stops
 * it before the adapter receives stale results.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.symptoms

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evlarex.domain.library.model.SectionArticles
import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticlesConverter

// Converts the loaded sections off the main thread and hands them to the adapter
internal class SymptomsFragmentObserveViewModelClosure2x1(
    private val fragment: SymptomsFragment,
    private val articles: List<SectionArticles>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default) {
            // A null list throws here, so the caller must pass a non-null list.
            SectionArticlesConverter.convert(articles!!)
        }.let { articlesConverted ->
            fragment.articleAdapter.submitList(articlesConverted)
        }
    }
}
