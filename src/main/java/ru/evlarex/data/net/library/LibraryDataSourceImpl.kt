/*
 * Loads library content (symptom and disease sections, advice posts, rubrics and popular links)
 * through LibraryApi and turns the response DTOs into domain models. Every method follows one
 * path: it wraps an api call in executeWithResponse, reads its result, throws BackendFailure
 * naming the expected response class when that result is null, and then maps the payload. The only
 * state held is the api reference, so the methods have no required call order.
 */
package ru.evlarex.data.net.library

import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.library.model.BlogPostsResponse
import ru.evlarex.data.net.library.model.BlogRubricResponse
import ru.evlarex.data.net.library.model.BlogRubricsResponse
import ru.evlarex.data.net.library.model.PopularLinkResponseDto
import ru.evlarex.data.net.library.model.RubricDto
import ru.evlarex.data.net.library.model.SectionArticlesResponse
import ru.evlarex.data.net.library.model.toPopularLinks
import ru.evlarex.data.net.library.model.toRubric
import ru.evlarex.data.net.library.model.toSectionArticles
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.library.model.Rubric
import ru.evlarex.domain.library.model.SectionArticles

internal class LibraryDataSourceImpl(val api: LibraryApi) : LibraryDataSource, RetrofitDataSource {

    /**
     * A null result is never returned as null: it becomes a BackendFailure, so callers see an
     * exception rather than an absent list.
     */
    override suspend fun getSymptomsPopular(): List<PopularLink>? {
        val response = executeWithResponse { api.getSymptomPopularLinks() }
            .result
            ?: throw BackendFailure("Property ${PopularLinkResponseDto::class.simpleName} is null")
        return response.toPopularLinks()
    }

    /**
     * articleId is passed unchanged to getPopularLinks; apart from that, it handles the response
     * exactly as getSymptomsPopular does.
     */
    override suspend fun getAdvicePopularLinks(articleId: Int): List<PopularLink>? {
        val response = executeWithResponse { api.getPopularLinks(articleId) }
            .result
            ?: throw BackendFailure("Property ${PopularLinkResponseDto::class.simpleName} is null")
        return response.toPopularLinks()
    }

    /**
     * The featured flag goes through ApiBoolean.fromBoolean before it reaches getBlogPosts, so the
     * api receives that wrapper instead of a raw Boolean.
     */
    override suspend fun getAdvices(featured: Boolean): List<Article> {
        val response = executeWithResponse { api.getBlogPosts(ApiBoolean.fromBoolean(featured)) }
            .result
            ?: throw BackendFailure("Property ${BlogPostsResponse::class.simpleName} is null")
        // A null title, image or url on a post is replaced with a default value instead of failing
        // the whole list.
        return response.posts.map { dto ->
            // The post url fills both of the last two article fields
            Article(
                dto.id,
                dto.title ?: "",
                dto.image ?: "",
                dto.url ?: "",
                dto.url ?: "",
            )
        }
    }

    /**
     * The response is converted by the shared toSectionArticles mapper, the same one getDiseases
     * uses.
     */
    override suspend fun getSymptoms(): List<SectionArticles> {
        val response = executeWithResponse { api.getSymptomSections() }
            .result
            ?: throw BackendFailure("Property ${SectionArticlesResponse::class.simpleName} is null")
        return response.toSectionArticles()
    }

    override suspend fun getDiseases(): List<SectionArticles> {
        val response = executeWithResponse { api.getDiseaseSections() }
            .result
            ?: throw BackendFailure("Property ${SectionArticlesResponse::class.simpleName} is null")
        return response.toSectionArticles()
    }

    /**
     * This follows the same null check as getSymptomsPopular, but the return type here is
     * non-nullable.
     */
    override suspend fun getDiseasesPopular(): List<PopularLink> {
        val response = executeWithResponse { api.getDiseasePopularLinks() }
            .result
            ?: throw BackendFailure("Property ${PopularLinkResponseDto::class.simpleName} is null")
        return response.toPopularLinks()
    }

    override suspend fun getRubrics(): List<Rubric> {
        val response = executeWithResponse { api.getBlogRubrics() }
            .result
            ?: throw BackendFailure("Property ${BlogRubricsResponse::class.simpleName} is null")
        // Each rubric is mapped on its own, keeping the order the api returned.
        return response.rubrics.map(RubricDto::toRubric)
    }

    /**
     * rubricId is forwarded as is; a null result throws BackendFailure rather than producing a
     * null Rubric.
     */
    override suspend fun getRubric(rubricId: String): Rubric? {
        val response = executeWithResponse { api.getBlogRubric(rubricId) }
            .result
            ?: throw BackendFailure("Property ${BlogRubricResponse::class.simpleName} is null")
        return response.rubric.toRubric()
    }
}
