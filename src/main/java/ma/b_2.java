/*
 * Performs the network side of one HTTP exchange through the exchange's codec (exchange.f). It
 * writes the request headers, then sends the body when the method permits one and no early
 * response has arrived, and finishes the request unless the body is duplex. It then reads the
 * response headers, skipping an interim 100, and attaches a streaming body. I/O failures are
 * passed to exchange.d before being rethrown, and every Throwable leaves through rethrow
 * unchanged.
 */
package ma;

import ha.b0_2;
import ha.c0_2;
import ha.d0_2;
import ha.s_2;
import ha.x_2;

import java.io.IOException;
import java.net.ProtocolException;

import ua.t_2;
import ua.z_2;

public final class b_2 implements s_2 {

    /**
     * When true, a 101 response gets ia.c_2.c as its body instead of a stream over the connection.
     */
    public final boolean a;

    public b_2(boolean a) {
        this.a = a;
    }

    @Override
    public final c0_2 a(f_2 chain) {
        try {
            la.c_2 exchange = chain.e;
            y9.c_2.c(exchange);
            x_2 request = chain.f;
            b0_2 requestBody = request.e;
            long sentRequestMillis = System.currentTimeMillis();
            try {
                // lets the checked IOException be caught below
                if (false) {
                    throw (IOException) null;
                }
                exchange.f.f(request);
            } catch (IOException e) {
                exchange.d(e);
                throw e;
            }
            // Only when f4.b_2.z accepts the request's c field can a non-null body be written;
            // otherwise no body is sent.
            boolean mayHaveBody = f4.b_2.z(request.c);
            Long missingLength = null;
            c0_2.a_2 responseBuilder;
            if (mayHaveBody && requestBody != null) {
                // With Expect 100-continue, the headers are flushed and response headers are read
                // at once through exchange.c(true); a null result means the body should be sent,
                // and a non-null one means the server answered first, so the body is skipped.
                if (ba.i_2.y("100-continue", request.d.b("Expect"))) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        exchange.f.d();
                    } catch (IOException e) {
                        exchange.d(e);
                        throw e;
                    }
                    responseBuilder = exchange.c(true);
                } else {
                    responseBuilder = null;
                }
                if (responseBuilder == null) {
                    // A duplex body keeps its sink open for writing while the response is read, so
                    // headers are flushed first and the sink is not closed here.
                    if (requestBody.isDuplex()) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            exchange.f.d();
                        } catch (IOException e) {
                            exchange.d(e);
                            throw e;
                        }
                        la.c_2.a_2 sink = exchange.b(request, true);
                        requestBody.writeTo(new ua.s_2(sink));
                    } else {
                        la.c_2.a_2 sink = exchange.b(request, false);
                        ua.s_2 bufferedSink = new ua.s_2(sink);
                        requestBody.writeTo(bufferedSink);
                        // Closing the sink marks the end of a non-duplex body before the request
                        // is finished below.
                        bufferedSink.close();
                    }
                } else {
                    // The body is not sent because a response was already read.
                    exchange.c.g(exchange, true, false, null);
                    if (exchange.b.f == null) {
                        exchange.f.h().k();
                    }
                }
            } else {
                exchange.c.g(exchange, true, false, null);
                responseBuilder = null;
            }
            // A duplex body may still be writing, so the request is finished only for an absent or
            // non-duplex body.
            if (requestBody == null || !requestBody.isDuplex()) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    exchange.f.c();
                } catch (IOException e) {
                    exchange.d(e);
                    throw e;
                }
            }
            if (responseBuilder == null) {
                responseBuilder = exchange.c(false);
                y9.c_2.c(responseBuilder);
            }
            responseBuilder.a = request;
            responseBuilder.e = exchange.b.d_3;
            // k holds the time just before the headers were written, and l the time the response
            // headers were read.
            responseBuilder.k = sentRequestMillis;
            responseBuilder.l = System.currentTimeMillis();
            c0_2 response = responseBuilder.a();
            int code = response.l;
            // an interim 100 response: read the real one that follows
            if (code == 100) {
                c0_2.a_2 nextBuilder = exchange.c(false);
                y9.c_2.c(nextBuilder);
                nextBuilder.a = request;
                nextBuilder.e = exchange.b.d_3;
                nextBuilder.k = sentRequestMillis;
                nextBuilder.l = System.currentTimeMillis();
                response = nextBuilder.a();
                code = response.l;
            }
            c0_2 result;
            // Only when flag a is set does a 101 skip the body stream below.
            if (a && code == 101) {
                c0_2.a_2 builder = new c0_2.a_2(response);
                builder.g = ia.c_2.c;
                result = builder.a();
            } else {
                c0_2.a_2 builder = new c0_2.a_2(response);
                g_2 body;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    String contentType = c0_2.a(response, "Content-Type");
                    long contentLength = exchange.f.e(response);
                    z_2 source = exchange.f.b(response);
                    // The codec's source and its content length are wrapped in the exchange's
                    // inner b_2 and then in t_2 before becoming the body.
                    la.c_2.b_2 bodySource = exchange.new b_2(source, contentLength);
                    body = new g_2(contentType, contentLength, new t_2(bodySource));
                } catch (IOException e) {
                    exchange.d(e);
                    throw e;
                }
                builder.g = body;
                result = builder.a();
            }
            // A close value in the Connection header of either the request or the response
            // triggers exchange.f.h().k() once the response is built.
            if (ba.i_2.y("close", result.i.d.b("Connection")) || ba.i_2.y("close", c0_2.a(result, "Connection"))) {
                exchange.f.h().k();
            }
            // 204 and 205 responses may not carry content, so a positive body length throws a
            // ProtocolException; an unknown length of -1 passes.
            if (code == 204 || code == 205) {
                d0_2 resultBody = result.o;
                if ((resultBody != null ? resultBody.contentLength() : -1L) > 0L) {
                    d0_2 bodyAgain;
                    throw new ProtocolException(new StringBuilder().append("HTTP ").append(code)
                            .append(" had non-zero Content-Length: ")
                            .append((bodyAgain = result.o) != null ? Long.valueOf(bodyAgain.contentLength()) : missingLength).toString());
                }
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow lets checked IOExceptions from the writes and reads escape this method as
            // they are, without wrapping.
            throw rethrow(undeclared);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
