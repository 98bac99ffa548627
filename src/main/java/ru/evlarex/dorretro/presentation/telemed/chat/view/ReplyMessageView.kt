package ru.evlarex.dorretro.presentation.telemed.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of the message being replied to, above the chat input. Its offset is read from the
 * view's own resources (see search/details/bottomsheet/ParamsProvider kind 22).
 */
class ReplyMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
