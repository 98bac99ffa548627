/*
 * Pairs a Decompose ComponentContext with a DefaultActivityResultRegistrar. Lifecycle, state,
 * instances and back handling are delegated straight to the wrapped context, and the registrar is
 * handed down to every child.
 */
package ru.dorretro.core.ui.decompose

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.backhandler.BackHandlerOwner
import com.arkivanov.essenty.instancekeeper.InstanceKeeperOwner
import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.essenty.statekeeper.StateKeeperOwner
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

class DefaultAppComponentContext(
    componentContext: ComponentContext,
    internal val activityResultRegistrar: DefaultActivityResultRegistrar,
) : AppComponentContext,
    LifecycleOwner by componentContext,
    StateKeeperOwner by componentContext,
    InstanceKeeperOwner by componentContext,
    BackHandlerOwner by componentContext {

    /**
     * Passing this lets each child take its registrar from this context.
     */
    private val contextFactory =
        AppComponentContextFactory(componentContext, this)

    /**
     * Uses the global Koin instance, so Koin must be started before any component asks for
     * dependencies.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override val componentContextFactory: ComponentContextFactory<AppComponentContext>
        get() = contextFactory

}
