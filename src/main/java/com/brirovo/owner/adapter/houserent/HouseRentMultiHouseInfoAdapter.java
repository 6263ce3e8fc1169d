/*
 * Lists multi-house resources. Each row has a cover picture, a status and address header, and one
 * HouseRentOutInfo view per lease entry in the resource's lease-info list. getView rebuilds the
 * row on every call: it parses each THouseResource into a HouseRentDetail, parses the first JSON
 * object of the entry's lease list into tenant info, and then chooses between a full tenancy
 * summary and a status-only line using getStatusText. The house id, resource id and lease type id
 * are stored as view tags on the header and the picture. onClick reads these tags back to open
 * either the house-rent list or the resource detail screen.
 */
package com.brirovo.owner.adapter.houserent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alrebex.house.lease.thrift.THouseLeaseInfo;
import com.alrebex.house.lease.thrift.THouseResource;
import com.alrebex.house.lease.thrift.TMultiHouseResource;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.utils.TimeFormater;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.houserent.HouseRentDetailActivity;
import com.brirovo.owner.activity.tabhome.houserent.HouseRentListActivity;
import com.brirovo.owner.model.houserent.HouseRentDetail;
import com.brirovo.owner.model.houserent.HouseRentInPeopleInfo;
import com.brirovo.owner.model.houserent.HouseRentPropertyItem;
import com.brirovo.owner.view.HouseRentOutInfo;
import com.brirovo.owner.view.RatioImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HouseRentMultiHouseInfoAdapter extends BaseAdapter implements View.OnClickListener {
    private List<TMultiHouseResource> resources;
    private Context context;

    public HouseRentMultiHouseInfoAdapter(List<TMultiHouseResource> resources, Context context) {
        this.resources = resources;
        this.context = context;
    }

    @Override
    public int getCount() {
        return resources.size();
    }

    @Override
    public Object getItem(int position) {
        return resources.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its stable id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_house_rent_nulti_house_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TMultiHouseResource tMultiHouseResource = resources.get(position);
        int houseId = tMultiHouseResource.getHouseId();
        List<THouseLeaseInfo> houseLeaseInfoList = tMultiHouseResource.getHouseLeaseInfoList();
        // Resets the recycled row before the loop by clearing the old child views, header text,
        // picture and listeners. An empty lease list therefore leaves a blank row with no click
        // target.
        holder.llPopleAdd.removeAllViews();
        holder.tvStatus.setText("");
        holder.ivPic.setVisibility(View.GONE);
        holder.tvStatus.setOnClickListener(null);
        holder.ivPic.setOnClickListener(null);
        // Every lease entry rewrites the header text, picture and tags, so after the loop they
        // hold the last entry's values. Each entry still adds its own info view to the container.
        for (int i = 0; i < houseLeaseInfoList.size(); i++) {

            THouseLeaseInfo leaseInfo = houseLeaseInfoList.get(i);
            THouseResource rs = leaseInfo.getHouseResource();
            final long houseResourceId = rs.getHouseResourceId();
            HouseRentDetail rentDetail = HouseRentDetail.parse(rs);
            String leaseTypeText = getPropertyText(rentDetail.getPropertiesEntity().getLeaseType());
            // Takes the id of the last lease-type item, or 0 when that list is null or empty.
            // onClick handles 0 like any id other than 79 and opens the detail screen.
            final int leaseTypeId = getLastPropertyItemId(rentDetail.getPropertiesEntity().getLeaseType());
            LogUtils.e("leaseTypeId=", leaseTypeId + "");
            String communityName = rentDetail.getLocationEntity().getCommunityName();
            String buildingName = rentDetail.getLocationEntity().getBuildingName();
            String unit = rentDetail.getLocationEntity().getUnit();
            String houseNo = rentDetail.getLocationEntity().getHouseNo();
            holder.tvStatus.setText(leaseTypeText + " | " + communityName + buildingName + unit + houseNo);
            String coverPicture = rs.getCoverPicture();
            if (StringUtils.isBlank(coverPicture)) {
                holder.ivPic.setVisibility(View.GONE);
            } else {
                holder.ivPic.setVisibility(View.VISIBLE);
                DisplayManager.load(context, holder.ivPic, coverPicture);
            }
            HouseRentOutInfo houseRentOutInfo = new HouseRentOutInfo(context);
            HouseRentInPeopleInfo info = null;
            String houseLeaseList = leaseInfo.getHouseLeaseList();
            if (!StringUtils.isBlank(houseLeaseList)) {
                try {
                    // Only the first element of the JSON lease array is read. A malformed string
                    // is printed through printStackTrace and info stays null.
                    String houseLeaseJsonString = new JSONArray(houseLeaseList).getJSONObject(0).toString();
                    info = GsonUtil.jsonToBean(houseLeaseJsonString, HouseRentInPeopleInfo.class);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Status text is empty for codes outside 1 to 5, and for code 4 when tenant info
            // exists. Only in that case is the full summary built below.
            String statusText = getStatusText(rentDetail, info);
            //租房类型
            String leaseRoomType = "";
            if (rentDetail.getPropertiesEntity() != null && hasPropertyItems(rentDetail.getPropertiesEntity().getLeaseRoomType())) {
                leaseRoomType = getPropertyText(rentDetail.getPropertiesEntity().getLeaseRoomType());
            }
            // When no room-type property is present, the lease type text is used as the room type
            // instead.
            if (StringUtils.isBlank(leaseRoomType)) {
                leaseRoomType = leaseTypeText;
            }
            // When the status text is not empty, only the status and room type are shown and the
            // six other fields are set to empty strings. When the status text is empty and info is
            // null, nothing is set, but the view is still added.
            if (StringUtils.isBlank(statusText)) {
                if (info != null) {
                    int leaseTypeId1 = rentDetail.getPropertiesEntity().getLeaseType().get(0).getPropertyItemId();
                    String leaseTypeStr = "元/月";
                    // The unit switches to per day only when the first lease-type item's id is 81.
                    // The click tags use the last item's id instead.
                    if (81 == leaseTypeId1) {
                        leaseTypeStr = "元/日";
                    }
                    // Both amounts are divided by 100 before display. The price goes through
                    // DigitalOperationUtils.divide on its string form, while the deposit uses
                    // plain division on its numeric type.
                    String leasePrice = DigitalOperationUtils.divide(String.valueOf(info.getLeasePrice()), "100");
                    String deposit = String.valueOf(info.getDeposit() / 100);
                    // Lease start and end go through Long.valueOf and are formatted as yyyy.MM.dd,
                    // then joined with " 至 " into a single range.
                    String leaseStartDate = TimeFormater.parseTimeStrToDate(Long.valueOf((info.getLeaseStart())), "yyyy.MM.dd");
                    String leaseendDate = TimeFormater.parseTimeStrToDate(Long.valueOf((info.getLeaseEnd())), "yyyy.MM.dd");
                    String payRentDay = "每月" + info.getPayRentDay() + "日";
                    String leaseHolderName = info.getLeaseHolderName();
                    String leaseHolderJob = info.getLeaseHolderJob();
                    String leaseHolderPhone = info.getLeaseHolderPhone();
                    houseRentOutInfo.setAllText(statusText, leaseRoomType, leasePrice + leaseTypeStr, deposit + "元", leaseStartDate + " 至 " + leaseendDate, payRentDay, leaseHolderName + " - " + leaseHolderJob, leaseHolderPhone);

                }
            } else {
                //只显示状态文字
                houseRentOutInfo.setAllText(statusText, leaseRoomType, "", "", "", "", "", "");
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.llPopleAdd.addView(houseRentOutInfo, params);
            // The adapter itself is the listener, so a click depends on the three tags set just
            // below; they are set in the same pass.
            holder.tvStatus.setOnClickListener(this);
            holder.ivPic.setOnClickListener(this);
            holder.tvStatus.setTag(R.id.tag_house_id, houseId);
            holder.ivPic.setTag(R.id.tag_house_id, houseId);
            holder.tvStatus.setTag(R.id.tag_house_resource_id, houseResourceId);
            holder.ivPic.setTag(R.id.tag_house_resource_id, houseResourceId);
            holder.tvStatus.setTag(R.id.tag_lease_type_id, leaseTypeId);
            holder.ivPic.setTag(R.id.tag_lease_type_id, leaseTypeId);


        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The casts unbox the tags as long, int and int. This matches how getView stores them, and
        // listeners exist only once at least one lease entry has set them.
        long houseResourceId = (long) v.getTag(R.id.tag_house_resource_id);
        int houseId = (int) v.getTag(R.id.tag_house_id);

        // Lease type id 79 opens HouseRentListActivity filtered by the house id. Any other id,
        // including 0, opens the resource's detail screen with an empty property filter list. Both
        // paths need an Activity context.
        int leaseTypeId = (int) v.getTag(R.id.tag_lease_type_id);
        //按租赁类型打开房源列表或房源详情
        if (leaseTypeId == 79) {


            Intent intent = new Intent(context, HouseRentListActivity.class);
            intent.putExtra("houseId", houseId);
            ActivityUtil.startActivity((Activity) context, intent);


        } else {
            Intent intent = HouseRentDetailActivity.createFilterIntent(context, houseResourceId, new ArrayList<HouseRentPropertyItem>());
            ActivityUtil.startActivity((Activity) context, intent);
        }

    }

    /**
     * ButterKnife.bind fills the fields in the constructor. The picture is given a 360:250 ratio
     * and centre crop once per inflated row, not on each bind.
     */
    static class ViewHolder {
        @Bind(R.id.iv_pic)
        RatioImageView ivPic;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.ll_people_add)
        LinearLayout llPopleAdd;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            ivPic.init(360, 250);
            ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * True only for a list that is non-null and non-empty.
     */
    private boolean hasPropertyItems(ArrayList<HouseRentPropertyItem> items) {
        return items != null && !items.isEmpty();
    }

    /**
     * Maps status codes 1 to 5 to string resources and returns "" for any other code. Code 3
     * places the pass-reason text between two resources. Code 4 returns "" when tenant info
     * exists, which makes the caller show the full summary.
     */
    private String getStatusText(HouseRentDetail detail, HouseRentInPeopleInfo info) {
        String result = "";
        switch (detail.getStatus()) {
            case 1:
                result = context.getResources().getString(R.string.house_rent_info_state1);
                break;
            case 2:
                result = context.getResources().getString(R.string.house_rent_info_state2);
                break;
            case 3:
                String stateText2 = getPropertyText(detail.getPropertiesEntity().getPassReson()).trim();
                result = context.getResources().getString(R.string.house_rent_info_state3_1) +
                        stateText2 + context.getResources().getString(R.string.house_rent_info_state3_2);
                break;
            case 4:
                result = info != null ? "" : context.getResources().getString(R.string.house_rent_info_state4);
                break;
            case 5:
                result = context.getResources().getString(R.string.house_rent_info_state5);
                break;
        }
        return result;
    }

    /**
     * Joins the item values with single spaces, using customValue when isCustomSetting is 1 and
     * propertyItemValue otherwise. For example, "A" and "B" give "A B", and a null or empty list
     * gives "".
     */
    private String getPropertyText(ArrayList<HouseRentPropertyItem> items) {
        String result = "";
        if (items != null && !items.isEmpty()) {
            for (HouseRentPropertyItem item : items) {
                if (item.getIsCustomSetting() == 1) { // 自定义字段
                    result += item.getCustomValue() + " ";
                } else {
                    result += item.getPropertyItemValue() + " ";
                }
            }
            result = result.trim(); // 去除末尾空格
        }
        return result;
    }


    /**
     * Each pass overwrites the result, so the last item's id wins. Ids 79 then 80 return 80.
     */
    private int getLastPropertyItemId(ArrayList<HouseRentPropertyItem> items) {
        int result = 0;
        if (items != null && !items.isEmpty()) {
            for (HouseRentPropertyItem item : items) {
                result = item.getPropertyItemId();
            }

        }
        return result;
    }
}
