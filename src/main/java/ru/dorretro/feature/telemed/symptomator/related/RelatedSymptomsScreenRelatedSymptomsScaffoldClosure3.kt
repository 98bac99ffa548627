/*
 * Builds the action row under the pager and wires its two buttons to pager actions built from the
 * same pager state, page count, listener and coroutine scope.
 */
package ru.dorretro.feature.telemed.symptomator.related

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Action row content of the scaffold. It is disabled while the sheet flag is set (a request runs).
 */
internal class RelatedSymptomsScreenRelatedSymptomsScaffoldClosure3(
    val state: RelatedSymptomsStateImpl,
    val pagerState: PagerState,
    val pageCount: Int,
    val listener: RelatedSymptomsUiListener,
    val scope: CoroutineScope,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        SymptomsActionRow(
            enabled = !state.isSheetVisible.value,
            onClick = remember(pagerState, pageCount, listener, scope) {
                RelatedPagerAction(pagerState, pageCount, listener, scope)
            } as () -> Unit,
            onInfoClick = remember(pagerState, listener, scope, pageCount) {
                RelatedPagerAction(pagerState, listener, scope, pageCount)
            } as () -> Unit,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}
