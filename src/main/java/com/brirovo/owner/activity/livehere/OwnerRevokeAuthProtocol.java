/*
 * Shows the unbinding protocol for one residence, passed in as a RegionInfo. The revoke button
 * follows the checkbox, enabled only while it is ticked. Tapping the button sends revokeResident
 * with that residence's resident id. A success reply whose JSON "result" is true, or a failure
 * with business code 1960006, goes through handleRevokeResult. That posts a MainParamEvent with
 * "owner_revoke_auth_success" and finishes. Other outcomes only show a toast.
 */
package com.brirovo.owner.activity.livehere;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.RegionInfo;

import de.greenrobot.event.EventBus;

/**
 * 描述:解邦协议
 */
public class OwnerRevokeAuthProtocol extends MmOwnerBaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, RspListener {
    public static final String TAG = OwnerRevokeAuthProtocol.class.getSimpleName();

    @Bind(R.id.cb_revoke)
    CheckBox cbRevoke;
    @Bind(R.id.btn_revoke)
    Button btnRevoke;
    @Bind(R.id.tv_revoke_auth_protocol)
    TextView tvProtocol;
    @Bind(R.id.tv_house_info)
    TextView tvHouseInfo;

    /**
     * Read from the "data_resident" extra. When it is null, the house info stays blank and
     * revoking sends nothing.
     */
    private RegionInfo residentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        residentInfo = (RegionInfo) intent.getSerializableExtra("data_resident");
        initActivity(R.layout.activity_owner_revoke_protocol, getString(R.string.owner_unbind_self),
                savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The button only changes on a check change, so its starting state comes from the layout.
        cbRevoke.setOnCheckedChangeListener(this);
        btnRevoke.setOnClickListener(this);
        // The protocol string resource is rendered as HTML.
        tvProtocol.setText(Html.fromHtml(getString(R.string.revoke_auth_protocol)));
    }

    @Override
    protected void initData() {
        if (residentInfo != null) {
            tvHouseInfo.setText(residentInfo.getMoreHouseInfo(mContext));
        }
    }

    /**
     * A null residentInfo is still stored as the extra and comes back as null in onCreate.
     */
    public static Intent createIntent(Context context, RegionInfo residentInfo) {
        Intent intent = new Intent(context, OwnerRevokeAuthProtocol.class);
        intent.putExtra("data_resident", residentInfo);
        return intent;
    }


    /**
     * Runs on every checkbox change, so unticking disables the button again.
     */
    public void updateRevokeButton() {
        if (cbRevoke.isChecked()) {
            btnRevoke.setEnabled(true);
        } else {
            btnRevoke.setEnabled(false);
        }
    }

    private void requestRevoke() {
        // With no residence, a tap does nothing and gives no feedback.
        if (residentInfo != null) {
            OwnerServiceCommands.revokeResident(
                    new CommonThrifParam(mContext, GlobalID.REVOKE_RESIDENT_ID, true, this),
                    residentInfo.getResidentId());
        }
    }

    /**
     * When revoke is true, it shows the given text, notifies listeners through EventBus and closes
     * the screen. When it is false, it shows a generic failure toast and the screen stays open.
     */
    private void handleRevokeResult(boolean revoke, String toastContent) {
        if (revoke) {
            CustomToast.showToast(mContext, toastContent);
            ParamsBean params = new ParamsBean();
            params.setDealType("owner_revoke_auth_success");
            EventBus.getDefault().post(new MainParamEvent(params));
            finish();
        } else {
            CustomToast.showToast(mContext, getString(R.string.owner_revoke_failure));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_revoke:
            requestRevoke();
            break;
        }
    }

    @Override
    public void onSuccess(Command command, Object response) {
        // Only the revoke command is handled, and other command ids are ignored.
        if (command.getId() == GlobalID.REVOKE_RESIDENT_ID) {
            String jsonStr = (String) response;
            // The response is a JSON string whose "result" value is cast to Boolean. For example,
            // a body with result true takes the success path.
            boolean revoke = (Boolean) GsonUtil.getJsonValue(jsonStr, "result");
            handleRevokeResult(revoke, getString(R.string.owner_revoke_success));
        }
    }

    @Override
    public void onFailure(Command command) {
        // Failures without an ErrorModel, or for other commands, show nothing.
        Object rspObject = command.getRspObject();
        if (rspObject instanceof ErrorModel) {
            ErrorModel error = (ErrorModel) rspObject;
            if (command.getId() == GlobalID.REVOKE_RESIDENT_ID)
                if (error.getBusCode() == 1960006) {
                    handleRevokeResult(true, getString(R.string.owner_revoke_error_un_auth));
                } else {
                    CustomToast.showShortToastCenter(mContext, error.getErrorMessage());
                }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps the revoke button in step with the checkbox.
        updateRevokeButton();
    }
}
