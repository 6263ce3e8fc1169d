/*
 * Lets the user submit an evaluation of a laundry order, or view an existing one, depending on the
 * startMode extra. In mode 0, three rating bars and a text field of up to 200 characters fill the
 * quality, efficiency and attitude scores and the content. The title bar's right view enables once
 * quality is set, the other two scores sum to at least 2, and text is present; tapping it submits
 * a TLaundryServiceFeedback. In any other mode the bars are unclickable, the input is hidden, and
 * the stored feedback is fetched and shown. onSuccess and onFailure branch on the same startMode.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alrebex.homeservice.thrift.TLaundryServiceFeedback;
import com.ht.baselib.utils.HandlerHelper;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.manager.HomeServiceManager;
import com.brirovo.owner.model.event.EventBusWlOrderPrarams;
import com.brirovo.owner.view.RatingBarView;

import de.greenrobot.event.EventBus;

/**
 * @类描述：服务评价页面
 */
public class WashServiceEvaluationActivity extends MmOwnerBaseActivity implements TextWatcher, RspListener, RatingBarView.OnRatingListener {

    @Bind(R.id.rb_evaluation_1)
    RatingBarView rbEvaluation1;
    @Bind(R.id.rb_evaluation_2)
    RatingBarView rbEvaluation2;
    @Bind(R.id.rb_evaluation_3)
    RatingBarView rbEvaluation3;
    /**
     * Scores from the rating bars. They stay 0 until a bar is rated.
     */
    int qualityScore;
    int efficiencyScore;
    int attitudeScore;
    @Bind(R.id.et_input)
    EditText etInput;
    private HandlerHelper handlerHelper;
    /**
     * Text from the last onTextChanged. afterTextChanged uses it to detect input past the limit.
     */
    private CharSequence lastText;// 当前文本内容
    private int selectionStart;// 光标开始位置
    private int selectionEnd;// 光标结束位置
    @Bind(R.id.tv_num)
    TextView tvNum;

