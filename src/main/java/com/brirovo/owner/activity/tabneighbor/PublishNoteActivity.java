/*
 * Lets the user write a note, attach images through an embedded AddImageFragment and pick a label
 * from a list loaded from the server, then publishes it. Pressing the title-bar button sends the
 * trimmed text to a sensitive-word check. A clean result either posts at once or asks the fragment
 * to upload, and the fragment's onImagesChanged callback then posts with the image value it
 * returns. Label clicks, the date-time dialog and postNote share the label fields,
 * selectedLabelIndex and activityStartTime. Both server requests answer through onSuccess and
 * onFailure, told apart by command id.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alrebex.social.thrift.TLabel;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.callback.TextLengthWatcher;
import com.brirovo.owner.adapter.neighbor.LabelListAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.fragment.social.AddImageFragment;
import com.brirovo.owner.helper.SensitiveCheckListener;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.LabelInfo;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.view.ListViewForScrollView;
import com.brirovo.owner.view.wheelselectordialog.DateTimeSelectorDialog;
import com.brirovo.owner.view.wheelselectordialog.OnDateTimeSelectListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 社交-邻里--发布
 */
public class PublishNoteActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener, AddImageFragment.ImageSelectionCallback, SensitiveCheckListener.ResultCallback,OnDateTimeSelectListener {
    @Bind(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @Bind(R.id.et_words)
    EditText etWords;
    @Bind(R.id.tv_words)
    TextView tvWords;
    @Bind(R.id.lv_label)
    ListViewForScrollView lvLabel;


    /**
     * Both ids are constant variables, so they can serve as case labels in onSuccess and
     * onFailure. They must stay distinct for the label reply and the post reply to be routed
     * apart.
     */
    private final int labelCommandId =  1;
    private final int postCommandId = 2;

    /**
     * labelAdapter is built over this same list, so appending here and then notifying the adapter
     * is how loaded labels reach the screen.
     */
    private List<LabelInfo> labels = new ArrayList<LabelInfo>();
    /**
     * labelName, labelId and labelType hold the last clicked label; if none is clicked, the post
     * carries "", 0 and 0.
     */
    private String labelName = "";
    private int labelId;
    private int labelType;
    private String pendingText = "";
    private LabelListAdapter labelAdapter;
    /**
     * -1 means no row is selected; the current value is handed to addPost with each note.
     */
    private int selectedLabelIndex = -1;
    /**
     * Milliseconds chosen in the date-time dialog; 0 means unset, and postNote then substitutes
     * the current time.
     */
    private long activityStartTime;
    /**
     * Updated by the image fragment's callback; together with the text it decides whether
     * publishing is enabled.
     */
    private int imageCount = 0;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar(true, true, true);
        initActivity(R.layout.activity_publish_note,getString(R.string.titlebar_left_back), savedInstanceState);
	}

    @Override
	protected void initViews() {
		// Publishing starts disabled and is enabled only once there is non-blank text or at least
		// one image.
		setRightViewText(R.string.public_title);
		rightView.setEnabled(false);

        tvTitlebarRight.setOnClickListener(this);

		TextLengthWatcher watcher = new TextLengthWatcher(etWords, tvWords,140);
        watcher.setListener(new TextLengthWatcher.LengthListener() {
            @Override
            public void onCountChanged(int num) {
                // Re-evaluated on every count change: typing only spaces with no images keeps the
                // button disabled, because the trimmed text is empty.
                if (imageCount == 0 && TextUtils.isEmpty(etWords.getText().toString().trim())) {
                    rightView.setEnabled(false);
                } else {
                    rightView.setEnabled(true);
                }
            }
        });
        etWords.addTextChangedListener(watcher);

        // The adapter has to exist before the label request started in initData returns, since
        // onLabelsLoaded notifies it.
        initLabelList();

        // After recreation the restored fragment stays; adding another would overlap it.
        if (getSupportFragmentManager().findFragmentByTag(AddImageFragment.class.getName()) != null) return;
        AddImageFragment imageFragment = new AddImageFragment();
        Bundle bundle = new Bundle();
        // The fragment receives 9 as max_select_count and 15.0 as left_padding through its
        // arguments.
        bundle.putInt("max_select_count", 9);
        bundle.putFloat("left_padding", 15.0f);
        imageFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Tagged with its class name, so that uploadImages and the recreation check above find
        // this same instance.
        fragmentTransaction.add(R.id.fl_gv, imageFragment, AddImageFragment.class.getName());
        fragmentTransaction.commit();
	}
    @Override
    protected void initData() {
        loadLabels();
    }

