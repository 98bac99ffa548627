package ru.evlarex.jobs

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import kotlinx.coroutines.flow.first
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.update.ForceUpdateActivity
import ru.evlarex.domain.analytics.AppOpenUseCase
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.dorretro.feature.settings.userinfo.name.EditNameScreen
import ru.dorretro.feature.settings.userinfo.name.EditNameScreenEditNameScreenClosure1x1
import ru.dorretro.feature.settings.userinfo.name.EditNameViewModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.evlarex.dorretro.presentation.auth.phone.AuthRequestOtpFragment
import ru.evlarex.dorretro.presentation.promotions.details.PromotionDetailsFragment
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity

/**
 * Jobs of several screens run to their result: a valid phone number passes sign-in's check and its code is requested; a
 * promotion shows its clinic and signs up through the clinic's screen; the update screen opens; a saved name is stored on
 * the server and handed to the screen's host; a guest's app open is reported.
 */
@RunWith(RobolectricTestRunner::class)
class FaultsTest {

    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    /** libphonenumber reads its metadata from the app's assets (the AAR's, packed by tools/prepare.py): a valid number passes the check. */
    @Test(timeout = 120_000)
    fun aValidNumberPassesTheCheckAndItsCodeIsRequested() {
        val intent = AuthPhoneFlowActivity.createIntent(RuntimeEnvironment.getApplication(), null, null, null)
        val activity = Robolectric.buildActivity(AuthPhoneFlowActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.auth_phone_flow_nav_host_fragment) as NavHostFragment
        val screen = waitFor { host.childFragmentManager.primaryNavigationFragment as? AuthRequestOtpFragment }

        screen.binding!!.phoneInput.editPhone = "+79990001301"
        screen.binding!!.btnRequestOtp.performClick()

        // the number passed the check and the code request started (SignInByCodeScreenTest goes on to the code screen)
        assertNull(screen.viewModel.phoneError.value)
        screen.viewModel.requestSmsCodeJob!!.cancel()
    }

    /** The promotion's screen opens (its screenshot watcher and tutorial get the lifecycle and view model they need) and shows the server's promotion. */
    @Test(timeout = 120_000)
    fun aPromotionShowsItsClinicAndSignsUpThroughIt() {
        val app = RuntimeEnvironment.getApplication()
        val intent = PromotionsDetailsActivity.createIntent(app, 1, 0, 2, null, arrayListOf())
        val activity = Robolectric.buildActivity(PromotionsDetailsActivity::class.java, intent).setup().get()
        val screen = activity.supportFragmentManager.findFragmentByTag("PromotionDetailsFragment") as PromotionDetailsFragment
        waitFor { screen.viewModel.clinics.value?.takeIf { it.isNotEmpty() } }
        assertEquals(1, screen.clinicsAdapter.itemCount)
        // the promotion's clinic is on screen
        val store = backend.server.store
        val name = store.clinics.single { it.id == store.promotions.single { p -> p.id == 1 }.clinicId }.name
        waitFor { views(screen.requireView()).firstOrNull { it is TextView && it.text.toString() == name && displayed(it) } }
        // signing up goes through the clinic's screen: the shown button that says "Записаться"
        val signUp = app.getString(R.string.promotion_book_common)
        views(screen.requireView()).filterIsInstance<Button>().single { it.text.toString() == signUp && displayed(it) }.performClick()
        assertEquals(ClinicActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** The update screen gets the immediate AppUpdate its definition reads from the parameters, and opens. */
    @Test
    fun theUpdateScreenOpens() {
        val activity = Robolectric.buildActivity(ForceUpdateActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
    }

    /** A saved name is stored on the server and handed to the screen's host (EditNameFragment's listener). */
    @Test(timeout = 120_000)
    fun aSavedNameIsHandedToTheHost() {
        backend.signIn("79990001302")
        val viewModel = backend.koin.get<EditNameViewModel> { parametersOf("Анна", null, SavedStateHandle()) }
        var handed: String? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { NpTheme(false) { EditNameScreen(viewModel, {}, { handed = it }) } }

        viewModel.state.nameState.setText("Борис")
        EditNameScreenEditNameScreenClosure1x1(viewModel)()

        assertEquals("Борис", waitFor { handed })
        assertEquals("Борис", backend.server.store.users.values.single { it.phone == "79990001302" }.name)
    }

    /** A guest has no stored user: the app's open is still reported, without a user id (the cached user is a failure, not nothing). */
    @Test(timeout = 120_000)
    fun aGuestsAppOpenIsReported() {
        assertTrue(backend.onIo { backend.koin.get<AppOpenUseCase>()(Unit).first() }.isSuccess)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun displayed(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(Rect())

    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }
}
