package ru.evlarex.jobs

import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import ru.dorretro.core.ui.update.ForceUpdateActivity
import ru.dorretro.core.ui.update.ForceUpdateObserver
import ru.dorretro.feature.subscription.SubscriptionBehaviorRulesActivity
import ru.evlarex.domain.Event
import ru.evlarex.domain.update.GetLocalUpdateInfoUseCase
import ru.evlarex.domain.update.GetLocalUpdateInfoUseCaseImpl
import ru.evlarex.domain.update.UpdateDbDataSource
import ru.evlarex.domain.update.model.UpdateInfo
import ru.evlarex.domain.update.model.UpdateType
import ru.evlarex.dorretro.presentation.startup.StartupActivity
import java.time.LocalDateTime

/** Issues 9 and 14: on a critical update the start and an open app screen each open ForceUpdateActivity, once per verdict. */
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
        val stored = MutableStateFlow<UpdateInfo?>(null)
        backend.koin.loadModules(listOf(module {
            // the database-following branch of the program's use case (its definition, ActionsFactoryLambda 22, passes true)
            factory { GetLocalUpdateInfoUseCaseImpl(get(), false) } bind GetLocalUpdateInfoUseCase::class
            single<UpdateDbDataSource> { StoredUpdate(stored) }
        }))
        backend.signIn("79990000002")
        ForceUpdateObserver.onCreate(ProcessLifecycleOwner.get())

        stored.value = UpdateInfo(210, UpdateType.MAJOR, LocalDateTime.now())
        val first = Robolectric.buildActivity(SubscriptionBehaviorRulesActivity::class.java).setup()
        val major = awaitHandledEvent(null)
        assertNull(shadowOf(first.get()).nextStartedActivity)
        first.pause().stop().destroy()

        // issue 14: the launcher's start routes a critical update to the update screen
        stored.value = UpdateInfo(210, UpdateType.CRITICAL, LocalDateTime.now())
        awaitEvent(major)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), StartupActivity::class.java)
        val start = Robolectric.buildActivity(StartupActivity::class.java, launch).setup().get()
        val critical = awaitHandledEvent(major)
        assertEquals(ForceUpdateActivity::class.java.name, shadowOf(start).nextStartedActivity?.component?.className)

        // a screen of the app open at a new critical verdict opens the update screen
        val screen = Robolectric.buildActivity(SubscriptionBehaviorRulesActivity::class.java).setup().get()
        stored.value = UpdateInfo(211, UpdateType.CRITICAL, LocalDateTime.now())
        awaitHandledEvent(critical)
        assertEquals(ForceUpdateActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)

        // the event was taken: a screen opened later does not open the update screen again
        val second = Robolectric.buildActivity(SubscriptionBehaviorRulesActivity::class.java).setup().get()
        idleMainLooper()
        assertNull(shadowOf(second).nextStartedActivity)
    }

    /** Idles until the observer has a verdict newer than [previous], taken or not. */
    private fun awaitEvent(previous: Event<*>?) {
        repeat(250) {
            idleMainLooper()
            if (ForceUpdateObserver.updateEvents.replayCache.lastOrNull() !== previous) return
            Thread.sleep(20)
        }
    }

    /** The use case reads on a background dispatcher: idles until an update event after [previous] was taken by a screen. */
    private fun awaitHandledEvent(previous: Event<*>?): Event<*>? {
        repeat(250) {
            idleMainLooper()
            val latest = ForceUpdateObserver.updateEvents.replayCache.lastOrNull()
            if (latest !== previous && latest?.handled == true) return latest
            Thread.sleep(20)
        }
        return null
    }

    /** In-memory stand-in for UpdateDbDataSourceImpl, whose DAO needs AppDatabase (not in the build). */
    private class StoredUpdate(val stored: MutableStateFlow<UpdateInfo?>) : UpdateDbDataSource {
        override fun getUpdateInfo(version: Int): Flow<UpdateInfo?> = stored
        override suspend fun saveUpdateInfo(updateInfo: UpdateInfo) {
            stored.value = updateInfo
        }
    }
}
