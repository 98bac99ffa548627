/*
 * Maps each group to a SectionArticles and each article DTO to a domain Article, keeping the order
 * of both groups and articles.
 */
package ru.evlarex.data.net.library.model

import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.library.model.SectionArticles

/**
 * The article id passes through and may stay null. Other null text fields become empty strings, so
 * a missing share_link gives an empty link rather than null.
 */
fun SectionArticlesResponse.toSectionArticles() = groups
    .map { dto ->
        SectionArticles(
            name = dto.name,
            articles = dto.articles
                .map { dto ->
                    Article(
                        id = dto.id,
                        name = dto.name ?: "",
                        picture = dto.picture ?: "",
                        viewLink = dto.viewLink ?: "",
                        shareLink = dto.shareLink ?: "",
                    )
                }
        )
    }
