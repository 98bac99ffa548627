package ru.evlarex.domain.library

import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.library.model.Rubric
import ru.evlarex.domain.library.model.SectionArticles

/**
 * Articles, rubrics and popular links of the medical library; failures are thrown.
 */
interface LibraryDataSource {
    /**
     * Null when there are no popular symptom links.
     */
    suspend fun getSymptomsPopular(): List<PopularLink>?

    suspend fun getAdvicePopularLinks(articleId: Int): List<PopularLink>?

    /**
     * With [featured] only the featured advices.
     */
    suspend fun getAdvices(featured: Boolean): List<Article>

    suspend fun getSymptoms(): List<SectionArticles>

    suspend fun getDiseases(): List<SectionArticles>

    suspend fun getDiseasesPopular(): List<PopularLink>

    suspend fun getRubrics(): List<Rubric>

    suspend fun getRubric(rubricId: String): Rubric?
}
