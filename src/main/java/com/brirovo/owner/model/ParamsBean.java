package com.brirovo.owner.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParamsBean implements Parcelable {
    public int sourceType;
    public String dealType;
    public String objectId;
    public String objectContent;
    private String phone;
    private int handleResult;
    public boolean extraFlag;
    private Bundle bundle;

    public ParamsBean() {
    }

    public ParamsBean(int sourceType) {
        this.sourceType = sourceType;
    }

    protected ParamsBean(Parcel in) {
        sourceType = in.readInt();
        dealType = in.readString();
        objectId = in.readString();
        objectContent = in.readString();
        phone = in.readString();
        handleResult = in.readInt();
        extraFlag = in.readByte() != 0;
        bundle = in.readBundle(getClass().getClassLoader());
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectContent() {
        return objectContent;
    }

    public void setObjectContent(String objectContent) {
        this.objectContent = objectContent;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(int handleResult) {
        this.handleResult = handleResult;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sourceType);
        dest.writeString(dealType);
        dest.writeString(objectId);
        dest.writeString(objectContent);
        dest.writeString(phone);
        dest.writeInt(handleResult);
        dest.writeByte((byte) (extraFlag ? 1 : 0));
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParamsBean> CREATOR = new Creator<ParamsBean>() {
        @Override
        public ParamsBean createFromParcel(Parcel in) {
            return new ParamsBean(in);
        }

        @Override
        public ParamsBean[] newArray(int size) {
            return new ParamsBean[size];
        }
    };
}
