/*
 * Models the three kinds of change that can be applied to a ConversationEvent: creating, updating
 * or deleting it. Each subclass wraps one event. Two operations are equal only when they are the
 * same subclass and hold equal events.
 */
package ru.evlarex.domain.telemed.model

/**
 * Because the class is sealed, a `when` over its subclasses can be exhaustive without an else
 * branch.
 */
sealed class ConversationEventOperation {

  class Create(val event: ConversationEvent) : ConversationEventOperation() {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      // This type check keeps different kinds apart, so Create(e) never equals Update(e) even
      // though both return the same hashCode, e.hashCode().
      if (other !is Create) return false

      if (event != other.event) return false

      return true
    }

    override fun hashCode(): Int {
      return event.hashCode()
    }

    override fun toString(): String {
      return "Create(" +
        "event=$event)"
    }
  }

  class Update(val event: ConversationEvent) : ConversationEventOperation() {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Update) return false

      if (event != other.event) return false

      return true
    }

    override fun hashCode(): Int {
      return event.hashCode()
    }

    override fun toString(): String {
      return "Update(" +
        "event=$event)"
    }
  }

  class Delete(val event: ConversationEvent) : ConversationEventOperation() {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Delete) return false

      if (event != other.event) return false

      return true
    }

    override fun hashCode(): Int {
      return event.hashCode()
    }

    override fun toString(): String {
      return "Delete(" +
        "event=$event)"
    }
  }
}
