/*
 * Models one node of a community address hierarchy (a region such as a city, a community, a unit
 * or a house) as an ORMLite-mapped, Serializable bean. The parseBean overloads copy fields from
 * thrift objects, server result entities, a string map or supplier and merchant beans into one
 * instance. Each overload sets a matching levelType, and each static parse…List method wraps one
 * overload into a list conversion. Static helpers then deduplicate or filter those lists by
 * regionId or parentId and attach supplier data. Display methods join the name fields into address
 * strings. Equality and hashing depend only on regionId.
 */
package com.brirovo.owner.model.region;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alrebex.pub.community.thrift.TCommunity;
import com.alrebex.pub.community.thrift.THouse;
import com.alrebex.pub.community.thrift.TUnit;
import com.alrebex.pub.region.thrift.TRegion;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.app.RegionConstants;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.AccessUrlEntity;
import com.brirovo.owner.model.SupplierEntity;
import com.brirovo.owner.model.TemplateIdsEntity;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 小区、楼栋、单元、户室 基础信息类
 */
@DatabaseTable(tableName = "tb_region_info")
public class RegionInfo implements Serializable
{

	/**
	 * Every static list parser builds its entries through this constructor and then fills them
	 * with a parseBean overload; ORMLite also needs a no-argument constructor to create rows it
	 * reads.
	 */
	public RegionInfo()
	{
	}

	/**
	 * Delegates with an empty pinyin, so passing -1 as id leaves regionId at its default of 0.
	 */
	public RegionInfo(String name, int id)
	{
		this(name, "", id);
	}

	public RegionInfo(String name, String code)
	{
		this.regionName = name;
		this.regionCode = code;
	}

	/**
	 * An id of -1 means "no id": regionId is then not assigned and keeps its default 0, rather
	 * than becoming -1.
	 */
	public RegionInfo(String name, String pinyin, int id)
	{
		this.regionName = name;
		this.regionPinyin = pinyin;
		if (-1 != id)
		{
			this.regionId = id;
		}
	}

	/**
	 * Builds an entry whose parent is a city: the city id and name go into parentId and
	 * parentName, which the city grouping helpers below read.
	 */
	public RegionInfo(boolean isAuth, int id, String regionName, String regionPinyin, int parentCityId, String parentCityName)
	{
		this.isAuth = isAuth;
		this.regionName = regionName;
		this.regionPinyin = regionPinyin;
		this.regionId = id;
		this.parentId = parentCityId;
		this.parentName = parentCityName;
	}

	/**
	 * getParentName strips every "市", so parentName "杭州市" with regionName "A小区" gives "杭州·A小区"; a
	 * null name on either side contributes "" rather than "null".
	 */
	public String getCityEstateInfo()
	{
		return getParentName() + "·" + getRegionName();
	}

	/**
	 * 返回我的楼栋单元号信息
	 * 
	 * @return 我的楼栋单元号描述
	 */
	public String getHouseInfo()
	{
		// The three getters turn null into "", so building "3栋", unit null and house "101" give
		// "3栋101", and the text "null" never appears.
		return StringUtils.nullStrToEmpty((getBuildingName() + getUnitName() + getHouseNum()));
	}

	public String getMoreHouseInfo(Context context)
	{
		String moreAddress = getRegionName() + getBuildingName() + getUnitName() + getHouseNum();
		// The room suffix is added only when the joined address is not blank and does not already
		// contain it; calling the method twice on the same data therefore gives the same text.
		if (!StringUtils.isBlank(moreAddress) && !moreAddress.contains(context.getString(R.string.owner_auth_room_num_)))
			moreAddress += context.getString(R.string.owner_auth_room_num_);
		return moreAddress;
	}

	public String getFullHouseInfo(Context context)
	{
		// Prefixes the city name (with "市" removed) to the community, building, unit and house
		// text, plus the room suffix when it applies.
		return getParentName() + getMoreHouseInfo(context);
	}

	/**
	 * Copies every TRegion field, including the coordinates, code, sort and zip code. relationType
	 * is the level type to record for this region.
	 */
	public void parseBean(TRegion model, int relationType)
	{
		setLng(model.getLng());
		setLat(model.getLat());
		setRegionId(model.getRegionId());
		setRegionCode(model.getRegionCode());
		setRegionName(model.getRegionName());
		setIsDelete(model.isIsDelete());
		setIsHot(model.isIsHot());
		setLevel(model.getLevel());
		setParentId(model.getParentId());
		setRegionPinyin(model.getRegionPinyin());
		setShortName(model.getShortName());
		setSort(model.getSort());
		setZipCode(model.getZipCode());
		// Passing -1 keeps whatever levelType the object already had (0 for a fresh instance), so
		// parseRegionList with -1 yields untyped regions.
		if (relationType != -1)
		{
			setLevelType(relationType);
		}
	}

