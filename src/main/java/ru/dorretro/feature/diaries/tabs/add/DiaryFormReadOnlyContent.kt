/*
 * Shows a diary form in read-only mode as a lazy vertical list that fills the available space. The
 * list keeps its scroll position in the passed state's scrollState. The item content comes from
 * the DiaryFormReadOnlyContent overload that takes a mode number and the state.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.utils.LastItemInTheBottomArrangement
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl

@Composable
internal fun DiaryFormReadOnlyContent(
    state: DiaryFormStateImpl,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize(),
        state = state.scrollState,
        verticalArrangement = LastItemInTheBottomArrangement,
        contentPadding = contentPadding.plusPadding(
            PaddingValues(top = 24.dp, bottom = 16.dp),
        ),
        // Mode 0 of the merged lambda DiaryFormReadOnlyContent (DiaryFormReadOnlyContent.2.kt) emits the items.
        content = remember(state) {
            // remember(state) keeps this lambda across recompositions and builds a new one only
            // when a different state instance is passed in.
            val listContent = DiaryFormReadOnlyContent(0, state)
            // listContent takes the scope as a plain argument, so it is wrapped here into the
            // LazyListScope receiver lambda that LazyColumn expects.
            val content: LazyListScope.() -> Unit = { listContent(this) }
            content
        },
    )
}
