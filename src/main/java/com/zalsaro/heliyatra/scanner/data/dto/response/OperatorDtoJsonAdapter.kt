package com.zalsaro.heliyatra.scanner.data.dto.response

import com.google.android.gms.internal.measurement.I1_2

import e6.k_2
import e6.n_2
import e6.q_2
import e6.x_2

import f6.e_2

import q6.w_2

/**
 * name is the only key and is required. A null or missing name throws.
 */
class OperatorDtoJsonAdapter(moshi: x_2) : k_2<OperatorDto>() {
    /**
     * Index 0 here is the branch in a() that stores name.
     */
    val options: I1_2 = I1_2.y("name")

    val stringAdapter: k_2<String> = moshi.b(String::class.java, w_2.u, "name")

    override fun a(reader: n_2): OperatorDto {
        reader.e()
        var name: String? = null
        while (reader.r()) {
            when (reader.G(options)) {
                -1 -> {
                    reader.I()
                    // Any result other than 0 stores nothing, so other keys leave name unset.
                    reader.J()
                }
                0 -> {
                    name = stringAdapter.a(reader) ?: throw e_2.j("name", "name", reader)
                }
            }
        }
        reader.j()
        // Reaching this with name null means the key never appeared.
        return OperatorDto(
            name = name ?: throw e_2.e("name", "name", reader)
        )
    }

    override fun e(writer: q_2, value: OperatorDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.o("name")
        stringAdapter.e(writer, value.name)
        writer.h()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OperatorDto)".toString()
    }
}
