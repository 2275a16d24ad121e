/*
 * Holds a destination's location and name; both are required in JSON.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class DestinationDto(
    val location: String,
    val name: String
)
