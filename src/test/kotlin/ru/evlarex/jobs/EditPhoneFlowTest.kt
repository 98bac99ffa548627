package ru.evlarex.jobs

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorretro.core.ui.view.CaptchaView
import ru.dorretro.feature.settings.R
import ru.dorretro.feature.settings.databinding.FragmentEditPhoneCaptchaBinding
import ru.dorretro.feature.settings.databinding.FragmentEditPhoneRequestOtpBinding
import ru.dorretro.feature.settings.databinding.FragmentEditPhoneResultBinding
import ru.dorretro.feature.settings.userinfo.UserInfoFlowActivity
import ru.dorretro.feature.settings.userinfo.UserInfoFlowStartRoute
import ru.dorretro.feature.settings.userinfo.phone.EditPhoneCaptchaFragment
import ru.dorretro.feature.settings.userinfo.phone.EditPhoneOtpFragment
import ru.dorretro.feature.settings.userinfo.phone.EditPhoneRequestOtpFragment
import ru.dorretro.feature.settings.userinfo.phone.EditPhoneResultFragment
import ru.evlarex.domain.analytics.models.StartFlow
import support.sharedJvmComposeRule

/**
 * Changing the phone in the edit-profile flow (UserInfoFlowActivity opened on its phone route,
 * as UserInfoFlowActivity.start does): the new number gets a code (directly, or after the captcha), the
 * code changes the number on the server and the flow closes; a number of another account leads to the
 * result screen with the server's message instead of a code.
 */
@RunWith(RobolectricTestRunner::class)
class EditPhoneFlowTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend() // the flow starts once the fetched user is stored

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    private fun openPhoneStep(): UserInfoFlowActivity {
        // the intent the settings screen starts the flow with
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserInfoFlowActivity.start(caller, UserInfoFlowStartRoute.EditPhoneNumber, StartFlow.USER_PROFILE)
        val activity = Robolectric.buildActivity(UserInfoFlowActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        until { (current(activity) as? EditPhoneRequestOtpFragment)?.view?.let { FragmentEditPhoneRequestOtpBinding.bind(it).layoutContent.isShown } == true }
        return activity
    }

    private fun requestCode(activity: UserInfoFlowActivity, phone: String) {
        val screen = current(activity)!!.requireView()
        shownField(screen, "Телефон").setText(phone)
        shownButton(screen, "Получить код").performClick()
    }

    @Test(timeout = 60_000)
    fun aCodeSentToTheNewNumberChangesThePhone() {
        val userId = backend.signIn("79990000031")
        val activity = openPhoneStep()
        requestCode(activity, "+79990000032")
        enterCodeSentTo(activity, "79990000032")
        assertEquals("79990000032", phoneOf(userId))
    }

    @Test(timeout = 60_000)
    fun afterTheCaptchaTheCodeIsSentAndChangesThePhone() {
        val userId = backend.signIn("79990000035")
        val activity = openPhoneStep()
        // a first request sends a code; back to the number and the same number again: the server asks the captcha first
        requestCode(activity, "+79990000036")
        until { (current(activity) as? EditPhoneOtpFragment)?.view != null }
        activity.onBackPressedDispatcher.onBackPressed()
        until { (current(activity) as? EditPhoneRequestOtpFragment)?.view != null }
        requestCode(activity, "+79990000036")
        until { (current(activity) as? EditPhoneCaptchaFragment)?.view != null }
        // the captcha page hands its token to the app (its script calls NativeClient.onGetToken)
        val captcha = FragmentEditPhoneCaptchaBinding.bind(current(activity)!!.requireView()).captchaView
        (shadowOf(captcha).getJavascriptInterface("NativeClient") as CaptchaView.CaptchaJsListener).onGetToken("captcha-token")
        enterCodeSentTo(activity, "79990000036")
        assertEquals("79990000036", phoneOf(userId))
    }

    /** Types the code sent to [phone] into the code screen's field, as the user does; the flow then closes. */
    private fun enterCodeSentTo(activity: UserInfoFlowActivity, phone: String) {
        until { (current(activity) as? EditPhoneOtpFragment)?.view != null }
        until { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(backend.server.issuedCode(phone)!!)
        until { activity.isFinishing }
    }

    private fun phoneOf(userId: Int) = synchronized(backend.server.store.lock) { backend.server.store.users[userId]!!.phone }

    @Test(timeout = 60_000)
    fun aNumberOfAnotherAccountShowsTheResultWithTheServersMessage() {
        backend.signIn("79990000034")
        backend.signIn("79990000033")
        val activity = openPhoneStep()
        requestCode(activity, "+79990000034")
        until { (current(activity) as? EditPhoneResultFragment)?.view != null }
        val result = FragmentEditPhoneResultBinding.bind(current(activity)!!.requireView())
        assertEquals(activity.getString(R.string.edit_phone_confirmation_error_title), result.textTitle.text.toString())
        assertTrue(result.textMessage.text.contains("support@clinicbooking.example"))
        assertOnScreen(result.textTitle)
        assertOnScreen(result.textMessage)
        shownButton(result.root, "Готово").performClick()
        until { activity.isFinishing }
    }

    private fun current(activity: UserInfoFlowActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.edit_profile_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The button shown on screen under [root] that says [word], as the user finds it. */
    private fun shownButton(root: View, word: String): View {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is Button && view.text.toString() == word -> view.takeIf { it.getGlobalVisibleRect(Rect()) }
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        runCatching { until { find(root) != null } } // laid out once the frames have come
        return checkNotNull(find(root)) { "no button \"$word\" on screen" }
    }

    /** The field shown on screen under [root] whose hint is [hint], as the user finds it. */
    private fun shownField(root: View, hint: String): EditText {
        fun find(view: View): EditText? = when {
            !view.isShown -> null
            view is EditText && view.hint?.toString() == hint -> view.takeIf { it.getGlobalVisibleRect(Rect()) }
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        runCatching { until { find(root) != null } }
        return checkNotNull(find(root)) { "no field \"$hint\" on screen" }
    }

    /** [view] is shown on screen, where the user reads it, once the frames have laid it out. */
    private fun assertOnScreen(view: View) = until { view.isShown && view.getGlobalVisibleRect(Rect()) }
}
