/*
 * Holds an operator's name, which is required and non-null in JSON.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class OperatorDto(
    val name: String
)
