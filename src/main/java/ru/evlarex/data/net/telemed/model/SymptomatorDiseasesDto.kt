/*
 * Gson-filled disease entry with an id, a name, two ordering numbers, and the symptoms and
 * specialities linked to it. Value-based equals, hashCode and toString cover all six fields,
 * including the private sort and defaultSort, which no other code in this class reads.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

public class SymptomatorDiseasesDto {

    @SerializedName("id")
    public val id: Int? = null

    @SerializedName("name")
    public val name: String? = null

    @SerializedName("sort")
    private val sort: Int? = null

    @SerializedName("defaultSort")
    private val defaultSort: Int? = null

    @SerializedName("symptoms")
    public val symptoms: List<SymptomatorSymptomDto>? = null

    @SerializedName("specialities")
    public val specialities: List<SymptomatorSpecialityDto>? = null

    /**
     * The local name holds the class label and shadows the property, so the disease name is read
     * through this.name into name1.
     */
    public override fun toString(): String {
        val name = "SymptomatorDiseasesDto"
        val id = id
        val name1 = this.name
        val sort = sort
        val defaultSort = this.defaultSort
        val symptoms = symptoms
        val specialities = specialities
        return "$name(id=$id, name=$name1, sort=$sort, defaultSort=$defaultSort, symptoms=$symptoms, specialities=$specialities)"
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymptomatorDiseasesDto) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (sort != other.sort) return false
        if (defaultSort != other.defaultSort) return false
        if (symptoms != other.symptoms) return false
        if (specialities != other.specialities) return false
        return true
    }

    /**
     * Each null field adds 0 to the running hash. For example, id 5 with every other field null
     * gives 5 * 31^5 = 143145755.
     */
    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + sort.hashCode()
        result = 31 * result + defaultSort.hashCode()
        result = 31 * result + symptoms.hashCode()
        result = 31 * result + specialities.hashCode()
        return result
    }
}
