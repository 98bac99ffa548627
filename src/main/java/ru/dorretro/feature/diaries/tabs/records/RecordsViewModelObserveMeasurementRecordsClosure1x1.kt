/*
 * Converts a domain measurement row into its UI model. It copies the profile id and maps every
 * cell together with its tags and its optional norm.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.ui.graphics.Color
import ru.evlarex.domain.healthtracker.model.MeasurementRecordRow
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordCellNormUiModel
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordCellTagUiModel
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordCellUiModel
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordRowUiModel

internal object RecordsViewModelObserveMeasurementRecordsClosure1x1 :
    suspend (MeasurementRecordRow) -> MeasurementRecordRowUiModel {

    /**
     * Values are copied unchanged and list order is kept. Empty cell or tag lists become empty
     * lists.
     */
    override suspend fun invoke(row: MeasurementRecordRow): MeasurementRecordRowUiModel = with(row) {
        MeasurementRecordRowUiModel(
            diaryProfileId = diaryProfileId,
            cells = cells.map { cell ->
                MeasurementRecordCellUiModel(
                    columnId = cell.columnId,
                    textValue = cell.textValue,
                    iconUrl = cell.iconUrl,
                    tags = cell.tags.map { tag ->
                        MeasurementRecordCellTagUiModel(
                            name = tag.name,
                            iconUrl = tag.iconUrl
                        )
                    },
                    norm = cell.norm?.run {
                        // A cell without a norm keeps a null norm. Otherwise, colorInt is passed
                        // to the Compose Color constructor, which reads it as a packed ARGB
                        // integer.
                        MeasurementRecordCellNormUiModel(
                            color = Color(color = color.colorInt)
                        )
                    }
                )
            }
        )
    }
}
