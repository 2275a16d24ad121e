package com.zalsaro.heliyatra.scanner.data.dto.response

import e6.l_2

/**
 * title has no default, so callers must always pass it, even as null.
 */
@l_2(generateAdapter = true)
data class ErrorResponse(
    val traceId: String,
    val code: String? = null,
    val title: String?,
    val errors: List<String>? = null
)
