/*
 * Base activity that, while started, watches the user session and opens the phone authorization
 * flow when nobody is logged in. It also watches update events and opens the force-update screen
 * for critical ones. Both flows run in lifecycleScope and pause whenever the activity drops below
 * STARTED. Subclasses receive the authorization outcome through onAuthResult.
 */
package ru.dorretro.core.ui.activity

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.domain.session.model.Session
import ru.evlarex.domain.update.model.UpdateType
import ru.dorretro.core.ui.contracts.AuthPhoneFlowContract
import ru.dorretro.core.ui.contracts.AuthPhoneFlowContractParams
import ru.dorretro.core.ui.update.ForceUpdateActivity
import ru.dorretro.core.ui.update.ForceUpdateObserver

abstract class AuthResultActivity : AppCompatActivity {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    private val sessionUseCase: GetSessionUseCase by inject()

    private val authContract: AuthPhoneFlowContract by inject()

    /**
     * The launcher is registered in a field initializer, so registration happens during
     * construction, before the activity is started, as registerForActivityResult requires.
     * authContract is declared above, so its delegate already exists here.
     */
    private val authResultLauncher: ActivityResultLauncher<AuthPhoneFlowContractParams> =
        registerForActivityResult(authContract) { result ->
            onAuthResult(result)
        }

    // Called with the result of the phone authorization flow.
    protected open fun onAuthResult(result: Any?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each session value that passes mapResultOrSkip goes to handleSession, so every emission
        // with a logged-out session launches the flow again.
        sessionUseCase.invoke(Unit)
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .mapResultOrSkip()
            .onEach(::handleSession)
            .launchIn(lifecycleScope)

        ForceUpdateObserver.updateEvents
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { update -> update.getContentIfNotHandled() }
            .onEach { updateType ->
                if (updateType == UpdateType.CRITICAL) {
                    // Update types other than CRITICAL are ignored.
                    ForceUpdateActivity.start(this@AuthResultActivity)
                }
            }
            .launchIn(lifecycleScope)
    }

    // Starts the phone authorization flow when the user is not logged in.
    private fun handleSession(session: Session) {
        if (!session.isLogged) {
            authResultLauncher.launch(AuthPhoneFlowContractParams())
        }
    }
}
