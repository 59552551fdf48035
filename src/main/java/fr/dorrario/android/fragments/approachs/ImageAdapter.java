/*
 * Binds a list of file paths to RecyclerView cells. Each cell shows a square Glide thumbnail, the
 * file name and a remove button. Cell size is fixed once in the constructor as the screen width
 * divided by three. Tapping remove passes that cell's path to the OnItemClickListener, and
 * possibleToRemove controls whether the button is hidden.
 */
package fr.dorrario.android.fragments.approachs;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import fr.dorrario.android.R;
import fr.dorrario.android.databinding.ItemLayoutBinding;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.FileViewHolder> {

    /**
     * The caller's list is kept as given, not copied, so later changes to it appear only once the
     * adapter is notified.
     */
    private final ArrayList<String> paths;
    private final Context context;
    private int imageSize;
    private final OnItemClickListener listener;
    private Boolean possibleToRemove = false;

    public ImageAdapter(Context context, Boolean possibleToRemove, ArrayList<String> paths, OnItemClickListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
        this.possibleToRemove = possibleToRemove;
        setColumnNumber(context, 3);
    }

    /**
     * Computes the image size so that the given number of columns fills the screen width
     *
     * @param columnNumber the number of desired columns
     */
    private void setColumnNumber(Context context, int columnNumber) {
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        final int widthPixels = metrics.widthPixels;
        // Integer division: a display 1080 px wide gives 360 px cells, and any remainder pixels
        // are dropped.
        imageSize = widthPixels / columnNumber;
    }

    @NonNull
    @Override
    public ImageAdapter.FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileViewHolder(ItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, final int position) {

            if (paths.get(position) != null) {

                final String mediaPath = paths.get(position);

                // Runs before the backImage check, so the button is hidden even when a cell has no
                // image view.
                if(!possibleToRemove){
                    holder.binding.removeBtn.setVisibility(View.INVISIBLE);
                }

                // Keeps the text after the last "/": "/storage/x/scan.jpg" gives "scan.jpg", and a
                // path with no slash gives index -1 + 1 = 0, so the whole path is kept.
                String title = mediaPath.substring(mediaPath.lastIndexOf("/") + 1); //get title image with extension

                if (holder.binding.backImage != null) {

                    // Loads the image center-cropped and resized to imageSize on both sides,
                    // showing the placeholder until it arrives; thumbnail(0.5f) first shows a
                    // half-size version of the same load.
                    Glide.with(context)
                            .load(mediaPath)
                            .apply(RequestOptions.centerCropTransform()
                                    .dontAnimate()//optional
                                    .override(imageSize, imageSize)
                                    .placeholder(R.drawable.image_placeholder))//optional
                            .thumbnail(0.5f)
                            .into(holder.binding.backImage);

                    // Captures this cell's path, so the listener receives the path rather than the
                    // adapter position.
                    holder.binding.removeBtn.setOnClickListener(view -> listener.onItemClick(mediaPath));

                    holder.binding.titleDocument.setText(title);

                }
            } else {

                // A null path cancels any pending Glide load and clears the text and listener left
                // by a recycled holder, so the cell shows nothing from its previous item.
                Glide.with(context).clear(holder.binding.backImage);
                holder.binding.backImage.setImageDrawable(null);
                holder.binding.titleDocument.setText(null);
                holder.binding.removeBtn.setOnClickListener(null);

            }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return paths == null ? 0 : paths.size();
    }


    public interface OnItemClickListener {
        void onItemClick(String path);
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {

        ItemLayoutBinding binding;

        public FileViewHolder(ItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
