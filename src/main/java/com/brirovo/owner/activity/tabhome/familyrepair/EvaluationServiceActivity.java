/*
 * Lets the user rate a repair service with one to five stars and optional text, then submits the
 * rating. onCreate reads repairServiceId from the intent extras and closes the screen when there
 * are none. initViews wires the star listener, the character counter and the title-bar right
 * button. onRating stores the chosen star count and shows a matching label. setRightViewOnClick
 * refuses to submit while no star is chosen; otherwise it sends the id, rank and description. On
 * success it closes the screen and posts EvaluationSubmittedEvent so that FamilyOrderActivity can
 * update that order in place.
 */
package com.brirovo.owner.activity.tabhome.familyrepair;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.view.RatingBarView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 描述：评价保修
 */
public class EvaluationServiceActivity extends MmOwnerBaseActivity implements RatingBarView.OnRatingListener {

    @Bind(R.id.rb_evaluation)
    RatingBarView rbEvaluation;
    @Bind(R.id.tv_evaluation)
    TextView tvEvaluation;
    @Bind(R.id.et_evaluation)
    EditText etEvaluation;
    @Bind(R.id.tv_prompt)
    TextView tvPrompt;

    /**
     * Set from the "repairServiceId" extra; Bundle.getLong gives 0 when the key is absent.
     */
    private long repairServiceId;
    /**
     * 0 means no star has been chosen yet, and setRightViewOnClick blocks submission while it
     * stays 0.
     */
    private int rating = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_evaluation_service, getResources().getString(R.string.home_repair_evaluation_service), savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no service to rate, so the screen closes, and the return skips
        // reading the id.
        if (bundle == null) {
            finish();
            return;
        }
        repairServiceId = bundle.getLong("repairServiceId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatReporter.report(eventStartTime, "jzbx-pj", "VIEW", "A01", this);
    }

    @Override
    protected void initViews() {
        rbEvaluation.setOnRatingListener(this);
        etEvaluation.addTextChangedListener(inputWatcher);
        // The right title-bar button acts as the submit button; its clicks arrive in
        // setRightViewOnClick.
        setRightViewState(true);
        setRightViewText(R.string.my_information_save_msg);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onRating(Object ratingObject, int rating) {
        StatReporter.report(eventStartTime, "jzbx-pj-star", "ACTION", "A01", this);
        // The value is stored even when it is outside 1 to 5; the default branch then leaves the
        // previous label unchanged.
        this.rating = rating;
        switch (rating) {
            case 1:
                tvEvaluation.setText(getResources().getString(R.string.home_repair_dissatisfied));
                break;
            case 2:
                tvEvaluation.setText(getResources().getString(R.string.home_repair_general));
                break;
            case 3:
                tvEvaluation.setText(getResources().getString(R.string.home_repair_midding));
                break;
            case 4:
                tvEvaluation.setText(getResources().getString(R.string.home_repair_satisfied));
                break;
            case 5:
                tvEvaluation.setText(getResources().getString(R.string.home_repair_very_satisfied));
                break;
            default:
                break;
        }
    }

    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Remaining count against a 200-character allowance, from the length the text will
            // have after this change. Negative results show as 0.
            int av = 200 - (s.length() - count + after);
            // Example: the field holds 198 characters and 5 are typed with nothing replaced, so
            // 200 - (198 - 0 + 5) = -3, and the else branch shows 0.
            if (av >= 0) {
                tvPrompt.setText("还能输入" + av + "个字");
            } else {
                tvPrompt.setText("还能输入" + 0 + "个字");
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void setRightViewOnClick(View view) {
        StatReporter.report(eventStartTime, "jzbx-pj-save", "ACTION", "A01", this);
        // Submission needs at least one star; the text may be left empty.
        if (rating == 0) {
            CustomToast.showToast(this, getResources().getString(R.string.home_repair_grade_prompt));
        } else {
            HashMap<String, String> parameters = new HashMap<String, String>();
            // The server receives each value as a string, so the numbers are concatenated with an
            // empty string.
            parameters.put("repairServiceId", repairServiceId+"");
            parameters.put("rank", rating+"");
            parameters.put("description", etEvaluation.getText().toString());
            OwnerServiceCommands.addRepairServiceFeedback(parameters, this, new RspExListener() {

                @Override
                public void onSuccess(Command command, Object data) {
                    // FamilyOrderActivity handles this event on the main thread and marks the
                    // matching entry as evaluated without a reload.
                    EvaluationServiceActivity.this.finish();
                    //通知订单界面刷新列表
                    EventBus.getDefault().post(new EvaluationSubmittedEvent(EvaluationServiceActivity.this.repairServiceId));
                }

                @Override
                public void onFailure(Command command) {
                    // The failing command's response object is cast to ErrorModel to obtain the
                    // message shown to the user.
                    ErrorModel errorModel = (ErrorModel) command.getRspObject();
                    CustomToast.showToast(EvaluationServiceActivity.this, errorModel.getErrorMessage());
                }

                @Override
                public void onError(Command command) {

                }
            });
        }
    }

    public void clickETEvaluation(View view) {
        // Only reports a statistics event; it does not change the input.
        StatReporter.report(eventStartTime, "jzbx-pj-text", "ACTION", "A01", this);
    }

    /**
     * Carries just the evaluated service id, which receivers match against their loaded orders.
     */
    public static class EvaluationSubmittedEvent {
        private long repairServiceId;

        public EvaluationSubmittedEvent(long repairServiceId) {
            this.repairServiceId = repairServiceId;
        }

        public long getRepairServiceId() {
            return repairServiceId;
        }
    }

}
