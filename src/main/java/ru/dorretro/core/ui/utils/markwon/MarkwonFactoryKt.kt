/*
 * Exposes a Compose entry point that takes MarkwonFactory from Koin and keeps the built Markwon
 * across recompositions. Deep-link parameters for link clicks are left at the factory default of
 * null.
 */
@file:JvmName("MarkwonFactoryKt")

package ru.dorretro.core.ui.utils.markwon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import io.noties.markwon.Markwon

import org.koin.compose.koinInject

import ru.dorretro.core.ui.compose.utils.ImmutableWrapper

@Composable
fun rememberMarkwonWrapper(
    colors: MarkwonFactory.MarkwonColors = MarkwonFactory.MarkwonColors.DEFAULT,
    enableLongClick: Boolean = true,
    onLinkClickAnalytics: () -> Unit = remember { {} },
): Markwon {
    val context = LocalContext.current
    val markwonFactory: MarkwonFactory = koinInject()
    // Only context and colors are remember keys. A new enableLongClick or onLinkClickAnalytics on
    // its own keeps the earlier Markwon and its old values.
    val markwonWrapper = remember(context, colors) {
        ImmutableWrapper(markwonFactory.create(context, colors, enableLongClick, onLinkClickAnalytics))
    }
    return markwonWrapper.value
}

/**
 * Markwon for a screen, with long click on links enabled; [onLinkClickAnalytics] is called on each
 * link click.
 */
@Composable
fun rememberMarkwon(
    colors: MarkwonFactory.MarkwonColors = MarkwonFactory.MarkwonColors.DEFAULT,
    onLinkClickAnalytics: () -> Unit = remember { {} },
): Markwon = rememberMarkwonWrapper(colors, true, onLinkClickAnalytics)
