/*
 * Shows a tips panel for a cloud-config state that starts hidden. initCloudConfigValue reveals it
 * with a message for the given TipsType. Only REQUEST_FAIL also shows a retry button, whose click
 * calls the listener's refreshAgain.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirovo.owner.R;

public class CloudConfigTipsView extends RelativeLayout {

	private Context context;
	private RelativeLayout rlCloudConfigTips;
	private TextView tvCloudConfigTips;
	private Button btnCloudConfigAgain;
	private CloudConfigTipsViewListener listener;

	public enum TipsType {
		NOT_OPEN, MAINTENANCE, REQUEST_FAIL
	}

	public CloudConfigTipsView(Context context) {
		super(context);
		initView(context);
	}

	public CloudConfigTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public CloudConfigTipsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.cloud_config_tips, this);
		rlCloudConfigTips = (RelativeLayout) findViewById(R.id.rl_cloud_config_tips);
		tvCloudConfigTips = (TextView) findViewById(R.id.tv_cloud_config_tips);
		btnCloudConfigAgain = (Button) findViewById(R.id.btn_cloud_config_again);

		// The panel stays hidden until initCloudConfigValue is called, and nothing in this class
		// hides it again.
		rlCloudConfigTips.setVisibility(View.GONE);

		btnCloudConfigAgain.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener set, tapping retry does nothing.
				if (listener != null) {
					listener.refreshAgain();
				}
			}
		});
	}

	public void initCloudConfigValue(TipsType tipsType) {
		if (null != rlCloudConfigTips && null != tvCloudConfigTips) {
			rlCloudConfigTips.setVisibility(View.VISIBLE);
			// A null tipsType shows the panel but leaves the text and button as they were, since
			// no branch matches.
			if (tipsType == TipsType.NOT_OPEN) {
				tvCloudConfigTips.setText(context
						.getString(R.string.common_no_open_service));
				// NOT_OPEN and MAINTENANCE hide the button, so a retry button shown earlier for
				// REQUEST_FAIL disappears when the state changes.
				btnCloudConfigAgain.setVisibility(View.GONE);
			} else if (tipsType == TipsType.MAINTENANCE) {
				tvCloudConfigTips.setText(context
						.getString(R.string.common_maintenance_service));
				btnCloudConfigAgain.setVisibility(View.GONE);
			} else if (tipsType == TipsType.REQUEST_FAIL) {
				tvCloudConfigTips.setText(context
						.getString(R.string.common_request_fail));
				btnCloudConfigAgain.setVisibility(View.VISIBLE);
			}
		}
	}

	public interface CloudConfigTipsViewListener {
		void refreshAgain();
	}

	public void setListener(CloudConfigTipsViewListener listener) {
		// Can be set before or after the view is shown, because the click handler reads the field
		// on each tap.
		this.listener = listener;
	}

}
