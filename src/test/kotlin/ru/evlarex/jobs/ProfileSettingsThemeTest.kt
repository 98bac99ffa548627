package ru.evlarex.jobs

import android.app.UiModeManager
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import java.io.Serializable
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
import ru.evlarex.domain.settings.AppSettingsDataSource
import ru.evlarex.domain.settings.model.AppTheme

/** The theme chosen in settings is stored and applied as the app's night mode. */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsThemeTest {

    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test
    fun theChosenThemeIsStoredAndApplied() {
        val app = RuntimeEnvironment.getApplication()
        // opened as the profile tab's settings row opens it
        val intent = Intent(app, SettingsActivity::class.java).putExtra("KEY_ROUTE", null as Serializable?)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val settings = host.childFragmentManager.primaryNavigationFragment as SettingsFragment

        // the theme row's click, then the sheet's "dark" choice
        settings.findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToChooseAppThemeFragment())
        idle()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ChooseAppThemeBottomSheet>().single()
        sheet.publishThemeResult(AppThemeUiModel.DARK)
        idle()

        assertEquals(AppTheme.DARK, backend.koin.get<AppSettingsDataSource>().getAppTheme())
        val uiModes = shadowOf(app.getSystemService(UiModeManager::class.java))
        assertEquals(UiModeManager.MODE_NIGHT_YES, uiModes.applicationNightMode)
    }

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}
