/*
 * Shows a bottom sheet listing services and lets the user pick one. Input arrives as a Parcelable
 * in the fragment arguments and is read lazily the first time the Compose content needs it. Each
 * row shows a service name, with a check mark on the row whose id matches the current selection.
 * Tapping any row posts a result to the parent fragment manager under REQUEST_KEY and dismisses
 * the sheet. A caller must register a fragment result listener for REQUEST_KEY, then read
 * RESULT_KEY from the returned bundle.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.evlarex.domain.common.model.IdWithName
import ru.dorretro.core.compose.icons.outlined.Check_24
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration

internal class ChooseNestedServiceBottomSheet : NpBottomSheetDialogFragment() {
    val input: ChooseNestedServiceBottomSheetInput by lazy {
        // Throws if the arguments were not set under INPUT_KEY, so the sheet must be created with
        // its input bundle.
        requireNotNull(requireArguments().getParcelable<ChooseNestedServiceBottomSheetInput>(INPUT_KEY))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, not the window, so
        // content is released when the view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NpTheme(false) {
                BottomSheetDecoration(
                    modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                ) {
                    LazyColumn(
                        contentPadding = WindowInsets.systemBars.asPaddingValues(),
                    ) {
                        // An empty list gives an empty sheet with nothing to tap; duplicate ids
                        // would each get a check mark.
                        items(input.services) { service ->
                            Column {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier
                                        .clickable { onOptionSelected(service) }
                                        .padding(horizontal = 16.dp, vertical = 20.dp),
                                ) {
                                    Text(
                                        modifier = Modifier.weight(1f),
                                        text = service.name,
                                        style = NpTheme.typography.bodyBase,
                                        color = NpTheme.colors.textPrimary,
                                    )

                                    // Selection is matched by id, not by the whole item
                                    if (service.id == input.selectedService?.id) {
                                        Icon(
                                            modifier = Modifier.size(24.dp),
                                            imageVector = Check_24,
                                            contentDescription = null,
                                            tint = NpTheme.colors.iconActiveState,
                                        )
                                    }
                                }

                                // Drawn after every row, including the last.
                                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
                            }
                        }
                    }
                }
            }
        }
    }

    internal fun onOptionSelected(option: IdWithName) {
        val result = ChooseNestedServiceBottomSheetResult(option)
        // Posted to the parent fragment manager, which delivers it to a listener registered there
        // for REQUEST_KEY.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to result))
        // Closes the sheet only after the result is posted, so every tap both delivers one result
        // and dismisses the sheet.
        dismiss()
    }

    companion object {
        const val REQUEST_KEY = "ChooseNestedServiceBottomSheet_REQUEST_KEY"
        const val RESULT_KEY = "ChooseNestedServiceBottomSheet_RESULT_KEY"
        const val INPUT_KEY = "ChooseNestedServiceBottomSheet_KEY_INPUT"
    }
}
