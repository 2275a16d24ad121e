/*
 * Tests the network layer without a real backend. Moshi reads and writes a booking envelope, and
 * the response helpers derive error messages, cookies and success from Retrofit responses. A
 * MockWebServer checks what the two ApiInterceptor instances do to requests and bodies. Responses
 * are built by hand, through Retrofit's success and error factories or OkHttp's Response.Builder,
 * so each rule is tested apart from any real call.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.zalsaro.heliyatra.scanner.data.dto.response.ApiResponseDto;
import com.zalsaro.heliyatra.scanner.data.dto.response.BookingDto;
import com.zalsaro.heliyatra.scanner.data.dto.response.SeatDto;
import com.zalsaro.heliyatra.scanner.data.dto.response.SlotDto;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.GzipSource;
import okio.Okio;

import org.junit.Test;

public class NetworkLayerTest {
    /**
     * One booking with one slot and one seat; several refund fields are null, so the adapters must
     * accept null there.
     */
    static final String BOOKING = "{\"status\":\"success\",\"data\":{\"amountPayable\":120.5,"
            + "\"boardingDate\":\"2026-12-20\",\"bookingDate\":\"2026-12-01\",\"bookingSource\":\"web\","
            + "\"bookingType\":\"oneway\",\"convenienceFee\":2.0,\"convenienceFeeTax\":0.36,\"fare\":100.0,"
            + "\"fareTax\":18.0,\"id\":\"BK1\",\"noOfPassengers\":1,\"paymentType\":\"card\",\"refundAmount\":null,"
            + "\"refundFare\":null,\"refundFareTax\":null,\"remarks\":\"window\",\"slots\":[{\"id\":\"SL1\","
            + "\"destination\":{\"location\":\"Hilltop\",\"name\":\"Peak Pad\"},\"endTime\":\"10:30\","
            + "\"operator\":{\"name\":\"Air One\"},\"seats\":[{\"id\":\"S1\",\"bookingSeatStatus\":\"CONFIRMED\","
            + "\"fareAmount\":100.0,\"fareTax\":18.0,\"refundAmount\":null,\"refundTax\":null,"
            + "\"slotSeat\":{\"seatNumber\":3,\"status\":\"BOOKED\",\"type\":\"window\"},\"traveler\":{\"id\":\"T1\","
            + "\"utdbId\":\"U1\",\"age\":34,\"name\":\"Asha Rao\",\"mobileNo\":\"9876543210\"},\"updatedAt\":null}],"
            + "\"source\":{\"location\":\"Valley\",\"name\":\"Base\"},\"startTime\":\"10:00\",\"type\":\"heli\","
            + "\"returnType\":\"none\"}],\"status\":\"CONFIRMED\",\"totalAmount\":120.5}}";

    static final MediaType JSON = MediaType.get("application/json");

    /**
     * Wraps a JSON body in a Retrofit error response with HTTP 400, used as the failed-call input
     * in two tests.
     */
    static retrofit2.Response<Object> error(String body) {
        return retrofit2.Response.error(400, ResponseBody.create(body, JSON));
    }

    @Test
    public void bookingResponseReadsAndWritesBack() throws Exception {
        Moshi moshi = new Moshi.Builder().build();
        // The envelope is generic, so its adapter is looked up by the parameterized type
        // ApiResponseDto of BookingDto.
        JsonAdapter<ApiResponseDto<BookingDto>> adapter =
                moshi.adapter(Types.newParameterizedType(ApiResponseDto.class, BookingDto.class));
        ApiResponseDto<BookingDto> response = adapter.fromJson(BOOKING);
        BookingDto booking = response.getData();
        assertEquals("BK1", booking.getId());
        SlotDto slot = booking.getSlots().get(0);
        SeatDto seat = slot.getSeats().get(0);
        assertEquals("Asha Rao", seat.getTraveler().getName());
        // Age is read back as a boxed Integer, so it is compared against Integer.valueOf.
        assertEquals(Integer.valueOf(34), seat.getTraveler().getAge());
        assertEquals(3, seat.getSlotSeat().getSeatNumber());
        assertEquals("Peak Pad", slot.getDestination().getName());
        // Writing the parsed value and reading it again must give an equal object; the check uses
        // equals, so it holds only when the DTOs compare by value.
        assertEquals(response, adapter.fromJson(adapter.toJson(response)));
    }

    @Test
    public void errorMessageIsTitleElseFirstError() throws Exception {
        ResponseUtilsKt utils = new ResponseUtilsKt();
        // With a title present, the title wins over the errors list.
        assertEquals("Invalid password", utils.getErrorMessage(error(
                "{\"status\":\"error\",\"error\":{\"traceId\":\"t\",\"title\":\"Invalid password\",\"errors\":[\"x\"]}}")));
        // With a null title, the first entry of errors is used.
        assertEquals("first", utils.getErrorMessage(error(
                "{\"status\":\"error\",\"error\":{\"traceId\":\"t\",\"title\":null,\"errors\":[\"first\",\"second\"]}}")));
        // An envelope with no error object gives null.
        assertNull(utils.getErrorMessage(error("{\"status\":\"error\"}")));
    }

    @Test
    public void cookieAndSuccessRules() {
        ResponseUtilsKt utils = new ResponseUtilsKt();
        okhttp3.Response raw = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                .addHeader("Set-Cookie", "SID=abc; Path=/; HttpOnly").addHeader("Set-Cookie", "other=1").build();
        // Of the two Set-Cookie headers, only SID=abc comes back, without its Path and HttpOnly
        // attributes.
        assertEquals("SID=abc", utils.getCookie(retrofit2.Response.success(new ApiResponseDto<>("success", null, null), raw)));
        assertTrue(utils.isSuccessful(retrofit2.Response.success(new ApiResponseDto<>("success", null, null))));
        // HTTP 200 is not enough: a body whose status is not success counts as failed, and so does
        // the 400 error response.
        assertFalse(utils.isSuccessful(retrofit2.Response.success(new ApiResponseDto<>("failed", null, null))));
        assertFalse(utils.isSuccessful(error("{}")));
    }

    @Test
    public void interceptorsAddHeaderAndKeepBodyReadable() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"status\":\"success\"}"));
            // The second queued body is gzip-compressed here so the server can send it with a gzip
            // Content-Encoding.
            Buffer gzipped = new Buffer();
            try (BufferedSink sink = Okio.buffer(new GzipSink(gzipped))) {
                sink.writeUtf8("{\"status\":\"success\"}");
            }
            server.enqueue(new MockResponse().setHeader("Content-Encoding", "gzip").setBody(gzipped));
            server.start();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new ApiInterceptor(0)).addInterceptor(new ApiInterceptor(1)).build();
            Request request = new Request.Builder().url(server.url("/ping"))
                    .post(RequestBody.create("{\"a\":1}", JSON)).build();
            try (Response response = client.newCall(request).execute()) {
                // The plain body must still be readable here after both interceptors have handled
                // the response.
                assertEquals("{\"status\":\"success\"}", response.body().string());
            }
            // takeRequest returns the first recorded request, the POST, which must carry the
            // app-name header.
            assertEquals("android_app", server.takeRequest().getHeader("app-name"));
            // A gzip body that the caller asked for is handed on unread.
            Request gzipRequest = new Request.Builder().url(server.url("/ping")).header("Accept-Encoding", "gzip").build();
            // Because the request sets Accept-Encoding itself, OkHttp does not inflate the body,
            // so the test gunzips it before comparing.
            try (Response response = client.newCall(gzipRequest).execute()) {
                assertEquals("{\"status\":\"success\"}",
                        Okio.buffer(new GzipSource(response.body().source())).readUtf8());
            }
        }
    }
}
