/*
 * Holds a titled, described block of some BlockType, with value equality over all three fields.
 */
package ru.evlarex.domain.telemed.model

public class Block(
    public val title: String,
    public val description: String,
    public val type: BlockType,
) {
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        // The type enters last, so blocks that differ only in type usually hash differently.
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Block) {
            return false
        }

        if (title != other.title) return false

        if (description != other.description) return false

        if (type != other.type) return false

        return true
    }

    override fun toString(): String = "Block(title=$title, description=$description, type=$type)"
}
