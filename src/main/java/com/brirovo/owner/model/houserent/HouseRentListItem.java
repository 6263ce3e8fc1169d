/*
 * Holds one rental listing as shown in a list: display strings for image, rent, estate, rental
 * state and address, plus a numeric id, a delete flag and a review status. The five string fields
 * start as empty strings, so a no-arg instance returns "" from their getters until a setter stores
 * something else. The int and long fields default to zero.
 */
package com.brirovo.owner.model.houserent;

import java.io.Serializable;

public class HouseRentListItem implements Serializable {

	private String imageUrl="";// 图片地址
	private String money="";// 租金
	private String estate="";// 小区名
	private String state="";// 出租状态
	private String address="";// 地址
	private int isDelete;//是否删除
	private int status;//房源的审核状态
	/**
	 * Unlike the other fields this one is public, so it can be written directly as well as through
	 * setHouseRentId. toString leaves it out, along with isDelete and status.
	 */
	public long houseRentId;
	
	public HouseRentListItem() {
		super();
	}
	/**
	 * @param imageUrl 图片地址
	 * @param money 租金
	 * @param estate 小区名
	 * @param state 出租状态
	 * @param address 地址
	 */
	public HouseRentListItem(String imageUrl, String money,
			String estate, String state, String address) {
		// The five-argument constructor leaves houseRentId, isDelete and status at zero. Passing
		// null for any argument replaces that field's empty-string default with null.
		super();
		this.imageUrl = imageUrl;
		this.money = money;
		this.estate = estate;
		this.state = state;
		this.address = address;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setEstate(String estate) {
		this.estate = estate;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getMoney() {
		return money;
	}
	public String getEstate() {
		return estate;
	}
	public String getState() {
		return state;
	}
	public String getAddress() {
		return address;
	}
	
	public long getHouseRentId() {
		return houseRentId;
	}
	public void setHouseRentId(long houseRentId) {
		this.houseRentId = houseRentId;
	}
	
	public int getIsDelete() {
		return isDelete;
	}
	public void setIsDelete(int isDelete) {
		this.isDelete = isDelete;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	@Override
	public String toString() {
		return "HouseRentListItem{" +
				"imageUrl='" + imageUrl + '\'' +
				", money='" + money + '\'' +
				", estate='" + estate + '\'' +
				", state='" + state + '\'' +
				", address='" + address + '\'' +
				'}';
	}
}
