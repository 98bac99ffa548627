/*
 * Draws the trailing controls of the password field: a toggle that flips the caller-owned
 * passwordVisible flag and swaps between two lock icons, then a clear button that appears only
 * while state holds a password. The same MutableState is read to pick the icon and written on
 * click, so one tap flips both the flag and the icon. Clearing goes through
 * state.clearPasswordText, which also resets the password error.
 */
package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.onboarding.R

/**
 * Кнопки в конце поля пароля: переключение видимости пароля и очистка введённого текста
 */
internal class AppointmentOnboardingEmailLayoutAppointmentOnboardingEmailLayoutClosure1x6(
    private val passwordVisible: MutableState<Boolean>,
    private val state: AppointmentOnboardingEmailState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            val passwordVisible2 = passwordVisible
            // The click lambda is remembered with the MutableState instance as its key, so it is
            // rebuilt only if a different state object arrives, not on every toggle. Each tap
            // negates the current value, e.g. false becomes true.
            IconButton(
                modifier = Modifier,
                onClick = remember(passwordVisible2) { { passwordVisible2.value = !passwordVisible2.value } },
                content = {
                    val painter = if (passwordVisible.value) {
                        // The unsecured icon is shown while the password is visible (value true),
                        // and the secured icon while it is hidden.
                        painterResource(R.drawable.ic_grey_lock_unsecured)
                    } else {
                        painterResource(R.drawable.ic_grey_lock_secured)
                    }
                    Icon(
                        painter = painter,
                        contentDescription = null,
                        tint = NpTheme.colors.iconTint,
                    )
                },
            )

            // Кнопка очистки показывается, только если пароль введён
            val passwordText = state.password.text
            // Whitespace counts as input: a password of " " has length 1, so the button is shown.
            // With the Impl, password is backed by snapshot state, so this Row recomposes as the
            // text changes.
            if (!passwordText.isEmpty()) {
                val state2 = state
                // The bound reference state2::clearPasswordText is remembered per state instance,
                // so the same onClick object is passed on each recomposition.
                IconButton(
                    modifier = Modifier,
                    onClick = remember(state2) { state2::clearPasswordText },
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
}
