// Stand-in for Android-FilePicker (droidninja.filepicker.FilePickerBuilder): opens FilePickerActivity, which lets
// the user choose files in the platform's picker and hands back the paths of local copies to the fragment's
// onActivityResult (request code 233 for photos under "SELECTED_PHOTOS", 234 for files under "SELECTED_DOCS"), after
// the files already selected.
package droidninja.filepicker;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

public class FilePickerBuilder {

    static final int REQUEST_CODE_PHOTO = 233;
    static final int REQUEST_CODE_DOC = 234;

    private int maxCount = 9;
    private final ArrayList<String> selected = new ArrayList<>();
    private int theme;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private final ArrayList<String> extensions = new ArrayList<>();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    /** The most files in all, counting those already selected. */
    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** Files already chosen: they count against the maximum and are handed back with the new picks. */
    public FilePickerBuilder setSelectedFiles(ArrayList<Uri> selectedFiles) {
        for (Uri uri : selectedFiles == null ? new ArrayList<Uri>() : selectedFiles) {
            this.selected.add(uri.toString());
        }
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    /** Offers files with these extensions (".pdf"...); the title names them in the original picker. */
    public FilePickerBuilder addFileSupport(String title, String[] extensions) {
        this.extensions.addAll(Arrays.asList(extensions));
        return this;
    }

    /** The app offers only the extensions it adds. */
    public FilePickerBuilder enableDocSupport(boolean docSupport) {
        return this;
    }

    public FilePickerBuilder withOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public void pickPhoto(Fragment fragment) {
        fragment.startActivityForResult(intent(fragment, true), REQUEST_CODE_PHOTO);
    }

    public void pickFile(Fragment fragment) {
        fragment.startActivityForResult(intent(fragment, false), REQUEST_CODE_DOC);
    }

    private Intent intent(Fragment fragment, boolean photos) {
        return new Intent(fragment.getActivity(), FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_PHOTOS, photos)
                .putExtra(FilePickerActivity.EXTRA_MAX, maxCount - selected.size())
                .putStringArrayListExtra(FilePickerActivity.EXTRA_SELECTED, selected)
                .putExtra(FilePickerActivity.EXTRA_THEME, theme)
                .putExtra(FilePickerActivity.EXTRA_ORIENTATION, orientation)
                .putExtra(FilePickerActivity.EXTRA_EXTENSIONS, extensions.toArray(new String[0]));
    }
}
