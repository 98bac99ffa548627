/*
 * Hosts the first-appointment instruction screen: it builds the launch intent, fills a
 * RecyclerView from the view model's instructions and applies status bar insets to the top views.
 * A lazily built listener is shared by the list adapter and the close button, which finishes the
 * activity. The first scroll depends on the show-deny flag read from the view model's
 * savedStateHandle.
 */
package ru.evlarex.dorretro.presentation.main.appointments.points

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.MarginLayoutParams

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.databinding.ActivityFirstAppointmentPointsBinding
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.insets.doOnApplyStatusBarInsets
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

class FirstAppointmentPointsActivity : AppActivity() {

    companion object {

        private const val KEY_IS_FROM_PUSH = "is_from_push"
        private const val KEY_START_FLOW = "KEY_START_FLOW"
        private const val KEY_SHOW_DENY_SECTION = "show_deny_section"

        fun createIntent(
            context: Context,
            isFromPush: Boolean,
            showDenySection: Boolean? = null,
            startFlow: StartFlow?
        ) =
            Intent(context, FirstAppointmentPointsActivity::class.java).apply {
                putExtra(KEY_IS_FROM_PUSH, isFromPush)
                // The deny-section extra is written only when it is given, so a null argument
                // leaves the key absent and the screen opens at the top.
                if (showDenySection != null) {
                    putExtra(KEY_SHOW_DENY_SECTION, showDenySection)
                }
                putExtra(KEY_START_FLOW, startFlow)
            }

        /**
         * Plain starts always pass isFromPush false and no deny-section flag.
         */
        fun start(context: Context, startFlow: StartFlow? = null) {
            context.startActivity(
                createIntent(
                    context = context,
                    isFromPush = false,
                    startFlow = startFlow
                )
            )
        }

    }

    /** The definition reads the launch flags and the start flow, as FirstAppointmentPointsLazy 0 gives them. */
    internal val viewModel: FirstAppointmentPointsViewModel by viewModel(
        parameters = { FirstAppointmentPointsLazy(this, 0).invoke() as ParametersHolder },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, and the inset callbacks below keep the
        // top views from sitting under the status bar.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityFirstAppointmentPointsBinding.inflate(layoutInflater).apply {
            // Reading adapter here creates it lazily, and that also builds listener.
            adapter.submitList(viewModel.instructions)
            appointmentsRecyclerViewId.adapter = adapter

            val showDenySection = viewModel.savedStateHandle
                .get<Boolean>(KEY_SHOW_DENY_SECTION)

            // Only an explicit true scrolls smoothly to adapter position 12; false or a missing
            // key keeps the list at position 0.
            if (showDenySection == true) {
                appointmentsRecyclerViewId.smoothScrollToPosition(12)
            } else {
                appointmentsRecyclerViewId.scrollToPosition(0)
            }

            infoImageViewId.setOnClickListener {
                listener.onCloseClicked()
            }
        }
        setContentView(binding.root)
        // Installed after setContentView, so the whole decor view tree, including the two views
        // below, uses compat inset dispatch.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)

        binding.appBarLayoutId.doOnApplyStatusBarInsets {
            view.updatePadding(
                top = it.top,
            )
        }

        // The app bar grows by top padding, while the info button is moved down by a top margin
        // equal to the status bar height.
        binding.infoImageViewId.doOnApplyStatusBarInsets {
            view.updateLayoutParams<MarginLayoutParams> {
                updateMargins(
                    top = it.top
                )
            }
        }
    }

    private lateinit var binding: ActivityFirstAppointmentPointsBinding
    private val adapter by lazy { FirstAppointmentPointsAdapter(listener) }
    internal val listener by lazy { FirstAppointmentPointsActivityListenerClosure2x1(this) }

}
