// Stand-in for Mindbox in-app message views (cloud.mindbox.mobile_sdk.inapp.presentation.view):
// the close cross and the holders of a modal window and a snackbar message. The stand-in SDK
// shows no in-app messages, so these are only reached through the app's own close handling.
package cloud.mindbox.mobile_sdk.inapp.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import cloud.mindbox.mobile_sdk.inapp.domain.models.InAppCallback
import cloud.mindbox.mobile_sdk.inapp.domain.models.InAppTypeWrapper

/** The close cross drawn on an in-app message. */
class InAppCrossView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)

/** Holds the view of an in-app message while it is shown; hide removes it from its parent. */
abstract class InAppViewHolder(
    val wrapper: InAppTypeWrapper,
    val callback: InAppCallback,
) {
    var view: View? = null

    fun hide() {
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }
}

class ModalWindowInAppViewHolder(wrapper: InAppTypeWrapper, callback: InAppCallback) :
    InAppViewHolder(wrapper, callback)

class SnackbarInAppViewHolder(wrapper: InAppTypeWrapper, callback: InAppCallback) :
    InAppViewHolder(wrapper, callback)
