/*
 * Draws the form check icon from a drawable resource, centred in a 48 dp square box, with no
 * parameters or state.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R

internal object ComposableSingletonsFormOnboardingScreenKtClosure8 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Center alignment keeps the icon in the middle of the fixed 48 dp box.
        Box(
            modifier = Modifier
                .size(size = 48.dp),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription leaves the icon without an accessibility label.
            Icon(
                // drawable resource id
                painter = painterResource(id = R.drawable.ic_onboarding_form_check),
                contentDescription = null,
            )
        }
    }
}
