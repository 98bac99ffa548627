/*
 * Stores each paging snapshot it receives in the records state, replacing the previous one, so the
 * list always reads the latest snapshot.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.paging.PagingData
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordRowUiModel
import ru.dorretro.feature.diaries.tabs.records.state.RecordsStateImpl

internal class RecordsViewModelObserveMeasurementRecordsClosure2(
    val receiver: RecordsStateImpl
) : suspend (PagingData<MeasurementRecordRowUiModel>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<MeasurementRecordRowUiModel>) {
        receiver.pagingData.value = pagingData
    }
}
