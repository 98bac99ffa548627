/*
 * Exposes the popular sections data as a flow use case that takes no parameter.
 */
package ru.evlarex.domain.popular

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.popular.model.PopularSectionsData

interface GetPopularSectionsUseCase : FlowUseCase<Unit, PopularSectionsData>
