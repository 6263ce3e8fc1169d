/*
 * Lists public-area repair records, and each row shows status, community, category, content and
 * report time; tapping a row opens that record's detail screen. getView reuses a recycled row but
 * looks up its text views by id on every call. The status code chooses both the label and its
 * colour. The adapter's context is cast to Activity to start the screen, so it must be one.
 */
package com.brirovo.owner.adapter.livehere;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.publicrepair.PublicRepairDetailActivity;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.PubAreaRepairInfo;
import com.brirovo.owner.util.TimeUtils;

/**
 * 公共区域报修记录
 *
 */
public class PublicRepairAdapter extends BaseAdapter<PubAreaRepairInfo>{
    /**
     * Set to the adapter's creation time in milliseconds.
     */
    private long startTime ;
	public PublicRepairAdapter(Context context) {
		super(context);
        startTime=System.currentTimeMillis();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=layoutInflater.inflate(R.layout.item_public_repair,null,false);
        }
        TextView tvState = (TextView) convertView.findViewById(R.id.tv_state);
        TextView tvPubComunit = (TextView) convertView.findViewById(R.id.tv_pub_comunity);
        TextView tvContent = (TextView) convertView.findViewById(R.id.tv_content);
        TextView tvTime = (TextView) convertView.findViewById(R.id.tv_create_time);
        TextView tvPubType = (TextView) convertView.findViewById(R.id.tv_pub_type);
		PubAreaRepairInfo repairInfo = getItem(position);

		if (null != repairInfo) {
			tvContent.setText(repairInfo.getRepairContent());
			tvPubType.setText(repairInfo.getCategoryName());
			tvPubComunit.setText(repairInfo.getComunityName());
		}

		// Status 1 uses the highlight colour and 2, 3 and 5 use grey. Other codes clear the text,
		// so a recycled row shows no earlier status.
		switch (repairInfo.getRepairStatus()) {
		case 1:
			// 已受理
			tvState.setText(mContext.getString(R.string.public_repair_accept));
			tvState.setTextColor(mContext.getResources().getColor(R.color.payment_problem));
			break;
		case 2:
			// 维修中
			tvState.setText(mContext.getString(R.string.public_repair_accepting));
			tvState.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
			break;
		case 3:
			// 已完成
			tvState.setText(mContext.getString(R.string.public_repair_finish));
			tvState.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
			break;
		case 5:
			// 已关闭
			tvState.setText(mContext.getString(R.string.public_repair_close));
			tvState.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
			break;
		default:
			tvState.setText("");
			break;
		}

		tvTime.setText(TimeUtils.formatChatTime(mContext, (repairInfo.getReportTime())));
		// A new listener is set on every bind, so a recycled row opens the record now at its
		// position rather than an earlier one.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // Records the tap with the current time before the detail screen starts.
                StatReporter.reportAction(System.currentTimeMillis(),"gqbx-gqwx-xq",mContext);
				// The record id and service phone are read from the list when the tap happens,
				// using the position captured at bind time.
				ActivityUtil.startActivity((Activity) mContext,
						PublicRepairDetailActivity.createIntent(mContext, list.get(position).getId(),
                                list.get(position).getServicePhone()));
			}
		});
		return convertView;
	}
}
