/*
 * Draws the app-feedback FAQ screen: a scaffold with a one-line title and a back button, whose
 * body cross-fades between a skeleton, an error view with retry, and the FAQ content, depending on
 * the UiState case. The content is one scrolling column with a heading, one FaqItem per entry in
 * the state's faqs, and a chat button. Each item records its own laid-out height. On expand, the
 * state is told first, then a coroutine animates the shared scroll state to that recorded height.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.faq

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.faq.FaqItem
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.SkeletonLayout
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * Holds no state of its own: data comes only through uiState and actions go out through the two
 * callbacks, so the caller owns loading and retry.
 */
@Composable
internal fun FeedbackFaqScreen(
    uiState: UiState<FeedbackFaqState>,
    toolbarTitle: String,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // The scaffold's content padding reaches every branch; the loading and error views apply it
    // directly, while the content view applies it inside its scroll area.
    NpScaffold(
        modifier = Modifier
            .testTag(FeedbackFaqScreenTestTags.FEEDBACK_FAQ_SCREEN_SCAFFOLD),
        topBar = {
            NpTopAppBar(
                title = {
                    Text(
                        text = toolbarTitle,
                        modifier = Modifier
                            .testTag(FeedbackFaqScreenTestTags.TEXT_SCREEN_TITLE)
                            .padding(end = 16.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
                navigationIcon = {
                    NpTopAppBarDefaults.TopAppBarBackButton(
                        onClick = onBackClick,
                    )
                },
            )
        },
    ) { padding ->
        Crossfade(
            targetState = uiState,
            label = "Feedback Faq Crossfade",
        ) { state ->
            when (state) {
                is UiState.Loading -> {
                    SkeletonLayout(
                        layoutRes = R.layout.skeleton_feedback_faq,
                        modifier = Modifier
                            .padding(padding),
                    )
                }

                is UiState.Error -> {
                    UniversalErrorHandler(
                        throwable = state.throwable,
                        onRetry = onRetryClick,
                        modifier = Modifier
                            .padding(padding),
                    )
                }

                is UiState.Content -> {
                    // fillMaxSize makes the scrolling column cover the whole body, and the padding
                    // is passed separately so that FeedbackFaqs can place it inside the scroll.
                    FeedbackFaqs(
                        state = state.data,
                        modifier = Modifier
                            .fillMaxSize(),
                        innerPadding = padding,
                    )
                }
            }
        }
    }
}

/**
 * verticalScroll comes before padding, so innerPadding belongs to the scrolled content: the
 * heading starts below the top bar but scrolls away with the list.
 */
@Composable
internal fun FeedbackFaqs(
    state: FeedbackFaqState,
    modifier: Modifier,
    innerPadding: PaddingValues,
) {
    // Remembered with muted colors and passed to every FaqItem as its onLinkClick.
    val markwon = ru.dorretro.core.ui.utils.markwon.rememberMarkwon(
        ru.dorretro.core.ui.utils.markwon.MarkwonFactory.MarkwonColors.MUTED,
    )
    // Shared by the column's verticalScroll and each item's expand coroutine, so scrolling from
    // code moves the same column the user drags.
    val scrollState = rememberScrollState()
    // Tied to this composable's lifetime, so scroll animations started from onExpand are cancelled
    // if FeedbackFaqs leaves the composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .padding(innerPadding),
    ) {
        Text(
            text = stringResource(R.string.feedback_faq_title),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.title,
            modifier = Modifier
                .testTag(FeedbackFaqScreenTestTags.TEXT_FAQ_TITLE)
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
        )

        // The height state is remembered positionally per loop index, outside the key block, so it
        // follows the index rather than id if the list is reordered.
        state.faqs.forEachIndexed { index, item ->
            val height = remember { mutableFloatStateOf(0f) }

            // Keying by id keeps each item's composition state attached to its entry when the
            // list changes.
            key(item.id) {
                // isLastElement is false only for index 0, so three faqs get false, true, true.
                // Test tags get an index suffix, such as FaqItem-0 for the first entry.
                // onGloballyPositioned rewrites the height on every layout pass, so the stored
                // value follows the item after it resizes.
                FaqItem(
                    faq = item,
                    isLastElement = index != 0,
                    onLinkClick = markwon,
                    onExpand = {
                        state.onFaqSelected(item)
                        scope.launch(block = FeedbackFaqScreenFeedbackFaqsClosure1x1x2x1x1(scrollState, height))
                    },
                    modifier = Modifier
                        .testTag(FeedbackFaqScreenTestTags.FAQ_ITEM + "-$index")
                        .onGloballyPositioned { cord ->
                            height.floatValue = cord.boundsInParent().height
                        },
                )
            }
        }

        // The bound onChatClick reference sends taps to the same state that supplied faqs; padding
        // comes before fillMaxWidth, so the button spans the column less 16dp on each side.
        NpButton(
            onClick = state::onChatClick,
            modifier = Modifier
                .testTag(FeedbackFaqScreenTestTags.BTN_CUSTOM_QUESTION)
                .padding(16.dp)
                .fillMaxWidth(1f),
        ) {
            Text(text = stringResource(R.string.feedback_faq_chat_button))
        }
    }
}
