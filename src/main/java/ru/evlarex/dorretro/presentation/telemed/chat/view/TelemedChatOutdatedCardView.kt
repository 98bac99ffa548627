/*
 * A card that shows a settable message and passes taps on its action button to an optional
 * listener.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import ru.evlarex.dorretro.databinding.ViewTelemedChatOutdatedCardBinding

class TelemedChatOutdatedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    private val binding = ViewTelemedChatOutdatedCardBinding.inflate(LayoutInflater.from(context), this)

    var listener: Listener? = null

    /**
     * The setter copies each value into messageText; the initial empty string is never written, so
     * the layout's own text shows until the first assignment.
     */
    var textTitle: String = ""
        set(value) {
            field = value
            binding.messageText.text = value
        }

    init {
        // The listener is read on each click, so it can be set after construction and a null one
        // simply ignores taps.
        binding.actionBtn.setOnClickListener {
            listener?.onActionClick()
        }
    }

    interface Listener {
        fun onActionClick()
    }
}
