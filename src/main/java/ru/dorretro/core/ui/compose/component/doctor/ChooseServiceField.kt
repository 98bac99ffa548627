package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.filled.ChevronDown_24
import ru.dorretro.core.compose.modifier.npClickable
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Field showing the chosen service with a chevron; a tap opens the choice of the service.
 */
@Composable
fun ChooseServiceField(
    modifier: Modifier = Modifier,
    serviceName: String,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(16.dp)
    Row(
        modifier = modifier
            .clip(shape)
            .border(1.5.dp, NpTheme.colors.border, shape)
            .npClickable(onClick = onClick)
            .padding(start = 16.dp, top = 16.dp, end = 12.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text takes the width the chevron leaves, so a long name never pushes it out.
        Text(
            text = serviceName,
            color = NpTheme.colors.contentPrimary,
            style = NpTheme.typography.body,
            modifier = Modifier.weight(1f),
        )
        Icon(
            imageVector = ChevronDown_24,
            contentDescription = null,
        )
    }
}
