/*
 * Sends tel: and mail: links from a WebView to other apps instead of loading them; any other URL
 * is left to the WebView.
 */
package fr.dorrario.android.components;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {

    private static final String TEL_PREFIX = "tel:";
    private static final String EMAIL_PREFIX = "mail:";
    private Context context;

    public MyWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        /** Start new Intent if url starts with tel: or mail: **/
        if (url.startsWith(TEL_PREFIX)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            return true;
        } else if (url.startsWith(EMAIL_PREFIX)) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND, Uri.parse(url));
            sendIntent.setType("message/rfc822");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ url.substring(url.indexOf(":") + 1) });
            context.startActivity(Intent.createChooser(sendIntent, "Send mail..."));
            return true;
        }
        return false;
    }
}
