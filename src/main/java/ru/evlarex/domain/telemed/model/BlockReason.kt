/*
 * Has no fields, so every BlockReason equals every other one and all hash to 0; toString still
 * prints seven properties, each as null.
 */
package ru.evlarex.domain.telemed.model

public class BlockReason {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BlockReason) {
            return false
        }

        return true
    }

    override fun hashCode(): Int = 0

    override fun toString(): String =
        "BlockReason(imageUrl=null, title=null, text=null, buttonText=null, " +
            "buttonAction=null, actionId=null, content=null)"
}
