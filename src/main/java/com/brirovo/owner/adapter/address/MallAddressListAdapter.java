/*
 * Backs the mall address list. Each row shows one UCAddressInfo with consignee, phone, full
 * address and a default marker, and its default, edit and delete buttons pass the row's item to
 * MallAddressMangerActivity. The list is kept sorted with default addresses first and newer
 * updates first, while per-position checked flags highlight selected rows. Sorting and removal
 * shift positions, so insertAddress, updateAddress and removeAddress collect the checked address
 * ids first. They then rebuild the flags from those ids once the list has changed.
 */
package com.brirovo.owner.adapter.address;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabme.address.MallAddressMangerActivity;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.AddressParamEvent;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 类描述：地址管理列表adapter
 */
public class MallAddressListAdapter extends BaseAdapter<UCAddressInfo> implements View.OnClickListener {

    public static final String TAG = MallAddressListAdapter.class.getSimpleName();
    /**
     * Checked flag for each list position; missing positions read as false, and more than one
     * position may be set.
     */
    private SparseBooleanArray checkedStates;
    private AddressParamEvent paramEvent;
    /**
     * Holder of the row currently being drawn by getView, read by updateCheckColors during that
     * same call.
     */
    private ViewHolder holder;
    private Activity activity;

    /**
     * The activity is kept so onClick can forward actions to it; no row starts checked.
     */
    public MallAddressListAdapter(Activity activity, AddressParamEvent event) {
        super(activity, null);
        this.activity = activity;
        paramEvent = event;
        checkedStates = new SparseBooleanArray();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows are inflated and their holder stored as a tag keyed by the layout id; recycled
        // rows reuse that holder.
        if (null == convertView) {
            // 创建一个ViewHolder
            convertView = layoutInflater.inflate(R.layout.item_address_list, parent, false);
            holder = new ViewHolder(convertView);
            // 将holder绑定到convertView
            convertView.setTag(R.layout.item_address_list, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.layout.item_address_list);
        }
        UCAddressInfo address = getItem(position);
        holder.tvName.setText(address.getConsignee());
        holder.tvPhone.setText(address.getMobile());
        holder.tvSubName.setText(address.getTotalAddress(false));
        // An isDefault of 1 shows the filled marker in the main color; any other value shows the
        // empty gray marker.
        if (address.getIsDefault() == 1) {
            holder.tvDefault.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_checked_gray), null, null, null);
            holder.tvDefault.setTextColor(mContext.getResources().getColor(R.color.global_main));
        } else {
            holder.tvDefault.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_check_un_gray), null, null, null);
            holder.tvDefault.setTextColor(mContext.getResources().getColor(R.color.global_main_gray));
        }

        // Because rows are reused, the position tag is reset on each call so onClick resolves the
        // current item.
        holder.tvDefault.setOnClickListener(this);
        holder.tvDefault.setTag(position);
        holder.tvEdit.setOnClickListener(this);
        holder.tvEdit.setTag(position);
        holder.tvDelete.setOnClickListener(this);
        holder.tvDelete.setTag(position);
        updateCheckColors(position, address);
        return convertView;
    }

    /**
     * Every row is enabled here, whatever its canUse value. A checked position colors name and
     * phone with the main color; an unchecked one sets name, address and phone to black.
     */
    private void updateCheckColors(int position, UCAddressInfo address) {

        holder.llMainView.setEnabled(true);
        if (checkedStates.get(position)) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.global_main));
            holder.tvPhone.setTextColor(mContext.getResources().getColor(R.color.global_main));
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
            holder.tvSubName.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
            holder.tvPhone.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
        }
    }

    /**
     * 根据id去找address中的item，并将其标记为选中
     *
     * @param addressId 地址Id
     */
    public void checkAddressById(long addressId) {
        // Sets the flag of every position: matching ids become true and all others false, so an
        // unknown id clears them all. The list is then redrawn.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAddressId() == addressId) {
                checkedStates.put(i, true);
            } else {
                checkedStates.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    public void checkAddress(UCAddressInfo address) {
        // Marks rows like checkAddressById, but it leaves the flags untouched for a null or empty
        // list or a null address. It does not redraw itself.
        if (list != null && list.size() > 0 && address != null) {
            long addressId = address.getAddressId();
            for (int i = 0; i < list.size(); i++) {
                if (addressId == list.get(i).getAddressId()) {
                    checkedStates.put(i, true);
                } else {
                    checkedStates.put(i, false);
                }
            }
        }
    }

    /**
     * add and remove use the sorting versions so order and checked flags stay consistent.
     */
    @Override
    public void add(UCAddressInfo item) {
        insertAddress(item);
    }

    @Override
    public void remove(UCAddressInfo item) {
        removeAddress(item);
    }

    /**
     * 添加新的地址并重新排序
     */
    public void insertAddress(UCAddressInfo address) {
        // Example: the checked id set is {7}, and a new default address sorts to position 0. Item
        // 7 moves from position 0 to 1, and restoreChecked marks position 1.
        Set<Integer> ids = checkedIds();
        list.add(address);
        Collections.sort(list, new MallAddressSortComparator());
        restoreChecked(ids);
        notifyDataSetChanged();
    }

    /**
     * Gathers the ids at all checked positions, so several checked rows survive a reorder; an
     * empty set means none is checked.
     */
    private Set<Integer> checkedIds() {
        Set<Integer> ids = new HashSet<Integer>();
        for (int i = 0; i < list.size(); i++) {
            if (checkedStates.get(i)) {
                ids.add(list.get(i).getAddressId());
            }
        }
        return ids;
    }

    private void restoreChecked(Set<Integer> ids) {
        // Clearing first drops flags for positions that vanished or now hold other items. Only
        // matching positions are stored, so all others read as false.
        checkedStates.clear();
        for (int i = 0; i < list.size(); i++) {
            if (ids.contains(list.get(i).getAddressId())) {
                checkedStates.put(i, true);
            }
        }
    }

    /**
     * 将指定bean设置为默认地址
     *
     * @param address 地址bean信息
     */
    public void markDefault(UCAddressInfo address) {
        // Gives isDefault 1 to each item with a matching id and 0 to the rest; an id not in the
        // list leaves no default. Order is not changed, so positions and checked flags stay valid.
        if (list != null && list.size() > 0 && address != null) {
            long addressId = address.getAddressId();
            for (int i = 0; i < list.size(); i++) {
                if (addressId == list.get(i).getAddressId()) {
                    list.get(i).setIsDefault(1);
                } else {
                    list.get(i).setIsDefault(0);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 更新数据
     *
     * @param address 修改后的地址bean信息
     */
    public void updateAddress(UCAddressInfo address) {
        // Copies the edited fields, including province, area and street names and ids, onto the
        // first item with the same id; fields not copied keep their values. The list is then
        // resorted, because the update time may have changed, and checked rows are restored by id.
        if (list != null && list.size() > 0 && address != null) {
            long addressId = address.getAddressId();
            for (int i = 0; i < list.size(); i++) {
                UCAddressInfo adr = list.get(i);
                if (addressId == adr.getAddressId()) {
                    adr.setAddress(address.getAddress());
                    adr.setCommunityId(address.getCommunityId());
                    adr.setCommunityName(address.getCommunityName());
                    adr.setConsignee(address.getConsignee());
                    adr.setMobile(address.getMobile());
                    adr.setUpdateTime(address.getUpdateTime());
                    adr.setProvinceName(address.getProvinceName());
                    adr.setProvinceId(address.getProvinceId());
                    adr.setCityId(address.getCityId());
                    adr.setCityName(address.getCityName(false));
                    adr.setAreaId(address.getAreaId());
                    adr.setAreaName(address.getAreaName());
                    adr.setStreetName(address.getStreetName());
                    adr.setStreetId(address.getStreetId());
                    break;
                }
            }
            Set<Integer> ids = checkedIds();
            Collections.sort(list, new MallAddressSortComparator());
            restoreChecked(ids);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {

        // The position tag picks the item. performAction receives 2 for delete, 0 for default and
        // 1 for edit, and nothing happens unless the activity is a MallAddressMangerActivity.
        switch (v.getId()) {
            case R.id.tv_delete:
                if (activity instanceof MallAddressMangerActivity) {
                    Integer index = (Integer) v.getTag();
                    ((MallAddressMangerActivity) activity).performAction(2, getItem(index));
                }
                break;
            case R.id.tv_default:
                if (activity instanceof MallAddressMangerActivity) {
                    Integer index = (Integer) v.getTag();
                    ((MallAddressMangerActivity) activity).performAction(0, getItem(index));
                }
                break;
            case R.id.tv_edit:
                if (activity instanceof MallAddressMangerActivity) {
                    Integer index = (Integer) v.getTag();
                    ((MallAddressMangerActivity) activity).performAction(1, getItem(index));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 从列表库删除某条地址bean信息
     */
    public void removeAddress(UCAddressInfo address) {
        // address must not be null, since its id is read during the scan. Only the first matching
        // item is removed. The removed id may stay in the set but matches no remaining row, so it
        // checks nothing.
        Set<Integer> ids = checkedIds();
        Iterator<UCAddressInfo> ways = list.iterator();
        while (ways.hasNext()) {
            UCAddressInfo waz = ways.next();
            if (waz.getAddressId() == address.getAddressId()) {
                ways.remove();
                break;
            }
        }
        restoreChecked(ids);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's widgets; ButterKnife.bind in the constructor fills the annotated fields.
     */
    static class ViewHolder {

        @Bind(R.id.ll_main_view)
        LinearLayout llMainView;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_sub_name)
        TextView tvSubName;
        @Bind(R.id.tv_default)
        TextView tvDefault;
        @Bind(R.id.tv_edit)
        TextView tvEdit;
        @Bind(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 地址比较器，默认地址置顶，其余按更新时间倒序
     */

    private class MallAddressSortComparator implements Comparator<Object> {
        /**
         * Casting both arguments limits this comparator to lists of UCAddressInfo.
         */
        @Override
        public int compare(Object lhs, Object rhs) {
            return compareAddresses((UCAddressInfo) lhs, (UCAddressInfo) rhs);
        }

        /**
         * A higher isDefault sorts first, then a later update time. Example: isDefault 1 against 0
         * returns -1, so lhs leads. When both are 0 with times 300 and 100, it also returns -1, so
         * the newer lhs leads. Ties return 0 and keep their order under the stable sort. Update
         * times must be non-null when isDefault values match.
         */
        public int compareAddresses(UCAddressInfo lhs, UCAddressInfo rhs) {
            int result = 0;
            if (lhs.getIsDefault() < rhs.getIsDefault()) {
                result = 1;
            } else if (lhs.getIsDefault() == rhs.getIsDefault()) {
                if (lhs.getUpdateTime().getTime() < rhs.getUpdateTime().getTime()) {
                    result = 1;
                } else if (lhs.getUpdateTime().getTime() == rhs.getUpdateTime().getTime()) {
                    result = 0;
                } else {
                    result = -1;
                }
            } else {
                result = -1;
            }
            return result;
        }
    }


}
