/*
 * Shows a bottom sheet for picking a profile avatar, rendering one of three views (loading
 * skeleton, a grid of avatars, or an error with retry) from the view model's UiState.
 * ChangingAvatarScreen passes the view model both as the state source and as the
 * ChangeAvatarUiListener, so every click in the grid, the new-photo tile, the sheet's leading icon
 * and the retry button calls back into it. The content view also overlays an animated bottom area
 * that slides in and out over the grid.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage


import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.compose.component.SkeletonLayout
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.core.ui.model.UiState

/**
 * Base padding for the avatar grid, merged with the caller's padding through plusPadding; the 96dp
 * bottom leaves room below the last row.
 */
internal val DefaultContentPadding = PaddingValues(
    start = 20.dp,
    end = 20.dp,
    top = 10.dp,
    bottom = 96.dp,
)

@Composable
fun ChangingAvatarScreen(
    viewModel: ChangeAvatarViewModel,
    contentPadding: PaddingValues,
) {
    // The view model is also the listener, so it must implement ChangeAvatarUiListener.
    ChangeAvatar(viewModel.uiState.value, viewModel, contentPadding)
}

@Composable
private fun ChangeAvatar(
    state: UiState<ChangeAvatarState>,
    listener: ChangeAvatarUiListener,
    contentPadding: PaddingValues,
) {
    BottomSheetDecoration(
        title = stringResource(R.string.title_change_avatar),
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .animateContentSize(),
        contentPadding = PaddingValues(top = 8.dp),
        onLeadingIconClick = listener::onDismiss,
    ) {
        // Crossfade keys on equality of the whole UiState, so switching between Loading, Content
        // and Error fades, and so does a new Content whose data differs.
        Crossfade(
            targetState = state,
            label = "UiState Crossfade",
        ) { state ->
            when (state) {
                UiState.Loading -> {
                    // Whole-sheet shimmer used before any ChangeAvatarState exists; the grid has
                    // its own per-item placeholders for the Content case.
                    SkeletonLayout(
                        layoutRes = R.layout.shimmer_change_avatar,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(contentPadding),
                    )
                }
                is UiState.Content -> {
                    ChangeAvatarContent(
                        data = state.data,
                        listener = listener,
                        contentPadding = contentPadding,
                    )
                }
                is UiState.Error -> {
                    UniversalErrorHandler(
                        state.throwable,
                        Modifier.padding(contentPadding),
                        onRetry = listener::onRetry,
                    )
                }
            }
        }
    }
}

@Composable
fun ChangeAvatarContent(
    data: ChangeAvatarState,
    listener: ChangeAvatarUiListener,
    contentPadding: PaddingValues,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Three fixed columns; each tile is square because Avatar and NewPhotoButton both use
        // aspectRatio(1f), so tile size follows the grid width.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = DefaultContentPadding.plusPadding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // There are three cases: no avatars yet while loading shows nine placeholders, any
            // avatars show the real list, and no avatars while not loading adds nothing, leaving
            // only the new-photo tile.
            when {
                data.avatars.isEmpty() && data.isLoading -> {
                    // Placeholder keys are built from the index (avatar_placeholder_0 to
                    // avatar_placeholder_8), so they cannot clash with each other.
                    items(count = 9, key = { "avatar_placeholder_$it" }) {
                        SkeletonLayout(layoutRes = R.layout.shimmer_avatar_item, modifier = Modifier)
                    }
                }
                data.avatars.isNotEmpty() -> {
                    // indexOf returns -1 when selectedAvatar is not in the list, so then no tile
                    // matches and none is outlined.
                    val selectedIndex = data.avatars.indexOf(data.selectedAvatar)
                    items(
                        count = data.avatars.size,
                        key = { data.avatars[it].id },
                    ) {
                        Avatar(
                            avatar = data.avatars[it],
                            selected = it == selectedIndex,
                            dimmed = it == selectedIndex,
                            onClick = listener::onAvatarSelected,
                        )
                    }
                }
                else -> {}
            }

            // Added after whichever branch ran, so the upload tile is always the last cell, even
            // when the list is empty.
            item {
                NewPhotoButton(
                    isKidsAccount = data.isKidsAccount,
                    onClick = listener::onUploadAvatarClick,
                )
            }
        }

        // The slide distance is a fixed 72dp converted to whole pixels, e.g. 144 px at density
        // 2.0, rather than the content's own height.
        val paddingPx = with(LocalDensity.current) { 72.dp.toPx().toInt() }
        // The same offset is used to slide the bottom content in and out from below
        val slideOffset: (Int) -> Int = { paddingPx }
        val layoutDirection = LocalLayoutDirection.current
        // Shown only while isUploadEnabled is false; enter and exit each combine a 200 ms fade
        // with a 200 ms vertical slide so both run together.
        AnimatedVisibility(
            visible = !data.isUploadEnabled,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(
                animationSpec = tween(durationMillis = 200),
            ) + slideInVertically(
                animationSpec = tween(durationMillis = 200),
                initialOffsetY = slideOffset,
            ),
            exit = fadeOut(
                animationSpec = tween(durationMillis = 200),
            ) + slideOutVertically(
                animationSpec = tween(durationMillis = 200),
                targetOffsetY = slideOffset,
            ),
            content = {
                ChangingAvatarScreenChangeAvatarContentClosure1x2(listener, data, contentPadding, layoutDirection)(this)
            },
        )
    }
}

@Composable
fun Avatar(
    avatar: AvatarUiModel,
    selected: Boolean,
    dimmed: Boolean,
    onClick: (AvatarUiModel) -> Unit,
) {
    // Crops the picture to fill the square tile; contentDescription is null, so screen readers get
    // no label for the image.
    AsyncImage(
        model = avatar.picture,
        contentDescription = null,
        modifier = Modifier
            .aspectRatio(1f)
            .surface(
                8.dp,
                backgroundColor = NpTheme.colors.avatarBackground,
                shape = RoundedCornerShape(32.dp),
                border = BorderStroke(2.dp, NpTheme.colors.selectionBorder).takeIf {
                    selected
                },
            )
            .clickable(onClick = { onClick(avatar) }),
        alpha = if (dimmed) 0.5f else 1f,
        colorFilter = null,
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun NewPhotoButton(
    isKidsAccount: Boolean,
    onClick: () -> Unit,
) {
    // Same square, rounded surface as an avatar tile, so it lines up with the avatars in the grid.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .aspectRatio(1f)
            .surface(
                8.dp,
                backgroundColor = NpTheme.colors.buttonBackground,
                shape = RoundedCornerShape(32.dp),
            )
            .clickable(onClick = onClick),
    ) {
        Icon(
            painter = if (isKidsAccount) {
                painterResource(R.drawable.ic_plus)
            } else {
                painterResource(R.drawable.ic_plus_camera_colored)
            },
            contentDescription = null,
            tint = NpTheme.colors.buttonContent,
        )
        Text(
            text = if (isKidsAccount) {
                stringResource(R.string.btn_new_photo)
            } else {
                stringResource(R.string.btn_direct_photo)
            },
            style = NpTheme.typography.buttonLabel,
            color = NpTheme.colors.buttonContent,
            textAlign = TextAlign.Center,
        )
    }
}
