/*
 * Signs in, opens Settings from the main screen's profile tab, and waits until the Compose theme
 * row is shown. One test opens the theme sheet, publishes the dark choice, and checks that the
 * stored theme and the UiModeManager's application night mode both say dark. The other taps the
 * logout item and waits for the backend's session token to change. It then expects no current user
 * in the database. openSettings must run first in each test, and idle()/waitFor drain the main
 * looper between steps.
 */
package ru.evlarex.jobs

import android.app.UiModeManager
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.core.ui.theme.AppThemeUiModel
import ru.dorretro.feature.settings.R
import ru.dorretro.feature.settings.SettingsActivity
import ru.dorretro.feature.settings.SettingsFragment
import ru.dorretro.feature.settings.SettingsFragmentDirections
import ru.dorretro.feature.settings.theme.ChooseAppThemeBottomSheet
import ru.evlarex.data.db.AppDatabase
import ru.evlarex.domain.settings.AppSettingsDataSource
import ru.evlarex.domain.settings.model.AppTheme
import ru.evlarex.dorretro.presentation.main.MainActivity
import support.sharedJvmComposeRule

/**
 * Settings opened from the profile tab's "Настройки" (the signed-in user the profile loaded) lists its rows;
 * the theme chosen there is stored and applied as the app's night mode; its "Выйти" removes the stored user.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsThemeTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test
    fun theChosenThemeIsStoredAndApplied() {
        backend.signIn("79990002701")
        val app = RuntimeEnvironment.getApplication()
        val activity = openSettings()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // SettingsFragment is the host's start destination, so it is the primary navigation
        // fragment right after openSettings.
        val settings = host.childFragmentManager.primaryNavigationFragment as SettingsFragment

        // the theme row's click, then the sheet's "dark" choice
        settings.findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToChooseAppThemeFragment())
        idle()
        // single() fails if no sheet, or more than one, is attached.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ChooseAppThemeBottomSheet>().single()
        // Hands the sheet the DARK choice, as the user's tap would.
        sheet.publishThemeResult(AppThemeUiModel.DARK)
        idle()

        // The theme as the app's settings source stored it, read through Koin.
        assertEquals(AppTheme.DARK, backend.koin.get<AppSettingsDataSource>().getAppTheme())
        val uiModes = shadowOf(app.getSystemService(UiModeManager::class.java))
        // The night mode the app applied, as recorded by Robolectric's shadow UiModeManager.
        assertEquals(UiModeManager.MODE_NIGHT_YES, uiModes.applicationNightMode)
    }

    @Test
    fun logoutRemovesTheStoredUser() {
        backend.signIn("79990002702")
        openSettings()
        val users = backend.koin.get<AppDatabase>().userDao()
        // A current user is stored before logout, so the later null shows that logout removed it.
        assertNotNull(backend.onIo { users.getCurrentUser() })
        // Kept so the wait below can tell when the session has changed.
        val token = backend.session()!!.accessToken

        shown { compose.onNodeWithTag("SettingsScreenLogout") }.performScrollTo().performClick()
        // Passes only once the backend holds a session whose token differs from the one read
        // before the tap; a null session keeps the wait going.
        waitFor { backend.session()?.takeIf { it.accessToken != token } }
        // Lets the logout's remaining work settle before the database is read.
        idle()
        assertNull(backend.onIo { users.getCurrentUser() })
    }

    /** The profile tab of the main screen, its "Настройки" tapped: the settings list with its theme row. */
    private fun openSettings(): SettingsActivity {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        // Fully qualified because the imported R belongs to the settings module.
        val navigation = main.findViewById<BottomNavigationView>(ru.evlarex.dorretro.R.id.navigation_view)!!
        waitFor { navigation.menu.findItem(ru.evlarex.dorretro.R.id.nav_profile) }
        navigation.findViewById<View>(ru.evlarex.dorretro.R.id.nav_profile)!!.performClick()
        shown { compose.onNodeWithText(app.getString(ru.evlarex.dorretro.R.string.profile_settings)) }.performClick()
        val intent = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(SettingsActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        // openSettings returns only after the theme row has appeared in the Compose tree.
        shown { compose.onNodeWithText(app.getString(R.string.settings_screen_app_theme)) }.assertIsDisplayed()
        return activity
    }

    /**
     * Retries until assertExists passes, then returns the node.
     */
    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction =
        waitFor { node().takeIf { runCatching { it.assertExists() }.isSuccess } }

    /**
     * Each round advances the main looper by 100 ms and then calls value; fails after 30 s of real
     * time.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    /**
     * Twenty rounds of 100 ms of looper time with 10 ms of real sleep, for work that has nothing
     * specific to wait on.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}
