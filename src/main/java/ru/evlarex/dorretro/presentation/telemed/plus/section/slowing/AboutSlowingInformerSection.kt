/*
 * Shows an informer card built from the state's nullable model. The model's title becomes the main
 * text and its subtitle the description. The card uses the primary informer colours and a fixed 24
 * dp filled info icon.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.slowing

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.LargeInformer
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.filled.Info_24

@Composable
internal fun AboutSlowingInformerSection(
    state: AboutSlowingInformerState,
    modifier: Modifier = Modifier,
) {
    val model = state.model

    // A null model emits nothing at all, so the section takes no space and the caller's modifier
    // is not applied. The icon has a null content description, so accessibility services treat it
    // as decorative.
    if (model != null) {
        LargeInformer(
            text = model.title,
            description = model.subtitle,
            colors = InformerDefaults.primaryColors(),
            icon = {
                Icon(
                    imageVector = NpIcons24.Filled.Info_24,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            },
            modifier = modifier,
        )
    }
}
