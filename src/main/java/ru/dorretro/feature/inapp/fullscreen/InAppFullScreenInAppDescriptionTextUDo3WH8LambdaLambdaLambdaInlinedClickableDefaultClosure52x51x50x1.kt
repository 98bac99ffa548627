/*
 * A text span that ignores the tapped view and passes its stored link string to the supplied
 * action callback.
 */
package ru.dorretro.feature.inapp.fullscreen

import android.text.style.ClickableSpan
import android.view.View

class InAppFullScreenInAppDescriptionTextUDo3WH8LambdaLambdaLambdaInlinedClickableDefaultClosure52x51x50x1(
    private val link: String,
    private val action: (String) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        action.invoke(link)
    }
}
