package com.brirovo.owner.model.aroundshoplist;

import java.io.Serializable;
import java.util.List;

public class MerchantModel implements Serializable {
    private int merchantId;
    private String merchantName;
    private String merchantBranchName;
    private String aliasName;
    private String categoryName;
    private String belongsCommunityName;
    private String address;
    private String telephone;
    private String briefIntroduction;
    private String trafficInformation;
    private String serviceTimeStart;
    private String serviceTimeEnd;
    private String merchantLatitude;
    private String merchantLongitude;
    private int status;
    private int isDelivery;
    private int isOpenVoucher;
    private float totalStarLevel;
    private int totalCommentCount;
    private List<AttachmentModel> images;
    private List<VoucherModel> merchantVoucherList;
    private List<VoucherModel> bestSalesVoucherSalePrice;
    private CommentItemModel newestMerchantComment;
    public int distant = -1;

    public int getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantBranchName() {
        return merchantBranchName;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getBelongsCommunityName() {
        return belongsCommunityName;
    }

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public String getTrafficInformation() {
        return trafficInformation;
    }

    public String getServiceTimeStart() {
        return serviceTimeStart;
    }

    public String getServiceTimeEnd() {
        return serviceTimeEnd;
    }

    public String getMerchantLatitude() {
        return merchantLatitude;
    }

    public String getMerchantLongitude() {
        return merchantLongitude;
    }

    public int getStatus() {
        return status;
    }

    public int getIsDelivery() {
        return isDelivery;
    }

    public int getIsOpenVoucher() {
        return isOpenVoucher;
    }

    public float getTotalStarLevel() {
        return totalStarLevel;
    }

    public int getTotalCommentCount() {
        return totalCommentCount;
    }

    public List<AttachmentModel> getImages() {
        return images;
    }

    public List<VoucherModel> getMerchantVoucherList() {
        return merchantVoucherList;
    }

    public List<VoucherModel> getBestSalesVoucherSalePrice() {
        return bestSalesVoucherSalePrice;
    }

    public CommentItemModel getNewestMerchantComment() {
        return newestMerchantComment;
    }

    /**
     * The area filter of the shop list: everywhere, inside the community, or around it.
     */
    public enum Type {
        all(0, "全部地区"), ground(1, "小区内"), around(2, "小区周边");

        private final int id;
        private final String des;

        Type(int id, String des) {
            this.id = id;
            this.des = des;
        }

        public int getId() {
            return id;
        }

        public String getDes() {
            return des;
        }
    }
}
