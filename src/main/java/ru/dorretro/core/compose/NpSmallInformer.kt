/*
 * Shows a SmallInformer with an optional leading icon, the given colours and free content.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Small informer with a leading [icon] and free [content].
 */
@Composable
fun NpSmallInformer(
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    colors: InformerColors = InformerDefaults.colors(),
    content: @Composable () -> Unit,
) {
    // A null icon goes through as a null leadingIcon; content is wrapped in a lambda that only
    // calls it.
    SmallInformer(
        modifier = modifier,
        leadingIcon = icon,
        colors = colors,
        content = { content() },
    )
}
