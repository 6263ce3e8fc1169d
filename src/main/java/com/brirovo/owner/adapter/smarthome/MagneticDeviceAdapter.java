/*
 * Shows devices as rows with a type icon, name, status text and battery level, and can mark every
 * row as unreachable through the gateway. getView fills each recycled row from the
 * MagneticDeviceInfo at its position. The gatewayOffline flag, set through setGatewayOffline,
 * overrides each device's own status when the rows are drawn.
 */
package com.brirovo.owner.adapter.smarthome;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.doormagnetic.MagneticDeviceInfo;

/**
 * 门磁设备列表适配器
 *
 */

public class MagneticDeviceAdapter extends BaseAdapter<MagneticDeviceInfo> {

    /**
     * Applies to all rows at once; setting it does not refresh the list by itself.
     */
    private boolean gatewayOffline = false;

    public MagneticDeviceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_for_magnetic_device_manager, null);
        }

        ImageView itemIcon = SparseViewHelper.getView(convertView, R.id.item_icon);
        TextView itemName = SparseViewHelper.getView(convertView, R.id.item_name);
        TextView itemStatus = SparseViewHelper.getView(convertView, R.id.item_status);
        TextView itemBattery = SparseViewHelper.getView(convertView, R.id.item_battery);
        View divider = SparseViewHelper.getView(convertView, R.id.item_divider);

        MagneticDeviceInfo deviceInfo = getItem(position);

        if (deviceInfo != null) {
            // Type codes "0", "1" and "2" pick their own icons; any other code gets the unknown
            // icon.
            switch (deviceInfo.getType()) {
                case "0":
                    itemIcon.setImageResource(R.mipmap.icon_magnetic_magnetic);
                    break;
                case "1":
                    itemIcon.setImageResource(R.mipmap.icon_magnetic_alarmer);
                    break;
                case "2":
                    itemIcon.setImageResource(R.mipmap.icon_magnetic_switcher);
                    break;
                default:
                    itemIcon.setImageResource(R.mipmap.icon_magnetic_unknow);
                    break;
            }
        }

        itemName.setText(deviceInfo.getName());
        itemStatus.setText(deviceInfo.getStatus());

        // A negative battery value hides the percentage; 0 or more shows it, for example "85%".
        if (deviceInfo.getBattery() < 0) {
            itemBattery.setVisibility(View.INVISIBLE);
        } else {
            itemBattery.setText(deviceInfo.getBattery() + "%");
            itemBattery.setVisibility(View.VISIBLE);
        }

        // Three outcomes in priority order. First, an offline gateway replaces the status with the
        // red magnetic_gateway_offline text and hides the battery. Second, a status equal to the
        // literal below stays as text but turns red, and the battery is hidden. Otherwise the text
        // is black and the battery is shown only when non-negative.
        if (gatewayOffline) {
            itemStatus.setText(R.string.magnetic_gateway_offline);
            itemStatus.setTextColor(mContext.getResources().getColor(R.color.common_red));
            itemBattery.setVisibility(View.INVISIBLE);
        } else if ("离线".equals(deviceInfo.getStatus())) {
            itemStatus.setTextColor(mContext.getResources().getColor(R.color.common_red));
            itemBattery.setVisibility(View.INVISIBLE);
        } else {
            // The colour is reset here because a recycled row may still be red from an earlier
            // device.
            itemStatus.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
            itemBattery.setVisibility(deviceInfo.getBattery() < 0 ? View.INVISIBLE : View.VISIBLE);
        }

        // The divider is hidden on the last row only.
        if (position == getCount() - 1) {
            divider.setVisibility(View.INVISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public void setGatewayOffline(boolean offline) {
        this.gatewayOffline = offline;
    }

}
