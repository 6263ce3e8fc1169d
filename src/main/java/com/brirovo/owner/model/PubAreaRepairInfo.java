/*
 * Models one public-area repair report and fills it from Thrift data in two forms: a full
 * TPubAreaRepair record through parse, or a paged TQueryData whose rows are string maps read by
 * parseMap. parse fills most fields, replaces a blank category or location with a string resource
 * read through the application singleton, and splits the joined image string on IMGURL_SPITE.
 * parseResult builds a PagableResultEntity with the page numbers and keeps only the rows parseMap
 * could convert. Fields such as teller, tellerPhone, houseId, address and currentProcessorName are
 * set only through their setters.
 */
package com.brirovo.owner.model;

import android.content.Context;

import com.alrebex.pm.repairservice.thrift.TMyPubAreaRepairData;
import com.alrebex.pm.repairservice.thrift.TPubAreaRepair;
import com.alrebex.pm.repairservice.thrift.TQueryData;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.app.MmOwnerApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PubAreaRepairInfo extends BaseModel implements Serializable{

	/**
	 * 公共区域报修id
	 */
	private int id;
	/**
	 * 公共区域报修流水号
	 */
	private String seriesNumber;
	/**
	 * 受理员工号
	 */
	private String teller;
	/**
	 * 受理联系方式
	 */
	private String tellerPhone;
	/**
	 * 小区ID
	 */
	private int comunityId;
	/**
	 * 楼栋id
	 */
	private int houseId;
	/**
	 * 报修地址
	 */
	private String address;
	/**
	 * 当前报修状态
	 */
	private int repairStatus;
	/**
	 * 现任处理人
	 */
	private String currentProcessorName;
	/**
	 * 报修类型名称
	 */
	private String categoryName;
	/**
	 * 报修标题
	 */
	private String reportTitle;
	/**
	 * 报修内容
	 */
	private String repairContent;
	/**
	 * 报修时间
	 */
	private long reportTime;
	/**
	 * 关闭时间
	 */
	private long closeTime;
	/**
	 * 小区名称
	 */
	private String comunityName;
	/**
	 * 服务电话
	 */
	private String servicePhone;
	/**
	 * 图片
	 */
	private ArrayList<String> imageUrls;
	
	
	/**
	 * 业务分配时间
	 */
	private long acceptTime;
	
	/**
	 * 完成时间
	 */
	private long finishTime;
	
	/**
	 * 报修位置
	 */
	private String reportLocation;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getSeriesNumber() {
		return seriesNumber;
	}
	public void setSeriesNumber(String seriesNumber) {
		this.seriesNumber = seriesNumber;
	}
	public String getTeller() {
		return teller;
	}
	public void setTeller(String teller) {
		this.teller = teller;
	}
	public String getTellerPhone() {
		return tellerPhone;
	}
	public void setTellerPhone(String tellerPhone) {
		this.tellerPhone = tellerPhone;
	}
	public int getComunityId() {
		return comunityId;
	}
	public void setComunityId(int comunityId) {
		this.comunityId = comunityId;
	}
	public int getHouseId() {
		return houseId;
	}
	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public int getRepairStatus() {
		return repairStatus;
	}
	public void setRepairStatus(int repairStatus) {
		this.repairStatus = repairStatus;
	}
	public String getCurrentProcessorName() {
		return currentProcessorName;
	}
	public void setCurrentProcessorName(String currentProcessorName) {
		this.currentProcessorName = currentProcessorName;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public String getReportTitle() {
		return reportTitle;
	}
	public void setReportTitle(String reportTitle) {
		this.reportTitle = reportTitle;
	}
	public String getRepairContent() {
		return repairContent;
	}
	public void setRepairContent(String repairContent) {
		this.repairContent = repairContent;
	}
	public long getReportTime() {
		return reportTime;
	}
	public void setReportTime(long reportTime) {
		this.reportTime = reportTime;
	}
	public long getCloseTime() {
		return closeTime;
	}
	public void setCloseTime(long closeTime) {
		this.closeTime = closeTime;
	}
	public String getComunityName() {
		return comunityName;
	}
	public void setComunityName(String comunityName) {
		this.comunityName = comunityName;
	}
	public String getServicePhone() {
		return servicePhone;
	}
	public void setServicePhone(String servicePhone) {
		this.servicePhone = servicePhone;
	}
	
	/**
	 * Assumes a non-null argument and a reachable application instance; both are read without
	 * checks. teller, tellerPhone, houseId, address, currentProcessorName and servicePhone are not
	 * copied.
	 */
	public void parse(TPubAreaRepair tPubAreaRepair) {
		Context context = MmOwnerApplication.getInstance().getApplicationContext();
		setId(tPubAreaRepair.getId());
		setSeriesNumber(tPubAreaRepair.getSeriesNumber());
		setComunityId(tPubAreaRepair.getComunityId());
		setComunityName(tPubAreaRepair.getCommunityName());
		setRepairStatus(tPubAreaRepair.getRepairStatus());
		setReportTitle(tPubAreaRepair.getReportTitle());
		setRepairContent(tPubAreaRepair.getRepairContent());
		setReportTime(tPubAreaRepair.getReportTime());
		setAcceptTime(tPubAreaRepair.getAcceptTime());
		setFinishTime(tPubAreaRepair.getFinishTime());
		setCloseTime(tPubAreaRepair.getCloseTime());
		// A blank category name takes the same string resource that also fills a blank
		// reportLocation below.
		if(!StringUtils.isBlank(tPubAreaRepair.getCategoryName())){
			setCategoryName(tPubAreaRepair.getCategoryName());
		}else{
			setCategoryName(context.getString(R.string.public_repair_detail_no_address));
		}
		if(!StringUtils.isBlank(tPubAreaRepair.getReportLocation())){
			setReportLocation(tPubAreaRepair.getReportLocation());
		}else{
			setReportLocation(context.getString(R.string.public_repair_detail_no_address));
		}
		//这里需要进行分割
		String images = tPubAreaRepair.getImgUrls();
		// Splitting works as in the post model: "a.jpg#_#b.jpg" gives [a.jpg, b.jpg], trailing
		// empty pieces are dropped, and a blank value gives an empty list, so imageUrls is never
		// null after parse.
		if(!StringUtils.isBlank(images)){
			setImageUrls(new ArrayList<String>(Arrays.asList(images.split(IMGURL_SPITE))));
		}else{
			setImageUrls(new ArrayList<String>());
		}
	}
	
	/**
	 * 将TPubAreaRepair实体解析成entity列表
	 * @param lists
	 * @return
	 */
	public static List<PubAreaRepairInfo> parseList(List<TPubAreaRepair> lists){
		// Returns a new mutable list in both branches; a null element makes parse throw, and that
		// exception leaves this method.
		List<PubAreaRepairInfo> pubAreaList = null;
		if(null == lists || lists.size() == 0){
			pubAreaList = new ArrayList<PubAreaRepairInfo>();
		}else{
			pubAreaList = new ArrayList<PubAreaRepairInfo>();
			for(int i = 0;i<lists.size();i++){
				PubAreaRepairInfo info = new PubAreaRepairInfo();
				info.parse(lists.get(i));
				pubAreaList.add(info);
			}
		}
		return pubAreaList;
	}
	
	/**
	 * 解析公共区域报修对象
	 * @return
	 */
	public static PubAreaRepairInfo parseInfo(Object object){
		// Unlike the other parsers this has no try block: a wrong type throws ClassCastException,
		// and a null object makes parse throw NullPointerException.
		TPubAreaRepair data = (TPubAreaRepair) object;
		PubAreaRepairInfo info = new PubAreaRepairInfo();
		info.parse(data);
		return info;
	}
	
	public static final String IMGURL_SPITE="#_#";
	/**
	 * 图片地址列表
	 * @return
	 */
	public ArrayList<String> getImageUrls() {
		return imageUrls;
	}
	public void setImageUrls(ArrayList<String> imageUrls) {
		this.imageUrls = imageUrls;
	}
	public long getAcceptTime() {
		return acceptTime;
	}
	public void setAcceptTime(long acceptTime) {
		this.acceptTime = acceptTime;
	}
	public long getFinishTime() {
		return finishTime;
	}
	public void setFinishTime(long finishTime) {
		this.finishTime = finishTime;
	}
	public String getReportLocation() {
		return reportLocation;
	}
	public void setReportLocation(String reportLocation) {
		this.reportLocation = reportLocation;
	}
	
	/**
	 * 解析TMyPubAreaRepairData
	 * @param obj
	 * @return
	 */
	public static PagableResultEntity parseResult(Object obj)  {
		// A null object, a cast failure or any exception while reading the paged data is printed
		// and returns null, whereas the TQueryData overload never returns null.
		if (obj != null) {
			try {
				TMyPubAreaRepairData data = (TMyPubAreaRepairData) obj;
				// getQueryData has the static type TQueryData, so this calls the overload below
				// instead of recursing into this method.
				return parseResult(data.getQueryData());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * 解析TQueryData对象
	 * @param data
	 * @return
	 */
	public static PagableResultEntity parseResult(TQueryData data)  {
		// A null data value still returns an empty result with default page numbers.
		// currentPageList is set only when the row list is non-empty, so a page with no rows
		// leaves it at the entity's default.
		PagableResultEntity result = new PagableResultEntity();
		if (data != null) {
			result.setCurrentPage(data.getCurrPage());
			result.setTotalPage(data.getTotalPage());
			result.setPageSize(data.getPageSize());
			List<Map<String, String>> list = data.getDataList();
			if (list != null && list.size() > 0) {
				// The list is attached to the result before it is filled, and it is filled in row
				// order, so infos can end up shorter than the row count when rows are skipped.
				List<Object> infos = new ArrayList<Object>(list.size());
				result.setCurrentPageList(infos);
				Map<String, String> tempMap = null;
				PubAreaRepairInfo entity = null;
				for (int i = 0; i < list.size(); ++i) {
					tempMap = list.get(i);
					entity = parseMap(tempMap);
					// parseMap returns null for a map it cannot parse, and such a map adds no entry.
					if (entity != null) {
						infos.add(entity);
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * 解析Map对象
	 * @param data
	 * @return
	 */
	private static PubAreaRepairInfo parseMap(Map<String,String> data)  {
		// Only these seven keys are read; other fields stay unset. Long.parseLong and
		// Integer.parseInt throw NumberFormatException for a missing (null) or non-numeric value,
		// so a row lacking report_time, repair_status or id returns null and parseResult drops it.
		PubAreaRepairInfo info = new PubAreaRepairInfo();
		try{
			info.setCategoryName(data.get("category_name"));
			info.setComunityName(data.get("comunity_name"));
			info.setRepairContent(data.get("repair_content"));
			info.setReportTime(Long.parseLong(data.get("report_time")));
			info.setRepairStatus(Integer.parseInt(data.get("repair_status")));
			info.setServicePhone(data.get("service_phone"));
			info.setId(Integer.parseInt(data.get("id")));
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		return info;
	}
}
