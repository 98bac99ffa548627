/*
 * Contract for a use case that streams home sections data for the given request parameters.
 */
package ru.evlarex.domain.home

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.home.model.GetHomeSectionsUseCaseParams
import ru.evlarex.domain.home.model.HomeSectionsData

interface GetHomeSectionsUseCase: FlowUseCase<GetHomeSectionsUseCaseParams, HomeSectionsData>
