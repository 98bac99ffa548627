package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Decorative icon, fixed at 24dp, skipped by accessibility services.
 */
@Composable
internal fun DiseasesScreenSecondIcon() {
    Icon(
        painter = painterResource(2131231108),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}
