package ru.evlarex.dorretro.presentation.telemed.feedback

import androidx.core.view.isInvisible
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.databinding.FragmentTelemedCreateFeedbackBinding
import ru.dorretro.core.ui.extensions.showSnackbar

// type 0: target is the screen binding, value is the sending flag;
// other: target is the create feedback fragment, value is an error message event
class FeedbackStateObserver(
    private val type: Int,
    private val target: Any
) : (Any) -> Unit {
    /**
     * The value type depends on type; a mismatch fails with a ClassCastException.
     */
    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                (target as FragmentTelemedCreateFeedbackBinding).run {
                    // While sending, the form is hidden but keeps its layout space so the loader
                    // appears in its place without the page shifting.
                    nestedScrollView.isInvisible = value as Boolean
                    loadingView.setLoading(value)
                }
            }
            else -> {
                ((value as Event<*>).getContentIfNotHandled() as String?)?.let {
                    val fragment = target as TelemedCreateFeedbackFragment
                    fragment.showSnackbar(it, fragment.view)
                }
            }
        }
    }
}
