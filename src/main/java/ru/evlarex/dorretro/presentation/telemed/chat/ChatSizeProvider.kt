/*
 * Function object whose fixed kind decides whether invoke returns a non-null drawable or a
 * DimensUtils.dp value.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.content.Context

import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.utils.DimensUtils

// Yields the chat drawable for kind 0, otherwise a size from DimensUtils.
class ChatSizeProvider(
    val context: Context,
    val kind: Int,
) : () -> Any {

    /**
     * Kinds 1 to 4 give dp for 20, 130, 50 and 100. Any other non-zero kind, such as 7, gives 15.
     * The result is typed Any, so callers must cast it.
     */
    override fun invoke(): Any = when (kind) {
        // The !! throws if getDrawable returns null for this resource.
        0 -> context.getDrawable(R.drawable.chat_input_plus_icon)!!
        1 -> DimensUtils.dp(context, 20f)
        2 -> DimensUtils.dp(context, 130f)
        3 -> DimensUtils.dp(context, 50f)
        4 -> DimensUtils.dp(context, 100f)
        else -> DimensUtils.dp(context, 15f)
    }
}
