/*
 * Groups promo-block subscription doctors into a single doctor-selection item whose images are the
 * doctors' pictures. A random itemKey makes each instance unequal to any other instance.
 */
package ru.evlarex.domain.search.model

import java.util.UUID
import ru.evlarex.domain.promoblocks.model.PromoblockSubscriptionDoctor

class SubscriptionDoctorModel(
    val doctors: List<PromoblockSubscriptionDoctor>
) : DoctorsSelectionModel,
    SelectionImageContainingModel {

    /**
     * This stays 0, so in hashCode it only adds a fixed term, and equals does not compare it.
     */
    val index: Int = 0

    override val itemKey: String = UUID.randomUUID().toString()

    override val imageUrls: List<String>
        get() {
            // Doctors with a null picture are dropped, and an empty doctors list yields no images.
            return doctors.mapNotNull { it.picture }
        }

    override fun toString(): String {
        return "SubscriptionDoctorModel(" +
            "doctors=$doctors, " +
            "index=$index, " +
            "itemKey=$itemKey" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionDoctorModel) return false

        if (doctors != other.doctors) return false
        if (itemKey != other.itemKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = doctors.hashCode()
        result = 31 * result + index
        result = 31 * result + itemKey.hashCode()
        return result
    }
}
