package ru.evlarex.domain.telemed.model

/**
 * equals stays generated from both fields, matching the hashCode below.
 */
data class RelatedSymptomsPayload(
   val symptomatorProfileId: Int,
   val symptomIds: ArrayList<Int>
) {
   // symptomIds come first in the string form and the hash
   override fun toString(): String =
      "RelatedSymptomsPayload(symptomIds=$symptomIds, symptomatorProfileId=$symptomatorProfileId)"

   /**
    * An empty list hashes to 1, so profile 5 with no symptoms gives 1*31+5=36.
    */
   override fun hashCode(): Int = symptomIds.hashCode() * 31 + symptomatorProfileId
}
