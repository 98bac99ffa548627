/*
 * Wraps an inflated layout in a MaterialCardView that shows a title and reports taps on its renew
 * button through one optional listener.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.android.material.card.MaterialCardView

import kotlin.jvm.JvmOverloads

import ru.evlarex.dorretro.databinding.ViewTelemedChatExtendedRenewCardBinding

class TelemedChatExtendedRenewCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : MaterialCardView(context, attrs) {

    /**
     * While this is null, taps on the button do nothing.
     */
    var listener: Listener? = null

    /**
     * Inflated with this view as parent before init runs, so the click hook can reach renewButton.
     */
    private val binding = ViewTelemedChatExtendedRenewCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.renewButton.setOnClickListener { listener?.onClick() }
    }

    /**
     * The empty initial value skips the setter, so messageText keeps its layout text until the
     * first assignment.
     */
    var textTitle = ""
        set(value) {
            field = value
            binding.messageText.text = value
        }

    interface Listener {
        fun onClick()
    }
}
