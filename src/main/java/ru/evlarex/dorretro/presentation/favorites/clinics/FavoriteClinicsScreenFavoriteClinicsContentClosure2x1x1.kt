package ru.evlarex.dorretro.presentation.favorites.clinics

/**
 * Adapts a nullable clinic id callback to the state's removeClinic.
 */
internal class FavoriteClinicsScreenFavoriteClinicsContentClosure2x1x1(
    private val state: FavoriteClinicsState,
) : (Int?) -> Unit {

    /**
     * The function-reference form: the bound receiver is the state whose removeClinic is called.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : this(boundReceiver as FavoriteClinicsState)

    // region Implementation of Function1
    override fun invoke(id: Int?) {
        // The id is passed through as is, including null.
        return state.removeClinic(id)
    }
    // endregion Implementation of Function1
}
