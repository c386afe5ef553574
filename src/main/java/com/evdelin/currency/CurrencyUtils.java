/*
 * Keeps a flat string config in the private preferences file currency_config. fetchConfig
 * downloads one named JSON object on a new thread, writes every pair there and reports on the main
 * thread, while getString reads values back by key. setup must run first, directly or through
 * fetchConfig, because reads and writes both go through the context it stores.
 */
package com.evdelin.currency;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.ylq407894b.youleqianbao.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

/**
 * Fetches named configs (JSON objects of strings) from the config server that the setting
 * config_server_url names, and keeps their values.
 */
public class CurrencyUtils {
    /**
     * Holds the application context rather than the caller's, so no activity is kept alive by it.
     */
    private static Context appContext;

    public static void setup(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Before any setup this returns def rather than failing.
     */
    public static String getString(String key, String def) {
        return appContext == null ? def : preferences().getString(key, def);
    }

    private static SharedPreferences preferences() {
        return appContext.getSharedPreferences("currency_config", Context.MODE_PRIVATE);
    }

    /**
     * Reads {@code <setting>/config/<name>} off the main thread, stores every pair, then answers
     * the callback on the main thread.
     */
    public static void fetchConfig(Context context, final String name, final ConfigCallback callback) {
        // Sets the context first, since the url and the preferences below need it.
        setup(context);
        final String url = appContext.getString(R.string.config_server_url) + "/config/" + name;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    // Any failure here jumps to the catch before commit, so no partial config is
                    // stored. That covers the connection, a non-success status that makes
                    // getInputStream throw, and invalid JSON.
                    JSONObject config = new JSONObject(read(url));
                    SharedPreferences.Editor editor = preferences().edit();
                    for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        // JSONObject.getString turns non-string values into text, so a number 3 is
                        // stored as "3".
                        editor.putString(key, config.getString(key));
                    }
                    // commit writes synchronously, so the values are stored before the callback
                    // below runs; it is off the main thread here.
                    editor.commit();
                } catch (Exception e) {
                    error = e.toString();
                }
                // Copied into a final local so the posted Runnable can read it.
                final String failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure(failure);
                        }
                    }
                });
            }
        }).start();
    }

    private static String read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Both waits are capped at 5000 ms, so a server that stops answering ends in a failure
        // rather than a hang.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        // The stream is closed by the try, then the connection is released in finally, even if
        // reading throws.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 whatever the server declares.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
