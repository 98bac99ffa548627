/*
 * Trailing clear button for a text field. It renders only when the given TextFieldValue has text,
 * and it passes clicks unchanged to the caller's onClick, which does the actual clearing.
 */
package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import ru.dorretro.feature.onboarding.R

/**
 * Кнопка очистки поля, показывается только при непустом тексте
 */
internal class AppointmentOnboardingEmailLayoutEmailTextFieldClosure(
    private val value: TextFieldValue,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val text = value.text
        // Only length zero hides the button, so a value of " " still shows it.
        if (!text.isEmpty()) {
            IconButton(
                modifier = Modifier,
                onClick = onClick,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_clear),
                        contentDescription = null,
                    )
                },
            )
        }
    }
}
