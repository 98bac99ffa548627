/*
 * Contract for storing a completed booking's search parameters and non-empty filters.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase

public interface SaveCompletedBookingUseCase :
  FlowUseCase<SaveCompletedBookingUseCaseParam, Unit>
