/*
 * Keeps one pending in-app and emits it on events once every configured trigger rule is met,
 * checking only while the observed lifecycle is resumed. showInApp stores the in-app and launches
 * the trigger job if a lifecycle is known; otherwise observeLifecycle launches it later.
 * handleEvent feeds outside events into the live rules. close cancels the scope and clears all
 * state.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import ru.evlarex.domain.banners.model.InAppEventType
import ru.dorretro.core.ui.inapp.InAppEventUiModel
import ru.dorretro.core.ui.inapp.InAppUiModel

internal class InAppEventHandlerImpl : InAppEventHandler, AutoCloseable {

  private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
  private val eventFlow = MutableSharedFlow<InAppUiModel>()
  /**
   * Copy-on-write list, so handleEvent can iterate it while processTriggers clears or refills it.
   */
  private val rules: MutableList<InAppEventRule> = CopyOnWriteArrayList()
  private var currentInApp: InAppUiModel? = null
  private var lifecycle: Lifecycle? = null

  private var eventJob: Job? = null
  override val events: MutableSharedFlow<InAppUiModel> get() = eventFlow

  override fun observeLifecycle(lifecycle: Lifecycle) {
    this.lifecycle = lifecycle
    currentInApp?.let { inApp ->
      eventJob?.cancel()

      eventJob = scope.launch {
        checkNotNull(this@InAppEventHandlerImpl.lifecycle).repeatOnLifecycle(Lifecycle.State.RESUMED) {
          processTriggers(inApp)
        }
      }
    }
  }

  override fun showInApp(inApp: InAppUiModel) {
    synchronized(eventFlow) {
      if (currentInApp != null && inApp.id == currentInApp?.id) {
        return
      }

      currentInApp = inApp

      eventJob?.cancel()

      // Without a lifecycle the in-app stays pending until observeLifecycle starts the job.
      val currentLifecycle = lifecycle ?: return
      eventJob = scope.launch {
        // The block restarts on each resume, so the rules are rebuilt and any timer starts over
        // after a pause.
        currentLifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
          processTriggers(inApp)
        }
      }
    }
  }

  override fun handleEvent(event: InAppEventType) {
    when (event) {
      InAppEventType.TIMER -> {
        error("Timer event cannot be set as happened. It is handled internally.")
      }

      InAppEventType.HORIZONTAL_SCROLL -> {
        val rule = rules.filterIsInstance<InAppHorizontalScrollRule>().firstOrNull()
        // This releases the scroll rule if processTriggers is suspended on it, or lets it pass at
        // once when reached.
        rule?.activated?.value = true
      }
    }
  }

  override fun cancel() {
    eventJob?.cancel()
  }

  private suspend fun processTriggers(inApp: InAppUiModel) {
    // An in-app that is no longer pending (already emitted) is not processed again.
    if (currentInApp !== inApp) return

    rules.clear()

    val events = inApp.config?.events ?: emptyList()
    val rules: List<InAppEventRule> = events.map { event ->
      when (event) {
        is InAppEventUiModel.HorizontalScroll -> InAppHorizontalScrollRule(event)
        is InAppEventUiModel.Timer                 -> InAppTimerEventRule(event)
      }
    }

    // Timer rules default to priority 0 and scroll rules to 1, so timers run first. For example,
    // with a 5-second timer and a scroll, a scroll made during those 5 seconds is still held in
    // the flag.
    this.rules.addAll(rules.sortedBy { it.priority })

    // Every rule must be satisfied, in priority order, before the in-app is emitted
    for (rule in this.rules) {
      val accepted = rule.process()
      if (!accepted) return
    }

    this.rules.clear()

    eventFlow.emit(inApp)
    // Once this is cleared, later resumes of the same job stop at the identity check above.
    currentInApp = null
  }

  override fun close() {
    eventJob?.cancel()
    eventJob = null
    scope.cancel()
    currentInApp = null
    lifecycle = null
    rules.clear()
  }
}
