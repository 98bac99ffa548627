/*
 * Builds the title text for the record form's top bar. In read-only mode titleText is resolved to
 * a string, parsed as a date and turned into a diary-type label; in any other mode titleText is
 * shown as it is.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl
import ru.evlarex.dorretro.R

internal class DiaryFormScreenEditRecordTopAppBarClosure(
    val state: DiaryFormStateImpl,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The read-only branch expects titleText to hold a date string, because it is parsed on
        // every recomposition.
        val text: UiText = if (state.screenType == DiaryFormScreenTypeUiModel.READ_ONLY) {
            val diaryType = DateTimeFormatUtils.getDiaryTypeText(
                LocalContext.current,
                AppDate.parse(state.titleText.asComposableString())
            )
            // A blank label falls back to the plain title; otherwise the label fills the single
            // format argument of the typed title.
            if (!diaryType.isBlank()) {
                UiText.StringResource(R.string.diary_form_edit_record_title_type, listOf(diaryType))
            } else {
                UiText.StringResource(R.string.diary_form_edit_record_title)
            }
        } else {
            state.titleText
        }
        Text(text = text.asComposableString())
    }
}
