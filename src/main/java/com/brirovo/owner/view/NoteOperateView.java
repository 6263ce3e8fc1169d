/*
 * Shows a note's like and comment counts with a like icon, and turns taps into actions. A like tap
 * from a logged-in user changes the icon and count at once, sends an add or cancel request with
 * this view as the response listener, and tells the host listener. The response then either posts
 * a change event on EventBus or rolls the change back. The count, state and note id set from
 * outside are the same fields that the request, the event and the rollback read.
 */
package com.brirovo.owner.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.helper.note.AuthErrorHandler;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.model.event.EventBusNotePrarams;
import com.brirovo.owner.util.AppUtils2;

import de.greenrobot.event.EventBus;

public class NoteOperateView extends LinearLayout implements View.OnClickListener, RspListener {
	private Context context;
	private ImageView ivPraise;
	private TextView tvPraise;
	private LinearLayout llPraise;
	private TextView tvComment;
	/**
	 * Kept in step with the shown text by setQtyPraise and the click handler, and read back by
	 * revertPraise and the change event.
	 */
	private int qtyPraise = 0;
	private boolean isPraise = false;
	private int id;
	private long userId;

	private OnNoteOperateListener onNoteOperateListener;

	public interface OnNoteOperateListener {
		public void onCommentClick(View view);

		public void onPraiseClick(View view, boolean isPraise, int praiseCount);
	}

	public NoteOperateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.layout_note_operate, this);
		ivPraise = (ImageView) findViewById(R.id.iv_praise);
		tvPraise = (TextView) findViewById(R.id.tv_praise);
		llPraise = (LinearLayout) findViewById(R.id.ll_praise);
		tvComment = (TextView) findViewById(R.id.tv_comment);
		LinearLayout llComment = (LinearLayout) findViewById(R.id.ll_comment);

		llPraise.setOnClickListener(this);
		llComment.setOnClickListener(this);
	}

	public void setQtyPraise(int qtyPraise) {
		this.qtyPraise = qtyPraise;
		tvPraise.setText(String.valueOf(qtyPraise));
	}

	public void setQtyComment(int qtyComment) {
		tvComment.setText(String.valueOf(qtyComment));
	}

	public void setPraise(boolean isPraise) {
		this.isPraise = isPraise;
		ivPraise.setSelected(isPraise);
	}

	/**
	 * Stores the note id sent in like requests and in the change event; super is not called, so
	 * the view's own id is left unchanged.
	 */
	@Override
	public void setId(int id) {
		this.id = id;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setOnNoteOperateListener(OnNoteOperateListener onNoteOperateListener) {
		this.onNoteOperateListener = onNoteOperateListener;
	}

	@Override
	public void onSuccess(Command command, Object obj) {
		try {
			// A null or non-Boolean result is handled as a failed praise. A false Boolean only
			// restores the state from before the click.
			if (obj != null && obj instanceof Boolean) {
				boolean result = (Boolean) obj;
				if (result) {
					// Posts the note id with the count and state from after the tap, for EventBus
					// subscribers.
					EventBus.getDefault().post(new EventBusNotePrarams(EventBusNotePrarams.TYPE_PRAISE_CHANGED, id, qtyPraise, isPraise));
				} else {
					revertPraise();
				}
			} else {
				failedToPraise(command);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(Command command) {
		try {
			failedToPraise(command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Undoes the optimistic change from the current state: liked at 4 goes back to 3 and unliked,
	 * unliked at 3 goes back to 4 and liked.
	 */
	private void revertPraise() {
		setQtyPraise(isPraise ? qtyPraise - 1 : qtyPraise + 1);
		setPraise(!isPraise);
	}

	/**
	 * Rolls back first; the log-in toast shows only when AuthErrorHandler reports that it did not
	 * handle the command.
	 */
	private void failedToPraise(Command command) {
		revertPraise();
		if (!AuthErrorHandler.handleAuthError(command, context, true)) {
			CustomToast.showToast(context, context.getString(R.string.option_need_login));
		}
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.ll_praise:
			// Both taps do nothing until a listener is set.
			if (onNoteOperateListener != null) {
				if (UserSession.isLogin()) {
					// Icon and count change before the request is sent. Liking at 3 shows 4 at
					// once, and a failed request changes them back.
					ivPraise.setSelected(!isPraise);
					if (isPraise) {
						qtyPraise = qtyPraise - 1;
					} else {
						qtyPraise = qtyPraise + 1;
					}
					tvPraise.setText(String.valueOf(qtyPraise));
					AppUtils2.playEnlargeAnimation(context, llPraise);
					if (isPraise) {
						SocialCommands.cancelPraise(GlobalID.CANCEL_PRAISE, id, context, this);
					} else {
						SocialCommands.addPraise(GlobalID.ADD_PRAISE, id, userId, context, this);
					}
					// The request was chosen from the old state, and the flip comes only
					// afterwards, so revertPraise can undo it from the new state.
					isPraise = !isPraise;
					onNoteOperateListener.onPraiseClick(view, isPraise, qtyPraise);
				} else {
					// Without a login, the hub screen opens instead; this cast needs the view to
					// sit in an Activity context.
					Intent intent = HubActivity.createIntent(context, null, false);
					ActivityUtil.startActivityByAnim((Activity) context, intent);
				}
			}
			break;
		case R.id.ll_comment:
			if (onNoteOperateListener != null) {
				onNoteOperateListener.onCommentClick(view);
			}
			break;

		default:
			break;
		}
	}
}
