// Part of the stand-in for Android-FilePicker (droidninja.filepicker): opens the platform's picker, copies each
// chosen file into the cache (keeping its name) and returns the files already selected and the copies' paths, as
// FilePickerBuilder describes.
package droidninja.filepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

public class FilePickerActivity extends Activity {

    static final String EXTRA_PHOTOS = "droidninja.filepicker.PHOTOS";
    static final String EXTRA_MAX = "droidninja.filepicker.MAX";
    static final String EXTRA_THEME = "droidninja.filepicker.THEME";
    static final String EXTRA_ORIENTATION = "droidninja.filepicker.ORIENTATION";
    static final String EXTRA_EXTENSIONS = "droidninja.filepicker.EXTENSIONS";
    static final String EXTRA_SELECTED = "droidninja.filepicker.SELECTED";

    private boolean photos;
    private int max;
    private String[] extensions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.getIntExtra(EXTRA_THEME, 0) != 0) {
            setTheme(intent.getIntExtra(EXTRA_THEME, 0));
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(intent.getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        photos = intent.getBooleanExtra(EXTRA_PHOTOS, true);
        max = intent.getIntExtra(EXTRA_MAX, 1);
        extensions = photos ? new String[0] : intent.getStringArrayExtra(EXTRA_EXTENSIONS);
        if (savedInstanceState != null) {
            return;
        }

        // Unlike the library, which lists photos and documents in its own screens, this stub
        // leaves the choice to whichever app answers ACTION_GET_CONTENT.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(photos ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        ArrayList<String> mimeTypes = new ArrayList<>();
        for (String extension : extensions) {
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.replaceFirst("^\\.", ""));
            if (mimeType != null && !mimeTypes.contains(mimeType)) {
                mimeTypes.add(mimeType);
            }
        }
        if (!mimeTypes.isEmpty()) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        }
        try {
            startActivityForResult(pick, 1);
        } catch (ActivityNotFoundException e) {
            // If no app can pick, the activity finishes without setting a result, which the caller
            // receives as RESULT_CANCELED with no data.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
            if (clip == null && data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String name = displayName(uri);
            if (paths.size() < max && accepted(name)) {
                String path = copy(uri, name);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        boolean picked = !paths.isEmpty();
        paths.addAll(0, getIntent().getStringArrayListExtra(EXTRA_SELECTED));
        Intent result = new Intent().putStringArrayListExtra(photos ? "SELECTED_PHOTOS" : "SELECTED_DOCS", paths);
        setResult(picked ? RESULT_OK : RESULT_CANCELED, result);
        finish();
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment() == null ? "file" : uri.getLastPathSegment();
    }

    private boolean accepted(String name) {
        for (String extension : extensions) {
            if (name.toLowerCase(Locale.ROOT).endsWith(extension.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return extensions.length == 0;
    }

    /** Copies the content into its own cache folder, so the app can read it as a plain file by its name. */
    private String copy(Uri uri, String name) {
        File dir = new File(getCacheDir(), "picked/" + UUID.randomUUID());
        File file = new File(dir, name);
        dir.mkdirs();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
