/*
 * Creates the root context of the tree, tied to the activity's lifecycle, saved state and back
 * handling. It also puts an AtomicIntegerProvider into the root instance keeper.
 */
package ru.dorretro.core.ui.decompose

import com.arkivanov.decompose.defaultComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import androidx.activity.ComponentActivity

/**
 * Создаёт корневой [AppComponentContext] для активити.
 */
fun ComponentActivity.createAppComponentContext(): AppComponentContext {
    // Must run on the activity itself, and before that activity reaches its created state.
    val defComponentContext = defaultComponentContext()
    // Регистрирует AtomicIntegerProvider в instanceKeeper корневого контекста
    defComponentContext.instanceKeeper.getOrCreate { AtomicIntegerProvider() }
    return DefaultAppComponentContext(
        defComponentContext,
        DefaultActivityResultRegistrar()
    )
}
