/*
 * A named source location; both strings are required when decoded from JSON.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SourceDto(
	val location: String,
	val name: String,
)
