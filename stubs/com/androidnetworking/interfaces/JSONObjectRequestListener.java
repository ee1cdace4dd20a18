// Stand-in for Fast Android Networking's JSON object listener (not served).
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {

    /** The response body, on the main thread. */
    void onResponse(JSONObject response);

    /** The request failed, on the main thread. */
    void onError(ANError error);
}
