/*
 * Contract for clearing search history; it extends UseCase, not FlowUseCase.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.UseCase

public interface RemoveSearchHistoryUseCase : UseCase<Unit, Unit>
