/*
 * Launch screen that shows a full-screen layout and at once sends one high-priority GET to
 * ServerConfig.dataUrl. The JSON response or error goes to SplashResponseListener, which is built
 * with this activity. Nothing else happens here, so moving on from this screen is left to that
 * listener.
 */
package com.elveria.livematch.livecricket.sports.livescore;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.WindowManager;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.elveria.livematch.livecricket.sports.livescore.helpers.ServerConfig;
import com.elveria.livematch.livecricket.sports.livescore.helpers.SplashResponseListener;

public class SPLASHActivity extends AppCompatActivity {

    public String logTag = SPLASHActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        String url = ServerConfig.dataUrl;
        ANRequest.GetRequestBuilder requestBuilder = new ANRequest.GetRequestBuilder<>(url);
        requestBuilder.setPriority(Priority.HIGH);
        ANRequest request = new ANRequest<>(requestBuilder);
        request.getAsJSONObject(new SplashResponseListener(this));
    }
}
