/*
 * Contract for removing one recently used metro station or city district.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase

public interface RemoveRecentlyUsedGeoUseCase :
  FlowUseCase<RemoveRecentlyUsedGeoUseCaseParam, Unit>
