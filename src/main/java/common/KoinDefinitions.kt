@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package common

import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** Outlined registration of a single definition in a module. */
object KoinDefinitions {
    /**
     * Indexes [factory] in [module] under its primary type, prepares it for creation at start
     * when [createdAtStartModule] asks for eager singletons, and returns the definition.
     */
    fun <T> registerSingle(
        module: Module,
        factory: InstanceFactory<T>,
        createdAtStartModule: Module,
        createdAtStartFactory: InstanceFactory<*>
    ): KoinDefinition<T> {
        module.indexPrimaryType(factory)
        if (createdAtStartModule._createdAtStart) {
            createdAtStartModule.prepareForCreationAtStart(createdAtStartFactory as org.koin.core.instance.SingleInstanceFactory<*>)
        }
        return KoinDefinition(module, factory)
    }
}
