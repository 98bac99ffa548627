package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler

/**
 * Compact preview goes through ConsultationSubscriptionCard with title and appearance left at
 * their defaults, showing the card with no optional content.
 */
internal val subscriptionCardPreviewCompact: @Composable () -> Unit = {
    val type = SubscriptionCardType.Small
    val modifier = Modifier.padding(16.dp).fillMaxWidth()
    val onClick = remember { AuthActionHandler(16) }
    ConsultationSubscriptionCard(type, modifier, onClick = onClick)
}
