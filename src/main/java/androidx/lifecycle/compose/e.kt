/*
 * Runs a resume/pause effect pair. Each ON_RESUME builds a result from scope a through factory e
 * and stores it in the shared ref d. ON_PAUSE runs that result's pause callback.
 */
package androidx.lifecycle.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class e(
    @JvmField val a: LifecycleResumePauseEffectScope,
    @JvmField val d: Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult?>,
    @JvmField val e: (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                d.element = e.invoke(a)
            }
            Lifecycle.Event.ON_PAUSE -> {
                d.element?.runPauseOrOnDisposeEffect()
                // After clearing, a pause with no new resume runs nothing, and no stale result can
                // run twice.
                d.element = null
            }
            else -> { /* no-op */ }
        }
    }
}
