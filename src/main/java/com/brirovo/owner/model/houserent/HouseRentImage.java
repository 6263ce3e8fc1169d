/*
 * Converts thrift THouseImg records into serializable image entries holding an id and a URL, one
 * record at a time through parse or a whole list through parseList, which HouseRentDetail.parse
 * uses for its pictures.
 */
package com.brirovo.owner.model.houserent;

import com.alrebex.house.lease.thrift.THouseImg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 房源图片
 *
 */
public  class HouseRentImage implements Serializable {
    private long imgId;

    private String imgUrl;


    public long getImgId() {
        return imgId;
    }

    public void setImgId(long imgId) {
        this.imgId = imgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * A null record gives a null result instead of an exception.
     */
    public static HouseRentImage parse(THouseImg info) {
        if (info == null) {
            return null;
        }
        HouseRentImage detail = new HouseRentImage();

        detail.setImgId(info.getImgId());
        detail.setImgUrl(info.getImgUrl());

        return detail;
    }

    /**
     * A null list gives an empty list; null elements become null entries, so the result keeps the
     * input's size and order, e.g. [img, null] gives two entries with the second null.
     */
    public static ArrayList<HouseRentImage> parseList(List<THouseImg> list) {
        ArrayList<HouseRentImage> detailList = new ArrayList<>();
        if (list != null) {
            for (THouseImg tInfo : list) {
                detailList.add(parse(tInfo));
            }
        }
        return detailList;
    }


}
