/*
 * Carries a flat record of eight int and seven String values as an Apache Thrift struct, and
 * converts it to and from Thrift protocols and Java serialization. The int fields keep their
 * presence in bits of the shared byte __isset_bitfield, while a String field counts as present
 * when it is non-null. Setters, unsetters, clear, the copy constructor, compareTo and both wire
 * schemes read or change this presence state. read and write find a scheme factory in the static
 * schemes map by the protocol's scheme class, then use either a tagged field-by-field format or a
 * compact tuple format that starts with a presence bitset. Class initialization fills the scheme
 * map, metadata and field descriptors that every read and write relies on.
 */
package com.alrebex.pm.repairservice.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can read, write, copy and inspect instances through
 * _Fields. Implements Comparable so instances order field by field in id order.
 */
public class TRepairServiceCategory implements Serializable, Cloneable, Comparable<TRepairServiceCategory>,
		TBase<TRepairServiceCategory, TRepairServiceCategory._Fields> {
	/**
	 * Public fields can be assigned directly, but doing so for an int field does not set its
	 * presence bit. isSet*, compareTo and the tuple writer then still treat it as unset until the
	 * setter or the matching set*IsSet(true) is called.
	 */
	public int categoryId;
	/**
	 * String fields have no separate presence bit: a non-null value means set and null means
	 * unset.
	 */
	public String serialNumber;
	public String name;
	public int parentCategoryId;
	public int hasPrice;
	public int guaranteeMonths;
	public int price;
	public String priceUnit;
	public int isEnable;
	public String categoryDescription;
	public String parentCategoryName;
	public String picUrl;
	public int sortOrder;
	public String sortOrderStr;
	public int communityId;

	/**
	 * Leaves every int at 0 with its presence bit clear and every String null, so isSet reports
	 * false for all fifteen fields.
	 */
	public TRepairServiceCategory() {
	}

	/**
	 * Assigns all fifteen values and marks each int field present. A String argument passed as
	 * null stays unset, because String presence is only non-null.
	 */
	public TRepairServiceCategory(int categoryId, String serialNumber, String name, int parentCategoryId,
			int hasPrice, int guaranteeMonths, int price, String priceUnit, int isEnable, String categoryDescription,
			String parentCategoryName, String picUrl, int sortOrder, String sortOrderStr, int communityId) {
		this();
		this.categoryId = categoryId;
		// Each int assignment is followed by its presence bit, since writing the field alone does
		// not mark it set.
		setCategoryIdIsSet(true);
		this.serialNumber = serialNumber;
		this.name = name;
		this.parentCategoryId = parentCategoryId;
		setParentCategoryIdIsSet(true);
		this.hasPrice = hasPrice;
		setHasPriceIsSet(true);
		this.guaranteeMonths = guaranteeMonths;
		setGuaranteeMonthsIsSet(true);
		this.price = price;
		setPriceIsSet(true);
		this.priceUnit = priceUnit;
		this.isEnable = isEnable;
		setIsEnableIsSet(true);
		this.categoryDescription = categoryDescription;
		this.parentCategoryName = parentCategoryName;
		this.picUrl = picUrl;
		this.sortOrder = sortOrder;
		setSortOrderIsSet(true);
		this.sortOrderStr = sortOrderStr;
		this.communityId = communityId;
		setCommunityIdIsSet(true);
	}

	/**
	 * Copies the int values for all eight int fields, and each String only when it is set. String
	 * references are shared, which is harmless because Java strings are immutable. A null other
	 * throws NullPointerException on the first statement.
	 */
	public TRepairServiceCategory(TRepairServiceCategory other) {
		// Copying the whole byte first keeps the int presence bits identical to other, including
		// ints that hold a value but are marked unset.
		__isset_bitfield = other.__isset_bitfield;
		this.categoryId = other.categoryId;
		if (other.isSetSerialNumber()) {
			this.serialNumber = other.serialNumber;
		}
		if (other.isSetName()) {
			this.name = other.name;
		}
		this.parentCategoryId = other.parentCategoryId;
		this.hasPrice = other.hasPrice;
		this.guaranteeMonths = other.guaranteeMonths;
		this.price = other.price;
		if (other.isSetPriceUnit()) {
			this.priceUnit = other.priceUnit;
		}
		this.isEnable = other.isEnable;
		if (other.isSetCategoryDescription()) {
			this.categoryDescription = other.categoryDescription;
		}
		if (other.isSetParentCategoryName()) {
			this.parentCategoryName = other.parentCategoryName;
		}
		if (other.isSetPicUrl()) {
			this.picUrl = other.picUrl;
		}
		this.sortOrder = other.sortOrder;
		if (other.isSetSortOrderStr()) {
			this.sortOrderStr = other.sortOrderStr;
		}
		this.communityId = other.communityId;
	}

	/**
	 * Returns a new instance built by the copy constructor, so later setter calls on either object
	 * do not affect the other.
	 */
	public TRepairServiceCategory deepCopy() {
		return new TRepairServiceCategory(this);
	}

	/**
	 * Restores the state of the no-argument constructor: all eight presence bits cleared, ints
	 * zeroed, Strings nulled. After clear the standard scheme still writes the eight ints as 0,
	 * while the tuple scheme writes only a bitset with every bit off.
	 */
	public void clear() {
		setCategoryIdIsSet(false);
		this.categoryId = 0;
		this.serialNumber = null;
		this.name = null;
		setParentCategoryIdIsSet(false);
		this.parentCategoryId = 0;
		setHasPriceIsSet(false);
		this.hasPrice = 0;
		setGuaranteeMonthsIsSet(false);
		this.guaranteeMonths = 0;
		setPriceIsSet(false);
		this.price = 0;
		this.priceUnit = null;
		setIsEnableIsSet(false);
		this.isEnable = 0;
		this.categoryDescription = null;
		this.parentCategoryName = null;
		this.picUrl = null;
		setSortOrderIsSet(false);
		this.sortOrder = 0;
		this.sortOrderStr = null;
		setCommunityIdIsSet(false);
		this.communityId = 0;
	}

	public int getCategoryId() {
		return this.categoryId;
	}

	/**
	 * Setters return this so calls can be chained. They also set the presence bit, because
	 * assigning the value alone would leave the field reading as unset.
	 */
	public TRepairServiceCategory setCategoryId(int categoryId) {
		this.categoryId = categoryId;
		setCategoryIdIsSet(true);
		return this;
	}

	/**
	 * Clears only the presence bit and keeps the stored value, so getCategoryId, equals, hashCode
	 * and the standard scheme writer still see it. compareTo, isSet and the tuple writer treat the
	 * field as absent.
	 */
	public void unsetCategoryId() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __CATEGORYID_ISSET_ID);
	}

	/**
	 * Tests bit 0 of __isset_bitfield. Only the setter, the full constructor, setCategoryIdIsSet
	 * and the read schemes turn it on.
	 */
	public boolean isSetCategoryId() {
		return EncodingUtils.testBit(this.__isset_bitfield, __CATEGORYID_ISSET_ID);
	}

	/**
	 * Sets or clears bit __CATEGORYID_ISSET_ID of __isset_bitfield.
	 */
	public void setCategoryIdIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __CATEGORYID_ISSET_ID, value);
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	/**
	 * Accepts null, which has the same effect as unsetSerialNumber.
	 */
	public TRepairServiceCategory setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	/**
	 * For a String field, unsetting means nulling the value. That drops it from equals, hashCode
	 * and both writers.
	 */
	public void unsetSerialNumber() {
		this.serialNumber = null;
	}

	public boolean isSetSerialNumber() {
		return this.serialNumber != null;
	}

	/**
	 * Passing true has no effect, because String presence follows from the value, so only false
	 * changes anything by nulling the field. The read schemes call it with true right after
	 * storing a value, which leaves that value in place.
	 */
	public void setSerialNumberIsSet(boolean value) {
		if (!value) {
			this.serialNumber = null;
		}
	}

	public String getName() {
		return this.name;
	}

	public TRepairServiceCategory setName(String name) {
		this.name = name;
		return this;
	}

	public void unsetName() {
		this.name = null;
	}

	public boolean isSetName() {
		return this.name != null;
	}

	public void setNameIsSet(boolean value) {
		if (!value) {
			this.name = null;
		}
	}

	public int getParentCategoryId() {
		return this.parentCategoryId;
	}

	public TRepairServiceCategory setParentCategoryId(int parentCategoryId) {
		this.parentCategoryId = parentCategoryId;
		setParentCategoryIdIsSet(true);
		return this;
	}

	public void unsetParentCategoryId() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __PARENTCATEGORYID_ISSET_ID);
	}

	public boolean isSetParentCategoryId() {
		return EncodingUtils.testBit(this.__isset_bitfield, __PARENTCATEGORYID_ISSET_ID);
	}

	public void setParentCategoryIdIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __PARENTCATEGORYID_ISSET_ID, value);
	}

	public int getHasPrice() {
		return this.hasPrice;
	}

	public TRepairServiceCategory setHasPrice(int hasPrice) {
		this.hasPrice = hasPrice;
		setHasPriceIsSet(true);
		return this;
	}

	public void unsetHasPrice() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __HASPRICE_ISSET_ID);
	}

	public boolean isSetHasPrice() {
		return EncodingUtils.testBit(this.__isset_bitfield, __HASPRICE_ISSET_ID);
	}

	public void setHasPriceIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __HASPRICE_ISSET_ID, value);
	}

	public int getGuaranteeMonths() {
		return this.guaranteeMonths;
	}

	public TRepairServiceCategory setGuaranteeMonths(int guaranteeMonths) {
		this.guaranteeMonths = guaranteeMonths;
		setGuaranteeMonthsIsSet(true);
		return this;
	}

	public void unsetGuaranteeMonths() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __GUARANTEEMONTHS_ISSET_ID);
	}

	public boolean isSetGuaranteeMonths() {
		return EncodingUtils.testBit(this.__isset_bitfield, __GUARANTEEMONTHS_ISSET_ID);
	}

	public void setGuaranteeMonthsIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __GUARANTEEMONTHS_ISSET_ID, value);
	}

	public int getPrice() {
		return this.price;
	}

	public TRepairServiceCategory setPrice(int price) {
		this.price = price;
		setPriceIsSet(true);
		return this;
	}

	public void unsetPrice() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __PRICE_ISSET_ID);
	}

	public boolean isSetPrice() {
		return EncodingUtils.testBit(this.__isset_bitfield, __PRICE_ISSET_ID);
	}

	public void setPriceIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __PRICE_ISSET_ID, value);
	}

	public String getPriceUnit() {
		return this.priceUnit;
	}

	public TRepairServiceCategory setPriceUnit(String priceUnit) {
		this.priceUnit = priceUnit;
		return this;
	}

	public void unsetPriceUnit() {
		this.priceUnit = null;
	}

	public boolean isSetPriceUnit() {
		return this.priceUnit != null;
	}

	public void setPriceUnitIsSet(boolean value) {
		if (!value) {
			this.priceUnit = null;
		}
	}

	public int getIsEnable() {
		return this.isEnable;
	}

	public TRepairServiceCategory setIsEnable(int isEnable) {
		this.isEnable = isEnable;
		setIsEnableIsSet(true);
		return this;
	}

	public void unsetIsEnable() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __ISENABLE_ISSET_ID);
	}

	public boolean isSetIsEnable() {
		return EncodingUtils.testBit(this.__isset_bitfield, __ISENABLE_ISSET_ID);
	}

	public void setIsEnableIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __ISENABLE_ISSET_ID, value);
	}

	public String getCategoryDescription() {
		return this.categoryDescription;
	}

	public TRepairServiceCategory setCategoryDescription(String categoryDescription) {
		this.categoryDescription = categoryDescription;
		return this;
	}

	public void unsetCategoryDescription() {
		this.categoryDescription = null;
	}

	public boolean isSetCategoryDescription() {
		return this.categoryDescription != null;
	}

	public void setCategoryDescriptionIsSet(boolean value) {
		if (!value) {
			this.categoryDescription = null;
		}
	}

	public String getParentCategoryName() {
		return this.parentCategoryName;
	}

	public TRepairServiceCategory setParentCategoryName(String parentCategoryName) {
		this.parentCategoryName = parentCategoryName;
		return this;
	}

	public void unsetParentCategoryName() {
		this.parentCategoryName = null;
	}

	public boolean isSetParentCategoryName() {
		return this.parentCategoryName != null;
	}

	public void setParentCategoryNameIsSet(boolean value) {
		if (!value) {
			this.parentCategoryName = null;
		}
	}

	public String getPicUrl() {
		return this.picUrl;
	}

	public TRepairServiceCategory setPicUrl(String picUrl) {
		this.picUrl = picUrl;
		return this;
	}

	public void unsetPicUrl() {
		this.picUrl = null;
	}

	public boolean isSetPicUrl() {
		return this.picUrl != null;
	}

	public void setPicUrlIsSet(boolean value) {
		if (!value) {
			this.picUrl = null;
		}
	}

	public int getSortOrder() {
		return this.sortOrder;
	}

	public TRepairServiceCategory setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
		setSortOrderIsSet(true);
		return this;
	}

	public void unsetSortOrder() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __SORTORDER_ISSET_ID);
	}

	public boolean isSetSortOrder() {
		return EncodingUtils.testBit(this.__isset_bitfield, __SORTORDER_ISSET_ID);
	}

	public void setSortOrderIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __SORTORDER_ISSET_ID, value);
	}

	public String getSortOrderStr() {
		return this.sortOrderStr;
	}

	public TRepairServiceCategory setSortOrderStr(String sortOrderStr) {
		this.sortOrderStr = sortOrderStr;
		return this;
	}

	public void unsetSortOrderStr() {
		this.sortOrderStr = null;
	}

	public boolean isSetSortOrderStr() {
		return this.sortOrderStr != null;
	}

	public void setSortOrderStrIsSet(boolean value) {
		if (!value) {
			this.sortOrderStr = null;
		}
	}

	public int getCommunityId() {
		return this.communityId;
	}

	public TRepairServiceCategory setCommunityId(int communityId) {
		this.communityId = communityId;
		setCommunityIdIsSet(true);
		return this;
	}

	public void unsetCommunityId() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __COMMUNITYID_ISSET_ID);
	}

	public boolean isSetCommunityId() {
		return EncodingUtils.testBit(this.__isset_bitfield, __COMMUNITYID_ISSET_ID);
	}

	public void setCommunityIdIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __COMMUNITYID_ISSET_ID, value);
	}

	/**
	 * Generic setter keyed by _Fields. A null value unsets the field. Any other value is cast to
	 * Integer for int fields or to String for String fields, so a value of the wrong type throws
	 * ClassCastException. A null field throws NullPointerException from the switch.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case CATEGORY_ID:
			if (value == null) {
				unsetCategoryId();
			} else {
				// Unboxes and goes through the setter, so the presence bit is set along with the
				// value.
				setCategoryId(((Integer) value).intValue());
			}
			break;
		case SERIAL_NUMBER:
			if (value == null) {
				unsetSerialNumber();
			} else {
				setSerialNumber((String) value);
			}
			break;
		case NAME:
			if (value == null) {
				unsetName();
			} else {
				setName((String) value);
			}
			break;
		case PARENT_CATEGORY_ID:
			if (value == null) {
				unsetParentCategoryId();
			} else {
				setParentCategoryId(((Integer) value).intValue());
			}
			break;
		case HAS_PRICE:
			if (value == null) {
				unsetHasPrice();
			} else {
				setHasPrice(((Integer) value).intValue());
			}
			break;
		case GUARANTEE_MONTHS:
			if (value == null) {
				unsetGuaranteeMonths();
			} else {
				setGuaranteeMonths(((Integer) value).intValue());
			}
			break;
		case PRICE:
			if (value == null) {
				unsetPrice();
			} else {
				setPrice(((Integer) value).intValue());
			}
			break;
		case PRICE_UNIT:
			if (value == null) {
				unsetPriceUnit();
			} else {
				setPriceUnit((String) value);
			}
			break;
		case IS_ENABLE:
			if (value == null) {
				unsetIsEnable();
			} else {
				setIsEnable(((Integer) value).intValue());
			}
			break;
		case CATEGORY_DESCRIPTION:
			if (value == null) {
				unsetCategoryDescription();
			} else {
				setCategoryDescription((String) value);
			}
			break;
		case PARENT_CATEGORY_NAME:
			if (value == null) {
				unsetParentCategoryName();
			} else {
				setParentCategoryName((String) value);
			}
			break;
		case PIC_URL:
			if (value == null) {
				unsetPicUrl();
			} else {
				setPicUrl((String) value);
			}
			break;
		case SORT_ORDER:
			if (value == null) {
				unsetSortOrder();
			} else {
				setSortOrder(((Integer) value).intValue());
			}
			break;
		case SORT_ORDER_STR:
			if (value == null) {
				unsetSortOrderStr();
			} else {
				setSortOrderStr((String) value);
			}
			break;
		case COMMUNITY_ID:
			if (value == null) {
				unsetCommunityId();
			} else {
				setCommunityId(((Integer) value).intValue());
			}
			break;
		}
	}

	/**
	 * Boxes int fields with Integer.valueOf whatever their presence bit, so an unset int returns
	 * its stored value (0 after clear) rather than null. Unset Strings return null.
	 */
	public Object getFieldValue(_Fields field) {
		Object object;
		switch (field) {
		case CATEGORY_ID:
			// Example: after unsetCategoryId on an object holding 12, this still returns Integer
			// 12.
			object = Integer.valueOf(getCategoryId());
			break;
		case SERIAL_NUMBER:
			object = getSerialNumber();
			break;
		case NAME:
			object = getName();
			break;
		case PARENT_CATEGORY_ID:
			object = Integer.valueOf(getParentCategoryId());
			break;
		case HAS_PRICE:
			object = Integer.valueOf(getHasPrice());
			break;
		case GUARANTEE_MONTHS:
			object = Integer.valueOf(getGuaranteeMonths());
			break;
		case PRICE:
			object = Integer.valueOf(getPrice());
			break;
		case PRICE_UNIT:
			object = getPriceUnit();
			break;
		case IS_ENABLE:
			object = Integer.valueOf(getIsEnable());
			break;
		case CATEGORY_DESCRIPTION:
			object = getCategoryDescription();
			break;
		case PARENT_CATEGORY_NAME:
			object = getParentCategoryName();
			break;
		case PIC_URL:
			object = getPicUrl();
			break;
		case SORT_ORDER:
			object = Integer.valueOf(getSortOrder());
			break;
		case SORT_ORDER_STR:
			object = getSortOrderStr();
			break;
		case COMMUNITY_ID:
			object = Integer.valueOf(getCommunityId());
			break;
		// Not reached with the fifteen current constants. It is hit only if _Fields gains a
		// constant that has no case here.
		default:
			throw new IllegalStateException();
		}
		return object;
	}

	/**
	 * Dispatches to the per-field isSet method. Unlike getFieldValue, a null field is rejected
	 * explicitly with IllegalArgumentException rather than failing in the switch.
	 */
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		boolean isset;
		switch (field) {
		case CATEGORY_ID:
			isset = isSetCategoryId();
			break;
		case SERIAL_NUMBER:
			isset = isSetSerialNumber();
			break;
		case NAME:
			isset = isSetName();
			break;
		case PARENT_CATEGORY_ID:
			isset = isSetParentCategoryId();
			break;
		case HAS_PRICE:
			isset = isSetHasPrice();
			break;
		case GUARANTEE_MONTHS:
			isset = isSetGuaranteeMonths();
			break;
		case PRICE:
			isset = isSetPrice();
			break;
		case PRICE_UNIT:
			isset = isSetPriceUnit();
			break;
		case IS_ENABLE:
			isset = isSetIsEnable();
			break;
		case CATEGORY_DESCRIPTION:
			isset = isSetCategoryDescription();
			break;
		case PARENT_CATEGORY_NAME:
			isset = isSetParentCategoryName();
			break;
		case PIC_URL:
			isset = isSetPicUrl();
			break;
		case SORT_ORDER:
			isset = isSetSortOrder();
			break;
		case SORT_ORDER_STR:
			isset = isSetSortOrderStr();
			break;
		case COMMUNITY_ID:
			isset = isSetCommunityId();
			break;
		default:
			throw new IllegalStateException();
		}
		return isset;
	}

	/**
	 * Accepts only TRepairServiceCategory instances. Null or any other type gives false without
	 * throwing.
	 */
	public boolean equals(Object that) {
		return (that != null) && ((that instanceof TRepairServiceCategory)) && (equals((TRepairServiceCategory) that));
	}

	/**
	 * Compares fields in id order and stops at the first difference. Int fields are compared by
	 * value alone, ignoring presence bits, so an object whose categoryId was unset still equals
	 * one where it is set if the stored values match. A String must be absent on both sides, or
	 * present on both sides and equal by String.equals.
	 */
	public boolean equals(TRepairServiceCategory that) {
		boolean result = true;
		if (that == null) {
			result = false;
		} else if (this.categoryId != that.categoryId) {
			result = false;
		} else {
			boolean this_present_serialNumber = isSetSerialNumber();
			boolean that_present_serialNumber = that.isSetSerialNumber();
			// Entered only if at least one side has the String. Exactly one side present gives
			// false; both present compares contents, so this.serialNumber cannot be null at the
			// equals call.
			if ((this_present_serialNumber) || (that_present_serialNumber)) {
				if (!this_present_serialNumber) {
					result = false;
				} else if (!that_present_serialNumber) {
					result = false;
				} else if (!this.serialNumber.equals(that.serialNumber)) {
					result = false;
				}
			}
			if (result) {
				boolean this_present_name = isSetName();
				boolean that_present_name = that.isSetName();
				if ((this_present_name) || (that_present_name)) {
					if (!this_present_name) {
						result = false;
					} else if (!that_present_name) {
						result = false;
					} else if (!this.name.equals(that.name)) {
						result = false;
					}
				}
				// Each later block runs only while result is still true, so the first mismatch
				// ends the comparison without reading further fields.
				if (result) {
					if (this.parentCategoryId != that.parentCategoryId) {
						result = false;
					} else if (this.hasPrice != that.hasPrice) {
						result = false;
					} else if (this.guaranteeMonths != that.guaranteeMonths) {
						result = false;
					} else if (this.price != that.price) {
						result = false;
					} else {
						boolean this_present_priceUnit = isSetPriceUnit();
						boolean that_present_priceUnit = that.isSetPriceUnit();
						if ((this_present_priceUnit) || (that_present_priceUnit)) {
							if (!this_present_priceUnit) {
								result = false;
							} else if (!that_present_priceUnit) {
								result = false;
							} else if (!this.priceUnit.equals(that.priceUnit)) {
								result = false;
							}
						}
						if (result) {
							if (this.isEnable != that.isEnable) {
								result = false;
							} else {
								boolean this_present_categoryDescription = isSetCategoryDescription();
								boolean that_present_categoryDescription = that.isSetCategoryDescription();
								if ((this_present_categoryDescription) || (that_present_categoryDescription)) {
									if (!this_present_categoryDescription) {
										result = false;
									} else if (!that_present_categoryDescription) {
										result = false;
									} else if (!this.categoryDescription.equals(that.categoryDescription)) {
										result = false;
									}
								}
								if (result) {
									boolean this_present_parentCategoryName = isSetParentCategoryName();
									boolean that_present_parentCategoryName = that.isSetParentCategoryName();
									if ((this_present_parentCategoryName) || (that_present_parentCategoryName)) {
										if (!this_present_parentCategoryName) {
											result = false;
										} else if (!that_present_parentCategoryName) {
											result = false;
										} else if (!this.parentCategoryName.equals(that.parentCategoryName)) {
											result = false;
										}
									}
									if (result) {
										boolean this_present_picUrl = isSetPicUrl();
										boolean that_present_picUrl = that.isSetPicUrl();
										if ((this_present_picUrl) || (that_present_picUrl)) {
											if (!this_present_picUrl) {
												result = false;
											} else if (!that_present_picUrl) {
												result = false;
											} else if (!this.picUrl.equals(that.picUrl)) {
												result = false;
											}
										}
										if (result) {
											if (this.sortOrder != that.sortOrder) {
												result = false;
											} else {
												boolean this_present_sortOrderStr = isSetSortOrderStr();
												boolean that_present_sortOrderStr = that.isSetSortOrderStr();
												if ((this_present_sortOrderStr) || (that_present_sortOrderStr)) {
													if (!this_present_sortOrderStr) {
														result = false;
													} else if (!that_present_sortOrderStr) {
														result = false;
													} else if (!this.sortOrderStr.equals(that.sortOrderStr)) {
														result = false;
													}
												}
												if (result) {
													if (this.communityId != that.communityId) {
														result = false;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Builds a list that holds, for each field in id order, a presence flag followed by the value
	 * when present, then returns List.hashCode of that list. Int fields always add true and their
	 * value, in line with equals, which also ignores int presence bits. A null String adds only
	 * false.
	 */
	public int hashCode() {
		List<Object> list = new ArrayList();

		// The fixed true means int presence bits never change the hash; only the stored value
		// does.
		boolean present_categoryId = true;
		list.add(Boolean.valueOf(present_categoryId));
		if (present_categoryId) {
			list.add(Integer.valueOf(this.categoryId));
		}
		boolean present_serialNumber = isSetSerialNumber();
		list.add(Boolean.valueOf(present_serialNumber));
		if (present_serialNumber) {
			list.add(this.serialNumber);
		}
		boolean present_name = isSetName();
		list.add(Boolean.valueOf(present_name));
		if (present_name) {
			list.add(this.name);
		}
		boolean present_parentCategoryId = true;
		list.add(Boolean.valueOf(present_parentCategoryId));
		if (present_parentCategoryId) {
			list.add(Integer.valueOf(this.parentCategoryId));
		}
		boolean present_hasPrice = true;
		list.add(Boolean.valueOf(present_hasPrice));
		if (present_hasPrice) {
			list.add(Integer.valueOf(this.hasPrice));
		}
		boolean present_guaranteeMonths = true;
		list.add(Boolean.valueOf(present_guaranteeMonths));
		if (present_guaranteeMonths) {
			list.add(Integer.valueOf(this.guaranteeMonths));
		}
		boolean present_price = true;
		list.add(Boolean.valueOf(present_price));
		if (present_price) {
			list.add(Integer.valueOf(this.price));
		}
		boolean present_priceUnit = isSetPriceUnit();
		list.add(Boolean.valueOf(present_priceUnit));
		if (present_priceUnit) {
			list.add(this.priceUnit);
		}
		boolean present_isEnable = true;
		list.add(Boolean.valueOf(present_isEnable));
		if (present_isEnable) {
			list.add(Integer.valueOf(this.isEnable));
		}
		boolean present_categoryDescription = isSetCategoryDescription();
		list.add(Boolean.valueOf(present_categoryDescription));
		if (present_categoryDescription) {
			list.add(this.categoryDescription);
		}
		boolean present_parentCategoryName = isSetParentCategoryName();
		list.add(Boolean.valueOf(present_parentCategoryName));
		if (present_parentCategoryName) {
			list.add(this.parentCategoryName);
		}
		boolean present_picUrl = isSetPicUrl();
		list.add(Boolean.valueOf(present_picUrl));
		if (present_picUrl) {
			list.add(this.picUrl);
		}
		boolean present_sortOrder = true;
		list.add(Boolean.valueOf(present_sortOrder));
		if (present_sortOrder) {
			list.add(Integer.valueOf(this.sortOrder));
		}
		boolean present_sortOrderStr = isSetSortOrderStr();
		list.add(Boolean.valueOf(present_sortOrderStr));
		if (present_sortOrderStr) {
			list.add(this.sortOrderStr);
		}
		boolean present_communityId = true;
		list.add(Boolean.valueOf(present_communityId));
		if (present_communityId) {
			list.add(Integer.valueOf(this.communityId));
		}
		// Example: a freshly constructed object builds a list starting true, 0, false, false,
		// true, 0. Two objects that are equal by equals build identical lists and so share a hash.
		return list.hashCode();
	}

	/**
	 * Orders first by class name when the classes differ, then field by field in id order. For
	 * each field the presence flags are compared first, and unset sorts before set because false
	 * sorts below true. Values are compared only when both sides are set. The first nonzero result
	 * is returned, and a null other throws NullPointerException at getClass.
	 */
	public int compareTo(TRepairServiceCategory other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		int lastComparison = 0;

		// Example: this has categoryId unset and other has it set, so Boolean false compared with
		// true gives -1 and this sorts first whatever the later fields hold.
		lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(Boolean.valueOf(other.isSetCategoryId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Both sides have the same presence at this point, so testing this side alone decides
		// whether to compare values. For example, categoryId 2 against 5 gives a negative result.
		if (isSetCategoryId()) {
			lastComparison = TBaseHelper.compareTo(this.categoryId, other.categoryId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSerialNumber()).compareTo(Boolean.valueOf(other.isSetSerialNumber()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSerialNumber()) {
			// Both Strings are non-null here, because presence matched and this side is set, so
			// TBaseHelper compares two real values.
			lastComparison = TBaseHelper.compareTo(this.serialNumber, other.serialNumber);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetName()) {
			lastComparison = TBaseHelper.compareTo(this.name, other.name);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetParentCategoryId()).compareTo(Boolean.valueOf(other.isSetParentCategoryId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetParentCategoryId()) {
			lastComparison = TBaseHelper.compareTo(this.parentCategoryId, other.parentCategoryId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetHasPrice()).compareTo(Boolean.valueOf(other.isSetHasPrice()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetHasPrice()) {
			lastComparison = TBaseHelper.compareTo(this.hasPrice, other.hasPrice);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetGuaranteeMonths()).compareTo(Boolean.valueOf(other.isSetGuaranteeMonths()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetGuaranteeMonths()) {
			lastComparison = TBaseHelper.compareTo(this.guaranteeMonths, other.guaranteeMonths);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPrice()).compareTo(Boolean.valueOf(other.isSetPrice()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPrice()) {
			lastComparison = TBaseHelper.compareTo(this.price, other.price);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPriceUnit()).compareTo(Boolean.valueOf(other.isSetPriceUnit()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPriceUnit()) {
			lastComparison = TBaseHelper.compareTo(this.priceUnit, other.priceUnit);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetIsEnable()).compareTo(Boolean.valueOf(other.isSetIsEnable()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetIsEnable()) {
			lastComparison = TBaseHelper.compareTo(this.isEnable, other.isEnable);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCategoryDescription()).compareTo(Boolean.valueOf(other.isSetCategoryDescription()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCategoryDescription()) {
			lastComparison = TBaseHelper.compareTo(this.categoryDescription, other.categoryDescription);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetParentCategoryName()).compareTo(Boolean.valueOf(other.isSetParentCategoryName()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetParentCategoryName()) {
			lastComparison = TBaseHelper.compareTo(this.parentCategoryName, other.parentCategoryName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPicUrl()).compareTo(Boolean.valueOf(other.isSetPicUrl()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPicUrl()) {
			lastComparison = TBaseHelper.compareTo(this.picUrl, other.picUrl);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSortOrder()).compareTo(Boolean.valueOf(other.isSetSortOrder()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSortOrder()) {
			lastComparison = TBaseHelper.compareTo(this.sortOrder, other.sortOrder);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSortOrderStr()).compareTo(Boolean.valueOf(other.isSetSortOrderStr()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSortOrderStr()) {
			lastComparison = TBaseHelper.compareTo(this.sortOrderStr, other.sortOrderStr);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCommunityId()).compareTo(Boolean.valueOf(other.isSetCommunityId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCommunityId()) {
			lastComparison = TBaseHelper.compareTo(this.communityId, other.communityId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Reached only when every field matched in presence and, where set, in value.
		return 0;
	}

	/**
	 * Returns null for ids outside 1 to 15 instead of throwing. _Fields.findByThriftIdOrThrow
	 * fails loudly instead.
	 */
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * Picks the factory registered for the protocol's scheme class, StandardScheme or TupleScheme,
	 * and lets a fresh scheme object fill this instance. If the scheme class is not in the map,
	 * get returns null and the call throws NullPointerException.
	 */
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	/**
	 * Uses the same dispatch as read. Both peers must use the same scheme, because the tuple
	 * format carries no field ids or types to recover from a mismatch.
	 */
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * Prints every field in id order as name:value, including unset ints with their stored value.
	 * Missing Strings print as null, and String values are appended as they are, without quoting.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("TRepairServiceCategory(");

		sb.append("categoryId:");
		sb.append(this.categoryId);

		sb.append(", ");
		sb.append("serialNumber:");
		if (this.serialNumber == null) {
			sb.append("null");
		} else {
			sb.append(this.serialNumber);
		}
		sb.append(", ");
		sb.append("name:");
		if (this.name == null) {
			sb.append("null");
		} else {
			sb.append(this.name);
		}
		sb.append(", ");
		sb.append("parentCategoryId:");
		sb.append(this.parentCategoryId);

		sb.append(", ");
		sb.append("hasPrice:");
		sb.append(this.hasPrice);

		sb.append(", ");
		sb.append("guaranteeMonths:");
		sb.append(this.guaranteeMonths);

		sb.append(", ");
		sb.append("price:");
		sb.append(this.price);

		sb.append(", ");
		sb.append("priceUnit:");
		if (this.priceUnit == null) {
			sb.append("null");
		} else {
			sb.append(this.priceUnit);
		}
		sb.append(", ");
		sb.append("isEnable:");
		sb.append(this.isEnable);

		sb.append(", ");
		sb.append("categoryDescription:");
		if (this.categoryDescription == null) {
			sb.append("null");
		} else {
			sb.append(this.categoryDescription);
		}
		sb.append(", ");
		sb.append("parentCategoryName:");
		if (this.parentCategoryName == null) {
			sb.append("null");
		} else {
			sb.append(this.parentCategoryName);
		}
		sb.append(", ");
		sb.append("picUrl:");
		if (this.picUrl == null) {
			sb.append("null");
		} else {
			sb.append(this.picUrl);
		}
		sb.append(", ");
		sb.append("sortOrder:");
		sb.append(this.sortOrder);

		sb.append(", ");
		sb.append("sortOrderStr:");
		if (this.sortOrderStr == null) {
			sb.append("null");
		} else {
			sb.append(this.sortOrderStr);
		}
		sb.append(", ");
		sb.append("communityId:");
		sb.append(this.communityId);

		sb.append(")");
		return sb.toString();
	}

	/**
	 * Performs no checks, so read and write accept any combination of set and unset fields.
	 */
	public void validate() throws TException {
	}

	/**
	 * Java serialization hook: writes the struct with TCompactProtocol over the object stream,
	 * which goes through the standard tagged scheme. Any TException is wrapped in IOException so
	 * the stream API can report it.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Deserialization does not run the constructor, so the presence bits are zeroed
			// explicitly and then set only for fields found in the stream. Because the standard
			// writer always emits the ints, all eight int bits end up set after a round trip, even
			// if some were unset before.
			this.__isset_bitfield = 0;
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Maps a scheme class to the factory for it. It is filled once in the static block and only
	 * read afterwards.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
	/**
	 * Bit positions 0 through 7 in __isset_bitfield for the eight int fields, which exactly fills
	 * the byte.
	 */
	private static final int __CATEGORYID_ISSET_ID = 0;
	private static final int __PARENTCATEGORYID_ISSET_ID = 1;
	private static final int __HASPRICE_ISSET_ID = 2;
	private static final int __GUARANTEEMONTHS_ISSET_ID = 3;
	private static final int __PRICE_ISSET_ID = 4;
	private static final int __ISENABLE_ISSET_ID = 5;
	private static final int __SORTORDER_ISSET_ID = 6;
	private static final int __COMMUNITYID_ISSET_ID = 7;
	/**
	 * Holds presence bits for the int fields only, since Strings track presence by nullness. The
	 * copy constructor copies it whole and readObject resets it to zero.
	 */
	private byte __isset_bitfield = 0;
	/**
	 * Holds the name, requirement and value type of each field, keyed by _Fields. The static block
	 * wraps it as unmodifiable.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	/**
	 * Descriptors that the standard scheme writes before each value. Each pairs a field name with
	 * its wire type and the id that the reader switches on.
	 */
	private static final TStruct STRUCT_DESC;
	private static final TField CATEGORY_ID_FIELD_DESC;
	private static final TField SERIAL_NUMBER_FIELD_DESC;
	private static final TField NAME_FIELD_DESC;
	private static final TField PARENT_CATEGORY_ID_FIELD_DESC;
	private static final TField HAS_PRICE_FIELD_DESC;
	private static final TField GUARANTEE_MONTHS_FIELD_DESC;
	private static final TField PRICE_FIELD_DESC;
	private static final TField PRICE_UNIT_FIELD_DESC;
	private static final TField IS_ENABLE_FIELD_DESC;
	private static final TField CATEGORY_DESCRIPTION_FIELD_DESC;
	private static final TField PARENT_CATEGORY_NAME_FIELD_DESC;
	private static final TField PIC_URL_FIELD_DESC;
	private static final TField SORT_ORDER_FIELD_DESC;
	private static final TField SORT_ORDER_STR_FIELD_DESC;
	private static final TField COMMUNITY_ID_FIELD_DESC;

	static {
		// The keys are the scheme classes that a protocol's getScheme reports, so read and write
		// find the tuple factory for TTupleProtocol and the standard factory for the tagged
		// protocols.
		schemes.put(StandardScheme.class, new TRepairServiceCategoryStandardSchemeFactory());

		schemes.put(TupleScheme.class, new TRepairServiceCategoryTupleSchemeFactory());
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
		// (byte) 3 is Thrift's default requirement, neither required nor optional. Value type 8 is
		// the i32 code and 11 the string code, the same codes the standard reader checks before
		// readI32 and readString.
		tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", (byte) 3, new FieldValueMetaData((byte) 8)));

		tmpMap.put(_Fields.SERIAL_NUMBER,
				new FieldMetaData("serialNumber", (byte) 3, new FieldValueMetaData((byte) 11)));

		tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));

		tmpMap.put(_Fields.PARENT_CATEGORY_ID,
				new FieldMetaData("parentCategoryId", (byte) 3, new FieldValueMetaData((byte) 8)));

		tmpMap.put(_Fields.HAS_PRICE, new FieldMetaData("hasPrice", (byte) 3, new FieldValueMetaData((byte) 8)));

		tmpMap.put(_Fields.GUARANTEE_MONTHS,
				new FieldMetaData("guaranteeMonths", (byte) 3, new FieldValueMetaData((byte) 8)));

		tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3, new FieldValueMetaData((byte) 8)));

		tmpMap.put(_Fields.PRICE_UNIT, new FieldMetaData("priceUnit", (byte) 3, new FieldValueMetaData((byte) 11)));

		tmpMap.put(_Fields.IS_ENABLE, new FieldMetaData("isEnable", (byte) 3, new FieldValueMetaData((byte) 8)));

		tmpMap.put(_Fields.CATEGORY_DESCRIPTION,
				new FieldMetaData("categoryDescription", (byte) 3, new FieldValueMetaData((byte) 11)));

		tmpMap.put(_Fields.PARENT_CATEGORY_NAME,
				new FieldMetaData("parentCategoryName", (byte) 3, new FieldValueMetaData((byte) 11)));

		tmpMap.put(_Fields.PIC_URL, new FieldMetaData("picUrl", (byte) 3, new FieldValueMetaData((byte) 11)));

		tmpMap.put(_Fields.SORT_ORDER, new FieldMetaData("sortOrder", (byte) 3, new FieldValueMetaData((byte) 8)));

		tmpMap.put(_Fields.SORT_ORDER_STR,
				new FieldMetaData("sortOrderStr", (byte) 3, new FieldValueMetaData((byte) 11)));

		tmpMap.put(_Fields.COMMUNITY_ID, new FieldMetaData("communityId", (byte) 3, new FieldValueMetaData((byte) 8)));

		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the map in Thrift's global struct metadata, so generic Thrift code can look up
		// this class's fields by class.
		FieldMetaData.addStructMetaDataMap(TRepairServiceCategory.class, metaDataMap);

		// Struct name passed to writeStructBegin.
		STRUCT_DESC = new TStruct("TRepairServiceCategory");

		// Field ids 1 to 15 here must match the _Fields ids and the case labels in the standard
		// reader, or values land in the wrong fields on the other side.
		CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte) 8, (short) 1);

		SERIAL_NUMBER_FIELD_DESC = new TField("serialNumber", (byte) 11, (short) 2);

		NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 3);

		PARENT_CATEGORY_ID_FIELD_DESC = new TField("parentCategoryId", (byte) 8, (short) 4);

		HAS_PRICE_FIELD_DESC = new TField("hasPrice", (byte) 8, (short) 5);

		GUARANTEE_MONTHS_FIELD_DESC = new TField("guaranteeMonths", (byte) 8, (short) 6);

		PRICE_FIELD_DESC = new TField("price", (byte) 8, (short) 7);

		PRICE_UNIT_FIELD_DESC = new TField("priceUnit", (byte) 11, (short) 8);

		IS_ENABLE_FIELD_DESC = new TField("isEnable", (byte) 8, (short) 9);

		CATEGORY_DESCRIPTION_FIELD_DESC = new TField("categoryDescription", (byte) 11, (short) 10);

		PARENT_CATEGORY_NAME_FIELD_DESC = new TField("parentCategoryName", (byte) 11, (short) 11);

		PIC_URL_FIELD_DESC = new TField("picUrl", (byte) 11, (short) 12);

		SORT_ORDER_FIELD_DESC = new TField("sortOrder", (byte) 8, (short) 13);

		SORT_ORDER_STR_FIELD_DESC = new TField("sortOrderStr", (byte) 11, (short) 14);

		COMMUNITY_ID_FIELD_DESC = new TField("communityId", (byte) 8, (short) 15);
	}

	/**
	 * Pairs each field with its wire id and name. Ids run 1 to 15 in declaration order, which is
	 * the order used by equals, hashCode, compareTo and both schemes.
	 */
	public static enum _Fields implements TFieldIdEnum {
		CATEGORY_ID((short) 1, "categoryId"), SERIAL_NUMBER((short) 2, "serialNumber"), NAME((short) 3, "name"), PARENT_CATEGORY_ID(
				(short) 4, "parentCategoryId"), HAS_PRICE((short) 5, "hasPrice"), GUARANTEE_MONTHS((short) 6,
				"guaranteeMonths"), PRICE((short) 7, "price"), PRICE_UNIT((short) 8, "priceUnit"), IS_ENABLE(
				(short) 9, "isEnable"), CATEGORY_DESCRIPTION((short) 10, "categoryDescription"), PARENT_CATEGORY_NAME(
				(short) 11, "parentCategoryName"), PIC_URL((short) 12, "picUrl"), SORT_ORDER((short) 13, "sortOrder"), SORT_ORDER_STR(
				(short) 14, "sortOrderStr"), COMMUNITY_ID((short) 15, "communityId");

		private static final Map<String, _Fields> byName;
		private final short _thriftId;
		private final String _fieldName;

		/**
		 * Example: id 7 returns PRICE, while id 0 or 16 returns null.
		 */
		public static _Fields findByThriftId(int fieldId) {
			_Fields fields;

			switch (fieldId) {
			case 1:
				fields = CATEGORY_ID;
				break;
			case 2:
				fields = SERIAL_NUMBER;
				break;
			case 3:
				fields = NAME;
				break;
			case 4:
				fields = PARENT_CATEGORY_ID;
				break;
			case 5:
				fields = HAS_PRICE;
				break;
			case 6:
				fields = GUARANTEE_MONTHS;
				break;
			case 7:
				fields = PRICE;
				break;
			case 8:
				fields = PRICE_UNIT;
				break;
			case 9:
				fields = IS_ENABLE;
				break;
			case 10:
				fields = CATEGORY_DESCRIPTION;
				break;
			case 11:
				fields = PARENT_CATEGORY_NAME;
				break;
			case 12:
				fields = PIC_URL;
				break;
			case 13:
				fields = SORT_ORDER;
				break;
			case 14:
				fields = SORT_ORDER_STR;
				break;
			case 15:
				fields = COMMUNITY_ID;
				break;
			default:
				fields = null;
			}
			return fields;
		}

		/**
		 * Does the same lookup, but an unknown id throws IllegalArgumentException naming that id.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) {
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			}
			return fields;
		}

		/**
		 * Looks up by the exact field name, such as "picUrl". An unknown or differently cased name
		 * returns null.
		 */
		public static _Fields findByName(String name) {
			return byName.get(name);
		}

		/**
		 * Stores the id and name that getThriftFieldId and getFieldName return.
		 */
		private _Fields(short thriftId, String fieldName) {
			this._thriftId = thriftId;
			this._fieldName = fieldName;
		}

		public short getThriftFieldId() {
			return this._thriftId;
		}

		public String getFieldName() {
			return this._fieldName;
		}

		static {
			// Filled during enum initialization from every constant, so the name map always covers
			// all fifteen fields.
			byName = new HashMap();
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}
	}

	/**
	 * Each getScheme call returns a new scheme object. The scheme holds no state, so separate read
	 * and write calls share nothing through it.
	 */
	private static class TRepairServiceCategoryStandardSchemeFactory implements SchemeFactory {
		public TRepairServiceCategoryStandardScheme getScheme() {
			return new TRepairServiceCategoryStandardScheme();
		}
	}

	private static class TRepairServiceCategoryStandardScheme
			extends StandardScheme<TRepairServiceCategory> {
		/**
		 * Reads tagged fields until the stop marker. A field is stored only when both its id and
		 * wire type match; mismatched types and unknown ids are skipped, so input with extra
		 * fields still parses. Fields absent from the input keep whatever value and presence this
		 * object already had, so reading into a reused object mixes old and new data unless clear
		 * is called first.
		 */
		public void read(TProtocol iprot, TRepairServiceCategory struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			for (;;) {
				schemeField = iprot.readFieldBegin();
				// Type 0 is the stop marker that the writer emits after the last field.
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					// Type 8 pairs with readI32. Any other type under id 1 is skipped, so
					// categoryId is not overwritten with data of the wrong kind.
					if (schemeField.type == 8) {
						// The value goes straight into the public field, and then the bit is set
						// so isSetCategoryId reports it.
						struct.categoryId = iprot.readI32();
						struct.setCategoryIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2:
					if (schemeField.type == 11) {
						struct.serialNumber = iprot.readString();
						// Has no effect for a String field; the non-null value just read already
						// marks it present.
						struct.setSerialNumberIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3:
					if (schemeField.type == 11) {
						struct.name = iprot.readString();
						struct.setNameIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4:
					if (schemeField.type == 8) {
						struct.parentCategoryId = iprot.readI32();
						struct.setParentCategoryIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 5:
					if (schemeField.type == 8) {
						struct.hasPrice = iprot.readI32();
						struct.setHasPriceIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 6:
					if (schemeField.type == 8) {
						struct.guaranteeMonths = iprot.readI32();
						struct.setGuaranteeMonthsIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 7:
					if (schemeField.type == 8) {
						struct.price = iprot.readI32();
						struct.setPriceIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 8:
					if (schemeField.type == 11) {
						struct.priceUnit = iprot.readString();
						struct.setPriceUnitIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 9:
					if (schemeField.type == 8) {
						struct.isEnable = iprot.readI32();
						struct.setIsEnableIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 10:
					if (schemeField.type == 11) {
						struct.categoryDescription = iprot.readString();
						struct.setCategoryDescriptionIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 11:
					if (schemeField.type == 11) {
						struct.parentCategoryName = iprot.readString();
						struct.setParentCategoryNameIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 12:
					if (schemeField.type == 11) {
						struct.picUrl = iprot.readString();
						struct.setPicUrlIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 13:
					if (schemeField.type == 8) {
						struct.sortOrder = iprot.readI32();
						struct.setSortOrderIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 14:
					if (schemeField.type == 11) {
						struct.sortOrderStr = iprot.readString();
						struct.setSortOrderStrIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 15:
					if (schemeField.type == 8) {
						struct.communityId = iprot.readI32();
						struct.setCommunityIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				// An unknown field id is consumed and ignored, so the next readFieldBegin starts
				// at the following field.
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			struct.validate();
		}

		/**
		 * Writes the struct in tagged form. The eight ints are always written, even when their
		 * presence bit is clear, while Strings are written only when non-null. Example: a cleared
		 * object writes eight i32 fields holding 0 and no String fields, and a reader then marks
		 * all eight ints as set.
		 */
		public void write(TProtocol oprot, TRepairServiceCategory struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(TRepairServiceCategory.STRUCT_DESC);

			oprot.writeFieldBegin(TRepairServiceCategory.CATEGORY_ID_FIELD_DESC);
			oprot.writeI32(struct.categoryId);
			oprot.writeFieldEnd();
			// A null String is left out entirely rather than written empty, so on read it stays
			// null.
			if (struct.serialNumber != null) {
				oprot.writeFieldBegin(TRepairServiceCategory.SERIAL_NUMBER_FIELD_DESC);
				oprot.writeString(struct.serialNumber);
				oprot.writeFieldEnd();
			}
			if (struct.name != null) {
				oprot.writeFieldBegin(TRepairServiceCategory.NAME_FIELD_DESC);
				oprot.writeString(struct.name);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(TRepairServiceCategory.PARENT_CATEGORY_ID_FIELD_DESC);
			oprot.writeI32(struct.parentCategoryId);
			oprot.writeFieldEnd();

			oprot.writeFieldBegin(TRepairServiceCategory.HAS_PRICE_FIELD_DESC);
			oprot.writeI32(struct.hasPrice);
			oprot.writeFieldEnd();

			oprot.writeFieldBegin(TRepairServiceCategory.GUARANTEE_MONTHS_FIELD_DESC);
			oprot.writeI32(struct.guaranteeMonths);
			oprot.writeFieldEnd();

			oprot.writeFieldBegin(TRepairServiceCategory.PRICE_FIELD_DESC);
			oprot.writeI32(struct.price);
			oprot.writeFieldEnd();
			if (struct.priceUnit != null) {
				oprot.writeFieldBegin(TRepairServiceCategory.PRICE_UNIT_FIELD_DESC);
				oprot.writeString(struct.priceUnit);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(TRepairServiceCategory.IS_ENABLE_FIELD_DESC);
			oprot.writeI32(struct.isEnable);
			oprot.writeFieldEnd();
			if (struct.categoryDescription != null) {
				oprot.writeFieldBegin(TRepairServiceCategory.CATEGORY_DESCRIPTION_FIELD_DESC);
				oprot.writeString(struct.categoryDescription);
				oprot.writeFieldEnd();
			}
			if (struct.parentCategoryName != null) {
				oprot.writeFieldBegin(TRepairServiceCategory.PARENT_CATEGORY_NAME_FIELD_DESC);
				oprot.writeString(struct.parentCategoryName);
				oprot.writeFieldEnd();
			}
			if (struct.picUrl != null) {
				oprot.writeFieldBegin(TRepairServiceCategory.PIC_URL_FIELD_DESC);
				oprot.writeString(struct.picUrl);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(TRepairServiceCategory.SORT_ORDER_FIELD_DESC);
			oprot.writeI32(struct.sortOrder);
			oprot.writeFieldEnd();
			if (struct.sortOrderStr != null) {
				oprot.writeFieldBegin(TRepairServiceCategory.SORT_ORDER_STR_FIELD_DESC);
				oprot.writeString(struct.sortOrderStr);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(TRepairServiceCategory.COMMUNITY_ID_FIELD_DESC);
			oprot.writeI32(struct.communityId);
			oprot.writeFieldEnd();

			// The stop marker lets the reader's loop end.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	private static class TRepairServiceCategoryTupleSchemeFactory implements SchemeFactory {
		public TRepairServiceCategoryTupleScheme getScheme() {
			return new TRepairServiceCategoryTupleScheme();
		}
	}

	/**
	 * Compact format with no field ids or types: a 15-bit presence set, then the present values in
	 * id order. Reader and writer must list fields in exactly the same order, and both peers must
	 * have the same fifteen fields, since nothing in the data identifies a value.
	 */
	private static class TRepairServiceCategoryTupleScheme
			extends TupleScheme<TRepairServiceCategory> {
		public void write(TProtocol prot, TRepairServiceCategory struct) throws TException {
			// The cast throws ClassCastException if this scheme is given a protocol that is not a
			// TTupleProtocol.
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit i stands for the field with id i+1. Unlike the standard writer, ints are
			// included only when their presence bit is set.
			BitSet optionals = new BitSet();
			if (struct.isSetCategoryId()) {
				optionals.set(0);
			}
			if (struct.isSetSerialNumber()) {
				optionals.set(1);
			}
			if (struct.isSetName()) {
				optionals.set(2);
			}
			if (struct.isSetParentCategoryId()) {
				optionals.set(3);
			}
			if (struct.isSetHasPrice()) {
				optionals.set(4);
			}
			if (struct.isSetGuaranteeMonths()) {
				optionals.set(5);
			}
			if (struct.isSetPrice()) {
				optionals.set(6);
			}
			if (struct.isSetPriceUnit()) {
				optionals.set(7);
			}
			if (struct.isSetIsEnable()) {
				optionals.set(8);
			}
			if (struct.isSetCategoryDescription()) {
				optionals.set(9);
			}
			if (struct.isSetParentCategoryName()) {
				optionals.set(10);
			}
			if (struct.isSetPicUrl()) {
				optionals.set(11);
			}
			if (struct.isSetSortOrder()) {
				optionals.set(12);
			}
			if (struct.isSetSortOrderStr()) {
				optionals.set(13);
			}
			if (struct.isSetCommunityId()) {
				optionals.set(14);
			}
			// Example: with only name and price set, bits 2 and 6 are on, and after the bitset
			// come the name string and then the price i32.
			oprot.writeBitSet(optionals, 15);
			// Values follow the bitset in the same order as the bits, each written only if its bit
			// was set above.
			if (struct.isSetCategoryId()) {
				oprot.writeI32(struct.categoryId);
			}
			if (struct.isSetSerialNumber()) {
				oprot.writeString(struct.serialNumber);
			}
			if (struct.isSetName()) {
				oprot.writeString(struct.name);
			}
			if (struct.isSetParentCategoryId()) {
				oprot.writeI32(struct.parentCategoryId);
			}
			if (struct.isSetHasPrice()) {
				oprot.writeI32(struct.hasPrice);
			}
			if (struct.isSetGuaranteeMonths()) {
				oprot.writeI32(struct.guaranteeMonths);
			}
			if (struct.isSetPrice()) {
				oprot.writeI32(struct.price);
			}
			if (struct.isSetPriceUnit()) {
				oprot.writeString(struct.priceUnit);
			}
			if (struct.isSetIsEnable()) {
				oprot.writeI32(struct.isEnable);
			}
			if (struct.isSetCategoryDescription()) {
				oprot.writeString(struct.categoryDescription);
			}
			if (struct.isSetParentCategoryName()) {
				oprot.writeString(struct.parentCategoryName);
			}
			if (struct.isSetPicUrl()) {
				oprot.writeString(struct.picUrl);
			}
			if (struct.isSetSortOrder()) {
				oprot.writeI32(struct.sortOrder);
			}
			if (struct.isSetSortOrderStr()) {
				oprot.writeString(struct.sortOrderStr);
			}
			if (struct.isSetCommunityId()) {
				oprot.writeI32(struct.communityId);
			}
		}

		/**
		 * Mirrors write: reads the 15-bit presence set, then only the flagged values in the same
		 * id order, marking each one as set. Fields whose bit is off are left untouched in struct
		 * rather than cleared.
		 */
		public void read(TProtocol prot, TRepairServiceCategory struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// The width of 15 must equal the writer's, since a different width would misread the
			// bits and the values that follow.
			BitSet incoming = iprot.readBitSet(15);
			if (incoming.get(0)) {
				struct.categoryId = iprot.readI32();
				struct.setCategoryIdIsSet(true);
			}
			if (incoming.get(1)) {
				struct.serialNumber = iprot.readString();
				struct.setSerialNumberIsSet(true);
			}
			if (incoming.get(2)) {
				struct.name = iprot.readString();
				struct.setNameIsSet(true);
			}
			if (incoming.get(3)) {
				struct.parentCategoryId = iprot.readI32();
				struct.setParentCategoryIdIsSet(true);
			}
			if (incoming.get(4)) {
				struct.hasPrice = iprot.readI32();
				struct.setHasPriceIsSet(true);
			}
			if (incoming.get(5)) {
				struct.guaranteeMonths = iprot.readI32();
				struct.setGuaranteeMonthsIsSet(true);
			}
			if (incoming.get(6)) {
				struct.price = iprot.readI32();
				struct.setPriceIsSet(true);
			}
			if (incoming.get(7)) {
				struct.priceUnit = iprot.readString();
				struct.setPriceUnitIsSet(true);
			}
			if (incoming.get(8)) {
				struct.isEnable = iprot.readI32();
				struct.setIsEnableIsSet(true);
			}
			if (incoming.get(9)) {
				struct.categoryDescription = iprot.readString();
				struct.setCategoryDescriptionIsSet(true);
			}
			if (incoming.get(10)) {
				struct.parentCategoryName = iprot.readString();
				struct.setParentCategoryNameIsSet(true);
			}
			if (incoming.get(11)) {
				struct.picUrl = iprot.readString();
				struct.setPicUrlIsSet(true);
			}
			if (incoming.get(12)) {
				struct.sortOrder = iprot.readI32();
				struct.setSortOrderIsSet(true);
			}
			if (incoming.get(13)) {
				struct.sortOrderStr = iprot.readString();
				struct.setSortOrderStrIsSet(true);
			}
			if (incoming.get(14)) {
				struct.communityId = iprot.readI32();
				struct.setCommunityIdIsSet(true);
			}
		}
	}
}
