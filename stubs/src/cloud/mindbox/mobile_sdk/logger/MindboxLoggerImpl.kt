// Stand-in for Mindbox's SDK logging (cloud.mindbox.mobile_sdk.logger): writes to logcat with the
// caller's class name.
package cloud.mindbox.mobile_sdk.logger

import android.util.Log

fun Any.mindboxLogI(message: String) {
    Log.i("Mindbox", "${this::class.java.simpleName}: $message")
}
