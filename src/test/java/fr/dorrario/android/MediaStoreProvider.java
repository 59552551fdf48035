/*
 * Answers media-store calls in tests by keeping each inserted item as a file under ROOT. insert
 * builds a content URI whose last segment is the encoded relative path plus the display name.
 * openFile reads that segment back as a path below ROOT, creates its folders, and opens the file
 * read-write, creating it if absent. update always reports one row changed, while query, getType
 * and delete return nothing.
 */
package fr.dorrario.android;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stands in for the phone's media store, which Driver registers for the start and the tests: keeps each inserted file
 * under its relative path in target/media (Download/... there).
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Relative to the JVM's working directory, so the files land in the build's target folder.
     */
    public static final File ROOT = new File("target/media");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // RELATIVE_PATH Download/app and DISPLAY_NAME a.pdf give the segment
        // Download%2Fapp%2Fa.pdf, so the whole path stays in one segment that getLastPathSegment
        // decodes again.
        return Uri.withAppendedPath(uri, Uri.encode(values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/"
                + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(ROOT, uri.getLastPathSegment());
        // The folders of the relative path do not exist before the first write.
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}
