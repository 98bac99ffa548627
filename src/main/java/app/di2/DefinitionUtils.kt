@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** Outlined steps of Koin definitions: registration of definitions in their module. */
object DefinitionUtils {
    /**
     * Indexes [factory] in [module] under its primary type and returns the definition of
     * [definitionFactory] in [definitionModule] ([receiverName] is the name of its receiver).
     */
    @JvmStatic
    fun <T> registerFactoryDefinition(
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
