/*
 * Renders OfflineAndOnlineTabLayout with 16dp padding from a state built with a true flag and two
 * ClinicSearchHandler callbacks, then switched by selectTab before first use.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.clinic.ClinicSearchHandler
import ru.dorretro.core.ui.compose.component.doctor.model.OfflineAndOnlineTabLayoutState

@Suppress("MagicNumber")
internal class ComposableSingletonsOfflineAndOnlineTabLayoutKtLambda663855573x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val state = remember {
            val state = OfflineAndOnlineTabLayoutState(true, ClinicSearchHandler(14), ClinicSearchHandler(15))
            // Because this runs inside the remember block, selectTab is applied once at first
            // composition, and later recompositions reuse the already switched state.
            state.selectTab(true, false)
            state
        }
        OfflineAndOnlineTabLayout(state, Modifier.padding(16.dp))
    }
}
