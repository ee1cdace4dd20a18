// Stand-in for the networking client's JSON object listener (not served), under its shrunk name.
package b.b.f;

import b.b.d.a_2;

import org.json.JSONObject;

public interface f {

    /** The response body, on the main thread. */
    void b(JSONObject response);

    /** The request failed, on the main thread. */
    void a(a_2 error);
}
