package ru.evlarex.dorretro.presentation.telemed.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import org.koin.core.component.KoinComponent

/**
 * Container of the message being replied to, above the chat input. Its offset is read from the
 * view's own resources (see search/details/bottomsheet/ParamsProvider kind 22). A Koin component:
 * the reply's Markwon comes from its factory (BtnSectionClickLambda kind 24).
 */
class ReplyMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Called when the reply is dismissed with the close button (ClickHandler kind 27); the chat
     * sets it to drop the message being replied to.
     */
    var onCloseClick: () -> Unit = {}
}
