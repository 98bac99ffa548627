/*
 * Hosts the clinic appointment flow as a Compose screen tied to an activity-level Koin scope, and
 * acts as the ACFlowContract the flow uses for in-app messages. onCreate restores repository
 * state, builds the flow state from the activity, navigator and view model, and renders
 * ACFlowNavHost. In-app requests wait for the resumed state and must pass the navigation manager
 * before the rate-app dialog or the result launcher shows them.
 */
package ru.dorretro.feature.appointment.clinic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Lifecycle
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.ComposeContextWrapper
import org.koin.compose.LocalKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.banners.model.BannerName
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.inapp.InAppContract
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppNavigationManager
import ru.dorretro.core.ui.rateapp.RateAppDialogController

class ACFlowActivity :
    AppActivity(),
    AndroidScopeComponent,
    ACFlowContract {

    private val flowNavigator: ACFlowNavigator by inject()

    val viewModel: ACFlowViewModel by viewModel()

    override val scope: Scope by activityScope()

    private val inAppNavigationManager: InAppNavigationManager by inject()

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the activity result API requires; results go to ACFlowResultCallback.
     */
    private val inAppLauncher: ActivityResultLauncher<InAppInput> =
        registerForActivityResult(get<InAppContract>(), ACFlowResultCallback(this))

    // Resolved eagerly at construction
    private val navigationManager: InAppNavigationManager = inAppNavigationManager

    private val rateAppDialogController by inject<RateAppDialogController> {
        parametersOf(this@ACFlowActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so repository state is restored before the flow state and nav
        // host are built.
        get<ACFlowRepository>().restoreState(this)
        enableEdgeToEdge()
        setContent {
            NpTheme(false) {
                // Composables inside the nav host resolve Koin dependencies from this activity's
                // scope.
                CompositionLocalProvider(LocalKoinScope provides ComposeContextWrapper(scope)) {
                    val state = rememberACFlowState(
                        activity = this@ACFlowActivity,
                        contract = this@ACFlowActivity,
                        flowNavigator = flowNavigator,
                        viewModel = viewModel,
                    )
                    ACFlowNavHost(state)
                }
            }
        }
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    override fun startInApp(input: InAppInput) {
        // Nothing is shown unless navigate returns true; SYSTEM_RATE_APP goes to the dialog
        // controller, every other banner name to the launcher.
        launchWhen(Lifecycle.State.RESUMED) {
            if (inAppNavigationManager.navigate(input)) {
                when (input.inApp.name) {
                    BannerName.SYSTEM_RATE_APP -> rateAppDialogController.showRateApp(input.inApp, this@ACFlowActivity)
                    else -> inAppLauncher.launch(input)
                }
            }
        }
    }

    /**
     * Reads the same manager instance as inAppNavigationManager.
     */
    override val isInAppShowing: Boolean
        get() = navigationManager.canNavigate()

    companion object {
        fun start(context: Context, input: ACFlowInput) {
            // ACFlowInput must be a type putExtra accepts; it is stored under "KEY_INPUT".
            val intent = Intent(context, ACFlowActivity::class.java).putExtra("KEY_INPUT", input)
            context.startActivity(intent)
        }
    }
}
