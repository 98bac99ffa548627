/*
 * Turns one-shot string events from an invite-friend fragment into a user action, picking the
 * action by the integer fixed at construction. Each branch takes the payload through
 * getContentIfNotHandled, and a null return skips the action entirely.
 */
package ru.evlarex.dorretro.presentation.referral

import android.content.Context
import androidx.fragment.app.FragmentActivity
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.utils.CopyUtils
import ru.dorretro.core.ui.utils.IntentUtils

// Handles fragment events: 0 shows a toast, 1 shares the text, any other id copies it
class InviteFriendEventHandler(@JvmField val fragment: InviteFriendFragment, @JvmField val id: Int) :
    Function1<Event<String>, Unit> {
    override fun invoke(event: Event<String>) {
        if (id != 0) {
            if (id != 1) {
                val text: String? = event.getContentIfNotHandled()
                if (text != null) {
                    // Copy branch: passes R.string.item_copied, the fragment context, the
                    // copy_referral_label string and the text to the clipboard helper.
                    CopyUtils.copyToClipboard(R.string.item_copied, fragment.requireContext(), fragment.getString(R.string.copy_referral_label), text)
                }
            } else {
                val text: String? = event.getContentIfNotHandled()
                if (text != null) {
                    // requireContext throws if the fragment is not attached, so sharing and
                    // copying assume an attached fragment.
                    val ctx: Context = fragment.requireContext()
                    IntentUtils.shareText(ctx, text, null)
                }
            }
        } else {
            val msg: String? = event.getContentIfNotHandled()
            if (msg != null) {
                // A blank message such as "   " falls back to the default share message string, so
                // the toast never shows empty text.
                val toast: String = if (msg.isBlank()) {
                    fragment.getString(R.string.referral_program_default_share_message)
                } else {
                    msg
                }

                // activity is null once the fragment is detached; the toast is then dropped
                // silently instead of throwing as requireContext would.
                val activity: FragmentActivity? = fragment.activity
                if (activity != null) {
                    activity.showToast(toast, 0)
                }
            }
        }
    }
}
