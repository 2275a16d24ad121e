package com.zalsaro.heliyatra.scanner.data.dto.response

import e6.l_2

/**
 * Both properties are required. The adapter rejects JSON lacking either, or holding null.
 */
@l_2(generateAdapter = true)
data class DestinationDto(
    val location: String,
    val name: String
)
