/*
 * Lists the navigator action codes. Gson matches each lowercase JSON string to its constant
 * through @SerializedName.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class NavigatorActionDto {
    @SerializedName("doctor") DOCTOR,
    @SerializedName("concierge") CONCIERGE,
    @SerializedName("children") CHILDREN,
    @SerializedName("symptoms") SYMPTOMS,
    @SerializedName("checkup") CHECKUP,
    @SerializedName("pregnancy") PREGNANCY,
    @SerializedName("vaccination") VACCINATION,
    /**
     * Snake_case JSON values map to these constants. Gson turns a string that matches no constant
     * into null, so the action field is nullable.
     */
    @SerializedName("symptom_analysis") SYMPTOM_ANALYSIS,
    @SerializedName("hidden_symptoms") HIDDEN_SYMPTOMS
}
