/*
 * Holds an instruction with its id, title, text and an ordered, mutable list of blocks.
 */
package ru.evlarex.domain.healthtracker.model

import java.util.ArrayList

public data class DiaryFormInstruction(
    val id: Int,
    val text: String,
    val title: String,
    val blocks: ArrayList<DiaryFormInstructionBlock>,
)
