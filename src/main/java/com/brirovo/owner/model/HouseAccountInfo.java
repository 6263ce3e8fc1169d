/*
 * Converts a THouseAccount bean into three lists of ResidentInfo: householders, family members and
 * renters, each built by ResidentInfo.parseResidentList. The lists are also public fields, so
 * callers can read or replace them directly as well as through the getters and setters.
 */
package com.brirovo.owner.model;

import com.alrebex.pm.householder.auth.thrift.THouseAccount;
import com.brirovo.owner.model.region.ResidentInfo;

import java.util.List;

public class HouseAccountInfo {
	/**
	 * Replaces all three lists on each call, so calling it again discards the previous results.
	 */
	public void parseBean(THouseAccount bean) {
		setHouseholders(ResidentInfo.parseResidentList(bean.getHouseholders()));
		setFamilyMembers(ResidentInfo.parseResidentList(bean.getFamilyMembers()));
		setRenters(ResidentInfo.parseResidentList(bean.getRenters()));
	}
	
	public List<ResidentInfo> getHouseholders() {
		return householders;
	}
	public void setHouseholders(List<ResidentInfo> householders) {
		this.householders = householders;
	}
	public List<ResidentInfo> getFamilyMembers() {
		return familyMembers;
	}
	public void setFamilyMembers(List<ResidentInfo> familyMembers) {
		this.familyMembers = familyMembers;
	}
	public List<ResidentInfo> getRenters() {
		return renters;
	}
	public void setRenters(List<ResidentInfo> renters) {
		this.renters = renters;
	}
	public List<ResidentInfo> householders;
	public List<ResidentInfo> familyMembers;
	public List<ResidentInfo> renters;
}
