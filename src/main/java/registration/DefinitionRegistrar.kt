@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package registration

import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** Outlined steps of Koin definitions: registration of definitions in their module. */
object DefinitionRegistrar {
    /**
     * Indexes [factory] in [module] under its primary type and returns the definition of
     * [definitionFactory] in [definitionModule].
     */
    @JvmStatic
    fun <T> register(
        module: Module,
        factory: InstanceFactory<T>,
        definitionModule: Module,
        definitionFactory: InstanceFactory<T>,
    ): KoinDefinition<T> {
        module.indexPrimaryType(factory)
        return KoinDefinition(definitionModule, definitionFactory)
    }
}
