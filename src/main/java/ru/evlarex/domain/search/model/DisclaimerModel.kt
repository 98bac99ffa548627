/*
 * Text-only selection item; each instance gets a random key unless one is passed.
 */
package ru.evlarex.domain.search.model

import java.util.UUID

data class DisclaimerModel @JvmOverloads constructor(
    val disclaimer: String,
    override val itemKey: String = UUID.randomUUID().toString(),
) : DoctorsSelectionModel
