package ma;

import ha.c0_2;

import ua.x_2;
import ua.z_2;

// per-exchange codec that b_2 uses to send the request and read the response
public interface d {
    x_2 a(ha.x_2 request, long contentLength);

    z_2 b(c0_2 response);

    void c();

    void cancel();

    void d();

    /**
     * Its result becomes the content length b_2 gives the response body.
     */
    long e(c0_2 response);

    void f(ha.x_2 request);

    c0_2.a_2 g(boolean expectContinue);

    la.i_2 h();
}
