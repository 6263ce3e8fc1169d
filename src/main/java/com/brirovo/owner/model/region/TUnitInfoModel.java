/*
 * Response wrapper that extends BaseModel and whose result is a list of thrift TUnit entries,
 * stored and returned as given.
 */
package com.brirovo.owner.model.region;

import com.alrebex.pub.community.thrift.TUnit;
import com.brirovo.owner.model.BaseModel;

import java.util.List;

/**
 * 单元信息实体类
 */

public class TUnitInfoModel extends BaseModel {
	/*单元的list*/
	private List<TUnit> result;

	public void setResult(List<TUnit> result) {
		this.result = result;
	}
	public List<TUnit> getResult(){
		return this.result;
	}
}
