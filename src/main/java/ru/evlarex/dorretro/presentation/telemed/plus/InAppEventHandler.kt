/*
 * Contract for in-app messages. It accepts event types or ready models, emits InAppUiModel values
 * on a SharedFlow, watches a lifecycle, and supports both cancel and close.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.SharedFlow
import ru.evlarex.domain.banners.model.InAppEventType
import ru.dorretro.core.ui.inapp.InAppUiModel

interface InAppEventHandler : AutoCloseable {

    val events: SharedFlow<InAppUiModel>

    fun observeLifecycle(lifecycle: Lifecycle)

    fun handleEvent(type: InAppEventType)

    fun showInApp(uiModel: InAppUiModel)

    fun cancel()
}
