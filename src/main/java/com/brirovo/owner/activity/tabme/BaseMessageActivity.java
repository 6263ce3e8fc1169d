/*
 * Shared base for the message-list screens. It sets up the title bar and the common message-list
 * layout, puts a "more" icon on the right of the title bar, and routes the left title button to
 * the animated back exit. Tapping the right icon opens an action sheet, built once and reused,
 * whose first button calls the subclass's clearMessages.
 */
package com.brirovo.owner.activity.tabme;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.pickerview.ActionSheetDialogBuilder;
import com.brirovo.owner.R;
import com.brirovo.owner.base.BaseListActivity;

/**
 * 消息基类页面
 * 
 * T 数据模型对象
 * V 适配器对象
 * 
 */
public abstract class BaseMessageActivity<T, V extends BaseAdapter> extends BaseListActivity<T, BaseAdapter> {
	/** 行为选择对话框 */
	protected ActionSheetDialogBuilder actionSheet;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar(true, true, true);
		initActivity(R.layout.activity_neighbor_messages,
                getString(R.string.my_center_neighbor_messages), savedInstanceState);
		// Blanks the tip text the base list uses once all data has loaded.
		this.allDataHasLoadedTips = "";
	}

	@Override
	public void onBackPressed() {
		ActivityUtil.stopActivityByAnim(this);
	}

	@Override
	protected void initViews() {
		super.initViews();
		setRightViewBg(R.mipmap.icon_message_center_more);
	}

	@Override
	protected void setLeftViewOnClick(View v) {
		onBackPressed();
	}

	@Override
	protected void setRightViewOnClick(View view) {
		// The sheet and its listener are built only on the first tap; later taps just create and
		// show it again.
		if (actionSheet == null) {
			actionSheet = new ActionSheetDialogBuilder(activity);
			actionSheet.setTitleVisibility(true);
			actionSheet.setTitleVisibility(false);
			actionSheet.setButtons(getString(R.string.public_clear), null, getString(R.string.my_information_cancel_msg), new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Only index 0, the clear button, has an action; other indices do nothing
					// here.
					switch (which) {
					case 0:
						clearMessages();
						break;
					}
				}
			});
		}
		actionSheet.create().show();
	}

	/**
	 * 清空消息
	 */
	protected abstract void clearMessages();
}
