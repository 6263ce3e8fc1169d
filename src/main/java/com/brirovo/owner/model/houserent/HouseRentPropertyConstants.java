/*
 * Groups ten HouseRentProperty values, one for each listing attribute: facing, facilities,
 * decoration, features, reservation time, pass reason, lease type, leased room type, and the room
 * and parlour counts. Each one is read and written through a plain getter and setter pair. Every
 * field starts null until its setter runs, so a caller must check a getter's result before
 * dereferencing it. Because the class is Serializable, Java serialization succeeds only if each
 * non-null HouseRentProperty it holds is serializable too.
 */
package com.brirovo.owner.model.houserent;

import java.io.Serializable;

public class HouseRentPropertyConstants implements Serializable {
	private HouseRentProperty houseFacing;
	private HouseRentProperty houseFacilities;
	private HouseRentProperty decorationSituation;
	private HouseRentProperty feature;
	
	private HouseRentProperty reservationTime;
	private HouseRentProperty passReson;
	private HouseRentProperty leaseType;
	private HouseRentProperty leaseRoomType;
	
	/**
	 * The parlour and room counts are kept as HouseRentProperty objects like the other attributes,
	 * not as plain numbers.
	 */
	private HouseRentProperty parlourNum;
	private HouseRentProperty roomNum;
	
	public HouseRentProperty getHouseFacing() {
		return houseFacing;
	}
	public void setHouseFacing(HouseRentProperty houseFacing) {
		this.houseFacing = houseFacing;
	}
	public HouseRentProperty getHouseFacilities() {
		return houseFacilities;
	}
	public void setHouseFacilities(HouseRentProperty houseFacilities) {
		this.houseFacilities = houseFacilities;
	}
	public HouseRentProperty getDecorationSituation() {
		return decorationSituation;
	}
	public void setDecorationSituation(HouseRentProperty decorationSituation) {
		this.decorationSituation = decorationSituation;
	}
	public HouseRentProperty getFeature() {
		return feature;
	}
	public void setFeature(HouseRentProperty feature) {
		this.feature = feature;
	}
	public HouseRentProperty getReservationTime() {
		return reservationTime;
	}
	public void setReservationTime(HouseRentProperty reservationTime) {
		this.reservationTime = reservationTime;
	}
	public HouseRentProperty getPassReson() {
		return passReson;
	}
	public void setPassReson(HouseRentProperty passReson) {
		this.passReson = passReson;
	}
	public HouseRentProperty getLeaseType() {
		return leaseType;
	}
	public void setLeaseType(HouseRentProperty leaseType) {
		this.leaseType = leaseType;
	}
	public HouseRentProperty getLeaseRoomType() {
		return leaseRoomType;
	}
	public void setLeaseRoomType(HouseRentProperty leaseRoomType) {
		this.leaseRoomType = leaseRoomType;
	}
	public HouseRentProperty getParlourNum() {
		return parlourNum;
	}
	public void setParlourNum(HouseRentProperty parlourNum) {
		this.parlourNum = parlourNum;
	}
	public HouseRentProperty getRoomNum() {
		return roomNum;
	}
	public void setRoomNum(HouseRentProperty roomNum) {
		this.roomNum = roomNum;
	}
	
}
