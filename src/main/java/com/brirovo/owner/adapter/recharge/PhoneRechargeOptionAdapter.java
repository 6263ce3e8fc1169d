/*
 * Draws phone top-up options as grid cells: the face value on a first line at normal size and the
 * sale price on a smaller second line. The enabled flag switches every cell between the green and
 * gray looks. It is read only while binding, so a change shows after the grid redraws.
 */
package com.brirovo.owner.adapter.recharge;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.pay.PhoneRechargeOptionEntity;

public class PhoneRechargeOptionAdapter extends BaseAdapter<PhoneRechargeOptionEntity> {

    private boolean enabled = true;

    public PhoneRechargeOptionAdapter(Context context) {
        super(context);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_phone_recharge_gridview, parent, false);
        }

        TextView tv_content = SparseViewHelper.getView(convertView, R.id.tv_content);
        PhoneRechargeOptionEntity info = getItem(position);
        if (info != null) {
            if (enabled) {
                tv_content.setBackgroundResource(R.drawable.selector_btn_green_whitebg);
                tv_content.setTextColor(mContext.getResources().getColor(R.color.selector_small_aux_btn_green));
            } else {
                tv_content.setBackgroundResource(R.drawable.btn_gray_whitebg_normal);
                tv_content.setTextColor(mContext.getResources().getColor(R.color.global_main_gray));
            }
            // The face price is truncated to an int, so 49.9 shows as 49, while the sale price is
            // printed as getSalePrice returns it.
            int facePrc = new Double(info.getFacePrice()).intValue();
            String face = facePrc + mContext.getString(R.string.rmb_unit);
            String sale = "\n" + mContext.getString(R.string.sale_price) + info.getSalePrice()
                    + mContext.getString(R.string.rmb_unit);
            SpannableString ss = new SpannableString(face + sale);
            // Passing true makes the size 12 density-independent pixels rather than raw pixels.
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);

            // The span starts at the end of face and covers the newline and the whole sale line,
            // so only the face value keeps the view's own text size.
            ss.setSpan(span, face.length(), face.length() + sale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_content.setText(ss);
        }
        return convertView;
    }

}
