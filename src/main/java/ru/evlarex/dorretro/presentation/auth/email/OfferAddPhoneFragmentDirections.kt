/*
 * Defines no navigation actions from this fragment and cannot be instantiated.
 */
package ru.evlarex.dorretro.presentation.auth.email

public class OfferAddPhoneFragmentDirections private constructor() {
    public companion object
}
