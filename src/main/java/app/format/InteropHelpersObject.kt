@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.format

import androidx.compose.runtime.Composer
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/**
 * Outlined steps called as `InteropHelpers.x(...)`: Koin single registration, the composite key
 * hash of emitted nodes and string concatenation.
 */
object InteropHelpers {
    /**
     * Indexes [factory] in [module] under its primary type and returns the definition of
     * [definitionFactory] in [definitionModule].
     */
    @JvmStatic
    fun <T> registerSingleDefinition(
        module: Module,
        factory: InstanceFactory<T>,
        definitionModule: Module,
        definitionFactory: InstanceFactory<T>,
    ): KoinDefinition<T> {
        module.indexPrimaryType(factory)
        return KoinDefinition(definitionModule, definitionFactory)
    }

    /**
     * Stores [hash] as the node's remembered composite key hash and applies [value] to the node
     * being emitted through [setter] (the caller checks first that it changed).
     */
    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** The same step as [setCompositeKeyHash], as the node emitting code calls it. */
    @JvmStatic
    fun <T> emitKeyedContent(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        setCompositeKeyHash(hash, composer, value, setter)
    }

    /** The same step as [setCompositeKeyHash], as the node emitting code calls it. */
    @JvmStatic
    fun <T> emitKeyedContentImpl(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        setCompositeKeyHash(hash, composer, value, setter)
    }

    /** [first], [second] and [third] joined in that order. */
    @JvmStatic
    fun concatThree(first: String, second: String, third: String): String = first + second + third
}
