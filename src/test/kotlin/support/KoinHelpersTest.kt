package support

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase

/**
 * FactoryLambdas.requireKotlinClass, the outline the domain's events definitions get their
 * data source by, resolves the one event source that App's Koin holds (AppointmentKoinModule 8: one
 * root-scope single).
 */
@RunWith(RobolectricTestRunner::class)
class KoinHelpersTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun anEventCreatedThroughOneDefinitionReachesTheOther() {
        val koin = GlobalContext.get()
        val received = runBlocking {
            val next = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { koin.get<GetAppEventsUseCase>()().first() }
            koin.get<CreateAppEventsUseCase>().createEvent(AppEvent.ProfileTabUpdate)
            next.await()
        }
        assertEquals(AppEvent.ProfileTabUpdate, received)
    }
}
