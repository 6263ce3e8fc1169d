/*
 * Shows a grid of image paths, each with a check mark whose state comes from a list of selected
 * paths. Callers should call setImageSize after the list is loaded, because the size choice
 * depends on the item count. getView then applies that one layout params object to every image.
 * Tapping a check mark passes its path to the listener and then repaints the mark from the
 * selected list.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;

import java.util.ArrayList;

public class ImageSelectAdapter extends BaseAdapter<String> implements View.OnClickListener{

    private OnSelectListener listener;
    /**
     * When true and the list holds exactly one image, setImageSize lets that image wrap its
     * content instead of using the given size.
     */
    private boolean singleImageFill = true;
    private ArrayList<String> cachedPaths = new ArrayList<>();
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private boolean showCheckmark = false;

    private RelativeLayout.LayoutParams imageParams;

    /**
     * The list is stored as given rather than copied, so changes the caller makes to it show on
     * the next bind or tap.
     */
    public void setSelectedPaths(ArrayList<String> selectedPaths) {
        this.selectedPaths = selectedPaths;
    }

    public ArrayList<String> getSelectedPaths() {
        return this.selectedPaths;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public ImageSelectAdapter(Context context, boolean singleImageFill) {
        super(context);
        this.singleImageFill = singleImageFill;
        // Until setImageSize is called, every image fills its cell.
        imageParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.imageselector_list_item_cat_image, null, false);
        }
        ImageView imageView = SparseViewHelper.getView(convertView, R.id.image);
        ImageView checkmark = SparseViewHelper.getView(convertView, R.id.checkmark);

        // 图片大小适配
        imageView.setLayoutParams(imageParams);

        String path = getItem(position);
        DisplayManager.show(mContext, imageView, path);

        // 判断是否已勾选
        path = getItem(position);
        if (selectedPaths.contains(path)) {
            checkmark.setImageResource(R.mipmap.icon_check_active);
        } else {
            checkmark.setImageResource(R.mipmap.icon_check_normal);
        }

        // 判断是否显示勾选框
        if (showCheckmark) {
            checkmark.setVisibility(View.VISIBLE);
        } else {
            checkmark.setVisibility(View.GONE);
        }

        // 勾选框点击时直接变色
        checkmark.setTag(path);
        checkmark.setOnClickListener(this);
        return convertView;
    }

    // 图片大小适配
    public void setImageSize(int width, int height) {
        // 只有一张图片且需铺满时, 使用自适应大小
        if (list.size() == 1 && singleImageFill) {
            // For example, one image with singleImageFill true wraps its content, while two
            // images, or singleImageFill false, use width by height.
            imageParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

        } else {
            imageParams = new RelativeLayout.LayoutParams(
                    width, height);
        }
    }

    public boolean isShowCheckmark() {
        return showCheckmark;
    }

    public void setShowCheckmark(boolean showCheckmark) {
        this.showCheckmark = showCheckmark;
    }

    @Override
    public void onClick(View v) {
        String path = (String) v.getTag();
        ImageView ivCheck = (ImageView) v;

        // With no listener the tap does nothing. The mark is repainted from selectedPaths after
        // the callback, so it changes only if the listener added or removed the path in the list
        // this adapter holds.
        if (listener != null) {
            listener.onSelect(path);

            // 点击后直接变色
            if (selectedPaths.contains(path)) {
                ivCheck.setImageResource(R.mipmap.icon_check_active);
            } else {
                ivCheck.setImageResource(R.mipmap.icon_check_normal);
            }
        }
    }

    public interface OnSelectListener {
        void onSelect(String path);
    }
}
