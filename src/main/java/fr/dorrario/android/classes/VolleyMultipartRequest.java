/*
 * Sends a multipart/form-data body through Volley. getBody writes one text part for each entry of
 * getParams, then one file part for each DataPart from getByteData, then the closing boundary.
 * Subclasses supply the content by overriding those two methods. The raw NetworkResponse is
 * wrapped with its cache headers and handed to the listener unparsed.
 */
package fr.dorrario.android.classes;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Requête Volley envoyant un formulaire multipart/form-data : les champs texte de getParams()
 * puis les fichiers de getByteData(). La réponse brute est remise au listener.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    private static final String CRLF = "\r\n";

    /**
     * Made once for each request object and kept final, because getBodyContentType and getBody
     * must use the same string: "volley-" followed by the millisecond clock.
     */
    private final String boundary = "volley-" + System.currentTimeMillis();

    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // ByteArrayOutputStream.write(byte[]) declares the checked IOException of OutputStream,
        // which is why this try exists; writing to memory does no real I/O.
        try {
            // Volley's Request.getParams returns null unless it is overridden, and then no text
            // parts are written.
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    write(bos, "--" + boundary + CRLF);
                    write(bos, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + CRLF);
                    write(bos, "Content-Type: text/plain; charset=UTF-8" + CRLF + CRLF);
                    // The CRLF after the value ends the part before the next boundary line.
                    write(bos, entry.getValue() + CRLF);
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    DataPart part = entry.getValue();
                    write(bos, "--" + boundary + CRLF);
                    // The filename parameter makes this a file part instead of a text field.
                    write(bos, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + part.fileName + "\"" + CRLF);
                    // The type is left out when it could not be guessed from the file name.
                    if (part.mimeType != null) {
                        write(bos, "Content-Type: " + part.mimeType + CRLF);
                    }
                    write(bos, CRLF);
                    bos.write(part.content);
                    write(bos, CRLF);
                }
            }
            // The closing delimiter ends with "--". With no params and no files, the body is this
            // single line.
            write(bos, "--" + boundary + "--" + CRLF);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    /**
     * Files to send, by part name. None by default.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Every response that reaches here is a success, with a cache entry built from its
        // headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // Volley calls this on its delivery thread, which is the main thread by default.
        listener.onResponse(response);
    }

    private static void write(ByteArrayOutputStream bos, String text) throws IOException {
        // UTF-8 matches the charset declared in the text parts, so non-ASCII names and values
        // arrive as they were sent.
        bos.write(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A file to send: its name, its bytes and its MIME type (may be null).
     */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String mimeType;

        /**
         * The byte array is stored as given, not copied, so it must not change before the body is
         * built.
         */
        public DataPart(String fileName, byte[] content, String mimeType) {
            this.fileName = fileName;
            this.content = content;
            this.mimeType = mimeType;
        }
    }
}
