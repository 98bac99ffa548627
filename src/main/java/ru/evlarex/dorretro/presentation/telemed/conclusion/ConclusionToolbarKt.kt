/*
 * Draws the top app bar of the conclusion screen. It has a one-line title from resources, an
 * animated subtitle built from the nullable `text`, a back button, and a download-icon action that
 * scales and fades in and out as `visible` changes. Both click handlers are passed straight
 * through, so the caller decides what back and share do. Test tags from ConclusionToolbarTestTags
 * mark the bar and the title for UI tests.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import ru.dorretro.core.ui.compose.component.BackButton
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AnimatedAppearance

/**
 * `text` feeds only the subtitle and may be null, and `visible` only controls the share action,
 * not the bar itself.
 */
@Composable
internal fun ConclusionToolbar(
    text: String?,
    visible: Boolean,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The test tag is chained onto the caller's modifier, so any modifiers passed in still apply
    // to the bar.
    NpTopAppBar(
        modifier = modifier
            .testTag(ConclusionToolbarTestTags.ConclusionToolbar),
        title = {
            Column(
                modifier = Modifier
                    .animateContentSize(),
            ) {
                // The title is clipped to one line with an ellipsis and takes the bar's current
                // content color rather than a fixed one.
                Text(
                    modifier = Modifier
                        .testTag(ConclusionToolbarTestTags.Title),
                    text = stringResource(R.string.conclusion_toolbar_title),
                    color = LocalContentColor.current,
                    style = NpTheme.typography.titleLarge,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The subtitle value is handed to AnimatedAppearance, and orEmpty turns a null
                // into empty text. The surrounding Column's animateContentSize smooths the height
                // change when the subtitle changes.
                AnimatedAppearance(text) { subtitle ->
                    Text(text = subtitle.orEmpty())
                }
            }
        },
        navigationIcon = {
            NpTopAppBarDefaults.BackButton(
                onBackClick = onBackClick
            )
        },
        actions = {
            AnimatedVisibility(
                visible = visible,
                enter = scaleIn(initialScale = 0.8f) + fadeIn(),
                exit = scaleOut() + fadeOut(),
            ) {
                // Tapping calls onShareClick, and the button only exists while AnimatedVisibility
                // shows it.
                IconButton(
                    onClick = onShareClick,
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_cloud_download),
                        contentDescription = null,
                    )
                }
            }
        }
    )
}
