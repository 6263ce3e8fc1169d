/*
 * Renders identity entries as clickable labels, and turns a label tap into a confirm dialog that
 * leads to the identity authentication screen. getView stores each IdentityInfo as its label's tag
 * and onClick reads it back, so the click always acts on the item the recycled row shows now. Each
 * tap and each confirmation is reported through StatReporter with the current time and an action
 * key.
 */
package com.brirovo.owner.adapter.identity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.dialog.CustomDialog;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabme.usercenter.IdentityAuthApplyActivity;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.IdentityInfo;

/**
 * 身份列表适配器 .
 */
public class IdentityAdapter extends BaseAdapter<IdentityInfo> implements View.OnClickListener {

    public IdentityAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_identity, null, false);
        }

        TextView tv_identify = (TextView) convertView.findViewById(R.id.tv_identify);
        tv_identify.setOnClickListener(this);

        IdentityInfo identityInfo = this.getItem(position);
        if (identityInfo != null) {
            tv_identify.setText(identityInfo.getIdentityName());
            // The tag is how onClick finds the item without a position. On a recycled row it
            // replaces the tag left by the row's earlier item.
            tv_identify.setTag(identityInfo);
            tv_identify.setOnClickListener(this);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_identify:
                // The identity is final so the dialog callback below can capture it. The action
                // key ends with the identity name, so a name X gives me-grzl-sf-label-X.
                final IdentityInfo identity = (IdentityInfo) v.getTag();

                // 统计
                StatReporter.reportAction(System.currentTimeMillis(), "me-grzl-sf-label-" + identity.getIdentityName(), mContext);

                // Confirming starts IdentityAuthApplyActivity with the tapped identity and then
                // reports a second action. Because of the cast, mContext must be an Activity for
                // this to work. Cancelling only runs the default dialog behaviour.
                CustomDialog.newConfirmInstance(mContext).setContent(mContext.getString(R.string.identity_auth_tip))
                        .setConfirmBtnText(mContext.getString(R.string.identity_goto_auth))
                        .setCancelBtnText(mContext.getString(R.string.common_cancel)).setIsCancelable(false)
                        .setBtnCallback(new CustomDialog.ButtonCallback() {

                            @Override
                            public void onPositive(CustomDialog dialog) {
                                super.onPositive(dialog);
                                ActivityUtil.startActivity((Activity) mContext,
IdentityAuthApplyActivity.createIntent(mContext, identity));

                                // 统计
                                StatReporter.reportAction(System.currentTimeMillis(), "me-grzl-sf-qrz", mContext);
                            }

                            @Override
                            public void onNegative(CustomDialog dialog) {
                                super.onNegative(dialog);
                            }

                        }).show();
                break;

            default:
                break;
        }
    }
}
