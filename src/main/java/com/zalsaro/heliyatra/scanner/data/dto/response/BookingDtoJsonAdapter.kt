package com.zalsaro.heliyatra.scanner.data.dto.response

import com.google.android.gms.internal.measurement.I1_2

import e6.C_2
import e6.k_2
import e6.n_2
import e6.q_2
import e6.x_2

import f6.e_2

import q6.w_2

/**
 * Reads and writes BookingDto field by field. Fourteen fields are required, and a missing or null
 * one throws. refundAmount, refundFare, refundFareTax, remarks and totalAmount may be absent or
 * null.
 */
class BookingDtoJsonAdapter(moshi: x_2) : k_2<BookingDto>() {
    /**
     * Each name's position here is its branch number in a(). Adding or moving a name means
     * renumbering those branches, or values land in the wrong fields.
     */
    val options: I1_2 = I1_2.y("amountPayable", "boardingDate", "bookingDate", "bookingSource", "bookingType", "convenienceFee", "convenienceFeeTax", "fare", "fareTax", "id", "noOfPassengers", "paymentType", "refundAmount", "refundFare", "refundFareTax", "remarks", "slots", "status", "totalAmount")

    val doubleAdapter: k_2<Double> = moshi.b(Double::class.javaPrimitiveType, w_2.u, "amountPayable")

    val stringAdapter: k_2<String> = moshi.b(String::class.java, w_2.u, "boardingDate")

    val intAdapter: k_2<Int> = moshi.b(Int::class.javaPrimitiveType, w_2.u, "noOfPassengers")

    /**
     * Shared by the four loosely typed fields. Their values are stored without any null check.
     */
    val nullableAnyAdapter: k_2<Any?> = moshi.b(Any::class.java, w_2.u, "refundAmount")

    val slotListAdapter: k_2<List<SlotDto>> = moshi.b(C_2.f(List::class.java, SlotDto::class.java), w_2.u, "slots")

    /**
     * The boxed Double class, unlike doubleAdapter's primitive type, matches the nullable
     * totalAmount.
     */
    val nullableDoubleAdapter: k_2<Double?> = moshi.b(Double::class.java, w_2.u, "totalAmount")

