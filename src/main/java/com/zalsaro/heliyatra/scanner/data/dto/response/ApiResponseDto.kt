/*
 * Wraps an API reply: required status, optional generic data and optional error, both defaulting
 * to null.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResponseDto<T>(
    @Json(name = "status") val status: String,
    @Json(name = "data") val data: T? = null,
    @Json(name = "error") val error: ErrorResponse? = null
)
