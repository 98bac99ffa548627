/*
 * Invokes onShow once with an analytics logger, which defaults to one injected through Koin. A
 * saveable flag then records that the call happened, so recompositions and restored instances do
 * not repeat it.
 */
package ru.dorretro.feature.appointment.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import org.koin.compose.koinInject
import ru.evlarex.domain.analytics.AnalyticsLogger

/**
 * Логируем переход на страницу.
 */
@Composable() public fun LogShowEventEffect(
  logger: AnalyticsLogger = koinInject(),
  onShow: (AnalyticsLogger) -> Unit,
) {
  // Keying the effect on currentOnShow restarts it when a different callback arrives while isShown
  // is still false.
  val currentOnShow by rememberUpdatedState(onShow)
  // Saved across recreation so the event is logged only once
  var isShown by rememberSaveable { mutableStateOf(false) }
  if (!isShown) {
    LaunchedEffect(logger, currentOnShow) {
      currentOnShow(logger)
      // The flag is set only after the callback returns, and once it is true the if removes the
      // LaunchedEffect from later compositions.
      isShown = true
    }
  }
}
