/*
 * Renders OfflineAndOnlineTabLayout with 16dp padding from a state built with a true flag and two
 * ClinicSearchHandler callbacks, with no tab selection applied after construction.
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
internal class ComposableSingletonsOfflineAndOnlineTabLayoutKtLambda81584085x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember creates the state once, so it survives recomposition.
        val state = remember {
            OfflineAndOnlineTabLayoutState(true, ClinicSearchHandler(16), ClinicSearchHandler(17))
        }
        OfflineAndOnlineTabLayout(state, Modifier.padding(16.dp))
    }
}
