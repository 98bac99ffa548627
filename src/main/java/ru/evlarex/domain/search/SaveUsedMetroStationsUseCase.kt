/*
 * Contract for saving a list of used metro stations.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.MetroStation

public interface SaveUsedMetroStationsUseCase : FlowUseCase<List<MetroStation>, Unit>
