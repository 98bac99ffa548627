/*
 * Gson reads one rubric with its code, name, pinned flag and embedded posts. All of them are
 * nullable, and toRubric supplies the defaults.
 */
package ru.evlarex.data.net.library.model

import com.google.gson.annotations.SerializedName

data class RubricDto(
    @SerializedName(value = "code")
    val code: String?,
    @SerializedName(value = "name")
    val name: String?,
    @SerializedName(value = "is_pinned")
    val isPinned: Boolean?,
    @SerializedName(value = "posts")
    val posts: List<BlogPostDto>?,
)
