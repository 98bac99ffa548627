package ru.evlarex.dorretro.app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import android.os.Parcelable
import java.lang.reflect.Modifier
import org.koin.core.error.DefinitionParameterException
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.error.NoParameterFoundException
import org.robolectric.RobolectricTestRunner

/**
 * On the App that the manifest starts (Koin with all of KoinModules.modules), each definition
 * of the root scope resolves: every service it asks for is defined. The values that callers pass in
 * (parametersOf, SavedStateHandle) are theirs to give.
 */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    @After
    fun close() = stopKoin()

    @Test
    fun everyDefinitionResolves() {
        val koin = GlobalContext.get()
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier }
        val failures = definitions.mapNotNull { definition ->
            val error = runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) }.exceptionOrNull()
            val cause = generateSequence(error) { it.cause }.lastOrNull()
            if (cause == null || cause is NoParameterFoundException || cause is DefinitionParameterException || isCallersValue(cause)) null
            else "$definition: $cause"
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    /**
     * A missing value of a concrete or parcelable type (a screen's input, SavedStateHandle, a String) is one the caller
     * passes with parametersOf or the view model factory gives; a missing interface is a missing definition.
     */
    private fun isCallersValue(cause: Throwable): Boolean {
        if (cause !is NoDefinitionFoundException) return false
        val name = Regex("type '([^']+)'").find(cause.message.orEmpty())?.groupValues?.get(1) ?: return false
        val clazz = runCatching { Class.forName(name) }.getOrNull() ?: return false
        return !clazz.isInterface && !Modifier.isAbstract(clazz.modifiers) || name.startsWith("java.") ||
            Parcelable::class.java.isAssignableFrom(clazz)
    }
}
