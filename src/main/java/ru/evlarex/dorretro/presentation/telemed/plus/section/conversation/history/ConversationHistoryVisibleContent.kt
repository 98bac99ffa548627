/*
 * Supplies the content shown inside an AnimatedVisibility block: ReOpenConversationInformer inset
 * by 16 dp at start, top and end.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("MagicNumber")
internal val ConversationHistoryVisibleContent: @Composable AnimatedVisibilityScope.() -> Unit =
  Composable@{
    // No bottom padding is set, so the spacing below is left to the surrounding layout.
    ReOpenConversationInformer(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    )
  }
