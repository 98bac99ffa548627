package ru.evlarex.jobs

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsFragment
import ru.evlarex.dorretro.presentation.deeplink.routes.AppSymptomatorRoute

/**
 * A subscriber's symptom-checker link for a patient opens the subscriber's checker (the symptoms screen)
 * on an install that has not stored the subscription yet, not the free checker's short patient form: the start waits
 * for the server's subscription instead of routing on the empty stored one.
 */
@RunWith(RobolectricTestRunner::class)
class SymptomLinkSubscriberTest {
    private val backend = JobBackend()

    @After
    fun tearDown() = backend.close().also { stopKoin() }

    @Test(timeout = 120_000)
    fun aSubscribersLinkOpensTheSymptomsScreen() {
        val phone = "79990000141"
        val userId = backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true) // the stand-in's own hook: the server holds a subscription
        val patientId = backend.server.store.patients.values.first { it.userId == userId }.id

        val intent = AppSymptomatorRoute(RuntimeEnvironment.getApplication(), patientId).intent // as the link's route builds it
        val activity = Robolectric.buildActivity(SymptomatorActivity::class.java, intent).setup().get()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            when (val screen = activity.screen()) {
                is SymptomsFragment -> return
                null -> Thread.sleep(20)
                else -> error("opened ${screen::class.simpleName}")
            }
        }
        error("no screen opened")
    }

    private fun SymptomatorActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_symptomator) as NavHostFragment).childFragmentManager.fragments.firstOrNull()
}
