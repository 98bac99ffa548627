package ru.evlarex.jobs

import android.content.Intent
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import ru.dorretro.core.ui.update.ForceUpdateActivity
import ru.dorretro.core.ui.update.ForceUpdateObserver
import ru.dorretro.feature.subscription.SubscriptionBehaviorRulesActivity
import ru.evlarex.domain.Event
import ru.evlarex.domain.update.GetUpdateInfoUseCase
import ru.evlarex.domain.update.model.UpdateType
import ru.evlarex.dorretro.presentation.startup.StartupActivity

/**
 * The update check (ForceUpdateWorker's use case) stores the server's verdict; on a critical one
 * the start and an open app screen each open ForceUpdateActivity, once per verdict.
 */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {

    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test
    fun aCriticalUpdateOpensTheUpdateScreenOnceAndOtherTypesDoNot() {
        backend.signIn("79990000002")

        // the app's version (210) is offered an update
        backend.server.setRequiredVersion(criticalBelow = 0, majorBelow = 211)
        val major = check(UpdateType.MAJOR)
        val first = Robolectric.buildActivity(SubscriptionBehaviorRulesActivity::class.java).setup()
        awaitHandled(major)
        assertNull(shadowOf(first.get()).nextStartedActivity)
        first.pause().stop().destroy()

        // the launcher's start routes a critical update to the update screen
        backend.server.setRequiredVersion(criticalBelow = 211)
        val critical = check(UpdateType.CRITICAL)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), StartupActivity::class.java)
        val start = Robolectric.buildActivity(StartupActivity::class.java, launch).setup().get()
        awaitHandled(critical)
        assertEquals(ForceUpdateActivity::class.java.name, shadowOf(start).nextStartedActivity?.component?.className)

        // a screen of the app open at a new critical verdict opens the update screen
        val screen = Robolectric.buildActivity(SubscriptionBehaviorRulesActivity::class.java).setup().get()
        awaitHandled(check(UpdateType.CRITICAL))
        assertEquals(ForceUpdateActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)

        // the event was taken: a screen opened later does not open the update screen again
        val second = Robolectric.buildActivity(SubscriptionBehaviorRulesActivity::class.java).setup().get()
        idleMainLooper()
        assertNull(shadowOf(second).nextStartedActivity)
    }

    /** Runs the update check as ForceUpdateWorker does; gives the observer's event of the verdict it stored. */
    private fun check(expected: UpdateType): Event<UpdateType> {
        val previous = ForceUpdateObserver.updateEvents.replayCache.lastOrNull()
        assertEquals(expected, backend.onIo { backend.koin.get<GetUpdateInfoUseCase>()(Unit).first() }.getOrThrow())
        repeat(250) {
            idleMainLooper()
            val latest = ForceUpdateObserver.updateEvents.replayCache.lastOrNull()
            if (latest !== previous && latest?.content == expected) return latest
            Thread.sleep(20)
        }
        error("no $expected event")
    }

    /** The use case reads on a background dispatcher: idles until a screen has taken [event]. */
    private fun awaitHandled(event: Event<*>) {
        repeat(250) {
            idleMainLooper()
            if (event.handled) return
            Thread.sleep(20)
        }
        assertTrue("event not taken", event.handled)
    }
}
