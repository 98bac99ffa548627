/*
 * Contract for saving a list of used city districts.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.CityDistrict

public interface SaveUsedCityDistrictsUseCase : FlowUseCase<List<CityDistrict>, Unit>
