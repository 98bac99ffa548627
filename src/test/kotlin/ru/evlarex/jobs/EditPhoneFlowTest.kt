package ru.evlarex.jobs

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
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

/**
 * Changing the phone in the edit-profile flow (UserInfoFlowActivity opened on its phone route,
 * as UserInfoFlowActivity.start does): the new number gets a code (directly, or after the captcha), the
 * code changes the number on the server and the flow closes; a number of another account leads to the
 * result screen with the server's message instead of a code.
 */
@RunWith(RobolectricTestRunner::class)
class EditPhoneFlowTest {
    private val backend = JobBackend() // the flow starts once the fetched user is stored

    /**
     * The code field's cursor blinks without end. Robolectric's default Choreographer moves the clock on by a frame
     * and delivers that frame at once, so an idle of the main looper would never run dry; paused, a frame comes each
     * 15 ms of the clock that [until] moves on.
     */
    @Before
    fun framesOnTheClock() = ShadowChoreographer.setPaused(true)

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
        val binding = FragmentEditPhoneRequestOtpBinding.bind(current(activity)!!.requireView())
        binding.phoneInput.editPhone = phone
        shownButton(binding.root, "Получить код").performClick()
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
        // the request screen's captcha branch (the server asks for one): the host opens the captcha for the number
        activity.onPhoneChanged("79990000036")
        until { (current(activity) as? EditPhoneCaptchaFragment)?.view != null }
        // the captcha page hands its token to the view (NativeClient.onGetToken)
        FragmentEditPhoneCaptchaBinding.bind(current(activity)!!.requireView()).captchaView.tokenListener!!("captcha-token")
        enterCodeSentTo(activity, "79990000036")
        assertEquals("79990000036", phoneOf(userId))
    }

    private fun enterCodeSentTo(activity: UserInfoFlowActivity, phone: String) {
        until { (current(activity) as? EditPhoneOtpFragment)?.view != null }
        val otp = current(activity) as EditPhoneOtpFragment
        // the code field is composed once its completion calls the view model's check (as typing or the SMS consent do)
        until { otp.viewModel.otpInputState.onComplete == otp.viewModel::checkOtp }
        otp.viewModel.otpInputState.setCode(backend.server.issuedCode(phone)!!)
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

    /** [view] is shown on screen, where the user reads it, once the frames have laid it out. */
    private fun assertOnScreen(view: View) = until { view.isShown && view.getGlobalVisibleRect(Rect()) }
}
