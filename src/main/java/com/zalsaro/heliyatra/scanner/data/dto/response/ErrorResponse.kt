/*
 * Holds an error body: traceId is required; code, title and errors may be null.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val traceId: String,
    val code: String? = null,
    val title: String?,
    val errors: List<String>? = null
)
