package ru.evlarex.dorretro.presentation.situational

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

/**
 * The label is looked up by raw resource id, which must match the generated resource table of the
 * same build; the suppressions cover that literal and the unused members.
 */
@Suppress("MagicNumber", "UnusedPrivateMember")
object ComposableSingletonsSituationalServicesScreenKt {
    // Label content of the large button on the situational services screen
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.situational_services_button))
    }
}
