/*
 * Contract for a flow use case that turns an AdvicesParams choice into advice SectionArticles.
 */
package ru.evlarex.domain.library.articles

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.library.articles.model.AdvicesParams
import ru.evlarex.domain.library.model.SectionArticles

interface GetAdvicesUseCase : FlowUseCase<AdvicesParams, SectionArticles>
