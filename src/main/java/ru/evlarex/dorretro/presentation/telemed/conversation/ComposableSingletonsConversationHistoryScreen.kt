/*
 * Provides three reusable composable lambdas for the conversation history screen: a title text, a
 * full-screen loading spinner and an empty-history placeholder. The two list lambdas run in a
 * LazyItemScope, so they can only be used as lazy list items. There they size themselves to the
 * list's whole viewport and animate their placement.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme

val textLambda: @Composable ()->Unit = {
  Text(stringResource(R.string.conversation_history_title))
}

/**
 * fillParentMaxSize makes this single item fill the lazy list's viewport, so the spinner sits in
 * the screen's centre rather than in a thin row at the top.
 */
val loadingLambda: @Composable LazyItemScope.()->Unit = {
  Box(
    Modifier.
        fillParentMaxSize().
        animateItem(),
    contentAlignment = Alignment.Center
  ) {
    NpCircularProgressIndicator()
  }
}

/**
 * Shown when the history is empty, this item also fills the viewport so its content can be centred
 * vertically.
 */
val itemLambda: @Composable LazyItemScope.()->Unit = {
  Column(
    Modifier.
        fillParentMaxSize().
        animateItem(),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // This spacer and the one at the bottom both have weight 1, so they split the leftover height
    // evenly and centre the image and text. spacedBy(16.dp) still adds 16dp between every child,
    // including the spacers.
    Spacer(Modifier.
        weight(weight=1f, fill=true))
    // The null content description marks the illustration as decorative for accessibility
    // services.
    Image(painterResource(R.drawable.ic_empty_conversations_history), null, Modifier.
        fillMaxWidth().
        padding(horizontal=56.dp))
    Text(stringResource(R.string.conversation_history_empty_message), Modifier.
        padding(horizontal=16.dp), NpTheme.colors.textSecondary, style=NpTheme.typography.body, textAlign=TextAlign.Center)
    Spacer(Modifier.
        weight(weight=1f, fill=true))
  }
}
