/*
 * Declares the studies use case as a FlowUseCase over Unit, yielding Story lists.
 */
package ru.evlarex.domain.stories

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.stories.model.Story

interface GetStoriesStudiesUseCase: FlowUseCase<Unit, List<Story>>
