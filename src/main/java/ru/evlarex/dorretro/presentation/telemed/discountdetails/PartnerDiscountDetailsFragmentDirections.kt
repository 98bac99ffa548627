/*
 * Declares no navigation actions; its private constructor forbids instances and its companion is
 * empty.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

class PartnerDiscountDetailsFragmentDirections private constructor() {
    companion object
}