	/**
	 * The community id becomes regionId and its owning region becomes the parent. The phone names
	 * differ between the two types: freeRepair maps to serviceRepairPhone, pubAreaRepair to
	 * maintainPhone and paidRepair to payMaintainPhone.
	 */
	public void parseBean(TCommunity model)
	{
		setRegionName(model.getCommunityName());
		setRegionId(model.getCommunityId());
		setAddress(model.getCommunityAddress());
		setIntroduce(model.getCommunityIntroduce());
		setParentId(model.getRegionId());
		setParentName(model.getRegionText());
		setLat(model.getCommunityLatitude());
		setLng(model.getCommunityLongitude());
		setSecurityPhone(model.getSecurityPhone());
		setServicePhone(model.getServicePhone());
		setServiceRepairPhone(model.getFreeRepairPhone());
		setMaintainPhone(model.getPubAreaRepairPhone());
		setPayMaintainPhone(model.getPaidRepairPhone());
		setSubwayInfo(model.getUndergroundInfo());
		setBusInfo(model.getBusInfo());
		setBusinessGroup(model.getBusinessDistrict());
		setLevelType(RegionConstants.REGION_LEVEL_TYPE_ESTATE);

	}

	/**
	 * The unit's own id is stored in regionId, not in unitId; unitId stays 0, and the building and
	 * community ids go into their own fields.
	 */
	public void parseBean(TUnit model)
	{
		setRegionName(model.getUnitName());
		setRegionId(model.getUnitId());
		setBuildingId(model.getBuildingId());
		setCommunityId(model.getCommunityId());
		setLevelType(RegionConstants.REGION_LEVEL_TYPE_UNIT);

	}

	public void parseBean(THouse model)
	{
		// The house name goes into both regionName and houseNum, so the display methods that read
		// getHouseNum show it as well.
		setRegionName(model.getHouseName());
		setHouseNum(model.getHouseName());
		setRegionId(model.getHouseId());
		setBuildingId(model.getBuildingId());
		setUnitId(model.getUnitId());
		setCommunityId(model.getCommunityId());
		setFloor(model.getFloor());
		setLevelType(RegionConstants.REGION_LEVEL_TYPE_HOUSE);
	}

	/**
	 * Like each static list parser here, it returns a new empty list for null or empty input and
	 * never returns null; each element gets a fresh RegionInfo, so no entries share state.
	 */
	public static List<RegionInfo> parseRegionList(List<TRegion> list, int relationType)
	{
		List<RegionInfo> allRegions = new ArrayList<>();
		if (list != null && list.size() > 0)
		{
			RegionInfo region;
			for (TRegion model : list)
			{
				region = new RegionInfo();
				region.parseBean(model, relationType);
				allRegions.add(region);
			}
		}
		return allRegions;
	}

	/**
	 * The result keeps the input order, with one community-level entry per thrift community.
	 */
	public static List<RegionInfo> parseCommunityList(List<TCommunity> list)
	{
		List<RegionInfo> allRegions = new ArrayList<>();
		if (list != null && list.size() > 0)
		{
			RegionInfo region;
			for (TCommunity model : list)
			{
				region = new RegionInfo();
				region.parseBean(model);
				allRegions.add(region);
			}
		}
		return allRegions;
	}

	public static List<RegionInfo> parseUnitList(List<TUnit> list)
	{
		List<RegionInfo> allRegions = new ArrayList<>();
		if (list != null && list.size() > 0)
		{
			RegionInfo region;
			for (TUnit model : list)
			{
				region = new RegionInfo();
				region.parseBean(model);
				allRegions.add(region);
			}
		}
		return allRegions;
	}

	public static List<RegionInfo> parseRoomList(List<THouse> list)
	{
		List<RegionInfo> allRegions = new ArrayList<>();
		if (list != null && list.size() > 0)
		{
			RegionInfo region;
			for (THouse model : list)
			{
				region = new RegionInfo();
				region.parseBean(model);
				allRegions.add(region);
			}
		}
		return allRegions;
	}

