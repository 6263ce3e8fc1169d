/*
 * Backs an image picker grid: an optional camera cell at position 0, then one cell per image path,
 * each with a check mark when multi-select is on. getItemViewType keeps the camera cell apart from
 * image cells, so recycling never reuses one layout for the other. Taps on a check mark send the
 * image path to OnItemClickListener. The adapter never changes selectedImages itself, so the mark
 * flips only if the listener updates that shared list. Pictures are drawn only after setImageSize
 * has set a positive size.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;

import java.util.ArrayList;

public class ImageSelectAdapter extends BaseAdapter {

    /**
     * Receives the path of the image whose check mark was tapped.
     */
    public interface OnItemClickListener {
        public void onItemClick(String imagePath);
    }

    private Context context;
    private LayoutInflater inflater;
    private boolean showCamera = true; // 是否显示相机, 默认显示

    private boolean multiSelect = true; // 是否多选
    private OnItemClickListener listener;

    private ArrayList< String > images = new ArrayList<>();
    /**
     * Paths drawn as checked. The list is held by reference from setSelectedImages, so outside
     * changes show on the next bind.
     */
    private ArrayList< String > selectedImages = new ArrayList<>();

    private LayoutInflater listInflater;
    private AbsListView.LayoutParams itemParams;
    private FrameLayout.LayoutParams frameParams;

    /**
     * Zero until setImageSize; while it is zero, bind loads no picture.
     */
    private int imageSize;

    public ImageSelectAdapter(Context context, boolean showCamera) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.showCamera = showCamera;
        this.listInflater = LayoutInflater.from(context);

        itemParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT ,
                AbsListView.LayoutParams.MATCH_PARENT
        );
        frameParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );

    }

    /**
     * Set the OnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /**
     * Set selected image paths
     */
    public void setSelectedImages(ArrayList< String > selectedImages) {
        this.selectedImages = selectedImages;
    }

    public void setImages(ArrayList< String > images) {
        // A null or empty argument clears the list currently held in place instead of replacing
        // it. That list may be one a caller passed in earlier, and getImages never returns null.
        if (images != null && images.size() > 0) {
            this.images = images;
        } else {
            this.images.clear();
        }
    }

    public ArrayList< String > getImages() {
        return images;
    }

    public void setImageSize( int size ){
        // An equal size skips the rebuild and the redraw. A new size rebuilds both params as
        // squares of that size and redraws the grid.
        if ( imageSize!=size ){
            imageSize = size;
            itemParams = new AbsListView.LayoutParams(imageSize, imageSize);
            frameParams = new FrameLayout.LayoutParams(imageSize, imageSize);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is the camera cell and type 1 is an image cell; getItemViewType must stay below
        // this count.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera && position == 0 ? 0 : 1;
    }

    @Override
    public int getCount() {
        // For example, 5 images give 6 cells with the camera and 5 without it.
        return showCamera ? images.size() + 1 : images.size();
    }

    @Override
    public Object getItem(int i) {
        return getImage(i);
    }

    public String getImage(int position) {
        // With the camera, position 0 gives null and position p gives images[p-1], e.g. position 3
        // gives images[2]; without it, positions map directly.
        return showCamera ? position == 0 ? null : images.get(position - 1) : images.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The camera cell gets its own layout. Its bind has a null path and leaves it as is.
            convertView = listInflater.inflate(getItemViewType(position) == 0
                    ? R.layout.imageselector_list_item_camera : R.layout.imageselector_list_item_image, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            holder.checkmarkView = (ImageView) convertView.findViewById(R.id.checkmark);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder != null)
            holder.bind(getImage(position));
        return convertView;
    }

    class ViewHolder {
        ImageView imageView;
        ImageView checkmarkView;

        void bind(final String path) {
            if (path == null) return;
            if (multiSelect) {
                // The mark reflects selectedImages as it is at bind time.
                if (selectedImages.contains(path)) {
                    checkmarkView.setImageResource(R.mipmap.icon_check_active);
                } else {
                    checkmarkView.setImageResource(R.mipmap.icon_check_normal);
                }
                checkmarkView.setVisibility(View.VISIBLE);
                // A new listener is set on each bind, replacing the one left from the recycled
                // cell's previous path, so a tap always reports the path now shown.
                checkmarkView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(path);
                            // Checked again after the callback, so the mark shows whatever the
                            // listener left in selectedImages; with no listener nothing changes.
                            if (selectedImages.contains(path)) {
                                checkmarkView.setImageResource(R.mipmap.icon_check_active);
                            } else {
                                checkmarkView.setImageResource(R.mipmap.icon_check_normal);
                            }
                        }
                    }
                });
            } else {
                checkmarkView.setVisibility(View.GONE);
            }
            // Until the size is positive, image cells show no picture and keep the inflated
            // layout's size.
            if ( imageSize > 0 ) {
                imageView.setLayoutParams(frameParams);
                DisplayManager.show(context, imageView, path);
            }
        }
    }
}
