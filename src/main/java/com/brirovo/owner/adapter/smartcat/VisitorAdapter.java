/*
 * Binds visitor records to rows of the item_alarm_message layout, showing ring time, a caption
 * built from the header text and a picture cached as a local file. Selection works as in the alarm
 * list, keyed by fid, with the listener told after each refresh whether every row is selected. The
 * image URL is stored as a tag under the R.id.view_divider_top key on both the row and its
 * ImageView: VisitorImageTask compares it before showing a picture, and onClick reads it to find
 * the cached file. Outside selection mode a click opens the cached picture in the image browser,
 * or downloads it first and then opens it.
 */
package com.brirovo.owner.adapter.smartcat;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.model.VisitorInfo;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.util.FileCache;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VisitorAdapter extends BaseAdapter<VisitorInfo> implements View.OnClickListener {

    // Constant
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

    // Data
    private String headerText;
    /**
     * Keyed by fid, so each visitor record is held at most once; getSelectedItems returns this
     * same map.
     */
    private HashMap<String, VisitorInfo> selectedItems = new HashMap<>();
    private ExecutorService executor;

    /**
     * Only read while binding and clicking; callers refresh the list after changing it.
     */
    private boolean selectionMode;
    private VisitorSelectionListener selectionListener;

    public VisitorAdapter(Context context) {
        super(context);
        this.headerText = "";
        this.executor = Executors.newCachedThreadPool();
    }

    public void setHeaderText(String text) {
        this.headerText = text;
    }

    public HashMap<String, VisitorInfo> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setSelectionListener(VisitorSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_alarm_message, null);
        }
        View viewItemTop = SparseViewHelper.getView(convertView, R.id.view_divider_top);
        View viewItemBottom = SparseViewHelper.getView(convertView, R.id.view_divider_bottom);
        ImageView ivImage = (ImageView) SparseViewHelper.getView(convertView, R.id.iv_image);
        ImageView ivIsRead = (ImageView) SparseViewHelper.getView(convertView, R.id.iv_is_read);
        TextView tvTime = (TextView) SparseViewHelper.getView(convertView, R.id.tv_time);
        TextView tvContent = (TextView) SparseViewHelper.getView(convertView, R.id.tv_content);
        CheckBox checkBox = (CheckBox) SparseViewHelper.getView(convertView, R.id.checkbox);

        VisitorInfo item = getItem(position);

        checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        ivIsRead.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
        viewItemTop.setVisibility(selectionMode ? View.INVISIBLE : View.VISIBLE);
        viewItemBottom.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
        // The bottom divider shows only outside selection mode and not on the last row.
        viewItemBottom.setVisibility(selectionMode ? View.GONE : position != getCount() - 1 ? View.VISIBLE : View.GONE);

        // A blank header falls back to the default tip string; otherwise the header is followed by
        // the tips string.
        tvContent.setText(StringUtils.isBlank(headerText) ? mContext.getString(R.string.default_smartcat_tips) :
                headerText + mContext.getString(R.string.smartcat_tips));

        if (item != null) {
            ivIsRead.setSelected(true);
            // Rows show the ring time of the visit.
            tvTime.setText(dateFormat.format(item.getRingTime()));

            // set check
            checkBox.setChecked(selectedItems.containsKey(item.getFid()));

            // set tag
            convertView.setTag(R.id.tag_item_cache, item);

            // The picture URL is built from the fid and bid.
            String imagePath = SmartCatManager.getInstance().getSdk().getVisitorImageUrl(item.getFid(), item.getBid()).toString();
            // R.id.view_divider_top only serves as a tag key here; onClick reads this URL back
            // from the clicked row.
            convertView.setTag(R.id.view_divider_top, imagePath);

            // Clearing and re-tagging before loading keeps a recycled row blank until its own
            // picture is ready.
            ivImage.setImageResource(R.color.transparent);
            ivImage.setTag(R.id.view_divider_top, imagePath);
            if (!StringUtils.isBlank(imagePath)) {
                // previewOnClick is false, so binding only shows the picture and never opens the
                // browser.
                VisitorImageTask task = new VisitorImageTask((Activity) mContext, ivImage,
                        imagePath, false);
                executor.execute(task);
            }

            convertView.setOnClickListener(this);
        }

        return convertView;
    }

    @Override
    public void clear(boolean notifyData) {
        super.clear(notifyData);
        // Selection is emptied together with the data.
        selectedItems.clear();
    }

    @Override
    public void onClick(View v) {
        if (selectionMode) {
            // The tag is the record bound to this row in getView.
            VisitorInfo info = (VisitorInfo) v.getTag(R.id.tag_item_cache);

            if (selectedItems.containsKey(info.getFid())) {
                selectedItems.remove(info.getFid());
            } else {
                selectedItems.put(info.getFid(), info);
            }
            notifyDataSetChanged();
        } else {
            String tempFilePath = (String) v.getTag(R.id.view_divider_top);
            // FileCache turns the URL into the path of its local copy.
            String filePath = FileCache.getImagePath(tempFilePath);

            if (!StringUtils.isBlank(filePath)) {
                File file = new File(filePath);
                if (file.exists()) {
                    String fileUri = "file://" + filePath;
                    ArrayList<String> list = new ArrayList<>();
                    // Only .jpg and .png paths are added, so any other file opens the browser with
                    // an empty list.
                    if (filePath.endsWith(".jpg") || filePath.endsWith(".png")) {
                        list.add(fileUri);
                    }
                    AppUtils2.openImageBrowser((Activity) mContext, list);
                } else {
                    // Not cached yet: the task downloads the file, shows it, and, because
                    // previewOnClick is true, then opens the browser.
                    ImageView ivImage = (ImageView) SparseViewHelper.getView(v, R.id.iv_image);
                    //下载图片
                    VisitorImageTask task = new VisitorImageTask((Activity) mContext, ivImage,
                            tempFilePath, true);
                    executor.execute(task);
                }
            }
        }
    }

    private void updateSelectAllState() {
        if (selectedItems != null && list != null && selectionListener != null) {
            boolean isAllSelected = selectedItems.size() == list.size();
            // True when the selected count equals the list size, e.g. 3 of 3.
            selectionListener.onSelectionChanged(isAllSelected);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        updateSelectAllState();
    }

    /**
     * Runs on the executor: makes sure the picture is in the local cache, then shows it and
     * optionally previews it on the UI thread.
     */
    private class VisitorImageTask implements Runnable {
        Activity activity;
        ImageView imageView;
        String filePath;
        /**
         * Starts true so an already cached file counts as loaded; only a failed download sets it
         * false.
         */
        boolean loaded = true;
        boolean previewOnClick;

        public VisitorImageTask(Activity activity, ImageView imageView,
                                String filePath, boolean previewOnClick) {
            this.imageView = imageView;
            this.activity = activity;
            this.filePath = filePath;
            this.previewOnClick = previewOnClick;
        }

        @Override
        public void run() {
            // A blank cache path ends the task with nothing shown.
            final String path = FileCache.getImagePath(filePath);
            if (!StringUtils.isBlank(path)) {
                File file = new File(path);
                if (!file.exists()) {
                    // Downloading happens on this worker thread; the result decides whether
                    // anything is shown.
                    loaded = FileCache.downloadFile(filePath, path);
                }
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loaded) {
                            String fileUri = "file://" + path;
                            // The ImageView tag must still match this URL, so a re-bound row is
                            // not overwritten with an old picture.
                            if (filePath.equals(imageView.getTag(R.id.view_divider_top))) {
                                DisplayManager.show(mContext, imageView, fileUri);
                            }

                            // The preview runs even when the row was re-bound, since it is tied to
                            // the click that started the task.
                            if (previewOnClick) {
                                // 打开大图浏览查看
                                ArrayList<String> list = new ArrayList<>();
                                if (path.endsWith(".jpg") || path.endsWith(".png")) {
                                    list.add(fileUri);
                                }
                                AppUtils2.openImageBrowser((Activity) mContext, list);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Adds every record to the current selection; a record already selected is simply replaced
     * under its fid.
     */
    public void selectAll() {
        for (int i = 0; i < list.size(); i++) {
            selectedItems.put(list.get(i).getFid(), list.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the selection and refreshes, so the listener gets false unless the list is empty.
     */
    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Told after each refresh whether every row is selected.
     */
    public interface VisitorSelectionListener {
        public void onSelectionChanged(boolean everyIsSelect);
    }
}
