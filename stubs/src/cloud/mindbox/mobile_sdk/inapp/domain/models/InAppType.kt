// Stand-in for Mindbox in-app message kinds (cloud.mindbox.mobile_sdk.inapp.domain.models): the
// stand-in SDK shows no in-app messages, so these are never made by it.
package cloud.mindbox.mobile_sdk.inapp.domain.models

sealed class InAppType(val inAppId: String) {
    class ModalWindow(inAppId: String) : InAppType(inAppId)
    class Snackbar(inAppId: String) : InAppType(inAppId)
}

/** An in-app message as shown: its kind. */
class InAppTypeWrapper(val inAppType: InAppType)

/** Told when the user closes an in-app message. */
fun interface InAppCallback {
    fun onInAppDismissed(inAppId: String)
}
