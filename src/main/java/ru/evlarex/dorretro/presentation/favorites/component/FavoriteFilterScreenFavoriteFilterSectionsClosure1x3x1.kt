/*
 * Turns a bound function reference into a (FavoriteFilter) -> Any? callback. FunctionReferenceImpl
 * receives every constructor argument unchanged, and invoke passes each filter to selectFilter.
 */
package ru.evlarex.dorretro.presentation.favorites.component

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterScreenState

// Bound reference to FavoriteFilterScreenState.selectFilter
internal class FavoriteFilterScreenFavoriteFilterSectionsClosure1x3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (FavoriteFilter) -> Any? {
    /**
     * This works only when the receiver bound at construction is a FavoriteFilterScreenState;
     * otherwise the cast throws ClassCastException.
     */
    override fun invoke(filter: FavoriteFilter) {
        (boundReceiver as FavoriteFilterScreenState).selectFilter(filter)
    }
}
