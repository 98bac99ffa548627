/*
 * Use-case contract mapping an Int parameter to a list of PopularLink.
 */
package ru.evlarex.domain.library.links

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.popular.model.PopularLink

interface GetArticlePopularLinksUseCase : FlowUseCase<Int, List<PopularLink>>
