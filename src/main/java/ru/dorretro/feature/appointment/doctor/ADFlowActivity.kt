/*
 * Hosts the ADFlow navigation in Compose and routes in-app banners for it. onCreate restores the
 * repository state, then sets content whose flow state gets this activity as both activity and
 * ADFlowContract, along with the navigator and view model. Banner requests come back through
 * startInApp. It asks the navigation manager first, then shows either a dialog or the result
 * launcher.
 */
package ru.dorretro.feature.appointment.doctor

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
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.banners.model.BannerName
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.inapp.InAppContract
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppNavigationManager
import ru.dorretro.core.ui.rateapp.RateAppDialogController

/**
 * Содержит стартовое поведение роутинга Доктор и добавляет роутинг InApp-баннеров
 */
class ADFlowActivity : AppActivity(), AndroidScopeComponent, ADFlowContract {
    override val scope: Scope by activityScope()

    private val flowNavigator: ADFlowNavigator by inject()
    private val viewModel: ADFlowViewModel by viewModel()

    private val inAppNavigationManager: InAppNavigationManager by inject()
    /**
     * Registered in a property initializer because result launchers must be registered before the
     * activity is started. The callback is empty, so banner results are ignored.
     */
    private val inAppLauncher: ActivityResultLauncher<InAppInput> = registerForActivityResult(get<InAppContract>()) {}

    // Resolved eagerly at construction
    private val inAppNavigation: InAppNavigationManager = inAppNavigationManager

    /**
     * Koin creates the controller lazily on first use and passes the in-app launcher to it as a
     * parameter.
     */
    private val rateAppDialogManager: RateAppDialogController by inject {
        parametersOf(inAppLauncher)
    }

    /**
     * Asks the same manager that startInApp uses, through its eagerly resolved reference.
     */
    override fun hasInAppToShow(): Boolean = inAppNavigation.canNavigate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository = get<ADFlowRepository>()
        // Runs before setContent, so state is restored before the first composition.
        repository.restoreState(this)
        enableEdgeToEdge()
        setContent {
            NpTheme {
                // Composables that resolve dependencies through LocalKoinScope get this activity's
                // scope.
                CompositionLocalProvider(LocalKoinScope provides ComposeContextWrapper(scope)) {
                    ADFlowNavHost(
                        rememberADFlowState(
                            activity = this,
                            contract = this,
                            flowNavigator = flowNavigator,
                            viewModel = viewModel,
                        ),
                    )
                }
            }
        }
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    override fun startInApp(input: InAppInput) {
        launchWhen(Lifecycle.State.RESUMED) {
            // Runs inside launchWhen with the RESUMED state; when the manager returns false,
            // nothing is shown.
            val isNavigated = inAppNavigationManager.navigate(input)
            if (isNavigated) {
                // The system rate-app banner goes to the dialog controller with this activity, and
                // every other banner goes through the launcher.
                when (input.inApp.name) {
                    BannerName.SYSTEM_RATE_APP -> {
                        rateAppDialogManager.showRateApp(input.inApp, this@ADFlowActivity)
                    }

                    else -> {
                        inAppLauncher.launch(input)
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context, input: ADFlowInput) {
            // The input is passed as an extra under KEY_INPUT.
            context.startActivity(Intent(context, ADFlowActivity::class.java).putExtra("KEY_INPUT", input))
        }
    }
}
