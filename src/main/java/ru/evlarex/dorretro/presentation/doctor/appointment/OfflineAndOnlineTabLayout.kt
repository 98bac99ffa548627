/*
 * Hosts a Compose offline/online tab row inside a classic view so it can be placed in XML layouts.
 * The init block reads the online-available flag from the XML attributes and builds the tab state.
 * Its two click handlers are created with this view and an index, 0 for offline and 1 for online.
 * Content then draws that state inside NpTheme.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.withStyledAttributes
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.doctor.OfflineAndOnlineTabLayout as OfflineAndOnlineTabLayoutContent
import ru.dorretro.core.ui.compose.component.doctor.model.OfflineAndOnlineTabLayoutState

class OfflineAndOnlineTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs, 0) {

    interface Listener {

        fun onOfflineSelected(listener: Boolean)

        fun onOnlineSelected(listener: Boolean)

    }

    /**
     * Backed by Compose state, so replacing the value recomposes Content; only this class can
     * replace it.
     */
    private val stateHolder = mutableStateOf<OfflineAndOnlineTabLayoutState?>(null)

    var listener: Listener? = null

    var state: OfflineAndOnlineTabLayoutState?
        get() = stateHolder.value
        private set(value) {
            stateHolder.value = value
        }

    init {
        context.withStyledAttributes(
            set = attrs,
            attrs = R.styleable.OfflineAndOnlineTabLayout,
        ) {
            // Reads attribute index 0 of the styleable, and an absent attribute means online is
            // not available.
            val isOnlineAvailable = getBoolean(0, false)

            val state =
                OfflineAndOnlineTabLayoutState(
                    onOfflineTabClick = TabLayoutListenerBridge(this@OfflineAndOnlineTabLayout, 0),
                    onOnlineTabClick = TabLayoutListenerBridge(this@OfflineAndOnlineTabLayout, 1),
                    isOnlineAvailable = isOnlineAvailable,
                )

            this@OfflineAndOnlineTabLayout.state = state
        }

        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view detaches.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
    }

    @Composable
    override fun Content() {
        NpTheme(false) {
            // With a null state nothing is drawn.
            state?.let {
                OfflineAndOnlineTabLayoutContent(
                    state = it,
                )
            }
        }
    }
}
