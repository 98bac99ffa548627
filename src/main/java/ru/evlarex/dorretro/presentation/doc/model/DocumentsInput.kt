/*
 * Three input kinds, marked @Keep so code shrinking leaves them intact.
 */
package ru.evlarex.dorretro.presentation.doc.model

import androidx.annotation.Keep

@Keep
enum class DocumentsInput { TELEMED_CHAT, SYMPTOMATOR, OTHER }
