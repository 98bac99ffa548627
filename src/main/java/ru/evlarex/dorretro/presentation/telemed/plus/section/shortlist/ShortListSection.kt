/*
 * Draws a titled vertical list of icon-and-text rows whose content comes from a ShortListState.
 * ShortListSection passes state.items to AnimatedContent as its target, so each new list
 * cross-fades over the old one. An empty list draws nothing at all, not even the title. ShortItem
 * draws each row.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.shortlist

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.dorretro.presentation.telemed.plus.model.ShortListItemUiModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.asComposableString

@Composable
internal fun ShortListSection(
    state: ShortListState,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When items is backed by snapshot state, as it is in ShortListStateImpl, assigning a new list
    // recomposes this call and starts the fade between old and new content.
    AnimatedContent(
        targetState = state.items,
        transitionSpec = remember<AnimatedContentTransitionScope<List<ShortListItemUiModel>>.() -> ContentTransform> {
            { fadeIn() togetherWith fadeOut() }
        },
        label = "ShortList Appearance",
    ) { shortListItems ->
        // Nothing is shown while the list is empty
        if (shortListItems.isNotEmpty()) {
            Column(modifier = modifier) {
                title()

                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    shortListItems.forEach { model ->
                        key(model.title) {
                            ShortItem(model = model)
                        }
                    }
                }
            }
        }
    }
}

@Composable
internal fun ShortItem(
    model: ShortListItemUiModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is a fixed 32dp square cropped to fill it. It is pinned to the top of the row,
        // while the row's other children stay vertically centered.
        AsyncImage(
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.Top),
            model = model.icon.data,
            alignment = Alignment.Center,
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )

        // The 4dp top and bottom padding counts toward the text's measured height. The 12dp start
        // padding is the gap after the icon.
        Text(
            modifier = Modifier.padding(start = 12.dp, top = 4.dp, bottom = 4.dp),
            text = model.title.asComposableString(),
            style = NpTheme.typography.listItem,
            color = NpTheme.colors.listItemText,
        )
    }
}
