package fr.dorrario.android.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VolleyMultipartRequestTest {

    @Test
    public void bodyHoldsEachTextAndFilePart() throws Exception {
        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST,
                "http://127.0.0.1/v2/clients/5001/demande/edeal", null, null) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("context", "Fuite sous l'évier");
                params.put("qualification", "PLB01");
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> files = new HashMap<>();
                files.put("file0", new DataPart("photo.jpg", new byte[] {1, 2, 3}, "image/jpeg"));
                files.put("file1", new DataPart("scan", "PDF".getBytes(StandardCharsets.UTF_8), null));
                return files;
            }
        };

        String type = request.getBodyContentType();
        assertTrue(type.startsWith("multipart/form-data; boundary="));
        String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length());
        String body = new String(request.getBody(), StandardCharsets.UTF_8);

        // four parts, then the closing boundary
        assertEquals(5, body.split("--" + boundary + "\r\n", -1).length);
        assertTrue(body.endsWith("--" + boundary + "--\r\n"));
        assertTrue(body.contains("name=\"context\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\nFuite sous l'évier\r\n"));
        assertTrue(body.contains("name=\"qualification\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\nPLB01\r\n"));
        assertTrue(body.contains("name=\"file0\"; filename=\"photo.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n\u0001\u0002\u0003\r\n"));
        assertTrue(body.contains("name=\"file1\"; filename=\"scan\"\r\n\r\nPDF\r\n"));
    }
}
