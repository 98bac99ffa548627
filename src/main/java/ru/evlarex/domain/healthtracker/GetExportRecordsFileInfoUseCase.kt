/*
 * Contract that reuses the diary tab parameters to yield information about the export records
 * file.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.ExportRecordsResponse
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams

interface GetExportRecordsFileInfoUseCase : HealthTrackerBaseUseCase<GetDiaryTabsParams, ExportRecordsResponse>
