package com.ht.baselib.views.imageselector.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ht.baselib.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages of full-size images (urls, file:// uris or file paths). In view mode (browser type 1) a tap
 * reports onClicked. In pick mode (type 2) select mode 3 picks the tapped image at once, and select
 * mode 4 shows a check mark per page that selects or unselects it.
 */
public class BrowserAdapter extends PagerAdapter {

    public interface OnPaperSelectListener {
        void onSelected(String imagePath);

        void onUnselected(String imagePath);

        void onClicked();

        void onLongClicked(int position);
    }

    private final Context context;
    private final int browserType;
    private final List<String> images = new ArrayList<>();
    private List<String> selectedImages = new ArrayList<>();
    private int selectMode;
    private int maxCount;
    private OnPaperSelectListener listener;

    public BrowserAdapter(Context context, int browserType) {
        this.context = context;
        this.browserType = browserType;
    }

    public void setData(List<String> data) {
        images.clear();
        if (data != null) {
            images.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setSelectedImages(List<String> selected) {
        selectedImages = selected != null ? selected : new ArrayList<String>();
        notifyDataSetChanged();
    }

    public void setOnselectListener(OnPaperSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.baselib_item_browser, container, false);
        final String path = images.get(position);
        ImageView image = (ImageView) page.findViewById(R.id.baselib_browser_image);
        if (path.startsWith("http://") || path.startsWith("https://")) {
            Glide.with(context).load(path).into(image);
        } else {
            String file = path.startsWith("file://") ? Uri.parse(path).getPath() : path;
            Glide.with(context).load(new File(file)).into(image);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                if (browserType == 2 && selectMode == 3) {
                    listener.onSelected(path);
                } else {
                    listener.onClicked();
                }
            }
        });
        image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongClicked(position);
                }
                return true;
            }
        });
        final ImageView check = (ImageView) page.findViewById(R.id.baselib_browser_check);
        check.setVisibility(browserType == 2 && selectMode == 4 ? View.VISIBLE : View.GONE);
        check.setSelected(selectedImages.contains(path));
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                if (selectedImages.contains(path)) {
                    listener.onUnselected(path);
                } else {
                    listener.onSelected(path);
                }
                check.setSelected(selectedImages.contains(path));
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
