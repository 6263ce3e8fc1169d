package com.brirovo.owner.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brirovo.owner.view.VoiceTypeView;

import java.util.ArrayList;

/**
 * Grid of voice type tiles. The tiles are built by the caller and shown as they are; selection
 * is kept in the tiles themselves.
 */
public class VoiceTypeAdapter extends BaseAdapter {

    private ArrayList<VoiceTypeView> views;

    public VoiceTypeAdapter(ArrayList<VoiceTypeView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object getItem(int position) {
        return views.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return views.get(position);
    }
}
