package ru.evlarex.dorretro.presentation.favorites.doctors

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference bound to a FavoriteDoctorsState receiver, used where a filter or favorite
 * removal callback takes a nullable id.
 */
class FavoriteDoctorsScreenFavoriteDoctorsContentClosure2x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Int?, Unit> {
    /**
     * The nullable id is passed on unchanged.
     */
    override fun invoke(doctorId: Int?) {
        (receiver as FavoriteDoctorsState).removeFavorite(id = doctorId)
    }
}
