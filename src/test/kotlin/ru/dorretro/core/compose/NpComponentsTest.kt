/*
 * Renders design system components in a Robolectric activity and drives them through snapshot
 * state. Each test changes mutableStateOf values that the content reads, which recomposes the
 * component. The test then checks semantics such as enabled, progress and error through the shared
 * compose rule.
 */
package ru.dorretro.core.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import support.sharedJvmComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.dorretro.core.compose.theme.NpTheme

/** The design system's rules that screens rest on, rendered under Robolectric. */
@RunWith(RobolectricTestRunner::class)
class NpComponentsTest {

    /**
     * The shared JVM compose rule is what finds nodes in the content that show() sets on its own
     * activity.
     */
    @get:Rule
    val compose = sharedJvmComposeRule()

    @After
    fun tearDown() = stopKoin()

    /**
     * Builds an activity through setup() and sets the content inside NpTheme, so components get
     * their theme values.
     */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { NpTheme(false) { content() } }
    }

    @Test
    fun aButtonTakesClicksOnlyWhileEnabledAndNotLoading() {
        var clicks = 0
        // Snapshot state, so assigning these later recomposes the button without calling show()
        // again.
        var enabled by mutableStateOf(true)
        var loading by mutableStateOf(false)
        show { NpButton(onClick = { clicks++ }, enabled = enabled, loading = loading) { Text("Записаться") } }

        compose.onNodeWithText("Записаться", useUnmergedTree = true).performClick()
        assertEquals(1, clicks)

        loading = true
        // While loading, an indeterminate progress indicator must exist in the tree.
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate))
            .assertExists()
        // A loading button reports itself as disabled, and a click leaves the count at 1.
        compose.onNodeWithText("Записаться").assertIsNotEnabled().performClick()
        assertEquals(1, clicks)

        loading = false
        enabled = false
        // Disabled without loading also ignores the click.
        compose.onNodeWithText("Записаться").assertIsNotEnabled().performClick()
        assertEquals(1, clicks)

        enabled = true
        // Turning enabled back on restores the button, which shows that the disabled state is not
        // sticky.
        compose.onNodeWithText("Записаться").assertIsEnabled()
    }

    @Test
    fun aTextFieldShowsItsErrorStateOnlyWhenTold() {
        var isError by mutableStateOf(false)
        show { NpOutlinedTextField(value = "ivan@", onValueChange = {}, isError = isError) }
        // The Error semantics key must be absent while isError is false, even with text that is
        // not a valid address.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).assertDoesNotExist()

        isError = true
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).assertExists()
    }
}
