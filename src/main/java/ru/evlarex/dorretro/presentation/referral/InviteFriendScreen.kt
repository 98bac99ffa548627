/*
 * Shows the invite-a-friend screen. The entry composable reads the view model's current UI state
 * and passes it, with the navigation and action callbacks, to a scaffold. The scaffold fills its
 * top-bar and content slots with closure objects. The app bar puts a back button and the title in
 * one row. The content composable measures the height left under the top app bar, keeps a state
 * object for it, and lays out its children in a padded ConstraintLayout.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import ru.evlarex.data.db.booking.applyScrollPadding
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.referral.model.InviteFriendInfoUiModel
import ru.evlarex.dorretro.presentation.referral.model.InviteFriendUiState
import ru.dorretro.core.compose.LocalContentSize
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.icons.NpIcons
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Reads the current value of the view model's uiState during composition and forwards that
 * snapshot with the four callbacks unchanged; the view model itself goes no further down.
 */
@Composable
fun InviteFriendScreen(
    onBackClick: () -> Unit,
    onRulesClick: () -> Unit,
    onInviteClick: () -> Unit,
    onRetry: () -> Unit,
    viewModel: InviteFriendViewModel
) {
    InviteFriendScaffold(
        uiState = viewModel.uiState.value,
        onBackClick = onBackClick,
        onRulesClick = onRulesClick,
        onInviteClick = onInviteClick,
        onRetry = onRetry,
    )
}

/**
 * The top bar closure gets only onBackClick, while the content closure gets the state and the
 * rules, invite and retry callbacks.
 */
@Composable
internal fun InviteFriendScaffold(
    uiState: InviteFriendUiState,
    onBackClick: () -> Unit,
    onRulesClick: () -> Unit,
    onInviteClick: () -> Unit,
    onRetry: () -> Unit,
) {
    NpScaffold(
        topBar = InviteFriendScreenInviteFriendScaffoldClosure(onBackClick),
        content = InviteFriendScreenInviteFriendScaffoldClosure2(uiState, onRulesClick, onInviteClick, onRetry),
    )
}

@Composable
internal fun InviteFriendAppBar(
    onBackClick: () -> Unit,
) {
    // The title sits inside the title slot, next to the back button, so both stay in one
    // vertically centred row.
    NpTopAppBar(
        title = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tapping the arrow calls onBackClick; its content description comes from a string
                // resource.
                IconButton(onClick = onBackClick) {
                    Icon(
                        painter = rememberVectorPainter(NpIcons.ArrowBack),
                        contentDescription = stringResource(R.string.back),
                    )
                }
                // Fixed 16 dp gap between the back button and the title.
                Spacer(modifier = Modifier.size(16.dp))
                Text(
                    text = stringResource(R.string.invite_friend),
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.title,
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = NpTheme.colors.backgroundPrimary,
        )
    )
}

@Composable
internal fun InviteFriendContent(
    inviteFriendInfo: InviteFriendInfoUiModel,
    onClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier,
    values: PaddingValues,
) {
    // Height comes from LocalContentSize and is treated as pixels, since the bar height is
    // converted with toPx before subtracting: a 2000 px height minus a 64 dp bar at density 2.5
    // (160 px) leaves 1840 px.
    val contentSize = LocalContentSize.current
    // Height left for the content below the top app bar
    val topBarHeightPx =
        contentSize.height - with(LocalDensity.current) { NpTopAppBarDefaults.TopAppBarHeight.toPx() }
    // Keyed only on the content height, so a density change alone keeps the earlier
    // availableSpacePx.
    val contentState = remember(contentSize.height) { InviteFriendContentState(availableSpacePx = topBarHeightPx) }

    // Scaffold padding plus top and bottom insets go into applyScrollPadding; the children come
    // from a closure holding the info model, the content state and both callbacks.
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .applyScrollPadding(
                applyTopInsets = true,
                applyBottomInsets = true,
                scaffoldPadding = values,
            ),
        content = InviteFriendScreenInviteFriendContentInlinedConstraintLayoutClosure5(
            inviteFriendInfo,
            contentState,
            onClick,
            onShareClick,
        ),
    )
}

/**
 * Rounded shape with 18 dp corners, shared at file level within the module.
 */
internal val contentShape = RoundedCornerShape(18.dp)
