/*
 * Builds child contexts for the app's component tree. Decompose supplies the lifecycle, state
 * keeper, instance keeper and back handler; the base ComponentContext's own factory turns them
 * into a plain child context, which is then wrapped as an AppComponentContext.
 */
package ru.dorretro.core.ui.decompose

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper

/**
 * Factory для декомпоз
 * AppComponentContext - это кондука над ComponentContext
 *  где ComponentContext это хэрня дека для обработки цикла жизни компонента
 */
internal class AppComponentContextFactory(
    private val componentContext: ComponentContext,
    private val appComponentContext: DefaultAppComponentContext,
) : ComponentContextFactory<AppComponentContext> {

    /**
     * Each child gets the parent's activityResultRegistrar object, not a new one, so every context
     * built down this chain shares the registrar of the root that started it.
     */
    override fun invoke(
        lifecycle: Lifecycle,
        stateKeeper: StateKeeper,
        instanceKeeper: InstanceKeeper,
        backHandler: BackHandler,
    ): AppComponentContext = DefaultAppComponentContext(
        componentContext = componentContext.componentContextFactory(
            lifecycle = lifecycle,
            stateKeeper = stateKeeper,
            instanceKeeper = instanceKeeper,
            backHandler = backHandler,
        ),
        activityResultRegistrar = appComponentContext.activityResultRegistrar
    )

}
