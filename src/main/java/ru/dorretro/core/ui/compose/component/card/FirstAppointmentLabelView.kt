/*
 * Hosts FirstAppointmentLabel inside a classic Android View so XML layouts can show it, forwarding
 * clicks to a settable onClick property.
 */
package ru.dorretro.core.ui.compose.component.card

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import ru.dorretro.core.compose.theme.AppTheme

class FirstAppointmentLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null)
    : AbstractComposeView(context, attrs) {

    /**
     * The handler lives in Compose state so it can be set or replaced after the view is composed.
     */
    private val onClickState = mutableStateOf<(() -> Unit)?>(null)

    var onClick: (() -> Unit)?
        get() = onClickState.value
        set(value) { onClickState.value = value }

    @Composable
    override fun Content() {
        AppTheme(false) {
            // The lambda reads onClick at click time, so the latest handler runs; while it is null
            // a tap does nothing but the label remains clickable.
            FirstAppointmentLabel(onClick = { onClick?.invoke() })
        }
    }
}
