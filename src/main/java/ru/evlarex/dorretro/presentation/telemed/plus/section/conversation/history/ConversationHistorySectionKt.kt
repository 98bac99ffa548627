/*
 * Shows a horizontally paged history of conversations that fades and expands in only while the
 * state has items, plus two standalone pieces: a card inviting the user to see more and an
 * information row. ConversationHistorySection wraps its content in AnimatedVisibility.
 * ConversationHistoryPager creates one page per entry of state.items. It writes the pager's
 * measured size back into state.containerSize and reports the pages the user scrolls to through
 * state.onPageSelected. Page and section bodies come from closure classes built with the items,
 * the state and the block. LastItemMockCard and ReOpenConversationInformer share no state with the
 * pager.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history

import ru.evlarex.dorretro.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.dorretro.core.compose.NpBorderedButton
import ru.dorretro.core.compose.theme.NpTheme

@Composable
internal fun ConversationHistoryPager(
    state: ConversationHistoryState,
    modifier: Modifier = Modifier
) {
    val conversations = state.items
    // pagerState is remembered across recompositions, and its page count is read from the lambda,
    // which here is the size of the items list the state held when composed.
    val pagerState = rememberPagerState { conversations.size }
    // The caller's modifier comes first, then animateContentSize smooths height changes, and
    // onSizeChanged stores the final measured size (IntSize, in pixels) into state.containerSize.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .then(modifier)
            .animateContentSize()
            .onSizeChanged { state.containerSize = it },
        verticalAlignment = Alignment.Top,
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageContent = ConversationHistorySectionConversationHistoryPagerClosure2(conversations, state)
    )

    // Keyed on pagerState, so collection restarts only if a new pager state is created. Example:
    // currentPage going 0, 1, 1, 2 becomes 0, 1, 2 after distinctUntilChanged, and drop(1) leaves
    // 1 and 2 for onPageSelected.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            // skip the initial page, report only user scrolls
            .drop(1)
            .collect(state::onPageSelected)
    }
}

@Composable
internal fun ConversationHistorySection(
    state: ConversationHistoryState,
    block: BlockUiModel,
    modifier: Modifier = Modifier
) {
    // Visibility depends only on emptiness. When the list empties, the exit transition runs before
    // the content is removed.
    val shouldShow = state.items.isNotEmpty()
    // The + operator combines transitions so the fade and the size change run together.
    val enter = fadeIn() + expandVertically()
    val exit = fadeOut() + shrinkVertically()
    // The modifier is given to AnimatedVisibility only; the content gets a plain Modifier, so it
    // takes effect once.
    AnimatedVisibility(
        visible = shouldShow,
        modifier = modifier,
        enter = enter,
        exit = exit,
        content = ConversationHistorySectionConversationHistorySectionClosure(block, state, Modifier)
    )
}

/**
 * Shared by clip, background and border so all three follow the same rounded outline.
 */
private val cardShape = RoundedCornerShape(20.dp)

@Composable
internal fun LastItemMockCard(
    count: Int,
    onClick: (fromButton: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Tapping the card body calls onClick(false) while the button calls onClick(true), so the
    // caller can tell which one was used. Clipping comes before background and border so the
    // clickable area is cut to the rounded shape.
    Column(
        modifier = Modifier
            .then(modifier)
            .clip(cardShape)
            .background(NpTheme.colors.surface, cardShape)
            .border(1.dp, NpTheme.colors.border, cardShape)
            .clickable(
                onClick = { onClick(false) }
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image is cropped to fill the width and is capped at 181.dp tall.
        Image(
            painter = painterResource(R.drawable.ic_more_questions),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .clip(RoundedCornerShape(12.dp))
                .heightIn(max = 181.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        // count is passed twice: first to choose the plural form, then as the format argument. For
        // example, 5 selects the form for 5 and fills in "5".
        Text(
            text = pluralStringResource(R.plurals.conversation_history_mock_last_item_more, count, count),
            modifier = Modifier.padding(horizontal = 16.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = NpTheme.typography.body,
        )
        NpBorderedButton(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            onClick = { onClick(true) },
            shape = RoundedCornerShape(16.dp)
        ) {
            Text(stringResource(R.string.conversation_history_mock_last_item_see_more))
        }
    }
}

@Composable
internal fun ReOpenConversationInformer(
    modifier: Modifier = Modifier
) {
    // Padding follows background, so the info colour also covers the 16.dp inset.
    Row(
        modifier = Modifier
            .then(modifier)
            .background(NpTheme.colors.info, RoundedCornerShape(16.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ){
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(R.drawable.ic_info_outlined),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 2.dp)
                .size(24.dp),
            tint = NpTheme.colors.icon,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.conversation_history_mock_one_more_title),
                color = NpTheme.colors.text,
                style = NpTheme.typography.body,
            )
            Text(
                text = stringResource(R.string.conversation_history_mock_one_more_description),
                color = NpTheme.colors.text,
                style = NpTheme.typography.caption,
            )
        }
    }
}
