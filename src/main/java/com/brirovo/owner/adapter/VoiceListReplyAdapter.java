package com.brirovo.owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovo.owner.R;
import com.brirovo.owner.model.VoiceReplyEntity;

import java.util.ArrayList;

/**
 * Replies under an owner voice, oldest first. The list is kept as given, not copied, so the
 * caller's changes show after notifyDataSetChanged. Type 3 replies come from the property and get
 * the "物业:" prefix, all others "我:", as in VoiceListAdapter.
 */
public class VoiceListReplyAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<VoiceReplyEntity> replies;

    public VoiceListReplyAdapter(Context context, ArrayList<VoiceReplyEntity> replies) {
        this.context = context;
        this.replies = replies;
    }

    @Override
    public int getCount() {
        return replies == null ? 0 : replies.size();
    }

    @Override
    public Object getItem(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_voice_reply, null);
        }
        TextView tvContent = (TextView) convertView.findViewById(R.id.tv_reply_content);
        VoiceReplyEntity reply = replies.get(position);
        tvContent.setText((reply.getReplyType() == 3 ? "物业:" : "我:") + reply.getReplyContent());
        return convertView;
    }
}
