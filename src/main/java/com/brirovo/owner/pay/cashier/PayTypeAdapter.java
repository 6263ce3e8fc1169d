/*
 * Renders one row per CashierInfo payment option in the cashier list. Each row shows an icon and
 * name chosen by pay type, is grayed when the option is not marked valid, shows an optional
 * preferential text, and has a check mark if its position equals selectedIndex.
 */
package com.brirovo.owner.pay.cashier;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.pay.entity.CashierInfo;

public class PayTypeAdapter extends BaseAdapter<CashierInfo> {
    /**
     * Defaults to 0, so the first row shows as checked until a caller sets another index; the
     * setter does not redraw rows.
     */
    private int selectedIndex;

    public PayTypeAdapter(Context context) {
        super(context);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so each branch below sets every view, including the empty fallbacks,
        // to avoid showing another row's icon or text.
        if (null == convertView) {
            convertView = layoutInflater.inflate(R.layout.item_cashier, null, false);
        }
        LinearLayout ll_pay = (LinearLayout) convertView.findViewById(R.id.ll_pay);
        ImageView iv_pay_icon = (ImageView) convertView.findViewById(R.id.iv_pay_icon);
        TextView tv_pay_name = (TextView) convertView.findViewById(R.id.tv_pay_name);
        TextView tv_preferential = (TextView) convertView.findViewById(R.id.tv_preferential);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
        TextView tv_divider = (TextView) convertView.findViewById(R.id.tv_divider);

        CashierInfo info = getItem(position);
        if (info != null) {

            // 支付方式不可用时置灰
            tv_pay_name.setTextColor("1".equals(info.getPayTypeInfoIsValid()) ?
                    mContext.getResources().getColor(R.color.global_main_black) : mContext.getResources().getColor(R.color.tag_text_color));
            ll_pay.setBackgroundResource("1".equals(info.getPayTypeInfoIsValid()) ?
                    R.drawable.selector_listview : R.color.white);
            // Hides the divider under the last row: with 3 items, position 2 gets GONE while
            // positions 0 and 1 stay VISIBLE.
            tv_divider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);

            if (info.getPayType() == 1) {
                iv_pay_icon.setImageResource("1".equals(info.getPayTypeInfoIsValid()) ?
                        R.mipmap.icon_wechat : R.mipmap.icon_wechat_gray);
                tv_pay_name.setText(R.string.pay_by_wechat);
            } else if (info.getPayType() == 2) {
                iv_pay_icon.setImageResource("1".equals(info.getPayTypeInfoIsValid()) ?
                        R.mipmap.icon_alipay : R.mipmap.icon_alipay_gray);
                tv_pay_name.setText(R.string.pay_by_alipay);
            } else if (info.getPayType() == 3) {
                // Type 3 uses the same icon whether valid or not, so only its name color and
                // background change.
                iv_pay_icon.setImageResource(R.mipmap.icon_home_tab_home_normal);
                tv_pay_name.setText(R.string.pay_by_bank);
            } else {
                iv_pay_icon.setImageDrawable(null);
                tv_pay_name.setText("");
            }

            if (info.isHasInfo()) {
                tv_preferential.setText(info.getInfo() + "");
            } else {
                tv_preferential.setText("");
            }
            checkBox.setBackgroundResource(position == selectedIndex ? R.mipmap.icon_cashier_checked : android.R.color.transparent);
        }
        return convertView;
    }

}