    @Override
	protected void onResume() {
        super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_titlebar_right:
                // Publishing needs non-blank text or an image. The text then goes to the
                // sensitive-word check, and onResult continues the flow.
                if (!StringUtils.isBlank(etWords.getText().toString().trim()) || imageCount != 0) {
                    SensitiveCheckListener sensitiveCheckListener = new SensitiveCheckListener(activity, this);
                    sensitiveCheckListener.sendRequest(etWords.getText().toString().trim());
                } else {
                    CustomToast.showShortToastCenter(activity, getString(R.string.public_input_request));
                }

				break;
			case R.id.et_words: {
                StatReporter.reportAction(eventStartTime, "sj-fb-wz", activity);
			}
				break;
		}
	}

    private void loadLabels() {
        // The reply comes back to onSuccess or onFailure under labelCommandId, which routes a
        // successful list to onLabelsLoaded.
        SocialCommands.getLabelList(labelCommandId, 4, true, activity, this);
    }

    private void initLabelList() {
        labelAdapter = new LabelListAdapter(this, labels);
        lvLabel.setAdapter(labelAdapter);
        lvLabel.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvLabel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String eventId = "sj-fb-1";
                // Positions 0 to 3 map to sj-fb-1 through sj-fb-4; any later position keeps the
                // default, so position 5 reports sj-fb-1.
                switch (position) {
                    case 0:
                        eventId = "sj-fb-1";
                        break;
                    case 1:
                        eventId = "sj-fb-2";
                        break;
                    case 2:
                        eventId = "sj-fb-3";
                        break;
                    case 3:
                        eventId = "sj-fb-4";
                        break;
                }
                StatReporter.reportAction(eventStartTime, eventId, activity);
                // The clicked label's type, id and name are stored before the branch below, so
                // they remain set even when a repeat click clears the selection.
                labelType = labels.get(position).getType();
                labelId = labels.get(position).getId();
                labelName = labels.get(position).getName();
                // A type 0 label toggles: clicking the selected row again sets mode 0 and index
                // -1, and clicking another row selects it. A type 1 label always selects and opens
                // the time picker.
                if(labelType == 0) {
                    if(position == selectedLabelIndex) {
                        labelAdapter.setMode(0);
                        selectedLabelIndex = -1;
                    } else {
                        labelAdapter.setMode(1);
                        selectedLabelIndex = position;
                    }

                } else if(labelType == 1) {
                    // The date and time chosen in this dialog come back through onSelected;
                    // cancelling it comes back through onUnSelect.
                    showDateTimeSelector();
                    selectedLabelIndex = position;
                    labelAdapter.setMode(1);
                }

                labelAdapter.setSelectedPosition(position);
                labelAdapter.notifyDataSetChanged();
            }
        });
    }

    private void onLabelsLoaded(Object object) {
        List<LabelInfo> labelInfos = new ArrayList<LabelInfo>();
        // A null or non-list reply leaves the labels unchanged but still refreshes the adapter.
        // Each TLabel is converted with LabelInfo.parse, and the batch is appended after any
        // existing entries.
        if(object != null && object instanceof List) {
            List<TLabel> tLabels = (List<TLabel>) object;
            for(int i = 0; i < tLabels.size(); i++) {
                LabelInfo labelInfo = new LabelInfo();
                labelInfo.parse(tLabels.get(i));
                labelInfos.add(labelInfo);
            }

            labels.addAll(labelInfos);
        }
        labelAdapter.notifyDataSetChanged();
    }

    // 选择日期时间
    private void showDateTimeSelector() {
        DateTimeSelectorDialog dateTimeSelectorDialog = new DateTimeSelectorDialog(this, this);
        dateTimeSelectorDialog.setTitle(getString(R.string.public_time_request));
        // The picker is given 30 days, the 60-minute interval option and a time limit; the choice
        // returns through onSelected or onUnSelect.
        dateTimeSelectorDialog.setDaysCount(30);
        dateTimeSelectorDialog.setTimeInterval(DateTimeSelectorDialog.TimeTnterval.MINUTES_60);
        dateTimeSelectorDialog.isTimeLimit(true);
        dateTimeSelectorDialog.show();
    }

    @Override
    public void onSelected(String date, String time, long timeStamp) {
        // The timestamp is kept for postNote. The date and time strings, joined by one space,
        // become the adapter's hint text.
        activityStartTime = timeStamp;
        labelAdapter.setTimeHint(date + " " + time);
        // The index is reset to -1 once a time is picked, so a note sent after choosing a time
        // passes -1 to addPost.
        selectedLabelIndex = -1;
        labelAdapter.notifyDataSetChanged();
    }


    @Override
    public void onError2() {

    }

    @Override
    public void onUnSelect() {
        // Dismissing without a choice clears only the index; the label fields and the adapter's
        // mode keep the values set by the click.
        selectedLabelIndex = -1;
        labelAdapter.notifyDataSetChanged();
    }

    private void postNote(String imgUrl) {
        RegionInfo regionInfo = UserSession.loadRegionInfo("001022", true);
        HashMap<String, Object> params = new HashMap<String, Object>();
        // With no picked time, activityStartTime falls back to now, so it is nearly equal to
        // createTime.
        if(activityStartTime <= 0L) {
            activityStartTime = System.currentTimeMillis();
        }
        params.put("communityId", regionInfo.getRegionId());
        params.put("createTime", System.currentTimeMillis());
        params.put("activityStartTime", activityStartTime);
        params.put("labelId", labelId);
        params.put("labelType", labelType);
        params.put("labelName", labelName);
        // imgUrl is "" for a text-only note; otherwise it is the value the fragment returned after
        // uploading.
        params.put("imageUrl", imgUrl);
        params.put("content", etWords.getText().toString().trim());

        // The response arrives under postCommandId in onSuccess or onFailure.
        SocialCommands.addPost(postCommandId, params, selectedLabelIndex, this, this);
    }

    @Override
    public void onSuccess(Command command, Object object) {
        switch (command.getId()) {
            case labelCommandId:
                onLabelsLoaded(object);
                break;
            case postCommandId:
                // After the toast and the statistic, the screen finishes and a MainParamEvent with
                // deal type add_note is posted on the default EventBus.
                CustomToast.showLongToastCenter(activity, getString(R.string.public_post_successful));
                StatReporter.report(eventStartTime, "sj-fb-cg","ACTION","A01",activity);
                finish();
                ParamsBean paramsBean = new ParamsBean();
                paramsBean.setDealType("add_note");
                EventBus.getDefault().post(new MainParamEvent(paramsBean));
                break;
        }

    }

    @Override
    public void onFailure(Command command) {
        switch (command.getId()) {
            case labelCommandId:
                CustomToast.showLongToastCenter(activity, getString(R.string.public_label_fail));
                break;
            case postCommandId:
                String reason = null;
                if (command.getRspObject() instanceof ErrorModel) {
                    ErrorModel model = (ErrorModel) command.getRspObject();
                    // Only an ErrorModel with message code 501 supplies its own text. Any other
                    // failure, or an empty message, shows the generic post-failure toast.
                    if (model.getMsgCode() == 501) {
                        reason = model.getErrorMessage();
                    }
                }
                if (!TextUtils.isEmpty(reason)) {
                    CustomToast.showLongToastCenter(this, reason);
                }else{
                    CustomToast.showLongToastCenter(activity, getString(R.string.public_post_fail));
                }
                break;
            default:
                // Command ids other than the two requests show a network-error toast.
                CustomToast.showToast(this, getString(R.string.common_requst_net_error));
                break;
        }
    }

    @Override
    public void onResult(boolean hasSensitiveWord, String replaceMsg) {
        if (hasSensitiveWord) {
            // The replacement text is parsed from HTML into styled text, and nothing is posted, so
            // the user has to press publish again.
            etWords.setText(Html.fromHtml(replaceMsg));
        } else {
            // With no images the note is posted at once with an empty image value. Otherwise the
            // upload runs first and onImagesChanged posts the note.
            if (imageCount == 0) {
                postNote("");
            } else {
                uploadImages();
            }
        }
    }

    private void uploadImages() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        AddImageFragment addImageFragment = (AddImageFragment) fragmentManager.findFragmentByTag(AddImageFragment.class.getName());
        // If no fragment carries the tag, nothing is uploaded and no post follows.
        if (addImageFragment != null) {
            addImageFragment.startUpload();
        }
    }

    @Override
    public void onImageCountChanged(int num) {
        imageCount = num;
        // This applies the same enabling rule as the text watcher, triggered here by a change in
        // the image count.
        if (StringUtils.isBlank(etWords.getText().toString().trim()) && imageCount == 0) {
            rightView.setEnabled(false);
        } else {
            rightView.setEnabled(true);
        }
    }

    @Override
    public void onImagesChanged(String imgUrl) {
        // The fragment calls this after its upload; it is the only path by which a note with
        // images gets posted.
        postNote(imgUrl);
    }
}
