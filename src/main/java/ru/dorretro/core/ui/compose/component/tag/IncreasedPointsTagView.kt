/*
 * Hosts the points tag inside an Android View, so that view layouts can use it. Setting points
 * from code updates Compose state and redraws the tag. While points is null, nothing is drawn.
 */
package ru.dorretro.core.ui.compose.component.tag

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import ru.dorretro.core.compose.theme.NpTheme

class IncreasedPointsTagView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attributeSet, defStyleAttr) {
    var points: Int? by mutableStateOf(null)

    override fun onAttachedToWindow() {
        // Sample value so the tag is visible in the layout editor
        if (super.isInEditMode()) {
            this.points = 200
        }
        // The sample is set before this call, so the composition started on attach already sees
        // it.
        super.onAttachedToWindow()
    }

    @Composable
    override fun Content() {
        NpTheme(false) {
            // Reading the state-backed property here subscribes the composition, so a later
            // assignment recomposes it.
            val currentPoints = this@IncreasedPointsTagView.points
            if (currentPoints != null) {
                IncreasedPointsTag(currentPoints)
            }
        }
    }
}
