// Stand-in for the networking client's request (not served), under the shrunk name the app calls:
// g(listener) sends a GET off the main thread and hands the body, read as one JSON object, to the
// listener on the main thread; no connection, a status outside 2xx or another body reach a(error).
package b.b.b;

import android.os.Handler;
import android.os.Looper;

import b.b.d.a_2;
import b.b.f.f;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class e<T> {

    final String url;
    final i priority;

    public e(e_2 builder) {
        url = builder.url;
        priority = builder.a;
    }

    public void g(final f listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final JSONObject response = new JSONObject(get(url));
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.b(response);
                        }
                    });
                } catch (final Exception error) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.a(new a_2(error));
                        }
                    });
                }
            }
        });
        thread.setPriority(priority == i.HIGH ? Thread.MAX_PRIORITY : Thread.NORM_PRIORITY);
        thread.setDaemon(true);
        thread.start();
    }

    static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The request's builder: its url, and in a its priority.
     */
    public static class e_2<T> {
        final String url;
        public i a = i.MEDIUM;

        public e_2(String url) {
            this.url = url;
        }
    }
}
