/*
 * Base activity that, while at least started, watches the session and closes the app's screens
 * when the user is no longer logged in, and opens the forced-update screen on critical update
 * events. Both flows are collected in lifecycleScope, so they end with the activity; subclasses
 * may override handleSession.
 */
package ru.dorretro.core.ui.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import ru.evlarex.domain.Event
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.domain.session.model.Session
import ru.evlarex.domain.update.model.UpdateType
import ru.dorretro.core.ui.update.ForceUpdateActivity
import ru.dorretro.core.ui.update.ForceUpdateObserver

abstract class AppActivity : AppCompatActivity {

    private val sessionUseCase: GetSessionUseCase by inject()
    private val navigator: AppActivityNavigator by inject()

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionUseCase(Unit)
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .mapResultOrSkip()
            .onEach { handleSession(it) }
            .launchIn(lifecycleScope)

        // mapNotNull drops events for which getContentIfNotHandled returns null, so only those
        // with content reach the critical check.
        ForceUpdateObserver.updateEvents
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { event: Event<UpdateType> -> event.getContentIfNotHandled() }
            .onEach { updateType: UpdateType ->
                if (updateType == UpdateType.CRITICAL) {
                    ForceUpdateActivity.start(this)
                }
            }
            .launchIn(lifecycleScope)
    }

    open fun handleSession(session: Session) {
        if (!session.isLogged) {
            setResult(RESULT_CODE_DEFAULT)
            // finishAffinity closes this activity and the ones below it in the task first, so back
            // navigation cannot return to them after the navigator opens its screen.
            finishAffinity()
            navigator.navigate(this)
        }
    }

    companion object {
        const val RESULT_CODE_DEFAULT = 0
    }
}
