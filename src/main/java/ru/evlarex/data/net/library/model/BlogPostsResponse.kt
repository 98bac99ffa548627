/*
 * Gson reads the list of blog posts held under the posts key.
 */
package ru.evlarex.data.net.library.model

import com.google.gson.annotations.SerializedName

data class BlogPostsResponse(
    @SerializedName(value = "posts")
    val posts: List<BlogPostDto>,
)
