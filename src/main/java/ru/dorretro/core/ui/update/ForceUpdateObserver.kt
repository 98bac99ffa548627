/*
 * Publishes the locally stored update type as a replayed event stream for screens to react to.
 * When it is attached to a lifecycle, onCreate invokes GetLocalUpdateInfoUseCase, which is
 * resolved from the global Koin context. It collects the resulting flow in the owner's
 * lifecycleScope, so collection ends when that owner is destroyed. A successful result emits its
 * update type, and a failure emits NO_UPDATE and is logged.
 */
package ru.dorretro.core.ui.update

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import ru.evlarex.domain.Event
import ru.evlarex.domain.update.GetLocalUpdateInfoUseCase
import ru.evlarex.domain.update.model.UpdateType
import timber.log.Timber

object ForceUpdateObserver : DefaultLifecycleObserver, KoinComponent {

    private val getLocalUpdateInfoUseCaseLazy = lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<GetLocalUpdateInfoUseCase>()
    }

    /**
     * With a replay of one and DROP_OLDEST, only the latest event is kept. As a result emit never
     * suspends, and a subscriber that arrives late still receives the most recent update type.
     */
    private val mutableUpdateEvents: MutableSharedFlow<Event<UpdateType>> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val updateEvents: SharedFlow<Event<UpdateType>> = mutableUpdateEvents.asSharedFlow()

    override fun getKoin(): Koin = GlobalContext.get()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        getLocalUpdateInfoUseCaseLazy.value(Unit)
            .onEach { res ->
                res.onSuccess {
                    mutableUpdateEvents.emit(
                        value = Event(it.updateType),
                    )
                }
                res.onFailure {
                    mutableUpdateEvents.emit(
                        value = Event(UpdateType.NO_UPDATE),
                    )
                    Timber.d(it)
                }
            }
            .launchIn(owner.lifecycleScope)
    }
}
