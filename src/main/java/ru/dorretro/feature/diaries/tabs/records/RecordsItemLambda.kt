package ru.dorretro.feature.diaries.tabs.records

import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel
import ru.dorretro.feature.diaries.tabs.records.model.DiaryProfileNormLegendsUiModel

// Item keys of the widget rows (1), the norms (2) and the norm legends (other kinds).
class RecordsItemLambda(val kind: Int) : (Int, Any) -> Any {
    /**
     * Keys must stay unique within the list; widget rows are keyed by position, norms and legends
     * by their own ids.
     */
    override fun invoke(index: Int, item: Any): Any = when (kind) {
        1 -> "Widgets-$index"
        2 -> (item as DiaryProfileNormUiModel).id
        else -> (item as DiaryProfileNormLegendsUiModel).itemKey
    }
}
