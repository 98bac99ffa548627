/*
 * Shows a modal mobile ID bottom sheet while the given state is non-null, and during that time
 * starts SMS retrieval and passes received OTP intents to that state. The sheet renders a local
 * copy of the state rather than data directly. When data turns null, the effect hides the sheet
 * first and clears the copy afterwards, so the content stays composed while the sheet animates
 * out.
 */
package ru.dorretro.feature.onboarding.form.auth

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.auth.api.phone.SmsRetriever
import ru.dorretro.core.ui.broadcast.OtpReceiverEffect
import ru.dorretro.core.ui.compose.component.auth.MobileIdBottomSheet
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthMobileIdState

@Composable
internal fun FormOnboardingAuthMobileIdBottomSheet(
    data: State<FormOnboardingAuthMobileIdState?>,
    modifier: Modifier = Modifier
) {
    // Refuses any change to Hidden offered through confirmValueChange, so the user cannot drag the
    // sheet closed, and skipPartiallyExpanded makes it open only fully.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            it != SheetValue.Hidden
        }
    )
    // Holds the state that is actually rendered; it lags behind data when data turns null.
    val prevState = remember {
        mutableStateOf(data.value)
    }
    // Hide the sheet before dropping the last shown state so it can animate out
    LaunchedEffect(data.value) {
        if (data.value == null) {
            if (sheetState.isVisible) {
                sheetState.hide()
            }
        }
        // Runs only after hide() has returned, so the sheet leaves composition once it is
        // offscreen; a non-null value is copied at once.
        prevState.value = data.value
    }

    prevState.value?.let { state ->
        ModalBottomSheet(
            onDismissRequest = {},
            modifier = modifier,
            sheetState = sheetState,
            properties = ModalBottomSheetProperties(
                shouldDismissOnBackPress = false
            ),
            content = {
                MobileIdBottomSheet(
                    showMobileIdBottomSheet = state.isVisible()
                )
            }
        )
        // Both effects sit inside let, so SMS retrieval and OTP listening leave composition
        // together with the sheet.
        SmsRetrieverEffect()

        OtpReceiverEffect(
            onSuccess = state::processSmsIntent,
            onFailure = {}
        )
    }
}

@Composable
internal fun SmsRetrieverEffect() {
    val context = LocalContext.current
    // Keyed on context, so retrieval starts once on entering composition and restarts only if the
    // context changes.
    LaunchedEffect(context) {
        SmsRetriever.getClient(context).startSmsRetriever()
    }
}
