/*
 * Draws the content row of a button whose title reflects the agreement state. A title sits between
 * two equal flexible spacers, and a fixed-size cross icon comes last. The state is read while
 * composing, so a change to agreementError recomposes the row and swaps the title.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.onboarding.R

// Content of the large button: centered title followed by an icon.
internal class FormOnboardingAuthPhoneLayoutFormOnboardingAuthPhoneLayoutClosure1x6(
    private val state: FormOnboardingAuthPhoneState
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        with(scope) {
            // This spacer and the one after the title both have weight 1f, so they split the
            // leftover width equally and keep the title centered in the space before the icon.
            Spacer(modifier = Modifier.weight(1f))
            // A blank agreementError, including the empty string the state starts with, selects
            // the normal title. Any other text selects the agreement-error title. The error text
            // itself is never shown.
            Text(
                text = if (state.agreementError.isBlank()) {
                    stringResource(id = R.string.feature_onboarding_form_small_np_button_title)
                } else {
                    stringResource(id = R.string.feature_onboarding_form_small_np_button_title_agreement_error)
                },
                modifier = Modifier.padding(start = 40.dp, end = 16.dp),
            )
            Spacer(modifier = Modifier.weight(1f))

            // The icon has no content description, so accessibility services skip it.
            Icon(
                painter = painterResource(
                    id = R.drawable.feature_onboarding_form_small_np_button_cross
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
            )
        }
    }
}
