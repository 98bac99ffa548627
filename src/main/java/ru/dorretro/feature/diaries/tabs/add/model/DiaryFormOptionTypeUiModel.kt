package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable

/** Тип опции занесения дневника из шаблона. */
@Immutable
enum class DiaryFormOptionTypeUiModel {
    /**
     * Order of constants fixes their ordinal values; reordering changes ordinal-based comparisons.
     */
    INLINE,
    DEFAULT_FILL,
    REQUIRED,
}
