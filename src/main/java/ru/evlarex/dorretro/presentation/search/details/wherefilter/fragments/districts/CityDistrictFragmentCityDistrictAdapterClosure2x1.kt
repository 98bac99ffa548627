/*
 * Lets the adapter call toggleDistrict on the receiver bound at construction, casting it to
 * DistrictContract on each call. The fragment builds it with arity 1 and its districtContract as
 * receiver.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.districts

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.DistrictContract

/**
 * Bound reference that forwards a selected district to the [DistrictContract].
 */
internal class CityDistrictFragmentCityDistrictAdapterClosure2x1(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags), (CityDistrictAdapterData) -> Any? {

    override fun invoke(item: CityDistrictAdapterData) {
        (boundReceiver as DistrictContract).toggleDistrict(item)
    }
}
