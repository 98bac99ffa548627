/*
 * Renders the concierge message screen: a decorative header icon, an optional concierge name and
 * title, an avatar beside a stack of message bubbles, and an action button that animates in and
 * out. MessageFromConciergeScreen reads state from the view model, wraps a remembered click
 * callback and hands both to MessageFromConciergeContent, which passes the messages to
 * conciergeMessagesRow. Each bubble keeps its own ConciergeMessageState seeded from its model
 * status. ChangeMessageStateEffect calls load() while that status is Hidden or Loading, and one
 * transition on the status drives both the bubble's corner and its content fade.
 */
package ru.dorretro.feature.inapp.concierge

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.inapp.concierge.model.ConciergeMessageUiModel
import ru.evlarex.dorretro.R

@Composable
internal fun ChangeMessageStateEffect(state: ConciergeMessageState) {
    // The effect restarts on every status change, so the steps chain: Hidden is moved to Loading,
    // which restarts the effect to run load() again. Content is terminal and does nothing.
    LaunchedEffect(state.status) {
        when (state.status) {
            // load() first sets Loading, which changes the effect key, cancels this run and starts a
            // new one for Loading.
            ConciergeMessageStatus.Hidden -> state.load()
            ConciergeMessageStatus.Loading -> state.load()
            ConciergeMessageStatus.Content -> Unit
        }
    }
}

@Composable
internal fun ConciergeMessageBubble(
    model: ConciergeMessageUiModel,
    modifier: Modifier,
) {
    // The remember call has no key, so model.status is read only when this slot is first composed;
    // the key(message) call in conciergeMessagesRow gives each message its own slot and state.
    val state = remember {
        ConciergeMessageState(model.status)
    }
    // Both the corner animation and AnimatedContent read this one transition, so they change
    // together when the status changes.
    val transition = updateTransition(state.status, label = "Message Loading")

    // The value is used as the bubble's bottom-start corner radius: Hidden gives 0, Loading 4 and
    // Content 16, so going from Loading to Content rounds that corner from 4dp up to 16dp.
    val loadingPadding by transition.animateDp(
        transitionSpec = { spring(visibilityThreshold = 0.1.dp) },
    ) {
        when (it) {
            ConciergeMessageStatus.Loading -> 4.dp
            ConciergeMessageStatus.Content -> 16.dp
            else -> 0.dp
        }
    }
    // The background sits on the AnimatedContent container rather than on its content, so the
    // bubble shape stays drawn while the old and new content cross-fade.
    val shapeModifier = modifier
        .background(
            color = NpTheme.colors.backgroundSecondary,
            shape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = 16.dp,
                bottomStart = loadingPadding
            )
        )

    transition.AnimatedContent(
        modifier = shapeModifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        content = MessageFromConciergeScreenConciergeMessageBubbleClosure2(model),
    )

    ChangeMessageStateEffect(state)
}

@Composable
internal fun MessageFromConciergeContent(
    state: MessageFromConciergeState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(R.drawable.img_concierge_avatar),
            contentDescription = null,
            modifier = Modifier
                .size(width = 50.dp, height = 16.dp)
                .align(Alignment.CenterHorizontally),
            tint = NpTheme.colors.iconSecondary
        )
        Spacer(Modifier.height(16.dp))
        // With a blank name, both the name and the title line are skipped.
        if (state.concierge.name.isNotBlank()) {
            // The 44dp start inset equals the 36dp avatar plus the row's 8dp spacing, which lines
            // the text up with the bubble column.
            Text(
                text = state.concierge.name,
                modifier = Modifier.padding(start = 44.dp),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.bodyMedium,
            )
            Text(
                text = stringResource(R.string.concierge_message_title),
                modifier = Modifier.padding(start = 44.dp, top = 2.dp),
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.captionRegular,
            )
        }
        Spacer(Modifier.height(8.dp))
        conciergeMessagesRow(
            messages = state.messages,
            avatarUrl = state.concierge.image,
            modifier = Modifier.fillMaxWidth(),
        )

        // The button fades and resizes in or out whenever shouldShowActionButton flips, instead of
        // appearing abruptly.
        AnimatedVisibility(
            visible = state.shouldShowActionButton.value,
            content = MessageFromConciergeScreenMessageFromConciergeContentClosure1x1(onClick, state),
        )
    }
}

@Composable
internal fun MessageFromConciergeScreen(
    viewModel: MessageFromConciergeViewModel,
    modifier: Modifier,
) {
    val state = viewModel.state
    // Keyed on viewModel, so the callback object is created again only when the view model
    // instance changes, not on every recomposition.
    val onClick = remember(viewModel) {
        MessageFromConciergeScreenMessageFromConciergeScreenClosure1x1(viewModel)
    }
    MessageFromConciergeContent(
        state = state,
        onClick = onClick,
        modifier = modifier
    )
}

@Composable
internal fun conciergeMessagesRow(
    messages: List<ConciergeMessageUiModel>,
    avatarUrl: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // The circular clip is applied before the background, so the placeholder colour shown
        // while the image loads or fails also stays round.
        AsyncImage(
            model = avatarUrl,
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(NpTheme.colors.backgroundSecondary),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
        ) {
            // An empty list leaves the column empty, while the avatar is still shown.
            for (message in messages) {
                key(message) {
                    ConciergeMessageBubble(
                        model = message,
                        Modifier.padding(
                            top = 4.dp,
                            start = 0.dp,
                        )
                    )
                }
            }
        }
    }
}
