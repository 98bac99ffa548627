package ru.evlarex.dorretro.presentation.situational

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

/**
 * The suppression covers the unused members.
 */
@Suppress("UnusedPrivateMember")
object ComposableSingletonsSituationalServicesScreenKt {
    // Label content of the large button on the situational services screen
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.situational_services_button))
    }
}
