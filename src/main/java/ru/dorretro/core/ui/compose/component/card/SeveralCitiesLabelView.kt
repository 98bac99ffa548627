/*
 * Lets XML layouts and view code host the several-cities label by wrapping the composable in an
 * `AbstractComposeView`.
 */
package ru.dorretro.core.ui.compose.component.card

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import ru.dorretro.core.compose.theme.NpTheme

class SeveralCitiesLabelView
@JvmOverloads
@Suppress("unused")
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    @Suppress("LocalComposableFunction")
    @Composable
    override fun Content() {
        // `NpTheme` has to wrap the label here because a view-hosted composition starts with no
        // theme of its own. A plain Modifier leaves the size to the view's layout parameters.
        NpTheme(
            content = { SeveralCitiesLabel(modifier = Modifier) },
        )
    }
}
