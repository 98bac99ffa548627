/*
 * Turns a UiText into a String, either from a Context or inside a composition, using the same
 * three branches. Literal text is returned as is, a string resource is formatted with its spread
 * arguments, and a plural is picked by count.
 */
package ru.dorretro.core.ui.model

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.ui.model.UiText.PluralResource
import ru.dorretro.core.ui.model.UiText.StringResource
import ru.dorretro.core.ui.model.UiText.Text

fun UiText.asString(context: Context): String = when (this) {
    is Text -> text
    is StringResource -> context.getString(id, *args.toTypedArray())
    is PluralResource -> context.resources.getQuantityString(id, count, *args.toTypedArray())
}

/**
 * Same result as asString, but it reads resources from the composition, so it must be called from
 * a composable.
 */
@Composable
fun UiText.asComposableString(): String = when (this) {
    is Text -> text
    is StringResource -> stringResource(id, *args.toTypedArray())
    is PluralResource -> pluralStringResource(id, count, *args.toTypedArray())
}

/**
 * The text for the current composition; resources are resolved as in [asComposableString].
 */
@Composable
fun UiText.rememberAsString(): String = asComposableString()
