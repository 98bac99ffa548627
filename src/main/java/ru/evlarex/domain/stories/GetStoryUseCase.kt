/*
 * Declares the single-story use case: StoryParams go in, and a StoryDetails with its frames comes
 * out.
 */
package ru.evlarex.domain.stories

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.stories.model.StoryDetails
import ru.evlarex.domain.stories.model.StoryParams

interface GetStoryUseCase: FlowUseCase<StoryParams, StoryDetails>
