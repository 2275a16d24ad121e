package com.zalsaro.heliyatra.scanner.data.dto.response

import com.google.android.gms.internal.measurement.I1_2

import e6.k_2
import e6.n_2
import e6.q_2
import e6.x_2

import f6.e_2

import q6.w_2

/**
 * Both keys are required. A null value throws at its key, and a missing one throws after the
 * object ends.
 */
class DestinationDtoJsonAdapter(moshi: x_2) : k_2<DestinationDto>() {
    /**
     * Positions here are the branch numbers in a(), so reordering needs matching branch changes.
     */
    val options: I1_2 = I1_2.y("location", "name")

    val stringAdapter: k_2<String> = moshi.b(String::class.java, w_2.u, "location")

    override fun a(reader: n_2): DestinationDto {
        reader.e()
        var location: String? = null
        var name: String? = null
        while (reader.r()) {
            when (reader.G(options)) {
                -1 -> {
                    // Any other result stores nothing, so other keys are passed over.
                    reader.I()
                    reader.J()
                }
                0 -> {
                    location = stringAdapter.a(reader) ?: throw e_2.j("location", "location", reader)
                }
                1 -> {
                    name = stringAdapter.a(reader) ?: throw e_2.j("name", "name", reader)
                }
            }
        }
        reader.j()
        // location is checked before name, so when both are absent location is reported.
        return DestinationDto(
            location = location ?: throw e_2.e("location", "location", reader),
            name = name ?: throw e_2.e("name", "name", reader)
        )
    }

    override fun e(writer: q_2, value: DestinationDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.o("location")
        stringAdapter.e(writer, value.location)
        writer.o("name")
        stringAdapter.e(writer, value.name)
        writer.h()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DestinationDto)".toString()
    }
}
