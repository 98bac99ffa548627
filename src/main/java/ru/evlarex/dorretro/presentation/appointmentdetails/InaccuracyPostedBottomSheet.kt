/*
 * Shows a bottom sheet whose whole content is built in Compose: a localized title, a body text and
 * a full-width button that dismisses the sheet. No state is kept and dismissal is the only action.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.np.R
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration

class InaccuracyPostedBottomSheet : NpBottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Tying disposal to the view tree lifecycle tears the composition down when the
            // fragment's view is destroyed, so it is rebuilt with each new view instead of
            // leaking.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    // navigationBarsPadding keeps the sheet content clear of the system navigation
                    // bar.
                    BottomSheetDecoration(stringResource(R.string.inaccuracy_posted_title), Modifier.navigationBarsPadding()) {
                        Text(
                            text = stringResource(R.string.inaccuracy_posted_text),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = NpTheme.colors.textPrimary,
                            style = NpTheme.typography.body
                        )
                        // The dismiss method reference closes the sheet on click; 32 dp top
                        // padding separates the button from the text, and fillMaxWidth(1f)
                        // stretches it across the sheet minus the 16 dp side margins.
                        LargeNpButton(
                            this@InaccuracyPostedBottomSheet::dismiss,
                            Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp).fillMaxWidth(1f)
                        ) {
                            Text(stringResource(R.string.tracker_button_ok))
                        }
                    }
                }
            }
        }
    }

    companion object
}
