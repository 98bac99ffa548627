/*
 * Declares the stories use case as a FlowUseCase over Unit, yielding a StoriesData wrapper.
 */
package ru.evlarex.domain.stories

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.stories.model.StoriesData

interface GetStoriesUseCase: FlowUseCase<Unit, StoriesData>
