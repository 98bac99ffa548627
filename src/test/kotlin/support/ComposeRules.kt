package support

import android.os.Handler
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlin.coroutines.ContinuationInterceptor

/**
 * The compose rule of the test classes that share one JVM. Its runTest would take an exception thrown by a
 * coroutine that the app left running after an earlier class (on Dispatchers.Default, once that class's
 * server and Koin are gone) as a failure of this test, before it starts, and the test's Koin would then
 * outlive it; such an exception is printed instead (kotlinx-coroutines-test's switch for it is internal).
 */
fun sharedJvmComposeRule(): ComposeTestRule {
    Class.forName("kotlinx.coroutines.test.TestScopeKt")
        .getMethod("setCatchNonTestRelatedExceptions", Boolean::class.javaPrimitiveType).invoke(null, false)
    rearmComposeMainDispatcher()
    return createEmptyComposeRule()
}

/**
 * Compose's main dispatcher lives as long as the JVM and runs its queued work from one message on the main
 * looper (and one frame callback), marked as posted until it runs. Robolectric empties the main looper between
 * tests, so work queued as an earlier test ended (the global snapshot manager's, a paging presenter's) would
 * wait for a message that is gone, and every later screen would stop updating: its message is posted again.
 */
fun rearmComposeMainDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String): Any = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
    val callback = field("dispatchCallback")
    (field("handler") as Handler).post(callback as Runnable)
    dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
}
