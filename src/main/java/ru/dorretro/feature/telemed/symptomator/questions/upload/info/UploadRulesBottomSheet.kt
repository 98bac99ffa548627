/*
 * Shows the upload rules as a bottom sheet. The rules arrive in navigation arguments, are
 * converted to the UI model and are drawn by UploadInfoScreen inside a ComposeView under the light
 * theme. The OK button and the decoration's dismiss action both call the fragment's dismiss.
 */
package ru.dorretro.feature.telemed.symptomator.questions.upload.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

class UploadRulesBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Parsed from the fragment's arguments on first access, which happens when the composition
     * first reads rules.
     */
    private val navArgs: UploadRulesBottomSheetArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree lifecycle, so
            // the composition lives only as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(darkTheme = false) {
                    // navigationBarsPadding keeps the sheet content and its OK button clear of the
                    // system navigation bar.
                    UploadInfoScreen(
                        rules = navArgs.rules.toUiModel(),
                        onDismiss = ::dismiss,
                        modifier = Modifier.navigationBarsPadding(),
                    )
                }
            }
        }
    }
}
