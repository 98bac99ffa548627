package ru.dorretro.feature.diaries.tabs.add.state

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.feature.diaries.tabs.add.DiaryFormListener

/**
 * Состояние формы дневника
 */
@Stable
internal interface DiaryFormState :
    DiaryFormListener,
    UiEventHost<DiaryFormUiEvent>
