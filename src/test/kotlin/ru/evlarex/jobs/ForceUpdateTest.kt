package ru.evlarex.jobs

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
import java.time.LocalDateTime

/** Issue 9: the force-update observer opens ForceUpdateActivity over an app screen on a critical update, once. */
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
        val first = Robolectric.buildActivity(SubscriptionBehaviorRulesActivity::class.java).setup().get()
        val major = awaitHandledEvent(null)
        assertNull(shadowOf(first).nextStartedActivity)

        stored.value = UpdateInfo(210, UpdateType.CRITICAL, LocalDateTime.now())
        awaitHandledEvent(major)
        assertEquals(ForceUpdateActivity::class.java.name, shadowOf(first).nextStartedActivity?.component?.className)

        // the event was taken: a screen opened later does not open the update screen again
        val second = Robolectric.buildActivity(SubscriptionBehaviorRulesActivity::class.java).setup().get()
        idleMainLooper()
        assertNull(shadowOf(second).nextStartedActivity)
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
