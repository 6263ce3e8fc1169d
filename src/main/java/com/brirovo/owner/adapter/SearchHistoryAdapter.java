/*
 * Keeps a search history as one comma-joined string in SharedPreferences, using prefsKey as both
 * the preferences file name and the entry key. reload parses that string into SearchInfo items and
 * exposes at most maxCount of them through displayList, which getCount, getItem and getView read.
 * saveSearch writes to the stored string but does not reload, so callers must call reload to show
 * the change. clearHistory stores an empty string and then reloads.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovo.owner.R;
import com.brirovo.owner.model.SearchInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 历史记录适配器
 */
public class SearchHistoryAdapter extends BaseAdapter {

    private Context context;

    private List<SearchInfo> displayList;

    private int maxCount = 10;

    private ArrayList<SearchInfo> all;

    private String prefsKey = "";

    /**
     * Set by reload: true when the stored string is empty, which is also the case before anything
     * has been saved.
     */
    private boolean empty = true;

    public SearchHistoryAdapter(Context context, int maxCount, String prefsKey) {
        this.context = context;
        this.maxCount = maxCount;
        this.prefsKey = prefsKey;
        // all is still null here; the reload call right after assigns both all and displayList.
        displayList = all;
        reload();
    }

    public boolean isHistoryEmpty() {
        return empty;
    }

    public int getCount() {
        return displayList == null ? 0 : displayList.size();
    }

    public Object getItem(int position) {
        return displayList == null ? 0 : displayList.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        SearchHistoryViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_search_history, parent, false);
            holder = new SearchHistoryViewHolder();
            holder.contentView = (TextView) convertView.findViewById(R.id.auto_content);
            convertView.setTag(holder);
        } else {
            holder = (SearchHistoryViewHolder) convertView.getTag();
        }
        SearchInfo info = displayList.get(position);
        holder.contentView.setText(info.getContent());
        return convertView;
    }

    public void reload() {
        SharedPreferences prefs = context.getSharedPreferences(prefsKey, Context.MODE_PRIVATE);
        String content = prefs.getString(prefsKey, "");
        // split drops trailing empty strings, so the stored form "a,b," gives two keys, and an
        // empty store gives one empty key, which is treated as no history.
        String[] keys = content.split(",");
        all = new ArrayList<SearchInfo>();
        int length = keys.length;
        if (length == 1 && "".equals(keys[0])) {
            displayList = all;
            empty = true;
            this.notifyDataSetChanged();
        } else {
            for (int i = 0; i < length; i++) {
                all.add(new SearchInfo().setContent(keys[i]));
            }
            empty = false;
            if (maxCount < all.size()) {
                // subList is a view over all. With maxCount 10 and 12 stored entries, the first 10
                // are shown, and these are the most recent because saveSearch puts new entries at
                // the front.
                displayList = all.subList(0, maxCount);
            } else {
                displayList = all.subList(0, all.size());
            }
            this.notifyDataSetChanged();
        }
    }

    /**
     * 保存搜索记录
     *
     * @param content 搜索内容
     */
    public void saveSearch(String content) {
        // An empty string, or one containing the comma separator, is ignored. A null content
        // throws NullPointerException here.
        if (content.length() < 1 || content.contains(",")) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(prefsKey, Context.MODE_PRIVATE);
        String str = prefs.getString(prefsKey, "");
        String[] keys = str.split(",");
        // split always returns at least one element. An empty store gives [""], which after the
        // new content is put in front is written as "content,,", and reload reads that back as one
        // entry.
        List<String> list = new ArrayList<String>(Arrays.asList(keys));
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Only the first equal entry is removed before the new one goes in at index 0, so
                // saving an existing term moves it to the front instead of duplicating it.
                if (content.equals(list.get(i))) {
                    list.remove(i);
                    break;
                }
            }
            list.add(0, content);
        }
        // The stored string is not trimmed to maxCount. Only the display is limited.
        if (list.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i) + ",");
            }
            prefs.edit().putString(prefsKey, builder.toString()).commit();
        } else {
            prefs.edit().putString(prefsKey, content + ",").commit();
        }
    }

    public void clearHistory() {
        // Any exception from writing or reloading is caught and dropped, so no exception escapes
        // this method.
        try {
            SharedPreferences prefs = context.getSharedPreferences(prefsKey, Context.MODE_PRIVATE);
            prefs.edit().putString(prefsKey, "").commit();
            reload();
        } catch (Exception e) {

        }
    }

    private class SearchHistoryViewHolder {
        TextView contentView;
    }
}
