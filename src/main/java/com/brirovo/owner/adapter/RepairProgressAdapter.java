/*
 * Binds a repair order's change log into a vertical progress timeline, one row per
 * RepairServiceChangeLogEntity. The first row gets the active check icon and the last row hides
 * the connecting line. Each row shows a status label, the log time and the change description, but
 * a change from status 5 to 5 is shown with the code -2 label and no description. When the entry
 * names an owner employee with a phone number, a colored contact line is shown. Tapping that line
 * opens a confirm dialog whose positive button places the call.
 */
package com.brirovo.owner.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.utils.DeviceUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomDialog;
import com.brirovo.owner.R;
import com.brirovo.owner.model.RepairServiceChangeLogEntity;
import com.brirovo.owner.util.HtmlUtils;

public class RepairProgressAdapter extends BaseAdapter<RepairServiceChangeLogEntity> {

    public RepairProgressAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View itemView = convertView;
        if (itemView == null) {
            itemView = layoutInflater.inflate(R.layout.item_order_progress, null, false);
        }

        ImageView ivIcon = (ImageView) SparseViewHelper.getView(itemView, R.id.iv_icon_status);
        View vDivider = SparseViewHelper.getView(itemView, R.id.view_v_divider);
        TextView tvNextStatus = (TextView) SparseViewHelper.getView(itemView, R.id.tv_line_1);
        TextView tvLogTime = (TextView) SparseViewHelper.getView(itemView, R.id.tv_line_2);
        TextView tvOperator = (TextView) SparseViewHelper.getView(itemView, R.id.tv_line_3);
        TextView tvOwnerInfo = (TextView) SparseViewHelper.getView(itemView, R.id.tv_line_4);

        // Hidden first so a recycled row never shows a previous entry's contact. It is made
        // visible again below only when both the name and the phone are present.
        tvOwnerInfo.setVisibility(View.GONE);
        final RepairServiceChangeLogEntity model = getItem(position);
        if (position == 0) {
            ivIcon.setImageResource(R.mipmap.icon_check_active);
        } else {
            ivIcon.setImageResource(R.mipmap.icon_check_normal);
        }

        // getCount() - 1 marks the last entry; with a single entry, row 0 is both active and
        // without a line.
        if (position == getCount() - 1) {
            vDivider.setVisibility(View.GONE);
        } else {
            vDivider.setVisibility(View.VISIBLE);
        }

        int nextStatus = model.getNextStatus();
        /*
         * 前后状态均为已完成时，按待评价状态显示
         */
        if (model.getPrevStatus() == 5 && model.getNextStatus() == 5) {
            // -2 is a display-only code here. It selects the appraise label in getStatusText and
            // blanks the operator line below.
            nextStatus = -2;
        }

        tvNextStatus.setText(getStatusText(nextStatus));

        long time = model.getLogTime();
        // The log time is divided by 1000 with integer division before formatting, so for example
        // 90500 becomes 90.
        tvLogTime.setText(TimeFormater.timeStamp2Date(time / 1000, "yyyy-MM-dd HH:mm"));

        if (nextStatus == -2) {
            tvOperator.setText("");
        } else {
            tvOperator.setText(model.getChangeLogDescription());
        }

        String ownerName = model.getOwnerEmployeeName();
        final String ownerPhone = model.getOwnerEmployeePhone();
        if (TextUtils.isEmpty(ownerName) || TextUtils.isEmpty(ownerPhone)) {
            tvOwnerInfo.setVisibility(View.GONE);
        } else {
            tvOwnerInfo.setText(HtmlUtils.formatColoredHtml(ownerName + "：%s ", Color.parseColor("#415f93"), ownerPhone));
            // A new listener is attached on each bind so it captures this row's phone, and a
            // reused row never dials an earlier entry's number.
            tvOwnerInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callOwner(mContext, ownerPhone);
                }
            });
            tvOwnerInfo.setVisibility(View.VISIBLE);
        }

        return itemView;
    }

    /*
    * 将状态码转换为显示文字，未知状态返回空串
    */
    private String getStatusText(int status) {
        // For example, code 8, any value above 9 and any value below -2 all fall through to the
        // empty string.
        switch (status) {
            case -2:
                return mContext.getString(R.string.order_status_appraise);

            case -1:
                return mContext.getString(R.string.order_status_yycg2);

            case 0:
                return mContext.getString(R.string.common_click_refresh_tips);

            case 1:
                return mContext.getString(R.string.order_status_dsl);

            case 2:
                return mContext.getString(R.string.order_status_ysl);

            case 3:
                return mContext.getString(R.string.order_status_wxz);

            case 4:
                return mContext.getString(R.string.order_status_dzf);

            case 5:
                return mContext.getString(R.string.order_status_ywc);

            case 6:
                return mContext.getString(R.string.order_status_yqx);

            case 7:
                return mContext.getString(R.string.order_status_xjzf);

            case 9:
                return mContext.getString(R.string.order_status_close);
        }
        return "";
    }

    private void callOwner(final Context context, final String phone) {
        // The dialog is built from mContext, while the call uses the context argument. That
        // argument must be an Activity, or the cast in onPositive throws ClassCastException;
        // getView passes mContext for it.
        final CustomDialog dialog = CustomDialog.newConfirmInstance(mContext);
        dialog.setTitle(phone);
        dialog.setIsCancelable(true);
        dialog.setCancelBtnText(mContext.getString(R.string.cancel));
        dialog.setConfirmBtnText(mContext.getString(R.string.house_rent_txt_call));
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onNegative(CustomDialog dialog) {
                super.onNegative(dialog);
            }

            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                DeviceUtils.makeACall((Activity) context, phone);
            }
        });
        dialog.show();
    }

}
