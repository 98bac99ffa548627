/*
 * Hosts the appointments tab screen in a single fragment container, opened with a chosen starting
 * tab. The tab travels as a serializable intent extra. It is read into the view model together
 * with the profile start destination, and from there it is passed to the fragment as arguments.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewGroupCompat
import androidx.fragment.app.commit
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityAppointmentsBinding
import ru.dorretro.core.ui.activity.AppActivity

class AppointmentsActivity : AppActivity() {

    /**
     * Opened over other screens, not as the main screen's tab: the start destination is the
     * profile's, then the tab (null if the activity was started without the "initial_tab" extra).
     */
    private val mainViewModel: AppointmentsMainViewModel by viewModel(
        parameters = { parametersOf(AppointmentsStartDestination.PROFILE, IntentCompat.getSerializableExtra(intent, "initial_tab", AppointmentsTab::class.java)) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window is set up before the content
        // view is inflated.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val binding = ActivityAppointmentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager restores the fragment itself; replacing it again
        // here would discard its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                    R.id.fragment_container,
                    AppointmentsTabFragment().apply {
                        arguments = bundleOf(
                            "start_destination" to mainViewModel.startDestination,
                            "initial_tab" to mainViewModel.initialTab,
                        )
                    },
                )
            }
        }

        // Dispatches window insets to views the same way on older API levels, so edge-to-edge
        // padding works there too.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    companion object {
        /**
         * The extra key must match the one read when mainViewModel is created, or the tab arrives
         * as null.
         */
        fun createIntent(context: Context, initialTab: AppointmentsTab): Intent =
            Intent(context, AppointmentsActivity::class.java)
                .putExtra("initial_tab", initialTab)

        fun start(context: Context, initialTab: AppointmentsTab) {
            val intent = createIntent(context, initialTab)
            context.startActivity(intent)
        }
    }
}
