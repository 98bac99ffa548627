/*
 * Inflates a real layout and drives its StateViewGroup through error, content and empty states,
 * checking which child views are visible. A second test shows the theme bottom sheet, publishes a
 * choice through it and reads the choice back through a fragment result listener on the activity.
 * Main looper idling is needed there because showing and dismissing go through fragment
 * transactions.
 */
package ru.dorretro.core.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.theme.AppThemeUiModel
import ru.dorretro.core.ui.viewgroup.StateViewGroup
import ru.dorretro.feature.settings.theme.ChooseAppThemeBottomSheet

/** The screen states that layouts switch through StateViewGroup, and a bottom sheet opening. */
@RunWith(RobolectricTestRunner::class)
class ScreenStatesTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun eachStateShowsOnlyItsViewAndTheErrorViewRetries() {
        // setup() takes the activity through creation and resume, so inflated views and fragments
        // behave as on screen.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(R.layout.activity_symptomator)
        val group = activity.requireViewById<StateViewGroup>(R.id.state_view)
        val content = activity.requireViewById<View>(R.id.nav_host_symptomator)
        val error = activity.requireViewById<View>(R.id.view_error)
        val loading = activity.requireViewById<View>(R.id.symptomator_progress)
        // Visibility of content, error and loading, in that order.
        fun shown() = listOf(content, error, loading).map { it.visibility == View.VISIBLE }

        // Before any showState call, the layout shows only the loading view.
        assertEquals(listOf(false, false, true), shown())
        var retries = 0
        // The lambda is the retry action wired to the error view's button.
        group.showState(ContentState.ERROR) { retries++ }
        assertEquals(listOf(false, true, false), shown())
        // Clicking the error view's action button calls the retry lambda exactly once.
        error.requireViewById<View>(R.id.btn_action).performClick()
        assertEquals(1, retries)
        group.showState(ContentState.CONTENT) {}
        assertEquals(listOf(true, false, false), shown())
        // this layout has no empty view: the empty state only hides the others
        group.showState(ContentState.EMPTY) {}
        assertEquals(listOf(false, false, false), shown())
    }

    @Test
    fun theThemeSheetOpensAndHandsItsChoiceBackAsItCloses() {
        // A separate activity for the second test, so no state carries over from the first.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var chosen: Any? = null
        // The listener is tied to the activity's lifecycle and keyed by the sheet's request key.
        // It stores the "theme" value from the result bundle.
        activity.supportFragmentManager.setFragmentResultListener("request_choose_app_theme", activity) { _, result ->
            chosen = result.getSerializable("theme")
        }
        val sheet = ChooseAppThemeBottomSheet()
        sheet.show(activity.supportFragmentManager, "theme")
        // show() commits asynchronously, so the looper is idled before the dialog is checked.
        idleMainLooper()
        assertTrue(sheet.requireDialog().isShowing)

        // Publishing the result also has to close the sheet; the idle lets both the result
        // delivery and the dismissal run.
        sheet.publishThemeResult(AppThemeUiModel.LIGHT)
        idleMainLooper()
        assertEquals(AppThemeUiModel.LIGHT, chosen)
        assertFalse(sheet.isAdded)
    }
}
