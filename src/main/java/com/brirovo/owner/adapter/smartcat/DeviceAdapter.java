/*
 * Shows each smart cat device's nickname in a row of the item_cat_devices layout. When a device
 * has no nickname, the name given by DeviceSpStore's default nickname is shown in its place.
 */
package com.brirovo.owner.adapter.smartcat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.helper.DeviceSpStore;
import com.brirovo.owner.model.smartcat.SmartCatDeviceInfo;

public class DeviceAdapter extends BaseAdapter<SmartCatDeviceInfo> {

    private String defaultNickname;

    public DeviceAdapter(Context context) {
        super(context);
        // Read once here, so a default changed later only shows in a newly built adapter.
        defaultNickname = DeviceSpStore.getDefaultNickname(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_cat_devices, null);
        }

        TextView tv_name = (TextView) SparseViewHelper.getView(convertView, R.id.name);

        SmartCatDeviceInfo item = getItem(position);
        String nickName = item.getDeviceNickname();

        // A null or empty nickname is replaced by the default nickname.
        if (TextUtils.isEmpty(nickName)) {
            if (TextUtils.isEmpty(nickName)) {
                nickName = defaultNickname;
            }
        }

        if (item != null) {
            // If the default is null as well, the text is not set and a recycled row keeps the
            // name it showed before.
            if (nickName != null) {
                tv_name.setText(nickName);
            }
        }

        return convertView;
    }
}
