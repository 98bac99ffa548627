/*
 * Two bottom sheets about the profile's mobile phone share one Compose layout,
 * MobilePhoneSheetContent. They differ only in their strings and in the phone argument that the
 * second one formats into its text. Each sheet builds its content as a ComposeView instead of
 * inflating a layout. In both, the confirm button starts AddPhoneFlowActivity and then dismisses
 * the sheet, and the other button only dismisses it.
 */
package ru.evlarex.dorretro.presentation.main.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.auth.addphone.AddPhoneFlowActivity
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

/**
 * Asks a user without a mobile phone in the profile to add one: "add" opens the add-phone flow,
 * "later" closes the sheet.
 */
class RequestMobilePhoneBottomSheet : NpBottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed rather than when
        // the view is detached, so it lives as long as the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NpTheme(false) {
                MobilePhoneSheetContent(
                    title = stringResource(R.string.mobile_phone_request_title),
                    text = stringResource(R.string.mobile_phone_request_text),
                    confirmText = stringResource(R.string.mobile_phone_request_add),
                    dismissText = stringResource(R.string.mobile_phone_later),
                    onConfirmClick = {
                        startActivity(Intent(requireContext(), AddPhoneFlowActivity::class.java))
                        dismiss()
                    },
                    onDismissClick = ::dismiss,
                )
            }
        }
    }
}

/**
 * Asks the user whether the mobile phone in the profile (argument "KEY_PHONE") is still theirs:
 * "yes" closes the sheet, "change" opens the add-phone flow.
 */
class ActualizeMobilePhoneBottomSheet : NpBottomSheetDialogFragment() {
    /**
     * Read on first use; a missing bundle or key gives an empty string, so the text shows no
     * phone.
     */
    private val phone: String by lazy { arguments?.getString(KEY_PHONE).orEmpty() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NpTheme(false) {
                // Here the confirm button is the change action and the dismiss button is keep, so
                // keeping the phone just closes the sheet.
                MobilePhoneSheetContent(
                    title = stringResource(R.string.mobile_phone_actualize_title),
                    text = stringResource(R.string.mobile_phone_actualize_text, phone),
                    confirmText = stringResource(R.string.mobile_phone_actualize_change),
                    dismissText = stringResource(R.string.mobile_phone_actualize_keep),
                    onConfirmClick = {
                        startActivity(Intent(requireContext(), AddPhoneFlowActivity::class.java))
                        dismiss()
                    },
                    onDismissClick = ::dismiss,
                )
            }
        }
    }

    /**
     * Whoever opens this sheet must store the phone in its arguments under this same string for
     * phone to find it.
     */
    private companion object {
        const val KEY_PHONE = "KEY_PHONE"
    }
}

/**
 * Stacks the title, the text and two full-width buttons, with confirm above dismiss, in one
 * column.
 */
@Composable
private fun MobilePhoneSheetContent(
    title: String,
    text: String,
    confirmText: String,
    dismissText: String,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    // navigationBarsPadding keeps the buttons clear of the navigation bar inset before the 16 dp
    // padding is applied, and spacedBy puts 12 dp between consecutive children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = title)
        Text(text = text)
        NpButton(onClick = onConfirmClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = confirmText)
        }
        NpButton(onClick = onDismissClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = dismissText)
        }
    }
}
