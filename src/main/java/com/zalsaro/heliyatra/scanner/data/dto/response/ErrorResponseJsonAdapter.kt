package com.zalsaro.heliyatra.scanner.data.dto.response

import com.google.android.gms.internal.measurement.I1_2

import e6.C_2
import e6.k_2
import e6.n_2
import e6.q_2
import e6.x_2

import f6.e_2

import java.lang.reflect.Constructor

import q6.w_2

/**
 * code and errors have defaults, so absent keys must fall back to them rather than to null.
 */
class ErrorResponseJsonAdapter(moshi: x_2) : k_2<ErrorResponse>() {
    val options: I1_2 = I1_2.y("traceId", "code", "title", "errors")

    val requiredStringAdapter: k_2<String> = moshi.b(String::class.java, w_2.u, "traceId")

    val nullableStringAdapter: k_2<String?> = moshi.b(String::class.java, w_2.u, "code")

    val stringListAdapter: k_2<List<String>?> = moshi.b(C_2.f(List::class.java, String::class.java), w_2.u, "errors")

    /**
     * The reflective lookup is cached. Two threads may both look it up, and each stores an equal
     * constructor.
     */
    @Volatile
    var constructorCache: Constructor<ErrorResponse>? = null

    override fun a(reader: n_2): ErrorResponse {
        reader.e()
        // All bits start set: each defaulted parameter counts as absent until its key is read.
        var mask = -1
        var traceId: String? = null
        var code: String? = null
        var title: String? = null
        var errors: List<String>? = null
        while (reader.r()) {
            when (reader.G(options)) {
                -1 -> {
                    reader.I()
                    reader.J()
                }
                0 -> traceId = requiredStringAdapter.a(reader) ?: throw e_2.j("traceId", "traceId", reader)
                1 -> {
                    // A JSON null also clears the bit, so an explicit null is kept instead of the
                    // default.
                    code = nullableStringAdapter.a(reader)
                    // Clears bit 1, matching parameter index 1. -1 becomes 0xFFFFFFFD.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // title has no default, so it never touches the mask. If absent it stays null.
                    title = nullableStringAdapter.a(reader)
                }
                3 -> {
                    errors = stringListAdapter.a(reader)
                    // Clears bit 3 for errors. With code also read, the mask becomes 0xFFFFFFF5.
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.j()
        // Both defaulted properties were read, so no default value has to be applied.
        if (mask == 0xFFFFFFF5.toInt()) {
            return ErrorResponse(
                    traceId = traceId ?: throw e_2.e("traceId", "traceId", reader),
                    code = code,
                    title = title,
                    errors = errors
            )
        } else {
            // These types must follow ErrorResponse's constructor order, then the Int mask and one
            // trailing argument. Any mismatch makes getDeclaredConstructor throw at runtime.
            val constructor: Constructor<ErrorResponse> = this.constructorCache ?: ErrorResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, e_2.c).also {
                    this.constructorCache = it
                }
            // traceId is checked before the reflective call, so its absence throws on this path
            // too.
            return constructor.newInstance(traceId ?: throw e_2.e("traceId", "traceId", reader),
                    code,
                    title,
                    errors,
                    mask,
                    null)
        }
    }

    override fun e(writer: q_2, value: ErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.o("traceId")
        requiredStringAdapter.e(writer, value.traceId)
        writer.o("code")
        nullableStringAdapter.e(writer, value.code)
        writer.o("title")
        nullableStringAdapter.e(writer, value.title)
        writer.o("errors")
        stringListAdapter.e(writer, value.errors)
        writer.h()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ErrorResponse)".toString()
    }
}
