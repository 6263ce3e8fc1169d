package com.ht.baselib.views.imageselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ht.baselib.R;
import com.ht.baselib.views.imageselector.bean.Folder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of image folders: cover, name and number of images.
 */
public class FolderAdapter extends BaseAdapter {
    private final Context context;
    private final List<Folder> folders = new ArrayList<>();

    public FolderAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Folder> data) {
        folders.clear();
        if (data != null) {
            folders.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Folder getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.baselib_item_folder, parent, false);
        }
        Folder folder = getItem(position);
        ((TextView) convertView.findViewById(R.id.baselib_folder_name)).setText(folder.getName());
        ((TextView) convertView.findViewById(R.id.baselib_folder_size)).setText(String.valueOf(
                folder.getImages() == null ? 0 : folder.getImages().size()));
        ImageView cover = (ImageView) convertView.findViewById(R.id.baselib_folder_cover);
        if (folder.getCover() != null) {
            Glide.with(context).load(new File(folder.getCover())).centerCrop().into(cover);
        }
        return convertView;
    }
}
