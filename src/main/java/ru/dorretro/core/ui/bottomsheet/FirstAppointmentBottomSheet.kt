/*
 * Shows a Compose bottom sheet with three bullet points and a details button, hosted in a
 * ComposeView. The start flow given to newInstance is kept in the fragment arguments and read
 * lazily, so the sheet must be built through newInstance. Creating the view logs a "show" event.
 * The details button logs a "click" event, passes the start flow to the injected navigator and
 * dismisses the sheet. Both events carry the start flow's value.
 */
package ru.dorretro.core.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.Informer500Analytics
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.compose.component.BulletListFromResources
import ru.dorretro.core.ui.R

class FirstAppointmentBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * First read happens in onViewCreated. A missing argument makes checkNotNull throw
     * IllegalStateException there, and a value of another type fails the cast.
     */
    private val startFlow: StartFlow by lazy {
        checkNotNull(arguments?.getSerializable("KEY_START_FLOW") as StartFlow?) {
            "`startFlow` parameter should be declared while creating `FirstAppointmentBottomSheet`"
        }
    }

    /**
     * Koin resolves both lazily on first use, so they must be bound in the Koin graph or the first
     * access throws.
     */
    private val navigator: FirstAppointmentNavigator by inject()
    private val analyticsLogger: AnalyticsLogger by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateView, so this logs once for each view creation, not
        // once per fragment instance.
        analyticsLogger.logEvent(
            Informer500Analytics(
                mapOf(
                    "eventaction" to "show",
                    "start_flow" to startFlow.value
                )
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, not when the
        // view is detached from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NpTheme(false) {
                // The leading icon only dismisses the sheet, with no analytics event and no
                // navigation.
                BottomSheetDecoration(
                    stringResource(R.string.first_appointment_bottom_sheet_title),
                    Modifier.safeDrawingPadding(), onLeadingIconClick = ::dismiss, content = {
                        BulletListFromResources(
                            listOf(
                                R.string.first_appointment_bottom_sheet_first_point,
                                R.string.first_appointment_bottom_sheet_second_point,
                                R.string.first_appointment_bottom_sheet_third_point
                            ),
                            Arrangement.spacedBy(8.dp),
                            8.dp,
                            NpTheme.typography.bodyStyle,
                            9.dp,
                            6.dp,
                            Modifier.padding(horizontal = 16.dp),
                            NpTheme.colors.textPrimary,
                            bulletAlignment = Alignment.CenterVertically,
                            bulletColor = NpTheme.colors.accent
                        )
                        NpButton(
                            ::onDetailsClick,
                            Modifier
                                .fillMaxWidth(1f)
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                            contentPadding = PaddingValues(vertical = 20.dp),
                            content = detailsButtonLambda
                        )
                    })
            }
        }
    }

    /**
     * Logging comes first. The context is taken before dismiss is called.
     */
    private fun onDetailsClick() {
        analyticsLogger.logEvent(
            Informer500Analytics(
                mapOf(
                    "eventaction" to "click",
                    "start_flow" to startFlow.value
                )
            )
        )
        navigator.navigate(requireContext(), startFlow)
        dismiss()
    }

    companion object {
        fun newInstance(startFlow: StartFlow) = FirstAppointmentBottomSheet().apply {
            // The key must match the one the lazy startFlow property reads, and StartFlow must be
            // serializable to be read back with getSerializable.
            arguments = bundleOf("KEY_START_FLOW" to startFlow)
        }
    }
}