	/**
	 * 身份Model 转 RegionInfo
	 *
	 */
	public void parseBean(Map<String, String> map)
	{
		// Only numeric fields whose key is present are parsed; a missing key leaves that field at
		// its current value. A non-numeric value makes Integer.valueOf throw NumberFormatException
		// partway through, and the fields set before that point stay set.
		setParentName(map.get("cityName"));
		if (map.get("cityId") != null)
			setParentId(Integer.valueOf(map.get("cityId")));
		setRegionName(map.get("communityName"));
		if (map.get("communityId") != null)
			setRegionId(Integer.valueOf(map.get("communityId")));
		setServicePhone(map.get("servicePhone"));
		setSecurityPhone(map.get("securityPhone"));
		setServiceRepairPhone(map.get("freeRepairPhone"));
		setMaintainPhone(map.get("pubAreaRepairPhone"));
		setPayMaintainPhone(map.get("paidRepairPhone"));
		setBuildingName(map.get("buildingName"));
		if (map.get("buildingId") != null)
			setBuildingId(Integer.valueOf(map.get("buildingId")));
		setUnitName(map.get("unitName"));
		if (map.get("unitId") != null)
			setUnitId(Integer.valueOf(map.get("unitId")));
		setHouseNum(map.get("houseNum"));
		if (map.get("houseId") != null)
			setHouseId(Integer.valueOf(map.get("houseId")));
		if (map.get("type") != null)
			setUserType(Integer.valueOf(map.get("type")));
		if (map.get("isDefault") != null)
			setIsDefault(Integer.valueOf(map.get("isDefault")));
		// Any entry built from this map counts as authenticated, whatever the map contains.
		setIsAuth(true);
		if (map.get("residentId") != null)
			setResidentId(Integer.valueOf(map.get("residentId")));
		if (map.get("verifyTime") != null)
			setAuthTime(Long.valueOf(map.get("verifyTime")));
		setLevelType(RegionConstants.REGION_LEVEL_TYPE_ESTATE);
	}

	/**
	 * 获取旧版的智能猫ID
	 */
	public String getOldSmartCatId()
	{
		// Joins the ids without separators, so regionId 12, unitId 4, houseId 56 and houseNum
		// "101" give "12456_101". Callers that are not owners always get "-1".
		return UserSession.isOwner() ? StringUtils.nullStrToEmpty("" + getRegionId() + getUnitId() + getHouseId() + "_" + getHouseNum()) : "-1";
	}

	/**
	 * 智能猫ID规则 返回 小区id_楼号id_单元号id_房号id
	 */
	public String getSmartCatId()
	{
		// regionId 12, buildingId 3, unitId 4 and houseId 56 give "12_3_4_56"; unset ids show as
		// 0. Callers that are not owners get "-1".
		return UserSession.isOwner() ? StringUtils.nullStrToEmpty(getRegionId() + "_" + getBuildingId() + "_" + getUnitId() + "_" + getHouseId()) : "-1";
	}

	/**
	 * Same field mapping as the string-map overload, but it reads typed getters, so no string
	 * parsing is involved and every field is overwritten.
	 */
	public void parseBean(RegionInfoModel.ResultEntity model)
	{
		setParentName(model.getCityName());
		setParentId(model.getCityId());
		setRegionName(model.getCommunityName());
		setRegionId(model.getCommunityId());
		setServicePhone(model.getServicePhone());
		setSecurityPhone(model.getSecurityPhone());
		setServiceRepairPhone(model.getFreeRepairPhone());
		setMaintainPhone(model.getPubAreaRepairPhone());
		setPayMaintainPhone(model.getPaidRepairPhone());
		setBuildingName(model.getBuildingName());
		setBuildingId(model.getBuildingId());
		setUnitName(model.getUnitName());
		setUnitId(model.getUnitId());
		setHouseNum(model.getHouseNum());
		setHouseId(model.getHouseId());
		setUserType(model.getType());
		setIsDefault(model.getIsDefault());
		setIsAuth(true);
		setResidentId(model.getResidentId());
		setAuthTime(model.getVerifyTime());
		setLevelType(RegionConstants.REGION_LEVEL_TYPE_ESTATE);
	}

	public static List<RegionInfo> parseAuthModelList(List<RegionInfoModel.ResultEntity> list)
	{
		List<RegionInfo> allRegions = new ArrayList<>();
		if (list != null && list.size() > 0)
		{
			RegionInfo region;
			for (RegionInfoModel.ResultEntity model : list)
			{
				region = new RegionInfo();
				region.parseBean(model);
				allRegions.add(region);
			}
		}
		return allRegions;
	}

	/**
	 * Sets only the city, community and phone fields; building, unit, house and isAuth stay as
	 * they were.
	 */
	public void parseBean(CloudRegionModel.ResultEntity model)
	{
		setParentName(model.getCityName());
		setParentId(model.getCityId());
		setRegionName(model.getCommunityName());
		setRegionId(model.getCommunityId());
		setServicePhone(model.getServicePhone());
		setSecurityPhone(model.getSecurityPhone());
		setServiceRepairPhone(model.getFreeRepairPhone());
		setMaintainPhone(model.getPubAreaRepairPhone());
		setPayMaintainPhone(model.getPaidRepairPhone());
		setLevelType(RegionConstants.REGION_LEVEL_TYPE_ESTATE);
	}

