/*
 * Function object that removes a favorite doctor by id through its bound FavoriteDoctorsState.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors


class FavoriteDoctorsScreenFavoriteDoctorsContentClosure2x1x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<Int?, Unit> {
    /**
     * Casting fails if boundReceiver is not a FavoriteDoctorsState.
     */
    override fun invoke(doctorId: Int?) {
        (boundReceiver as FavoriteDoctorsState).removeFavorite(doctorId = doctorId)
    }
}
