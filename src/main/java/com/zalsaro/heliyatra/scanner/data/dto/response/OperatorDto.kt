package com.zalsaro.heliyatra.scanner.data.dto.response

import e6.l_2

/**
 * name is required, and OperatorDtoJsonAdapter rejects a missing or null name.
 */
@l_2(generateAdapter = true)
data class OperatorDto(
    val name: String
)
