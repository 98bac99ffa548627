package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import org.koin.android.ext.android.inject
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.HealthTrackerBottomSheetAnalytics
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

class HealthTrackerBottomSheet : NpBottomSheetDialogFragment() {

    internal val analyticsLogger by inject<AnalyticsLogger>()
    internal val startFlow: StartFlow by lazy {
        // A missing "start_flow" argument yields an empty StartFlow value; it is read lazily, so
        // arguments are first read when the value is needed, at dismiss.
        StartFlow(arguments?.getString("start_flow") ?: "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it is
            // rebuilt with each new fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(
                    isDarkTheme = false,
                ) {

                    // Keyed on Unit, the effect runs once per composition and is disposed only
                    // when it leaves.
                    DisposableEffect(Unit) {
                        HealthTrackerBottomSheetOnCreateViewInvokeLambdaLambdaInlinedOnDisposeClosure1x1x1x2x1x1()
                    }

                    HealthTrackerBottomSheetScreen(
                        onDismiss = ::dismiss,
                        modifier = Modifier
                            .nestedScroll(rememberNestedScrollInteropConnection()),
                        contentPadding = WindowInsets.systemBars.asPaddingValues(),
                    )
                }
            }
        }
    }

    /**
     * Logs a "close" event on every dismissal path, whether from the screen's onDismiss or by the
     * user.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        analyticsLogger.logEvent(
            HealthTrackerBottomSheetAnalytics(
                params = mapOf(
                    "eventaction" to "close",
                    "start_flow" to startFlow.value,
                ),
            ),
        )
    }

    companion object
}
