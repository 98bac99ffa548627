package ru.evlarex.dorretro.presentation.main.appointments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.icons.outlined.chevronRight_24

// Content of the consultation informer row: caption followed by a chevron.
internal val consultationInformerContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.i_need_consultation), modifier = Modifier.weight(1f))
    Icon(imageVector = chevronRight_24, contentDescription = null, modifier = Modifier.padding(start = 12.dp))
}
