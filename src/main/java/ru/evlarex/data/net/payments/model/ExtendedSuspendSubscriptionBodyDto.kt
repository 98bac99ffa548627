/*
 * Request body carrying the selected suspend reason answers under the reasons key.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

class ExtendedSuspendSubscriptionBodyDto(
    @SerializedName("reasons")
    private val reasons: ArrayList<ExtendedSuspendReasonAnswerDto>,
) {

    public companion object
}
