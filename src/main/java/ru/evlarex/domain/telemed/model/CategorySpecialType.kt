/*
 * Lists the special category types of medical data.
 */
package ru.evlarex.domain.telemed.model

public enum class CategorySpecialType {
    CHRONICLE_DISEASES, HEREDITARY_DISEASES, BODY_PARAMETERS
}
