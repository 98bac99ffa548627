package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.paging.compose.LazyPagingItems
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.common.adapter.renderLoadState

/**
 * Footer item of the paged list that shows the append load state with a retry action.
 */
internal class DoctorsSearchResultScreenPagingLoadStateClosure(
  val pagingItems: LazyPagingItems<*>,
) : (LazyItemScope, Composer, Int) -> Unit {
  override fun invoke(it: LazyItemScope, composer: Composer, index: Int) {
    // Dirty bits: 0x4 means the scope changed, 0x2 means it did not.
    var dirty: Int = index
    if ((index and 0x0006) == 0) {
      dirty = index or (if (composer.M(it)) 0x0004 else 0x0002)
    }
    // The footer is skipped only when the scope is known unchanged and the composer allows
    // skipping.
    if ((dirty and 0x0013) == 0x0012 && composer.j()) {
      composer.F()
    } else {
      // Only the append load state is read here, so refresh and prepend states do not affect the
      // footer.
      val loadState = pagingItems.d().c
      composer.N(5004770)
      // The retry reference is remembered per pagingItems instance, so it is recreated when a new
      // paging source is supplied.
      val invalid: Boolean = composer.A(pagingItems)
      var retry: Any? = composer.y()
      if (invalid || retry === Composer.Empty) {
        retry = pagingItems::retry
        composer.q(retry)
      }
      val retryFunction = retry as () -> Unit
      composer.H()
      renderLoadState(loadState, retryFunction, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, a_2.a(it, Modifier)), composer, 0x0000, 0x0000)
    }
  }
}