    @Bind(R.id.tv_hint)
    TextView tvHint;
    private int startMode = 0;//0:提交评价,1:查看评价
    private long orderId = 0;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.rl_et)
    RelativeLayout rlEt;
    @Bind(R.id.rl_info)
    RelativeLayout rlInfo;
    /**
     * Character limit. The counter shows what is left; for example, 150 typed shows 50.
     */
    private int maxTextLength = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used by initViews and onBackPressed to show or hide the soft keyboard.
        handlerHelper = new HandlerHelper(this, null);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_wash_service_eva, getResources().getString(R.string.wash_service_eva), savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        handlerHelper = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard first. If the main activity is not alive, it opens the main activity
        // before the default back handling closes this screen.
        handlerHelper.toggleInputMethod(false,etInput);
        if (!AppUtils2.isMainActivityAlive()) {
            CommonActionHelper helper = new CommonActionHelper(activity);
            helper.openMainActivity(false);
        }
        super.onBackPressed();
    }

    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        // Sends the current scores and trimmed text for the order id from the intent.
        TLaundryServiceFeedback feedback = new TLaundryServiceFeedback();
        feedback.setContent(etInput.getText().toString().trim());
        feedback.setOrderId(orderId);
        feedback.setQualityScore(qualityScore);
        feedback.setEfficiencyScore(efficiencyScore);
        feedback.setAttitudeScore(attitudeScore);
        HomeServiceManager.getInstance().submitWashFeedback(GlobalID.HOUSE_SERVICE_SUBMIT_WASH_ORDER_EVA, feedback, true, this, this);

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras default to mode 0 and order id 0.
            startMode = intent.getIntExtra("startMode", 0);
            orderId = intent.getLongExtra("orderid", 0);

        }
        if (startMode == 0) {
            setRightViewText(R.string.common_save);//存储
            setRightViewState(false);
            etInput.addTextChangedListener(this);
            // The listener is added before clearing the text, so it runs once, setting lastText
            // and showing the full 200 in the counter.
            etInput.setText("");
            rbEvaluation1.setOnRatingListener(this);
            // onRating casts its first argument to View to read the id, so each bar's bound object
            // is the bar itself.
            rbEvaluation1.setBindObject(rbEvaluation1);
            rbEvaluation2.setOnRatingListener(this);
            rbEvaluation2.setBindObject(rbEvaluation2);
            rbEvaluation3.setOnRatingListener(this);
            rbEvaluation3.setBindObject(rbEvaluation3);
            handlerHelper.toggleInputMethod(true, etInput);
        } else {
            setRightViewText(R.string.common_empty);
            setRightViewState(false);
            tvHint.setText(R.string.wash_eva_hint2);
            rlEt.setVisibility(View.GONE);
            rlInfo.setVisibility(View.VISIBLE);
            // View mode: the bars only display the stored stars.
            rbEvaluation1.setClickable(false);
            rbEvaluation2.setClickable(false);
            rbEvaluation3.setClickable(false);
            // The result arrives in onSuccess as the stored TLaundryServiceFeedback.
            HomeServiceManager.getInstance().getWashFeedback(GlobalID.HOUSE_SERVICE_GET_WASH_ORDER_EVA, orderId, true, this, this);

        }

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSuccess(Command command, Object rsp) {

        if (startMode == 0) {

            // The order list reloads on this event, so it is posted before this screen closes.
            EventBus.getDefault().post(new EventBusWlOrderPrarams(orderId, EventBusWlOrderPrarams.EVENT_TYPE_ORDER_EVALUATION));
            CustomToast.showLongToastCenter(this, getString(R.string.my_information_about_feedback_success));
            finish();
        } else {
            TLaundryServiceFeedback feedback = ((TLaundryServiceFeedback) rsp);
            rbEvaluation1.setStar(feedback.getQualityScore(), true);
            rbEvaluation2.setStar(feedback.getEfficiencyScore(), true);
            rbEvaluation3.setStar(feedback.getAttitudeScore(), true);
            tvInfo.setText(feedback.getContent());

        }
    }

    @Override
    public void onFailure(Command command) {
        if (startMode == 0) {
            CustomToast.showLongToastCenter(this, getString(R.string.try_pay_again));
        } else {
            CustomToast.showLongToastCenter(this, getString(R.string.wash_eva_info));
        }
    }

    @Override
    public void onRating(Object rateBar, int score) {
        // Any id other than the first two sets the attitude score, so the third bar needs no case
        // of its own.
        switch (((View) rateBar).getId()) {
            case R.id.rb_evaluation_1:
                qualityScore = score;
                break;
            case R.id.rb_evaluation_2:
                efficiencyScore = score;
                break;
            default:
                attitudeScore = score;
                break;
        }
        // Example: quality 3, efficiency 1, attitude 1 gives a sum of 2 and enables with non-blank
        // text. Quality 0 never enables, whatever the other scores.
        if (qualityScore != 0
                && (efficiencyScore + attitudeScore) >= 2
                && !StringUtils.isBlank(etInput.getText().toString().trim())) {
            setRightViewState(true);
        } else {
            setRightViewState(false);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        lastText = s;
    }

    @Override
    public void afterTextChanged(Editable s) {


        // Computed before any trimming below. The setText there runs this method again with the
        // shorter text, which updates the counter.
        final int num = maxTextLength - s.length();
        if (s.length() == 0) {
            setRightViewState(false);
        } else {
            // Here the text is tested by length, not blankness. Emptying the text always disables,
            // and the scores can only enable.
            if (qualityScore != 0
                    && (efficiencyScore + attitudeScore) >= 2) {
                setRightViewState(true);
            }
        }
        tvNum.setText(num + "");
        selectionStart = etInput.getSelectionStart();
        selectionEnd = etInput.getSelectionEnd();
        // Over the limit, the range from one before the selection start to the selection end is
        // deleted. For example, a 201st character typed at the end is removed. The text is then
        // reapplied and the saved start position restored to the cursor.
        if (lastText.length() > maxTextLength) {
            s.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart;
            etInput.setText(s);
            etInput.setSelection(tempSelection);//恢复光标位置
        }
    }


    /**
     * Builds the intent read by initViews: orderid, and startMode 0 to submit or any other value
     * to view.
     */
    public static Intent createIntent(Context context, long orderId, int startMode) {
        Intent intent = new Intent(context, WashServiceEvaluationActivity.class);
        intent.putExtra("orderid", orderId);
        intent.putExtra("startMode", startMode);
        return intent;
    }


}