	/**
	 * Sets only the city and community identity, without any phone numbers.
	 */
	public void parseBean(CloudRegionClubModel.ResultEntity model)
	{
		setParentName(model.getCityName());
		setParentId(model.getCityId());
		setRegionName(model.getCommunityName());
		setRegionId(model.getCommunityId());
		setLevelType(RegionConstants.REGION_LEVEL_TYPE_ESTATE);
	}

	public static List<RegionInfo> parseCloudModelList(List<CloudRegionModel.ResultEntity> list)
	{
		List<RegionInfo> allRegions = new ArrayList<>();
		if (list != null && list.size() > 0)
		{
			RegionInfo region;
			for (CloudRegionModel.ResultEntity model : list)
			{
				region = new RegionInfo();
				region.parseBean(model);
				allRegions.add(region);
			}
		}
		return allRegions;
	}

	public static List<RegionInfo> parseCloudClubModelList(List<CloudRegionClubModel.ResultEntity> list)
	{
		List<RegionInfo> allRegions = new ArrayList<>();
		if (list != null && list.size() > 0)
		{
			RegionInfo region;
			for (CloudRegionClubModel.ResultEntity model : list)
			{
				region = new RegionInfo();
				region.parseBean(model);
				allRegions.add(region);
			}
		}
		return allRegions;
	}

	/**
	 * 获取认证过的小区
	 *
	 * @param list
	 *            所有小区列表
	 * @return 认证过的小区列表
	 */
	public static List<RegionInfo> getAuthEstate(List<RegionInfo> list)
	{
		// Keeps the first entry for each regionId in input order. For ids [5, 7, 5, 9] the result
		// holds the entries with ids 5, 7 and 9, and the later 5 is dropped even if its other
		// fields differ.
		List<RegionInfo> regionList = new ArrayList<>();
		Map<Integer, String> repeatMap = new HashMap<>();
		for (RegionInfo regionInfo : list)
		{
			if (repeatMap.get(regionInfo.getRegionId()) == null)
			{
				repeatMap.put(regionInfo.getRegionId(), "1");
				regionList.add(regionInfo);
			}
		}
		return regionList;
	}

	/**
	 * 获取城市
	 *
	 * @param list
	 *            所有小区列表
	 * @return 城市列表
	 */
	public static List<RegionInfo> getEstateCity(List<RegionInfo> list)
	{
		List<RegionInfo> regionList = new ArrayList<>();
		// Keeps the first community seen for each parentId, so each entry in the result stands for
		// one city through its parentId and parentName. For parentIds [1, 1, 2] the result holds
		// entries 1 and 3.
		if (!list.isEmpty())
		{
			Map<Integer, String> repeatMap = new HashMap<>();
			for (RegionInfo regionInfo : list)
			{
				if (repeatMap.get(regionInfo.getParentId()) == null)
				{
					repeatMap.put(regionInfo.getParentId(), "1");
					regionList.add(regionInfo);
				}
			}
		}
		return regionList;
	}

	/**
	 * 根据城市ID获取城市下的小区
	 *
	 * @param list
	 *            全国小区列表
	 * @param cityId
	 *            城市ID
	 * @return 城市下的所有小区
	 */
	public static List<RegionInfo> getEstateByCityId(List<RegionInfo> list, int cityId)
	{
		List<RegionInfo> regionList = new ArrayList<>();
		Map<Integer, String> repeatMap = new HashMap<>();
		// Only a positive cityId filters. Entries must have parentId equal to cityId and are
		// deduplicated by regionId, keeping the first one.
		if (cityId > 0)
		{
			for (RegionInfo regionInfo : list)
			{
				if (repeatMap.get(regionInfo.getRegionId()) == null && regionInfo.getParentId() == cityId)
				{
					repeatMap.put(regionInfo.getRegionId(), "1");
					regionList.add(regionInfo);
				}
			}
			return regionList;
		}
		// For a cityId of 0 or below, the caller's own list instance is returned, unfiltered and
		// not deduplicated, so changes to the result also change the input.
		return list;
	}

	/************************************************** 物业服务入口库 ********************************************************/

	/**
	 * 服务地址集合 转 RegionInfo
	 *
	 */
	public void parseBean(ServiceRegionModel.SupplierBean model)
	{
		// Fills in the community identity and then replaces the supplier's JSON strings with
		// parsed entities, which are stored on the supplier object itself.
		setRegionName(model.getCommunityName());
		setRegionId(model.getCommunityId());
		// The supplier is read several times without a null check, so every bean passed here must
		// carry one.
		String templateJson = model.getSupplier().getAccessUrl();
		// 把json转为实体类
		if (!TextUtils.isEmpty(templateJson))
		{
			AccessUrlEntity accessUrlEntity = GsonUtil.jsonToBean(templateJson, AccessUrlEntity.class);
			model.getSupplier().setAccessUrlEntity(accessUrlEntity);
		}

		String idsJson = model.getSupplier().getTemplateIds();
		if (!TextUtils.isEmpty(idsJson))
		{
			TemplateIdsEntity templateIdsEntity = GsonUtil.jsonToBean(idsJson, TemplateIdsEntity.class);
			model.getSupplier().setTemplateIdsEntity(templateIdsEntity);
		}

		// The RegionInfo keeps the same supplier object the bean holds, so later changes through
		// either reference are seen by both.
		setSupplierEntity(model.getSupplier());
		setLevelType(RegionConstants.REGION_LEVEL_TYPE_ESTATE);
	}

