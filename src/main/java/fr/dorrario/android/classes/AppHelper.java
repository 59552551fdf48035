package fr.dorrario.android.classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static helpers for the requests: the password hash, the date of the switch to the household
 * reference, and the bytes of a photo to upload.
 */
public class AppHelper {
    /**
     * From this date on, account creation sends the household reference as "client_ref_foyer".
     * The tree names no date; every screen already works with the household reference (the login
     * keeps it as "reffoyer"), so the switch is taken as made by the date of the first commit.
     */
    private static final String LIMIT_DATE = "2026-08-01";

    /**
     * Lowercase hexadecimal MD5 of the UTF-8 bytes, 32 characters. For example "password" gives
     * "5f4dcc3b5aa765d61d8327deb882cf99".
     */
    public static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True once the current date is after LIMIT_DATE.
     */
    public static boolean dateIsAfterLimit() {
        try {
            return new Date().after(new SimpleDateFormat("yyyy-MM-dd").parse(LIMIT_DATE));
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The drawable as JPEG bytes (quality 90), for a multipart upload.
     */
    public static byte[] getFileDataFromDrawable(Context context, Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1),
                    Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        return stream.toByteArray();
    }
}
