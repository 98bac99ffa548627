package ru.evlarex.domain.healthtracker.model

data class MeasurementColumn(
    val name: String,
    val id: Int,
    val width: Int
) {
    // id comes first in hashing and printing, unlike the constructor order
    override fun hashCode(): Int = (id * 31 + name.hashCode()) * 31 + width

    /**
     * Only toString and hashCode are replaced; equals stays generated and compares all three
     * fields, so it stays consistent with hashCode.
     */
    override fun toString(): String = "MeasurementColumn(id=$id, name=$name, width=$width)"
}