    override fun a(reader: n_2): BookingDto {
        reader.e()
        // Every local starts null so that a key that never appeared can be told apart after the
        // loop.
        var amountPayable: Double? = null
        var boardingDate: String? = null
        var bookingDate: String? = null
        var bookingSource: String? = null
        var bookingType: String? = null
        var convenienceFee: Double? = null
        var convenienceFeeTax: Double? = null
        var fare: Double? = null
        var fareTax: Double? = null
        var id: String? = null
        var noOfPassengers: Int? = null
        var paymentType: String? = null
        var refundAmount: Any? = null
        var refundFare: Any? = null
        var refundFareTax: Any? = null
        var remarks: Any? = null
        var slots: List<SlotDto>? = null
        var status: String? = null
        var totalAmount: Double? = null
        // A key that appears twice is simply assigned again, so the later value wins.
        while (reader.r()) {
            when (reader.G(options)) {
                -1 -> {
                    // Any result outside 0..18 stores nothing, so other keys leave every field
                    // untouched.
                    reader.I()
                    reader.J()
                }
                0 -> {
                    // A JSON null for a required field throws here, at its key, before the object
                    // is finished.
                    amountPayable = doubleAdapter.a(reader) ?: throw e_2.j("amountPayable", "amountPayable", reader)
                }
                1 -> {
                    boardingDate = stringAdapter.a(reader) ?: throw e_2.j("boardingDate", "boardingDate", reader)
                }
                2 -> {
                    bookingDate = stringAdapter.a(reader) ?: throw e_2.j("bookingDate", "bookingDate", reader)
                }
                3 -> {
                    bookingSource = stringAdapter.a(reader) ?: throw e_2.j("bookingSource", "bookingSource", reader)
                }
                4 -> {
                    bookingType = stringAdapter.a(reader) ?: throw e_2.j("bookingType", "bookingType", reader)
                }
                5 -> {
                    convenienceFee = doubleAdapter.a(reader) ?: throw e_2.j("convenienceFee", "convenienceFee", reader)
                }
                6 -> {
                    convenienceFeeTax = doubleAdapter.a(reader) ?: throw e_2.j("convenienceFeeTax", "convenienceFeeTax", reader)
                }
                7 -> {
                    fare = doubleAdapter.a(reader) ?: throw e_2.j("fare", "fare", reader)
                }
                8 -> {
                    fareTax = doubleAdapter.a(reader) ?: throw e_2.j("fareTax", "fareTax", reader)
                }
                9 -> {
                    id = stringAdapter.a(reader) ?: throw e_2.j("id", "id", reader)
                }
                10 -> {
                    noOfPassengers = intAdapter.a(reader) ?: throw e_2.j("noOfPassengers", "noOfPassengers", reader)
                }
                11 -> {
                    paymentType = stringAdapter.a(reader) ?: throw e_2.j("paymentType", "paymentType", reader)
                }
                12 -> {
                    // No null check here, so an explicit null and an absent key both end as null.
                    refundAmount = nullableAnyAdapter.a(reader)
                }
                13 -> {
                    refundFare = nullableAnyAdapter.a(reader)
                }
                14 -> {
                    refundFareTax = nullableAnyAdapter.a(reader)
                }
                15 -> {
                    remarks = nullableAnyAdapter.a(reader)
                }
                16 -> {
                    slots = slotListAdapter.a(reader) ?: throw e_2.j("slots", "slots", reader)
                }
                17 -> {
                    status = stringAdapter.a(reader) ?: throw e_2.j("status", "status", reader)
                }
                18 -> {
                    totalAmount = nullableDoubleAdapter.a(reader)
                }
            }
        }
        reader.j()
        // A required local still null here means its key never appeared. Arguments are checked in
        // order, so the first missing field in this list is the one reported.
        return BookingDto(
            amountPayable = amountPayable ?: throw e_2.e("amountPayable", "amountPayable", reader),
            boardingDate = boardingDate ?: throw e_2.e("boardingDate", "boardingDate", reader),
            bookingDate = bookingDate ?: throw e_2.e("bookingDate", "bookingDate", reader),
            bookingSource = bookingSource ?: throw e_2.e("bookingSource", "bookingSource", reader),
            bookingType = bookingType ?: throw e_2.e("bookingType", "bookingType", reader),
            convenienceFee = convenienceFee ?: throw e_2.e("convenienceFee", "convenienceFee", reader),
            convenienceFeeTax = convenienceFeeTax ?: throw e_2.e("convenienceFeeTax", "convenienceFeeTax", reader),
            fare = fare ?: throw e_2.e("fare", "fare", reader),
            fareTax = fareTax ?: throw e_2.e("fareTax", "fareTax", reader),
            id = id ?: throw e_2.e("id", "id", reader),
            noOfPassengers = noOfPassengers ?: throw e_2.e("noOfPassengers", "noOfPassengers", reader),
            paymentType = paymentType ?: throw e_2.e("paymentType", "paymentType", reader),
            refundAmount = refundAmount,
            refundFare = refundFare,
            refundFareTax = refundFareTax,
            remarks = remarks,
            slots = slots ?: throw e_2.e("slots", "slots", reader),
            status = status ?: throw e_2.e("status", "status", reader),
            totalAmount = totalAmount
        )
    }

    override fun e(writer: q_2, value: BookingDto?) {
        // A null BookingDto is refused rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same fixed order as options, nullable ones included.
        writer.e()
        writer.o("amountPayable")
        doubleAdapter.e(writer, value.amountPayable)
        writer.o("boardingDate")
        stringAdapter.e(writer, value.boardingDate)
        writer.o("bookingDate")
        stringAdapter.e(writer, value.bookingDate)
        writer.o("bookingSource")
        stringAdapter.e(writer, value.bookingSource)
        writer.o("bookingType")
        stringAdapter.e(writer, value.bookingType)
        writer.o("convenienceFee")
        doubleAdapter.e(writer, value.convenienceFee)
        writer.o("convenienceFeeTax")
        doubleAdapter.e(writer, value.convenienceFeeTax)
        writer.o("fare")
        doubleAdapter.e(writer, value.fare)
        writer.o("fareTax")
        doubleAdapter.e(writer, value.fareTax)
        writer.o("id")
        stringAdapter.e(writer, value.id)
        writer.o("noOfPassengers")
        intAdapter.e(writer, value.noOfPassengers)
        writer.o("paymentType")
        stringAdapter.e(writer, value.paymentType)
        writer.o("refundAmount")
        nullableAnyAdapter.e(writer, value.refundAmount)
        writer.o("refundFare")
        nullableAnyAdapter.e(writer, value.refundFare)
        writer.o("refundFareTax")
        nullableAnyAdapter.e(writer, value.refundFareTax)
        writer.o("remarks")
        nullableAnyAdapter.e(writer, value.remarks)
        writer.o("slots")
        slotListAdapter.e(writer, value.slots)
        writer.o("status")
        stringAdapter.e(writer, value.status)
        writer.o("totalAmount")
        nullableDoubleAdapter.e(writer, value.totalAmount)
        writer.h()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BookingDto)".toString()
    }
}
