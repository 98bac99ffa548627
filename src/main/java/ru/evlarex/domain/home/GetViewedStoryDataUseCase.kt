/*
 * Declares a flow use case that takes viewed-story parameters and yields viewed-story data.
 */
package ru.evlarex.domain.home

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.home.model.GetUserViewedStoryDataUseCaseParams
import ru.evlarex.domain.home.model.ViewedStoryData

interface GetViewedStoryDataUseCase : FlowUseCase<GetUserViewedStoryDataUseCaseParams, ViewedStoryData>
