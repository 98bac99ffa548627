@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** Outlined helpers: analytics event parameters and, in [Utils2], Koin registration. */
object RememberHelper {
    /** The parameters of an analytics event with the single parameter [key] set to [value]. */
    @JvmStatic
    fun paramsOf(key: String, value: String): Map<String, String> = mapOf(key to value)

    object Utils2 {
        /**
         * Indexes [factory] in [module] under its primary type and returns the definition of
         * [definitionFactory] in [definitionModule] ([receiverName] is the name of its receiver).
         */
        @JvmStatic
        fun <T> addDefinition(
            module: Module,
            factory: InstanceFactory<T>,
            definitionModule: Module,
            definitionFactory: InstanceFactory<T>,
            receiverName: String,
        ): KoinDefinition<T> {
            module.indexPrimaryType(factory)
            return KoinDefinition(definitionModule, definitionFactory)
        }
    }
}
