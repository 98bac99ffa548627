package util

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Outlined steps of Koin definitions: class references for `get`. */
object FactoryUtils {
    /**
     * The Kotlin class of [type], for `get` in a `factory` definition whose scope and parameters go
     * by [scopeName] and [parametersName].
     */
    @JvmStatic
    fun <T : Any> classReferenceOf(
        scope: Scope,
        scopeName: String,
        parameters: ParametersHolder,
        parametersName: String,
        type: Class<T>,
    ): KClass<T> = type.kotlin
}
