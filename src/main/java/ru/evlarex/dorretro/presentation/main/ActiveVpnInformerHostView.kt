/*
 * Hosts the active VPN informer composable inside a classic Android view, so it can be placed in
 * XML layouts or created from view code. Both visibility and the click handler are backed by
 * Compose state. Assigning either property from view code therefore recomposes the informer with
 * the new value.
 */
package ru.evlarex.dorretro.presentation.main

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

class ActiveVpnInformerHostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    private val shownState = mutableStateOf(false)
    var shown by shownState

    /**
     * This must come after shownState's declaration, because Kotlin runs property initializers and
     * init blocks in source order.
     */
    init {
        // The informer is forced visible in the layout editor so it appears in previews.
        if (isInEditMode) shown = true
    }

    /**
     * Starts as an empty lambda, so clicks do nothing until a handler is assigned.
     */
    private val onClickState = mutableStateOf({})
    var onClick by onClickState

    @Composable
    override fun Content() {
        // Always uses the light theme, whatever the system setting is.
        NpTheme(darkTheme = false) {
            ActiveVpnInformer(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                visible = shown,
                onClick = onClick
            )
        }
    }

}