	/**
	 * The city id and name come from the enclosing ServiceRegion, because a supplier bean carries
	 * only its community. They are set before parseBean, which does not touch the parent fields.
	 */
	private static List<RegionInfo> parseServiceModelList(List<ServiceRegionModel.SupplierBean> list, String regionName, int cityId)
	{
		List<RegionInfo> allRegions = new ArrayList<>();
		if (list != null && list.size() > 0)
		{
			RegionInfo region;
			for (ServiceRegionModel.SupplierBean model : list)
			{
				region = new RegionInfo();
				region.setParentId(cityId);
				region.setParentName(regionName);
				region.parseBean(model);
				allRegions.add(region);
			}
		}
		return allRegions;
	}

	/**
	 * 服务入口实体类 转 区域实体类
	 * 
	 * @param list
	 *            数据集合
	 * @return 区域集合
	 */
	public static List<RegionInfo> parseServiceModelList(List<ServiceRegionModel.ServiceRegion> list)
	{
		List<RegionInfo> allRegions = new ArrayList<>();
		if (list != null && list.size() > 0)
		{
			for (ServiceRegionModel.ServiceRegion model : list)
			{
				// Flattens the nested city-to-communities structure into one list, city by city in
				// input order. A city with a null community list adds nothing.
				allRegions.addAll(parseServiceModelList(model.getCommunitys(), model.getRegionName(), model.getRegionId()));
			}
		}
		return allRegions;
	}

	/**
	 * 提取已认证小区
	 *
	 * @param authRegions
	 *            已认证小区
	 * @param serviceRegions
	 *            服务小区
	 * @return 小区集合
	 */
	public static List<RegionInfo> extractAuthEstate(List<RegionInfo> authRegions, List<RegionInfo> serviceRegions)
	{
		List<RegionInfo> regions = new ArrayList<>();
		// Returns an empty list if either input is empty; otherwise it keeps the authenticated
		// entries, in their own order, that have a service entry with the same regionId.
		if (!serviceRegions.isEmpty() && !authRegions.isEmpty())
		{
			for (RegionInfo auth : authRegions)
			{
				for (RegionInfo service : serviceRegions)
				{
					if (auth.getRegionId() == service.getRegionId())
					{
						// Changes the caller's auth object in place: it takes the supplier of the
						// first matching service entry, and the break skips any later duplicates.
						// The returned list holds those same objects.
						auth.setSupplierEntity(service.getSupplierEntity());
						regions.add(auth);
						break;
					}
				}
			}
		}
		return regions;
	}

	/************************************************** 商户区域 ********************************************************/

	/**
	 * 商户地址集合 转 RegionInfo
	 *
	 */
	public void parseBean(MerchantRegionModel.MerchantBean model)
	{
		// Only the community identity and level are set here; the merchant list parser supplies
		// the city fields.
		setRegionName(model.getCommunityName());
		setRegionId(model.getCommunityId());
		setLevelType(RegionConstants.REGION_LEVEL_TYPE_ESTATE);
	}

	private static List<RegionInfo> parseMerchantModelList(List<MerchantRegionModel.MerchantBean> list, String regionName, int cityId)
	{
		List<RegionInfo> allRegions = new ArrayList<>();
		if (list != null && list.size() > 0)
		{
			RegionInfo region;
			for (MerchantRegionModel.MerchantBean model : list)
			{
				region = new RegionInfo();
				region.setParentId(cityId);
				region.setParentName(regionName);
				region.parseBean(model);
				allRegions.add(region);
			}
		}
		return allRegions;
	}

	/**
	 * 商户区域实体类 转 区域实体类
	 *
	 * @param list
	 *            数据集合
	 * @return 区域集合
	 */
	public static List<RegionInfo> parseMerchantModelList(List<MerchantRegionModel.MerchantRegion> list)
	{
		List<RegionInfo> allRegions = new ArrayList<>();
		if (list != null && list.size() > 0)
		{
			for (MerchantRegionModel.MerchantRegion model : list)
			{
				// Same flattening as the service-region parser: each MerchantRegion's district
				// communities become entries tagged with that region's id and name.
				allRegions.addAll(parseMerchantModelList(model.getDistrictCommunities(), model.getRegionName(), model.getRegionId()));
			}
		}
		return allRegions;
	}
	/************************************************** TRegionModel ********************************************************/
	public static List<RegionInfo> parseTRegionModelList(List<TRegionModel.ResultEntity> list) {
		List<RegionInfo> regionInfos = new ArrayList<>();
		if (list != null && list.size() > 0)
		{
			RegionInfo region;
			for (TRegionModel.ResultEntity model : list)
			{
				region = new RegionInfo();
				region.parseBean(model);
				regionInfos.add(region);
			}
		}
		return regionInfos;
	}

