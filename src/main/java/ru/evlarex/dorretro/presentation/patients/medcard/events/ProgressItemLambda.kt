package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.NpCircularProgressIndicator

/**
 * Loading item of the events list: a box with a progress indicator.
 */
internal val ProgressItemLambda: @Composable LazyItemScope.() -> Unit = {
  // The box fills the item's width in the list and centres the indicator.
  Box(
    modifier = Modifier.sentryTag("<anonymous>").fillParentMaxWidth(),
    contentAlignment = Alignment.Center,
  ) {
    NpCircularProgressIndicator(modifier = Modifier.sentryTag("<anonymous>"))
  }
}
