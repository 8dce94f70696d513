/*
 * Wraps Volley string requests and adds them to the shared queue from MySingleton. Replies and
 * failures come back through the listeners the caller passes in.
 */
package myid.pulsa11a.toraswalayan;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;

public class SendApi {

    public void post(Context context, String url, String body, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        StringRequest request = new StringRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            public String getBodyContentType() {
                // Marks the body as UTF-8 JSON for the server.
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // A null body sends a POST with no content, as Splashscreen does for the fee
                // table.
                return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
            }
        };
        // Responses are never stored in the Volley cache, so each call reaches the server.
        request.setShouldCache(false);
        MySingleton.getInstance(context).getRequestQueue().add(request);
    }

    public void get(Context context, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        StringRequest request = new StringRequest(Request.Method.GET, url, listener, errorListener);
        request.setShouldCache(false);
        MySingleton.getInstance(context).getRequestQueue().add(request);
    }
}
