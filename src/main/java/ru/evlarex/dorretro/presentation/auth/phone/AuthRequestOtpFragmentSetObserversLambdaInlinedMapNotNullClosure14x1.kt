package ru.evlarex.dorretro.presentation.auth.phone

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

// Emits the content of each event that has not been handled yet and skips the rest.
internal class AuthRequestOtpFragmentSetObserversLambdaInlinedMapNotNullClosure14x1(
  val source: Flow<Event<AuthRequestOtpEvent>>,
) : Flow<AuthRequestOtpEvent> {
  override suspend fun collect(collector: FlowCollector<AuthRequestOtpEvent>) {
    // Each upstream event is read once here; an event already handled elsewhere yields null and is
    // dropped, so nothing is replayed to a new collector.
    source.collect { event ->
      val content = event.getContentIfNotHandled()
      if (content != null) {
        // Emission runs in the upstream collector's coroutine, so a slow downstream suspends the
        // source.
        collector.emit(content)
      }
    }
  }
}