	/**
	 * The same mapping as the TRegion overload, except that the delete and hot flags arrive as
	 * ints. Unlike that overload, it never sets levelType.
	 */
	public void parseBean(TRegionModel.ResultEntity model) {
		setLng(model.getLng());
		setLat(model.getLat());
		setRegionId(model.getRegionId());
		setRegionCode(model.getRegionCode());
		setRegionName(model.getRegionName());
		// Only the value 1 counts as true; 0, 2 or any other value gives false.
		setIsDelete(model.isDelete() == 1);
		setIsHot(model.isHot() == 1);
		setLevel(model.getLevel());
		setParentId(model.getParentId());
		setRegionPinyin(model.getRegionPinyin());
		setShortName(model.getShortName());
		setSort(model.getSort());
		setZipCode(model.getZipCode());
	}

	/**
	 *	区域ID
	 */
	public int getRegionId()
	{
		return regionId;
	}
	/**
	 * ORMLite uses regionId as the primary key of tb_region_info, so two rows with the same id
	 * cannot both be stored. equals and hashCode also depend on this field alone.
	 */
	@DatabaseField(id = true)
	public int regionId;

	public void setRegionId(int regionId)
	{
		this.regionId = regionId;
	}

	/**
	 * 区域编码
	 */
	public String getRegionCode()
	{
		return regionCode;
	}
	@DatabaseField
	public String regionCode;

	public void setRegionCode(String regionCode)
	{
		this.regionCode = regionCode;
	}

	/**
	 * 父级区域ID
	 */
	public int getParentId()
	{
		return parentId;
	}
	@DatabaseField
	public int parentId;

	public void setParentId(int parentId)
	{
		this.parentId = parentId;
	}

	/**
	 * 区域层级
	 */
	public int getLevel()
	{
		return level;
	}
	@DatabaseField
	public int level;

	public void setLevel(int level)
	{
		this.level = level;
	}

	/**
	 * 区域名称
	 */
	public String getRegionName()
	{
		return regionName == null? "" : regionName;
	}
	@DatabaseField
	public String regionName;

	public void setRegionName(String regionName)
	{
		this.regionName = regionName;
	}

	/**
	 * 区域简称
	 */
	public String getShortName()
	{
		return shortName == null? "" : shortName;
	}
	@DatabaseField
	public String shortName;

	public void setShortName(String shortName)
	{
		this.shortName = shortName;
	}

	/**
	 * 邮政编码
	 */
	public String getZipCode()
	{
		return zipCode;
	}
	public String zipCode;

	public void setZipCode(String zipCode)
	{
		this.zipCode = zipCode;
	}

	/**
	 * 区域首字母
	 */
	public String getRegionPinyin()
	{
		return regionPinyin;
	}
	@DatabaseField
	public String regionPinyin;

	public void setRegionPinyin(String regionPinyin)
	{
		this.regionPinyin = regionPinyin;
	}

	/**
	 * 经度
	 */
	public double getLng()
	{
		return lng;
	}
	/**
	 * The coordinates are not stored in the table either. They come only from the TRegion,
	 * TRegionModel and TCommunity mappings, and stay 0.0 otherwise.
	 */
	public double lng;

	public void setLng(double lng)
	{
		this.lng = lng;
	}

	/**
	 * 纬度
	 */
	public double getLat()
	{
		return lat;
	}
	public double lat;

	public void setLat(double lat)
	{
		this.lat = lat;
	}

	/**
	 * 排序
	 */
	public int getSort()
	{
		return sort;
	}
	@DatabaseField
	public int sort;

	public void setSort(int sort)
	{
		this.sort = sort;
	}

	/**
	 * 是否热门
	 */
	public boolean isHot()
	{
		return isHot;
	}
	public boolean isHot;

	public void setIsHot(boolean isHot)
	{
		this.isHot = isHot;
	}

	/**
	 * 是否删除
	 */
	public boolean isDelete()
	{
		return isDelete;
	}
	public boolean isDelete;

	public void setIsDelete(boolean isDelete)
	{
		this.isDelete = isDelete;
	}

	/**
	 * 父级区域名称
	 */
	public String getParentName()
	{
		// Removes every "市" character, not just a trailing one, so "市中区市" becomes "中区"; a null
		// name gives "". Use the field directly to get the raw value.
		return parentName == null?"":parentName.replace("市", "");
	}
	public String parentName;

