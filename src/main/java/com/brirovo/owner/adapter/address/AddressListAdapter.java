/*
 * Backs the address-management list. Each row shows one UCAddressInfo with consignee, phone, full
 * address and a default marker, plus default, edit and delete buttons whose clicks hand the row's
 * item to AddressMangerActivity. The item list is kept sorted with default addresses first and
 * newer updates before older ones. A per-position checked flag highlights the selected row.
 * Because those flags are keyed by position, insertAddress, updateAddress and removeAddress
 * remember the checked item before changing the list and re-mark it by address id afterwards.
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
import com.brirovo.owner.activity.tabme.address.AddressMangerActivity;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.AddressParamEvent;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * 类描述：地址管理列表adapter
 */
public class AddressListAdapter extends BaseAdapter<UCAddressInfo> implements View.OnClickListener {

    public static final String TAG = AddressListAdapter.class.getSimpleName();
    /**
     * Checked flag for each list position; a position with no entry reads as false.
     */
    private SparseBooleanArray checkedStates;
    private AddressParamEvent paramEvent;
    /**
     * Holder of the row most recently handled by getView; updateCheckColors reads it, so it is
     * only meaningful during that same getView call.
     */
    private ViewHolder holder;
    private Activity activity;

    /**
     * The activity is kept so onClick can forward button actions to it. The checked flags start
     * empty, so no row is highlighted until a check method runs.
     */
    public AddressListAdapter(Activity activity, AddressParamEvent event) {
        super(activity, null);
        this.activity = activity;
        paramEvent = event;
        checkedStates = new SparseBooleanArray();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled row views carry their holder as a tag keyed by the layout id, so inflating and
        // binding only happen for new rows.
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
        holder.tvSubName.setText(address.getTotalAddress(true));
        // An isDefault of 1 shows the filled marker in the main color; any other value shows the
        // empty marker in gray.
        if (address.getIsDefault() == 1) {
            holder.tvDefault.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_checked_gray), null, null, null);
            holder.tvDefault.setTextColor(mContext.getResources().getColor(R.color.global_main));
        } else {
            holder.tvDefault.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_check_un_gray), null, null, null);
            holder.tvDefault.setTextColor(mContext.getResources().getColor(R.color.global_main_gray));
        }

        // Row views are reused for other positions, so the position tag is rewritten on every
        // call. onClick reads it back to find the item the button belongs to.
        holder.tvDefault.setOnClickListener(this);
        holder.tvDefault.setTag(position);
        holder.tvEdit.setOnClickListener(this);
        holder.tvEdit.setTag(position);
        holder.tvDelete.setOnClickListener(this);
        holder.tvDelete.setTag(position);
        // Runs last because, for an unusable address, it overrides the default-marker styling set
        // just above.
        updateCheckColors(position, address);
        return convertView;
    }

    /**
     * A canUse of 1 keeps the row enabled, and name and phone take the main color only when the
     * position is checked. Any other value disables the row, grays all text and swaps the default
     * marker for gray icons, with a separate gray icon when the address is the default.
     */
    private void updateCheckColors(int position, UCAddressInfo address) {
        if (address.getCanUse() == 1) {//可用
            holder.llMainView.setEnabled(true);
            if (checkedStates.get(position)) {
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.global_main));
                holder.tvSubName.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
                holder.tvPhone.setTextColor(mContext.getResources().getColor(R.color.global_main));
            } else {
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
                holder.tvSubName.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
                holder.tvPhone.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
            }
        } else {
            holder.llMainView.setEnabled(false);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.global_main_gray));
            holder.tvSubName.setTextColor(mContext.getResources().getColor(R.color.global_main_gray));
            holder.tvPhone.setTextColor(mContext.getResources().getColor(R.color.global_main_gray));
            if (address.getIsDefault() == 1) {
                holder.tvDefault.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_check_un_default_gray), null, null, null);
                holder.tvDefault.setTextColor(mContext.getResources().getColor(R.color.global_main_gray));
            } else {
                holder.tvDefault.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_check_un_gray), null, null, null);
                holder.tvDefault.setTextColor(mContext.getResources().getColor(R.color.global_main_gray));
            }
        }

    }

    /**
     * 根据id去找address中的item，并将其标记为选中
     *
     * @param addressId 地址Id
     */
    public void checkAddressById(long addressId) {
        // Rewrites the flag for every position: each position whose id matches becomes checked and
        // all others are cleared. An id not in the list clears every flag. The list is then
        // redrawn.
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
        // Marks rows the same way as checkAddressById, but a null or empty list or a null address
        // leaves the flags as they are. It does not redraw, so callers follow it with
        // notifyDataSetChanged, as insertAddress, updateAddress and removeAddress do.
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
     * add and remove go through the sorting versions, so list order and the checked flag stay
     * consistent whichever entry point is used.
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
        // Flags follow positions, so the checked item is captured before sorting moves it.
        // Example: B is checked at position 1, and a new default address sorts first. B moves to
        // position 2, and checkAddress re-marks position 2 instead of the stale position 1. If
        // nothing was checked, checked is null and the cleared flags stay empty.
        UCAddressInfo checked = getCheckedAddress();
        list.add(address);
        Collections.sort(list, new AddressSortComparator());
        checkedStates.clear();
        checkAddress(checked);
        notifyDataSetChanged();
    }

    /**
     * Returns the item at the first position whose flag is set, or null when no flag is set or the
     * list is empty.
     */
    private UCAddressInfo getCheckedAddress() {
        for (int i = 0; i < list.size(); i++) {
            if (checkedStates.get(i)) {
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * 将指定bean设置为默认地址
     *
     * @param address 地址bean信息
     */
    public void markDefault(UCAddressInfo address) {
        // Sets isDefault to 1 on each item with a matching id and to 0 on all others, so an id not
        // in the list leaves no default. The list is not resorted here, so rows keep their
        // positions and checked flags.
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
        // Copies the edited fields onto the first list item with the same id; fields not copied
        // here, such as isDefault, keep their values. The list is then resorted, because the
        // copied update time can change the item's place. The checked item is carried across the
        // sort as in insertAddress. An id that is not in the list still triggers the resort.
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
                    adr.setCityId(address.getCityId());
                    adr.setCityName(address.getCityName(false));
                    break;
                }
            }
            UCAddressInfo checked = getCheckedAddress();
            Collections.sort(list, new AddressSortComparator());
            checkedStates.clear();
            checkAddress(checked);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {

        // The position tag set in getView selects the item. The code passed to onItemAction is 2
        // for delete, 0 for default and 1 for edit. Clicks do nothing when the activity is not an
        // AddressMangerActivity.
        switch (v.getId()) {
            case R.id.tv_delete:
                if (activity instanceof AddressMangerActivity) {
                    Integer index = (Integer) v.getTag();
                    ((AddressMangerActivity) activity).onItemAction(2, getItem(index));
                }
                break;
            case R.id.tv_default:
                if (activity instanceof AddressMangerActivity) {
                    Integer index = (Integer) v.getTag();
                    ((AddressMangerActivity) activity).onItemAction(0, getItem(index));
                }
                break;
            case R.id.tv_edit:
                if (activity instanceof AddressMangerActivity) {
                    Integer index = (Integer) v.getTag();
                    ((AddressMangerActivity) activity).onItemAction(1, getItem(index));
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
        // address must not be null, since its id is read while scanning. Only the first item with
        // a matching id is removed. The checked item is then re-marked at its new position. If the
        // removed item was the checked one, no id matches and every flag ends false; if the list
        // becomes empty, the flags simply stay cleared.
        UCAddressInfo checked = getCheckedAddress();
        Iterator<UCAddressInfo> ways = list.iterator();
        while (ways.hasNext()) {
            UCAddressInfo waz = ways.next();
            if (waz.getAddressId() == address.getAddressId()) {
                ways.remove();
                break;
            }
        }
        checkedStates.clear();
        checkAddress(checked);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's widgets so recycled rows skip the view lookup; ButterKnife.bind in the
     * constructor fills the annotated fields.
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

    private class AddressSortComparator implements Comparator<Object> {
        /**
         * Casts both arguments, so the comparator only suits lists holding UCAddressInfo.
         */
        @Override
        public int compare(Object lhs, Object rhs) {
            return compareAddresses((UCAddressInfo) lhs, (UCAddressInfo) rhs);
        }

        /**
         * A higher isDefault sorts first, then a later update time. Example: isDefault 0 against 1
         * returns 1, so lhs goes after rhs. When both are 0 with times 100 and 200, it also
         * returns 1, so the newer rhs comes first. Equal values return 0, and the stable
         * Collections.sort keeps their current order. When isDefault values tie, both update times
         * must be non-null.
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
