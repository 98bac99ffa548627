package ru.evlarex.domain.library

import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.library.model.Rubric
import ru.evlarex.domain.library.model.SectionArticles
import ru.evlarex.domain.search.model.SearchSection

/**
 * Every call wraps its outcome in Result, so callers handle failure without exceptions.
 */
interface LibraryDataSource {
    suspend fun getNewestArticles(): Result<List<SectionArticles>>
    suspend fun getArticles(isNewest: Boolean): Result<List<Article>>
    suspend fun getBookmarks(): Result<List<Article>>
    suspend fun searchArticles(query: String): Result<List<SearchSection>>
    suspend fun getPopularArticles(): Result<List<Article>>
    suspend fun getAdvices(): Result<SectionArticles>
    suspend fun getRubrics(): Result<List<Rubric>>
    suspend fun getSectionArticles(id: Int): Result<SectionArticles>
}
