@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package di

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

/** Outlined steps of Koin definitions: registration of definitions in their module. */
object KoinDefinitions {
    /** The definition of [factory] in [module], with [options] applied to its bean definition. */
    @JvmStatic
    fun <T> defineWithOptions(
        module: Module,
        factory: InstanceFactory<T>,
        options: (BeanDefinition<T>.() -> Unit)?,
    ): KoinDefinition<T> = KoinDefinition(module, factory).onOptions(options)

    /** Creates the factory of [definition], indexes it in [module] and returns it. */
    @JvmStatic
    fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
