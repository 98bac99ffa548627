/*
 * Holds a color in one of three forms (an ARGB int, a color resource id or a theme attribute id)
 * and turns each into an ARGB int through resolve. toComposeColor takes the Context from the
 * composition and wraps that int in a Compose Color.
 */
package ru.dorretro.core.ui.model

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import ru.dorretro.core.ui.extensions.getColorCompat
import ru.dorretro.core.ui.extensions.resolveAttributeData

@Immutable
sealed interface UiColor {

    @Immutable
    data class Value(@param:ColorInt val color: Int) : UiColor

    @Immutable
    data class Resource(@param:ColorRes val colorRes: Int) : UiColor

    @Immutable
    data class Attribute(@param:AttrRes val attrRes: Int) : UiColor

    /**
     * Only Value needs no lookup: the other two cases are resolved through the given context, so
     * the result follows that context.
     */
    @ColorInt
    fun resolve(context: Context): Int = when (this) {
        is Value -> color
        is Resource -> context.getColorCompat(colorRes)
        is Attribute -> context.resolveAttributeData(attrRes)
    }

    @Composable
    fun toComposeColor(): Color {
        val context = LocalContext.current
        return Color(resolve(context))
    }
}
