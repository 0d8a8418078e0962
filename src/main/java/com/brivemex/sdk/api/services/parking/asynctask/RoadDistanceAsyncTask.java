/*
 * Runs a road-distance lookup on Android's AsyncTask. doInBackground downloads the text at the
 * first URL argument on a worker thread. onPostExecute then runs on the main thread and pulls the
 * text of the distance and duration objects from routes[0].legs[0]. It hands both to the
 * registered callback. The callback is a plain field, so it must be set before the task finishes
 * or the result is lost.
 */
package com.brivemex.sdk.api.services.parking.asynctask;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads route JSON from a URL and reports the distance and duration
 * text of the first leg of the first route.
 */
public class RoadDistanceAsyncTask extends AsyncTask<String, Void, String> {

    private static final String TAG = "RoadDistanceAsyncTask";

    /**
     * Both arguments are null when the body mentions an error or cannot be parsed.
     */
    public interface RoadDistanceResponse {
        void postResult(String totalDistance, String totalTime);
    }

    private RoadDistanceResponse callback = null;

    public void setRoadDistanceCallback(RoadDistanceResponse callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... url) {
        // Stays empty if the download throws, so onPostExecute always gets a non-null string.
        String data = "";
        try {
            // Only the first URL is used. Calling execute() with no arguments throws inside this
            // try, and the exception is caught and logged.
            data = downloadUrl(url[0]);
        } catch (final Exception e) {
            Log.e(TAG, "Background Task", e);
        }
        return data;

    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            // A case-insensitive substring test over the whole body, so "error" anywhere in a key
            // or value, as in "ERROR", counts.
            if (result.toLowerCase().contains("error")) {
                if (callback != null) {
                    callback.postResult(null, null);
                    return;
                }
            }
            // Each extract call parses the full JSON again, so the body is parsed twice. An empty
            // body makes new JSONObject throw, and the catch below reports null, null.
            String distance = extract(result, "distance");
            String time = extract(result, "duration");
            if (callback != null) {
                callback.postResult(distance, time);
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error while json parsing", e);
            if (callback != null) {
                callback.postResult(null, null);
            }
        }
    }

    /**
     * Walks routes, then the first route, legs, the first leg, then key and its text field. Any
     * missing key or empty array throws JSONException.
     */
    private String extract(String result, String key) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        JSONArray routes = jsonObject.getJSONArray("routes");
        JSONObject route = routes.getJSONObject(0);
        JSONArray legs = route.getJSONArray("legs");
        JSONObject leg = legs.getJSONObject(0);
        // Distance and Duration
        JSONObject innerMostObject = leg.getJSONObject(key);
        return innerMostObject.getString("text");
    }

    /**
     * A method to download json data from url
     */
    private String downloadUrl(String strUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);
            // Creating an http connection to communicate with url
            urlConnection = (HttpURLConnection) url.openConnection();
            // Connect to received url
            urlConnection.connect();
            // Reading data from url
            iStream = urlConnection.getInputStream();

            if (iStream != null) {
                BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
                StringBuilder sb = new StringBuilder();
                String line;
                // readLine drops line terminators, so lines are joined with no separator. For JSON
                // this changes nothing outside string values.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                data = sb.toString();
                br.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception while data retrieving", e);
        } finally {
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }

}
