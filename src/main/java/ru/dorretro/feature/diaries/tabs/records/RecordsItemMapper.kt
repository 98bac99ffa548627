/*
 * Maps one item to a single value chosen by kind: the Record content type, a row's diaryProfileId
 * key, a tag name passed through StringKt.a with the current locale, Unit regardless of the item,
 * or a subscription's active flag.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.ui.text.StringKt
import androidx.compose.ui.text.intl.Locale
import ru.evlarex.domain.payments.model.UserSubscription
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordCellTagUiModel
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordRowUiModel

// Record content type (0), record key (1), tag title (2), no-op callback (3) and subscription mapping (other kinds).
class RecordsItemMapper(val kind: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any = when (kind) {
        0 -> ContentType.Record
        1 -> (item as MeasurementRecordRowUiModel).diaryProfileId
        2 -> StringKt.a((item as MeasurementRecordCellTagUiModel).name, Locale.current)
        3 -> Unit
        else -> (item as UserSubscription).isActive()
    }
}
