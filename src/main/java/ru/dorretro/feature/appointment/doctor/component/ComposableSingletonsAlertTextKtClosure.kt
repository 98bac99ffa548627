/*
 * Holds a fixed composable function that shows the doctor alert card with a string resource
 * message and the default icon.
 */
package ru.dorretro.feature.appointment.doctor.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R

/** Sample content showing [AlertText] stretched to full width. */
internal class ComposableSingletonsAlertTextKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding precedes AlertText's own background, so the colored card sits 16 dp inside each
        // edge.
        AlertText(
            text = stringResource(R.string.appointment_doctor_alert),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
    }
}
