package ru.dorretro.feature.telemed.symptomator.related

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Action row content of the scaffold. It is shown only while the sheet flag is set.
 */
internal class RelatedSymptomsScreenRelatedSymptomsScaffoldClosure3(
    val state: RelatedSymptomsStateImpl,
    val pagerState: PagerState,
    val pageCount: Int,
    val listener: RelatedSymptomsUiListener,
    val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        SymptomsActionRow(
            visible = state.isSheetVisible.value,
            onContinueClick = remember(pagerState, pageCount, listener, scope) {
                RelatedSymptomsContinueClick(pagerState, pageCount, listener, scope)
            },
            onBackClick = remember(pagerState, listener, scope, pageCount) {
                RelatedSymptomsBackClick(pagerState, listener, scope, pageCount)
            },
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}
