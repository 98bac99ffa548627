/*
 * A flow use case that maps PlacementsParams to PlacementsResult.
 */
package ru.evlarex.domain.placemetns

import ru.evlarex.domain.FlowUseCase

interface GetPlacementsUseCase : FlowUseCase<PlacementsParams, PlacementsResult>