	public void setParentName(String parentName)
	{
		this.parentName = parentName;
	}

	// 地址
	public String getAddress()
	{
		return address;
	}
	public String address;

	public void setAddress(String address)
	{
		this.address = address;
	}

	// 介绍
	public String getIntroduce()
	{
		return introduce;
	}
	public String introduce;

	public void setIntroduce(String introduce)
	{
		this.introduce = introduce;
	}

	// 楼号ID
	public int getBuildingId()
	{
		return buildingId;
	}
	public int buildingId;

	public void setBuildingId(int buildingId)
	{
		this.buildingId = buildingId;
	}

	/**
	 * 小区id
	 * 
	 */
	public int getCommunityId()
	{
		return communityId;
	}
	public int communityId;

	public void setCommunityId(int communityId)
	{
		this.communityId = communityId;
	}

	/**
	 * 单元id
	 * 
	 */
	public int getUnitId()
	{
		return unitId;
	}
	public int unitId;

	public void setUnitId(int unitId)
	{
		this.unitId = unitId;
	}

	// 房号
	public String getHouseNum()
	{
		return houseNum == null?"":houseNum;
	}
	public String houseNum;

	public void setHouseNum(String houseNum)
	{
		this.houseNum = houseNum;
	}

	// 客服电话
	public String getServicePhone()
	{
		return servicePhone;
	}
	private String servicePhone;

	public void setServicePhone(String servicePhone)
	{
		this.servicePhone = servicePhone;
	}

	// 保安电话
	public String getSecurityPhone()
	{
		return securityPhone;
	}
	private String securityPhone;

	public void setSecurityPhone(String securityPhone)
	{
		this.securityPhone = securityPhone;
	}

	/**
	 * 公共维修电话
	 */
	public String getMaintainPhone()
	{
		return maintainPhone;
	}

	private String maintainPhone; // 公共维修电话

	public void setMaintainPhone(String maintainPhone)
	{
		this.maintainPhone = maintainPhone;
	}

	/**
	 * 有偿维修电话
	 */
	public String getPayMaintainPhone()
	{
		return payMaintainPhone;
	}

	private String payMaintainPhone;

	public void setPayMaintainPhone(String payMaintainPhone)
	{
		this.payMaintainPhone = payMaintainPhone;
	}

	// 地铁信息
	public String getSubwayInfo()
	{
		return subwayInfo;
	}
	private String subwayInfo;

	public void setSubwayInfo(String subwayInfo)
	{
		this.subwayInfo = subwayInfo;
	}

	// 公交信息
	public String getBusInfo()
	{
		return busInfo;
	}

	private String busInfo;

	public void setBusInfo(String busInfo)
	{
		this.busInfo = busInfo;
	}

	// 商圈
	public String getBusinessGroup()
	{
		return businessGroup;
	}
	private String businessGroup;

	public void setBusinessGroup(String businessGroup)
	{
		this.businessGroup = businessGroup;
	}

	/**
	 * 维修电话
	 * 
	 */
	public String getServiceRepairPhone()
	{
		return serviceRepairPhone;
	}
	private String serviceRepairPhone;

	public void setServiceRepairPhone(String serviceRepairPhone)
	{
		this.serviceRepairPhone = serviceRepairPhone;
	}

	public boolean isAuth()
	{
		return isAuth;
	}

	/**
	 * Starts false. Only the map and ResultEntity parsers and the six-argument constructor set it
	 * to true.
	 */
	public boolean isAuth = false;

	public void setIsAuth(boolean isAuth)
	{
		this.isAuth = isAuth;
	}

	public int getUserType()
	{
		return userType;
	}

	private int userType;

	public void setUserType(int userType)
	{
		this.userType = userType;
	}

	public String getBuildingName()
	{
		return buildingName == null? "" : buildingName;
	}

	public String buildingName;

	public void setBuildingName(String buildingName)
	{
		this.buildingName = buildingName;
	}

	public String getUnitName()
	{
		return unitName == null? "":unitName;
	}

	public String unitName;

	public void setUnitName(String unitName)
	{
		this.unitName = unitName;
	}

	/**
	 * Only the THouse mapping fills floor, as text, while floorId is set only through its setter.
	 */
	public String floor;

	public int floorId;

	public int getHouseId()
	{
		return houseId;
	}

	public int houseId;

	public void setHouseId(int houseId)
	{
		this.houseId = houseId;
	}

	public int getIsDefault()
	{
		return isDefault;
	}

	public int isDefault;

	public void setIsDefault(int isDefault)
	{
		this.isDefault = isDefault;
	}

	public int getResidentId()
	{
		return residentId;
	}

	public int residentId;

