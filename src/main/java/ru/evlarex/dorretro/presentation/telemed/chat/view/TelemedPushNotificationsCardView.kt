/*
 * Vertical card with a description text above an enable button, both built in code. The owner sets
 * the description from a string resource and registers a listener that receives the enable clicks.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import ru.evlarex.dorretro.R

/**
 * Card that asks to turn on notifications: a description and an enable button, whose click goes to
 * the [Listener].
 */
class TelemedPushNotificationsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface Listener {
        fun onEnableClick()
    }

    private var listener: Listener? = null
    private val descriptionText = TextView(context)
    private val enableButton = Button(context)

    init {
        orientation = VERTICAL
        addView(descriptionText)
        enableButton.setText(R.string.push_notifications_enable)
        // The listener is read at click time, so it may be set or replaced after init. With none
        // set, a click does nothing.
        enableButton.setOnClickListener { listener?.onEnableClick() }
        addView(enableButton)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setDescription(@StringRes description: Int) {
        descriptionText.setText(description)
    }
}
