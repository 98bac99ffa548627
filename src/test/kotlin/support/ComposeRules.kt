package support

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule

/**
 * The compose rule of the test classes that share one JVM. Its runTest would take an exception thrown by a
 * coroutine that the app left running after an earlier class (on Dispatchers.Default, once that class's
 * server and Koin are gone) as a failure of this test, before it starts, and the test's Koin would then
 * outlive it; such an exception is printed instead (kotlinx-coroutines-test's switch for it is internal).
 */
fun sharedJvmComposeRule(): ComposeTestRule {
    Class.forName("kotlinx.coroutines.test.TestScopeKt")
        .getMethod("setCatchNonTestRelatedExceptions", Boolean::class.javaPrimitiveType).invoke(null, false)
    return createEmptyComposeRule()
}
