/*
 * Entry screen that can hold the system splash, then observes StartupViewModel's destination and
 * passes each emitted value to MultiActionLambda built with this activity. The companion start
 * relaunches it in a fresh task, marked as not launched by the system.
 */
package ru.evlarex.dorretro.presentation.startup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.presentation.search.details.filter.composable.nestedservice.MultiActionLambda

class StartupActivity : AppCompatActivity() {
    private val viewModel by viewModel<StartupViewModel>()
    /**
     * Reads the flag that start writes; it is true whenever the intent, its extras or the key is
     * missing, so only start can skip the splash.
     */
    private val launchedBySystem = intent?.extras?.getBoolean(SYSTEM_LAUNCHED, true) ?: true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is only shown for a regular launch from the system launcher
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
            // Runs before super.onCreate, and its condition always returns true, so the splash is
            // never released by this code.
            if (launchedBySystem) installSplashScreen().setKeepOnScreenCondition { true }
        }
        super.onCreate(savedInstanceState)

        // One routing for the start: the event-consuming one that opens each destination's
        // activity and closes this screen.
        viewModel.destination.observe(this@StartupActivity) {
            MultiActionLambda(7, this@StartupActivity).invoke(it)
        }
    }

    companion object {
        private const val SYSTEM_LAUNCHED = "launched_by_system"

        fun start(context: Context) {
            val intent = Intent(context, StartupActivity::class.java).apply {
                // Drops the existing task, so the relaunched screen becomes the root of a new one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(SYSTEM_LAUNCHED, false)
            }
            context.startActivity(intent, null)
        }
    }
}
