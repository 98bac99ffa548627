/*
 * A trigger rule that is met after a configured number of seconds.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.delay
import ru.dorretro.core.ui.inapp.InAppEventUiModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal data class InAppTimerEventRule(
  val event: InAppEventUiModel.Timer,
  override val priority: Int = 0,
) : InAppEventRule(priority) {
  override suspend fun process(): Boolean {
    // The wait is cancelled with the job, for example when the lifecycle leaves RESUMED.
    delay(event.seconds.toDuration(DurationUnit.SECONDS))
    return true
  }
}
