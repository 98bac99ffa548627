/*
 * Reads the uuid property of a FeedbackRequestUiModel through a property reference. get casts its
 * receiver to the model, so any other receiver throws ClassCastException. INSTANCE is the one
 * shared reference built for that property.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import kotlin.jvm.internal.PropertyReference1Impl
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestUiModel

internal class FeedbackRequestsScreenArchivedRequestsClosure2(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as FeedbackRequestUiModel).uuid

    companion object {
        @JvmField
        val INSTANCE = FeedbackRequestsScreenArchivedRequestsClosure2(
            FeedbackRequestUiModel::class.java,
            "uuid",
            "getUuid()Ljava/lang/String;",
            0
        )
    }
}
