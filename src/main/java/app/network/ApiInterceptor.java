/*
 * OkHttp interceptor whose behaviour is chosen by the type field. Type 0 adds an app-name header
 * to each outgoing request and passes it on. Any other value logs the request and proceeds. It
 * then logs the response's timing, code, headers and body, and returns a rebuilt response. The
 * response text is taken with peekBody, so logging it does not use up the stream the caller reads.
 */
package app.network;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public final class ApiInterceptor implements Interceptor {
    // 0 adds the app-name header, anything else logs request and response
    public final int type;

    public ApiInterceptor(int type) {
        this.type = type;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (type) {
            case 0:
                {
                    // Requests are immutable, so the header goes on a builder copy; addHeader
                    // appends rather than replacing an existing app-name header.
                    Request.Builder newRequest = chain.request().newBuilder();
                    newRequest.addHeader("app-name", "android_app");
                    return chain.proceed(newRequest.build());
                }
            default:
                {
                    // Start of the elapsed time, which also covers logging the request and peeking
                    // the response.
                    long t1 = System.nanoTime();

                    Request request = chain.request();
                    // connection() is null when this runs as an application interceptor, so the
                    // log then shows null.
                    Connection connection = chain.connection();
                    Logger.d("Sending request %s on %s%n%s", request.url(), connection, request.headers());

                    // Logged as-is if writing the body into the buffer throws an IOException.
                    String requestBodyText = "did not work";
                    try {
                        Buffer buffer = new Buffer();
                        if (request.body() == null) {
                            requestBodyText = "(no body)";
                        } else {
                            // The body is written into an in-memory Buffer and decoded as UTF-8,
                            // so binary bodies appear as that decoding.
                            RequestBody requestBody = request.newBuilder().build().body();
                            Intrinsics.checkNotNull(requestBody);
                            requestBody.writeTo(buffer);
                            requestBodyText = buffer.readUtf8();
                        }
                    } catch (IOException ignored) {
                    }
                    Logger.json(requestBodyText);

                    Response originalResponse = chain.proceed(request);
                    ResponseBody body = originalResponse.body();
                    Intrinsics.checkNotNull(body);
                    // The body is peeked, so a body that is returned unchanged stays unread.
                    String bodyString = originalResponse.peekBody(Long.MAX_VALUE).string();

                    Response.Builder builder = originalResponse.newBuilder();

                    // a body that is not gzip is rebuilt from the logged text's bytes
                    if (!"gzip".equalsIgnoreCase(originalResponse.header("Content-Encoding"))) {
                        byte[] bytes = bodyString.getBytes(StandardCharsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        MediaType contentType = body.contentType();
                        // Gzip bodies keep the original unread body, because a UTF-8 string round
                        // trip would alter their binary bytes; the replacement keeps the original
                        // content type.
                        body = ResponseBody.create(bytes, contentType);
                    }

                    builder.body(body);

                    // Holds the URL, elapsed milliseconds and headers for the format string.
                    Object[] objArr = new Object[3];
                    Headers headers = originalResponse.headers();

                    builder.headers(headers);
                    Response newResponse = builder.build();

                    long t2 = System.nanoTime();
                    objArr[0] = originalResponse.request().url();
                    // Nanoseconds over 1E06 give milliseconds as a double; 12,345,678 ns becomes
                    // 12.345678, printed as 12.3ms by %.1f.
                    objArr[1] = (t2 - t1) / 1E06;
                    objArr[2] = headers;
                    Logger.d("Received response for %s in %.1fms%n%s", objArr);
                    Logger.d("Response code: " + originalResponse.code());
                    Logger.json(bodyString);

                    return newResponse;
                }
        }
    }
}
