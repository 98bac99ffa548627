package ru.evlarex.dorretro.presentation.startup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.commit
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import kotlin.system.exitProcess
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.startup.StartupRouting.AuthPhoneFlow
import ru.evlarex.dorretro.presentation.startup.StartupRouting.DeferredDeepLink
import ru.evlarex.dorretro.presentation.startup.StartupRouting.ForceClose
import ru.evlarex.dorretro.presentation.startup.StartupRouting.ForceUpdate
import ru.evlarex.dorretro.presentation.startup.StartupRouting.Main
import ru.evlarex.dorretro.presentation.startup.StartupRouting.Onboarding

class StartupActivity : AppCompatActivity() {
    private val viewModel by viewModel<StartupViewModel>()
    /**
     * Read when the instance is built; a missing intent, extras or flag all count as a launcher
     * start.
     */
    private val launchedBySystem = intent?.extras?.getBoolean(SYSTEM_LAUNCHED, true) ?: true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is only shown for a regular launch from the system launcher
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
            // The condition always returns true, so this condition alone never dismisses the
            // splash.
            if (launchedBySystem) installSplashScreen().setKeepOnScreenCondition { true }
        }
        // The splash screen has to be installed before super.onCreate for the compat splash to
        // take effect.
        super.onCreate(savedInstanceState)

        viewModel.destination.observe(this@StartupActivity) {
            when (it) {
                ForceClose -> {
                    // Closes every activity in the task first, then ends the process so nothing
                    // from the old state stays in memory.
                    finishAffinity()
                    Process.killProcess(Process.myPid())
                    exitProcess(1)
                }
                is Onboarding -> startScreen(StartupFragmentDirections.toOnboardingFragment(input = it.input))
                is AuthPhoneFlow -> startScreen(StartupFragmentDirections.toAuthPhoneFlowFragment(link = it.link))
                is Main -> {
                    startScreen(StartupFragmentDirections.toMainFragment())
                }
                is DeferredDeepLink -> {
                    startScreen(StartupFragmentDirections.toMainFragment())
                }
                ForceUpdate -> startScreen(StartupFragmentDirections.toUpdaterActivity())
            }
        }
    }

    private fun startScreen(direction: NavDirections) {
        supportFragmentManager.commit {
            // A new nav host replaces any earlier one on each routing event; the tag lets the next
            // line find it.
            replace(R.id.container, NavHostFragment.create(R.navigation.graph_startup, bundleOf()), "nav_host_fragment")
            setPrimaryNavigationFragment(supportFragmentManager.findFragmentByTag("nav_host_fragment"))
            setReorderingAllowed(true)
        }
        findNavController(R.id.container).navigate(direction)
    }

    companion object {
        private const val SYSTEM_LAUNCHED = "launched_by_system"

        /**
         * Restarts the app flow from scratch: the task is cleared and the extra marks the start as
         * in-app, so no splash is installed.
         */
        fun start(context: Context) {
            val intent = Intent(context, StartupActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(SYSTEM_LAUNCHED, false)
            }
            context.startActivity(intent, null)
        }
    }
}
