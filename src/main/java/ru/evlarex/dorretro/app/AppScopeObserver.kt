/*
 * Holds one process-wide main-thread coroutine scope, created lazily on first read. Of all the
 * lifecycle callbacks only onDestroy acts, cancelling the scope; the others just call through.
 */
package ru.evlarex.dorretro.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Обсервер для управления жизненным циклом приложения.
 */
object AppScopeObserver : DefaultLifecycleObserver {
  val scope: Lazy<CoroutineScope> = lazy(::MainScope)

  /**
   * The application-wide scope itself.
   */
  val appScope: CoroutineScope
    get() = scope.value

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)

  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)

  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)

  }

  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)

  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)

  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)

    // Reading value here creates the scope if nothing used it yet, then cancels it. After this,
    // appScope returns the cancelled scope.
    scope.value.cancel()
  }


}
