/*
 * Hosts the settings navigation graph and picks its start screen from a lazily read route: the
 * about-application screen for that route, the main settings screen when the route is null. Graph
 * setup waits until the activity reaches STARTED. A navigation observer is added to the lifecycle
 * with a deferred controller lookup, and compat inset dispatch is installed on the decor view.
 */
package ru.dorretro.feature.settings

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import ru.evlarex.domain.helpers.model.Route
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.utils.SentryNavigationObserver

class SettingsActivity : AppActivity(R.layout.activity_settings) {

    /**
     * NONE skips locking, so this value must only be read from a single thread.
     */
    private val routeLazy = lazy(LazyThreadSafetyMode.NONE, SettingsActivityProvider(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        launchWhen(Lifecycle.State.STARTED) {
            val navController = findNavController(R.id.nav_host_fragment)
            val graph = navController.navInflater.inflate(R.navigation.settings_graph)
            // As an expression this when must be exhaustive, so these two branches cover every
            // Route? value.
            graph.setStartDestination(
                when (routeLazy.value as Route?) {
                    Route.ABOUT_APPLICATION -> R.id.about_application_fragment
                    null -> R.id.settings_fragment
                }
            )
            // The start destination is set on the inflated graph before setGraph, because the
            // controller navigates to it when the graph is attached.
            navController.setGraph(graph, null)
        }

        // The lambda defers the controller lookup until the observer invokes it, rather than
        // resolving it during onCreate.
        val gesturesObserver = SentryNavigationObserver { SettingsActivityProvider(this, 0)() as NavController }
        lifecycle.addObserver(gesturesObserver)

        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    companion object
}