	public void setResidentId(int residentId)
	{
		this.residentId = residentId;
	}

	public boolean isLocal()
	{
		return isLocal;
	}

	private boolean isLocal = false;

	public void setIsLocal(boolean isLocal)
	{
		this.isLocal = isLocal;
	}

	public String getFloor()
	{
		return floor;
	}

	public void setFloor(String mFloor)
	{
		this.floor = mFloor;
	}

	public int getFloorId()
	{
		return floorId;
	}

	public void setFloorId(int mFloorId)
	{
		this.floorId = mFloorId;
	}

	public long getAuthTime()
	{
		return authTime;
	}

	public long authTime;
	public void setAuthTime(long mAuthTime)
	{
		this.authTime = mAuthTime;
	}

	public int getLevelType()
	{
		return levelType;
	}

	/**
	 * Holds one of the RegionConstants level types set by the parsers. It is not annotated for the
	 * table and stays 0 when no parser has set it.
	 */
	private int levelType;

	public SupplierEntity getSupplierEntity()
	{
		return supplierEntity;
	}

	private SupplierEntity supplierEntity;

	public void setSupplierEntity(SupplierEntity supplierEntity)
	{
		this.supplierEntity = supplierEntity;
	}

	public int getIsDefaultAddress()
	{
		return isDefaultAddress;
	}

	private int isDefaultAddress;

	public void setIsDefaultAddress(int isDefaultAddress)
	{
		this.isDefaultAddress = isDefaultAddress;
	}

	public String getConsigneeName()
	{
		return consigneeName;
	}

	private String consigneeName;

	public void setConsigneeName(String consigneeName)
	{
		this.consigneeName = consigneeName;
	}

	public String getConsigneePhone()
	{
		return consigneePhone;
	}

	private String consigneePhone;
	public void setConsigneePhone(String consigneePhone)
	{
		this.consigneePhone = consigneePhone;
	}

	public String getConsigneeAddress()
	{
		return consigneeAddress;
	}

	private String consigneeAddress;

	public void setConsigneeAddress(String consigneeAddress)
	{
		this.consigneeAddress = consigneeAddress;
	}

	public void setLevelType(int levelType)
	{
		this.levelType = levelType;
	}

	@Override
	public String toString()
	{
		// Reads the raw fields instead of the getters, so null names appear as "null" and
		// parentName keeps any "市".
		return "RegionInfo{" + "regionId=" + regionId + ", regionName='" + regionName + '\'' + ", regionPinyin='" + regionPinyin + '\''
				+ ", shortName='" + shortName + '\'' + ", regionCode='" + regionCode + '\'' + ", level=" + level + ", zipCode='" + zipCode
				+ '\'' + ", lng=" + lng + ", lat=" + lat + ", sort=" + sort + ", isHot=" + isHot + ", isDelete=" + isDelete + ", address='"
				+ address + '\'' + ", introduce='" + introduce + '\'' + ", serviceRepairPhone='" + serviceRepairPhone + '\''
				+ ", securityPhone='" + securityPhone + '\'' + ", servicePhone='" + servicePhone + '\'' + ", maintainPhone='" + maintainPhone
				+ '\'' + ", payMaintainPhone='" + payMaintainPhone + '\'' + ", subwayInfo='" + subwayInfo + '\'' + ", busInfo='" + busInfo + '\''
				+ ", businessGroup='" + businessGroup + '\'' + ", parentId=" + parentId + ", parentName='" + parentName + '\'' + ", communityId="
				+ communityId + ", buildingId=" + buildingId + ", buildingName='" + buildingName + '\'' + ", unitId=" + unitId + ", unitName='"
				+ unitName + '\'' + ", floor='" + floor + '\'' + ", floorId=" + floorId + ", houseNum='" + houseNum + '\'' + ", houseId="
				+ houseId + ", isDefault=" + isDefault + ", residentId=" + residentId + ", authTime=" + authTime + ", userType=" + userType
				+ ", isAuth=" + isAuth + ", isLocal=" + isLocal + ", levelType=" + levelType + ", supplierEntity=" + supplierEntity
				+ ", isDefaultAddress=" + isDefaultAddress + ", consigneeName='" + consigneeName + '\'' + ", consigneePhone='" + consigneePhone
				+ '\'' + ", consigneeAddress='" + consigneeAddress + '\'' + '}';
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		RegionInfo that = (RegionInfo) o;

		// Only regionId is compared, so a community and a house that happen to share an id are
		// equal, and list lookups or removals will match either one.
		if (regionId != that.regionId)
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		// On SDK KITKAT and above it returns Objects.hash(regionId), which is 31 + regionId, and
		// below that it returns regionId. Both depend only on regionId, which keeps them
		// consistent with equals.
		return Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT?Objects.hash(regionId):getRegionId();
	}
}
