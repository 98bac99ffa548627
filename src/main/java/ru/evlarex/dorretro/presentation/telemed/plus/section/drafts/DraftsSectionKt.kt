/*
 * Renders the drafts section: DraftsSection reads drafts from a DraftsState, reports once that
 * they were shown, draws a title with their count and passes the list to DraftsPager, which shows
 * each draft as a DraftCard page in a horizontal pager. Card clicks and appearances go back to the
 * same DraftsState through its listener methods, so that one object owns both the data and the
 * event handling.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.dorretro.core.ui.compose.modifier.commonPageHeight
import ru.dorretro.core.ui.compose.modifier.rememberCommonPageHeightState

@Suppress("LongMethod")
@Composable
fun DraftsPager(
    drafts: List<ChatDraftUiModel>,
    onStartChatClick: (ChatDraftUiModel) -> Unit,
    onDraftAppear: (ChatDraftUiModel) -> Unit,
    hasActiveConversation: () -> Boolean,
    modifier: Modifier
) {
    // The page count is a lambda that reads drafts.size, so the pager follows the list as it grows
    // or shrinks.
    val pagerState = rememberPagerState(pageCount = { drafts.size })
    val commonPageHeightState = rememberCommonPageHeightState(pagerState)
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalAlignment = Alignment.Top
    ) { page ->
        // The last page gets no end padding
        val isLast = drafts.lastIndex == page
        // getOrNull skips a page whose index is no longer in the list; with three drafts, pages 0
        // and 1 get 16dp end padding and page 2 gets none.
        drafts.getOrNull(page)?.let { draftUiModel ->
            DraftCard(
                draftUiModel = draftUiModel,
                hasActiveConversation = hasActiveConversation(),
                onClick = onStartChatClick,
                onDraftAppear = onDraftAppear,
                modifier = Modifier
                    .padding(end = if (isLast) 0.dp else 16.dp)
                    .fillMaxWidth()
                    .commonPageHeight(
                        page = page,
                        state = commonPageHeightState
                    )
            )
        }
    }
}

@Suppress("LongMethod")
@Composable
fun DraftsSection(
    state: DraftsState,
    block: BlockUiModel,
    modifier: Modifier = Modifier
) {
    val drafts = state.drafts
    // An empty list composes nothing, so the title, the pager and the shown event only appear once
    // there is at least one draft.
    if (drafts.isEmpty()) return

    Column(
        modifier = modifier
    ) {
        // Keyed on Unit, this calls onDraftsShown once each time the column enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            state.onDraftsShown()
        }

        PlusSectionTitle(
            title = block.title,
            description = block.description,
            count = state.drafts.size
        )

        DraftsPager(
            drafts = drafts,
            onStartChatClick = state::onStartChatClick,
            onDraftAppear = state::onDraftAppear,
            hasActiveConversation = { state.hasActiveConversation() },
            modifier = Modifier
                .testTag(DraftsSectionTestTags.DRAFT_PAGER)
        )

        Spacer(
            modifier = Modifier
                .size(16.dp)
        )
    }
}
