@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package helpers

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

/** Outlined steps of Koin definitions: registration of definitions in their module. */
object KoinDefinitionHelpers {
    /**
     * Indexes [factory] in [module] under its primary type and returns the definition of
     * [definitionFactory] in [definitionModule] ([receiverName] is the name of its receiver).
     */
    @JvmStatic
    fun <T> addFactoryDefinition(
        module: Module,
        factory: InstanceFactory<T>,
        definitionModule: Module,
        definitionFactory: InstanceFactory<T>,
        receiverName: String,
    ): KoinDefinition<T> {
        module.indexPrimaryType(factory)
        return KoinDefinition(definitionModule, definitionFactory)
    }

    /** The definition of [factory] in [module], with [options] applied to its bean definition. */
    @JvmStatic
    fun <T> addDefinitionWithOptions(
        module: Module,
        factory: InstanceFactory<T>,
        options: (BeanDefinition<T>.() -> Unit)?,
    ): KoinDefinition<T> = KoinDefinition(module, factory).onOptions(options)

    /** Creates the factory of [definition], indexes it in [module] and returns it. */
    @JvmStatic
    fun <T> createFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
