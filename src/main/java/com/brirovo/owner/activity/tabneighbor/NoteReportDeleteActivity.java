/*
 * Screen where the user either deletes a post or reports one, after picking a reason from a
 * checkable list. Intent extras read in onCreate choose the mode, the post id and the statistics
 * tag. Delete mode loads its reasons from the server and report mode loads them from a string
 * array. Checking a reason enables the confirm button, and clicking it sends a delete or report
 * command. The result comes back through onSuccess or onFailure, which pick a dialog by command
 * id. A confirmed delete success finishes the screen and posts a delete event on EventBus carrying
 * the post id.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.neighbor.CheckableAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.Checkable;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.ReasonEntity;
import com.brirovo.owner.model.event.EventBusNotePrarams;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/***************
 * 举报／删除帖子
 ***************/
public class NoteReportDeleteActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener,
        CheckableAdapter.OnItemCheckedListener {
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_menu)
    TextView rightMenu;
    @Bind(R.id.label)
    TextView label;
    @Bind(R.id.listView)
    ListView listView;
    /**
     * Created in initViews with no data; items are added later in initData or when the server's
     * reason list arrives.
     */
    private CheckableAdapter reasonAdapter;
    private boolean isDeleteNote = false;
    /**
     * Stays null until onItemChecked runs. The confirm button stays disabled until then, so the
     * send path reads a reason the user has chosen.
     */
    private Checkable selectedReason;
    /**
     * Collects every reason added to the adapter, in the same order.
     */
    private final List<Checkable> reasonList = new ArrayList<Checkable>();
    public static final String IN_IS_DELETE_NOTE = "in_is_delete_note";
    public final static String IN_NOTEID = "in_noteId";
    /**
     * Falls back to 0 when the caller passed no id.
     */
    private int noteId;
    /**
     * Defaults to true when the extra is missing, and only selects which statistics tag a report
     * sends.
     */
    private boolean isEvent;
    /**
     * Built on the first delete failure and reused for later ones.
     */
    private CustomDialog deleteFailedDialog;
    public final static String IN_EVENT = "in_event";
    /**
     * Packs the three extras that onCreate reads back under the same keys.
     */
    public static Intent newIntent(Context context, boolean isDeleteNote, boolean isEvent, int noteId) {
        Intent intent = new Intent(context, NoteReportDeleteActivity.class);
        intent.putExtra(IN_EVENT, isEvent);
        intent.putExtra(IN_IS_DELETE_NOTE, isDeleteNote);
        intent.putExtra(IN_NOTEID, noteId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Using the field as the default keeps report mode (false) when the extra is missing.
        isDeleteNote = getIntent().getBooleanExtra(IN_IS_DELETE_NOTE, isDeleteNote);
        noteId = getIntent().getIntExtra(IN_NOTEID, 0);
        isEvent = getIntent().getBooleanExtra(IN_EVENT,true);
        // The mode flags are read before this call, so any setup it triggers already sees the
        // right mode.
        initActivity(R.layout.activity_report_delete_note, null, savedInstanceState);
    }

    /**
     * Set in onDestroy and checked first in both response callbacks, so a reply arriving after the
     * screen is gone skips all dialog and list work.
     */
    private volatile boolean isDestroyed = false;
    @Override
    protected void onDestroy() {
        isDestroyed = true;
        super.onDestroy();
    }
    @Override
    protected void initViews() {
        // Both modes start with the confirm button disabled; only onItemChecked enables it.
        if (isDeleteNote) {
            title.setText(R.string.common_delete);
            rightMenu.setText(R.string.common_confirm);
            rightMenu.setEnabled(false);
            label.setText(R.string.reason_to_delete);
        } else {
            title.setText(R.string.report);
            rightMenu.setText(R.string.common_submit);
            rightMenu.setEnabled(false);
            label.setText(R.string.reason_to_report);
        }
        reasonAdapter = new CheckableAdapter(this, null, this);
        listView.setAdapter(reasonAdapter);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        cancel.setOnClickListener(this);
        rightMenu.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Delete reasons come from the server through requestReasons, and report reasons come from
        // local resources.
        if (isDeleteNote) {
            requestReasons();
        } else {
            String[] showItems = getResources().getStringArray(R.array.report_items);
            if (showItems != null) {
                // For example, an array of three strings becomes three ReasonEntity items, added
                // in array order.
                for (int i = 0; i < showItems.length; i++) {
                    reasonList.add(new ReasonEntity(showItems[i]));
                }
                reasonAdapter.addAll(reasonList);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.right_menu:
                if (isDeleteNote) {
                    // The command id set here routes the reply to showDeleteSuccessDialog in
                    // onSuccess or to showDeleteFailedDialog in onFailure.
                    SocialCommands.deletePost(buildParam(POST_DELETE_POST), noteId, selectedReason.getDescription());
                    StatReporter.reportAction(eventStartTime, "sy-ht-hd-me-xq-sc", this);
                } else {
                    SocialCommands.reportPost(buildParam(POST_REPORT_POST), noteId, selectedReason.getDescription());
                    // isEvent only chooses between two statistics tags; the report request is the
                    // same either way.
                    if (isEvent) {
                        StatReporter.reportAction(eventStartTime, "sy-ht-hd-tr-xq-jb", this);
                    } else {
                        StatReporter.reportAction(eventStartTime, "sy-ht-fhd-tr-xq-jb", this);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Tags the request with the given command id and makes this activity the listener, so
     * onSuccess and onFailure can tell which request answered. A progress dialog is shown while it
     * runs.
     */
    private CommonThrifParam buildParam(int which) {
        CommonThrifParam param = new CommonThrifParam();
        param.commandId = which;
        param.showProgressDialog = true;
        param.context = this;
        param.rspListener = this;
        return param;
    }

    /**
     * These values are the command ids matched in onSuccess and onFailure, so they must stay
     * distinct from each other.
     */
    private static final int POST_DELETE_REASONS      = 0x0001;
    private static final int POST_REPORT_POST         = 0x0002;
    private static final int POST_DELETE_POST         = 0x0003;

    /**
     * Confirm-only dialog, since the cancel text is null. Confirming finishes the screen and then
     * posts a TYPE_DELETE event for noteId; PhotoWallActivity listens for that event and refreshes
     * its page.
     */
    private void showDeleteSuccessDialog() {
        CustomDialog popDelDialog = CustomDialog.newConfirmInstance(activity);
        popDelDialog.setContent(getString(R.string.delete_note_tip));
        popDelDialog.setIsCancelable(true);
        popDelDialog.setTitle(getString(R.string.common_delete_successfully));
        popDelDialog.setCancelBtnText(null);
        popDelDialog.setConfirmBtnText(getString(R.string.common_confirm));
        popDelDialog.setIsCiphertext(false);

        popDelDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                NoteReportDeleteActivity.this.finish();
                EventBus.getDefault().post(new EventBusNotePrarams(EventBusNotePrarams.TYPE_DELETE, noteId));
            }
        });
        popDelDialog.show();
    }

    /**
     * Builds the same kind of parameters as buildParam, but inline, with the reasons command id so
     * the reply lands in the first case of onSuccess.
     */
    private void requestReasons() {
        CommonThrifParam paramCur = new CommonThrifParam();
        paramCur.rspListener = this;
        paramCur.showProgressDialog = true;
        paramCur.context = this;
        paramCur.commandId = POST_DELETE_REASONS;
        SocialCommands.getDeleteReasonList(paramCur);
    }

    @Override
    public void onItemChecked(Checkable checkable) {
        // The last checked item wins, and each check re-enables the confirm button.
        selectedReason = checkable;
        rightMenu.setEnabled(true);
    }

    @Override
    public void onSuccess(Command command, Object data) {
        if (isDestroyed || command == null) {
            return;
        }
        try {
            switch (command.getId()) {
                case POST_DELETE_REASONS: {
                    // A null or empty parsed list adds nothing, so no reason can be checked and
                    // confirm stays disabled.
                    List<Checkable> list = ReasonEntity.parseList(data);
                    if (list != null && list.size() > 0) {
                        reasonList.addAll(list);
                        reasonAdapter.addAll(list);
                    }
                    break;
                }
                case POST_REPORT_POST:
                    // Cannot be dismissed by cancelling, and both buttons finish the screen, so a
                    // successful report always leaves the screen through this dialog.
                    CustomDialog paraDialog = CustomDialog.newConfirmInstance(activity);
                    paraDialog.setContent(getString(R.string.report_tip));
                    paraDialog.setTitle(getString(R.string.common_report_successfully));
                    paraDialog.setIsCancelable(false);
                    paraDialog.setCancelBtnText(null);
                    paraDialog.setConfirmBtnText(getString(R.string.common_confirm));
                    paraDialog.setBtnCallback(new CustomDialog.ButtonCallback() {

                        @Override
                        public void onNegative(CustomDialog dialog) {
                            super.onNegative(dialog);
                            NoteReportDeleteActivity.this.finish();
                        }

                        @Override
                        public void onPositive(CustomDialog dialog) {
                            super.onPositive(dialog);
                            NoteReportDeleteActivity.this.finish();
                        }
                    });
                    paraDialog.setIsCiphertext(false);
                    paraDialog.show();
                    break;
                case POST_DELETE_POST:
                    showDeleteSuccessDialog();

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onFailure(Command command) {
        if (isDestroyed || command == null) {
            return;
        }
        try {
            // Only a failed delete shows a dialog; a failed report or a failed reason request
            // leaves the screen unchanged.
            switch (command.getId()) {
                case POST_DELETE_POST:
                    showDeleteFailedDialog();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void showDeleteFailedDialog() {
        if (deleteFailedDialog == null) {
            deleteFailedDialog = CustomDialog.newConfirmInstance(activity);
            deleteFailedDialog.setContent(getString(R.string.common_delete_failed));
            deleteFailedDialog.setIsCancelable(true);
            deleteFailedDialog.setCancelBtnText(null);
            deleteFailedDialog.setConfirmBtnText(getString(R.string.common_confirm));
            deleteFailedDialog.setIsCiphertext(false);
        }
        // The isShowing check stops repeated failures from showing the same dialog twice while it
        // is still open.
        if (!deleteFailedDialog.isShowing()) {
            deleteFailedDialog.show();
        }
    }

}
