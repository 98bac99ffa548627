/*
 * Hosts the Compose timer bottom sheet inside a classic View hierarchy. Title, button text and
 * click handler are backed by Compose state, so setting them from View code recomposes Content.
 * setActionTimer drives both visibility and the timer state, so the sheet fades and slides in or
 * out whenever isActive changes. XML attributes supply the initial title and button text.
 */
package ru.dorretro.core.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import ru.evlarex.domain.common.model.ActionTimerData
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.component.TimerBottomSheetState
import ru.dorretro.core.ui.model.UiText

class TimerBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    /**
     * The sheet starts hidden, and only setActionTimer or the edit-mode preview changes this.
     */
    private val visibleState = mutableStateOf(false)
    /**
     * This single instance is handed to the composable and changed in place by update; it is never
     * replaced.
     */
    private val timerState = TimerBottomSheetState(0f, 0L, false)
    private val titleState = mutableStateOf<UiText>(UiText.Text(""))
    private val buttonTextState = mutableStateOf<UiText>(UiText.StringResource(R.string.timer_bottom_sheet_button))
    private val onClickState = mutableStateOf<() -> Unit>({})

    private var visible by visibleState
    var title: UiText by titleState
    var buttonText: UiText by buttonTextState
    var onClick: () -> Unit by onClickState

    init {
        // In the layout editor the sheet is shown with sample data, so the preview isn't empty.
        if (isInEditMode) {
            visible = true
            setActionTimer(ActionTimerData(progressPercent = 80, tickLeft = 4, isActive = true))
        }

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.TimerBottomSheetView,
            0,
            0
        )
        // A missing title attribute gives empty text, while a missing button text attribute falls
        // back to the default string resource.
        title = UiText.Text(attributes.getString(R.styleable.TimerBottomSheetView_title).orEmpty())
        buttonText = attributes.getString(R.styleable.TimerBottomSheetView_buttonText)
            ?.let(UiText::Text)
            ?: UiText.StringResource(R.string.timer_bottom_sheet_button)

        attributes.recycle()
    }

    @Composable
    override fun Content() {
        NpTheme(false) {
            // The offset lambdas return the full height, so the sheet slides in from just below
            // its own bounds and slides out to the same place.
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn().plus(slideInVertically { it }),
                exit = fadeOut().plus(slideOutVertically { it })
            ) {
                TimerBottomSheetContent(
                    title = title,
                    buttonText = buttonText,
                    timerState = timerState,
                    onClick = onClick
                )
            }
        }
    }

    fun setActionTimer(data: ActionTimerData) {
        visible = data.isActive
        timerState.update(data)
    }
}
