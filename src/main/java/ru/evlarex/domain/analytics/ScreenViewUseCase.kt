/*
 * Declares screen-view logging as an analytics use case taking screen-view parameters.
 */
package ru.evlarex.domain.analytics

interface ScreenViewUseCase : AnalyticsFlowUseCase<ScreenViewUseCaseParams, Unit>
