/*
 * Keeps the response being edited and its pending draft in the SavedStateHandle, so both survive
 * process recreation. text is plain Compose state and is not saved. valid is recomputed from
 * response through every validator key.
 */
package ru.dorretro.feature.feedback.edit.edit.model

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.validators.Validator

@OptIn(SavedStateHandleSaveableApi::class)
internal class DefaultEditFeedbackResponseState(
    handle: SavedStateHandle,
    private val validator: Map<Validator, String>,
    initialNewText: String?,
    initialResponse: String,
    private val firstResponse: Boolean,
    private val limit: Int?,
    private val logResponseChange: (String) -> Unit,
) : EditFeedbackResponseState {
    var newText by handle.saveable {
        mutableStateOf(initialNewText)
    }
    /**
     * Renames the generated setter on the JVM so it does not clash with the setResponse(String)
     * override below.
     */
    @set:JvmName("assignResponse")
    var response by handle.saveable {
        mutableStateOf(initialResponse)
    }
    override val newTextRaw: String?
        get() = newText
    override val responseRaw: String
        get() = response
    override var text by mutableStateOf("")
        private set
    override val limitResponseLength: Int?
        get() = limit
    /**
     * Goes through the change logger on every call, and clears text as well.
     */
    override fun setResponse(newResponse: String) {
        response = newResponse
        text = ""
        logResponseChange(newResponse)
    }

    override fun isFirstResponse(): Boolean {
        return firstResponse
    }

    /**
     * Recomputed when the response text changes; an empty validator map
     * counts as valid.
     */
    override val valid by derivedStateOf {
        validator.keys.all { it.validate(response) }
    }
}
