/*
 * Declares the contract that turns diary tab parameters into a list of measurement record widgets.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams
import ru.evlarex.domain.healthtracker.model.MeasurementRecordWidget

public interface GetDiaryRecordsWidgetsUseCase :
  HealthTrackerBaseUseCase<GetDiaryTabsParams, List<MeasurementRecordWidget>>
