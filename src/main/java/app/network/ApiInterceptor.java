package app.network;

import C6.A_2;
import C6.j_2;

import D0.p_2;

import T7.n_2;

import f8.B_2;
import f8.C_2;
import f8.D_2;
import f8.E_2;
import f8.o_2;
import f8.q_2;
import f8.r_2;
import f8.s_2;

import java.io.IOException;

public final class ApiInterceptor implements r_2 {
    // 0 adds the app-name header, anything else logs request and response
    public final int type;

    public ApiInterceptor(int type) {
        this.type = type;
    }

    @Override
    public final C_2 a(k8.e_2 chain) {
        switch (type) {
            case 0:
                {
                    // The header goes on a rebuilt copy, and the chain proceeds with that copy.
                    p_2 newRequest = chain.e.R();
                    ((A_2) newRequest.y).b("app-name", "android_app");
                    return chain.b(newRequest.f());
                }
            default:
                {
                    // Timing starts before the request body is logged, so logging counts in the
                    // elapsed time.
                    long t1 = System.nanoTime();

                    L4.b_2 request = chain.e;
                    q_2 url = (q_2) request.v;
                    j8.d_2 connection = chain.d;
                    o_2 requestHeaders = (o_2) request.x;
                    // The connection may be absent; null is then logged in its place.
                    d6.a_2.b("Sending request %s on %s%n%s", url, connection != null ? connection.g : null, requestHeaders);

                    // This text is logged only if writing the body throws IOException.
                    String str = "did not work";
                    try {
                        s8.f buffer = new s8.f();
                        if (((f8.A_2) request.y) == null) {
                            str = "(no body)";
                        } else {
                            // The body is written into a buffer from a rebuilt copy, then read
                            // back as text.
                            f8.A_2 requestBody = (f8.A_2) request.R().f().y;
                            j_2.c(requestBody);
                            requestBody.c(buffer);
                            str = buffer.G();
                        }
                    } catch (IOException ignored) {
                    }
                    d6.a_2.c(str);

                    // The original request is sent, not the rebuilt copy.
                    C_2 originalResponse = chain.b(request);
                    E_2 body = originalResponse.A;
                    j_2.c(body);
                    String bodyString = body.j();

                    B_2 builder = originalResponse.h();

                    // the body has been read, so it is rebuilt from the bytes
                    if (!n_2.g("gzip", C_2.b(originalResponse, "Content-Encoding"))) {
                        byte[] bytes = bodyString.getBytes(T7.a_2.a);
                        j_2.e("getBytes(...)", bytes);
                        s_2 contentType = body.e();
                        // The length is the encoded byte count, which can exceed the string's
                        // character count.
                        int length = bytes.length;
                        s8.f sink = new s8.f();
                        sink.S(bytes);
                        body = new D_2(contentType, (long) length, sink, 0);
                    }

                    builder.g = body;

                    // Elapsed nanoseconds over 1E06 give milliseconds, e.g. 2500000 ns logs
                    // "2.5ms".
                    Object[] objArr = new Object[3];
                    o_2 headers = originalResponse.z;

                    builder.c(headers);
                    C_2 newResponse = builder.a();

                    long t2 = System.nanoTime();
                    objArr[0] = (q_2) originalResponse.u.v;
                    objArr[1] = (t2 - t1) / 1E06;
                    objArr[2] = headers;
                    d6.a_2.b("Received response for %s in %.1fms%n%s", objArr);
                    d6.a_2.b("Response code: " + originalResponse.x);
                    d6.a_2.c(bodyString);

                    return newResponse;
                }
        }
    }
}
