package ru.evlarex.dorretro.presentation.telemed.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of the chat history in the conversation screen. Its item offset is read from the
 * view's own resources (see search/details/bottomsheet/ParamsProvider kind 21).
 */
class ChatHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
