/*
 * Holds one supplier record as a Thrift struct of sixteen fields and moves it to and from a
 * TProtocol or a Java serialization stream. Each of the four int fields records whether it was
 * assigned in one bit of a single byte, and each String field counts as assigned exactly when it
 * is non-null. The typed accessors, the copy constructor, compareTo and the tuple scheme all read
 * presence through those two mechanisms. Calls to read and write pick a scheme from a static map
 * keyed by the protocol's scheme class. The _Fields enum ties each field's numeric id to its name,
 * so fields can be reached generically by id or by name.
 */
package com.alrebex.homeservice.thrift;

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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class TSupplier implements Serializable, Cloneable, Comparable<TSupplier>, TBase<TSupplier,TSupplier._Fields> {
	/**
	 * Bit positions within __isset_bitfield for the four int fields: id uses bit 0, isEnable bit
	 * 1, serviceTypeId bit 2 and status bit 3.
	 */
	private static final int __ID_ISSET_ID = 0;
	private static final int __ISENABLE_ISSET_ID = 1;
	private static final int __SERVICETYPEID_ISSET_ID = 2;
	private static final int __STATUS_ISSET_ID = 3;
	/**
	 * Presence flags for the int fields, needed because a primitive int cannot be null; 0 means
	 * none of them has been assigned. For example, after setId(5) and setStatus(1) the byte is
	 * binary 1001, that is 9.
	 */
	private byte __isset_bitfield = 0;

	/**
	 * These fields are public and can be assigned directly. Doing so for an int field leaves its
	 * presence bit unchanged, while assigning null to a String field is exactly what makes that
	 * field unset.
	 */
	public int id;
	public String supplierName;
	public int isEnable;
	public int serviceTypeId;
	public String contractName;
	public String contractTel;
	public String supplierDescription;
	public String accessType;
	public String accessUrl;
	public String templateIds;
	public String shortName;
	public String supplierCode;
	public String customerTel;
	public String explainDescription;
	public String website;
	public int status;

	/**
	 * Descriptors handed to the protocol on write. Each TField carries the wire type and the
	 * numeric id that the standard reader's switch matches on, so the ids here, in _Fields and in
	 * the read cases must stay in step.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("TSupplier");
	
	private static final TField ID_FIELD_DESC = new TField("id", TType.I32, (short)1);
	private static final TField SUPPLIER_NAME_FIELD_DESC = new TField("supplierName", TType.STRING, (short)2);
	private static final TField IS_ENABLE_FIELD_DESC = new TField("isEnable", TType.I32, (short)3);
	private static final TField SERVICE_TYPE_ID_FIELD_DESC = new TField("serviceTypeId", TType.I32, (short)4);
	private static final TField CONTRACT_NAME_FIELD_DESC = new TField("contractName", TType.STRING, (short)5);
	private static final TField CONTRACT_TEL_FIELD_DESC = new TField("contractTel", TType.STRING, (short)6);
	private static final TField SUPPLIER_DESCRIPTION_FIELD_DESC = new TField("supplierDescription", TType.STRING, (short)7);
	private static final TField ACCESS_TYPE_FIELD_DESC = new TField("accessType", TType.STRING, (short)8);
	private static final TField ACCESS_URL_FIELD_DESC = new TField("accessUrl", TType.STRING, (short)9);
	private static final TField TEMPLATE_IDS_FIELD_DESC = new TField("templateIds", TType.STRING, (short)10);
	private static final TField SHORT_NAME_FIELD_DESC = new TField("shortName", TType.STRING, (short)11);
	private static final TField SUPPLIER_CODE_FIELD_DESC = new TField("supplierCode", TType.STRING, (short)12);
	private static final TField CUSTOMER_TEL_FIELD_DESC = new TField("customerTel", TType.STRING, (short)13);
	private static final TField EXPLAIN_DESCRIPTION_FIELD_DESC = new TField("explainDescription", TType.STRING, (short)14);
	private static final TField WEBSITE_FIELD_DESC = new TField("website", TType.STRING, (short)15);
	private static final TField STATUS_FIELD_DESC = new TField("status", TType.I32, (short)16);
	
	/**
	 * Maps each scheme kind to a factory. read and write look up the protocol's getScheme() class
	 * here; a protocol reporting any other scheme class gets null from get, and the chained
	 * getScheme() call then throws NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemes.put(StandardScheme.class, new TSupplierStandardSchemeFactory());
		schemes.put(TupleScheme.class, new TSupplierTupleSchemeFactory());
	}
	
	/**
	 * Public read-only map from each _Fields constant to its name and value type. It is registered
	 * with FieldMetaData under this class so that it can be looked up by class.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		// EnumMap keeps entries in the enum's declaration order, which is id order 1 to 16. Every
		// entry uses the same requirement byte. The map is wrapped unmodifiable before it is
		// published, so callers cannot alter it.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData(TType.I32)));
		tmpMap.put(_Fields.SUPPLIER_NAME, new FieldMetaData("supplierName", (byte) 3, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.IS_ENABLE, new FieldMetaData("isEnable", (byte) 3, new FieldValueMetaData(TType.I32)));
		tmpMap.put(_Fields.SERVICE_TYPE_ID, new FieldMetaData("serviceTypeId", (byte) 3, new FieldValueMetaData(TType.I32)));
		tmpMap.put(_Fields.CONTRACT_NAME, new FieldMetaData("contractName", (byte) 3, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.CONTRACT_TEL, new FieldMetaData("contractTel", (byte) 3, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.SUPPLIER_DESCRIPTION, new FieldMetaData("supplierDescription", (byte) 3, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.ACCESS_TYPE, new FieldMetaData("accessType", (byte) 3, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.ACCESS_URL, new FieldMetaData("accessUrl", (byte) 3, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.TEMPLATE_IDS, new FieldMetaData("templateIds", (byte) 3, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.SHORT_NAME, new FieldMetaData("shortName", (byte) 3, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.SUPPLIER_CODE, new FieldMetaData("supplierCode", (byte) 3, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.CUSTOMER_TEL, new FieldMetaData("customerTel", (byte) 3, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.EXPLAIN_DESCRIPTION, new FieldMetaData("explainDescription", (byte) 3, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.WEBSITE, new FieldMetaData("website", (byte) 3, new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.I32)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(TSupplier.class, metaDataMap);
	}
	
	/**
	 * Leaves every String null and every int 0 with all presence bits clear, so a fresh instance
	 * reports nothing as set.
	 */
	public TSupplier() { }

	/**
	 * Assigns all sixteen fields and marks the four ints as set whatever their values, so even an
	 * id of 0 counts as present. A String passed as null stays unset.
	 */
	public TSupplier(
			int id,
			String supplierName,
			int isEnable,
			int serviceTypeId,
			String contractName,
			String contractTel,
			String supplierDescription,
			String accessType,
			String accessUrl,
			String templateIds,
			String shortName,
			String supplierCode,
			String customerTel,
			String explainDescription,
			String website,
			int status) {
		this();
		this.id = id;
		setIdIsSet(true);
		this.supplierName = supplierName;
		this.isEnable = isEnable;
		setIsEnableIsSet(true);
		this.serviceTypeId = serviceTypeId;
		setServiceTypeIdIsSet(true);
		this.contractName = contractName;
		this.contractTel = contractTel;
		this.supplierDescription = supplierDescription;
		this.accessType = accessType;
		this.accessUrl = accessUrl;
		this.templateIds = templateIds;
		this.shortName = shortName;
		this.supplierCode = supplierCode;
		this.customerTel = customerTel;
		this.explainDescription = explainDescription;
		this.website = website;
		this.status = status;
		setStatusIsSet(true);
	}

	/**
	 * Copies another instance field by field. The whole presence byte is copied first, so the int
	 * flags match the source exactly. String references are shared rather than duplicated, which
	 * cannot leak changes because Java Strings are immutable; a null source String simply leaves
	 * this side null.
	 */
	public TSupplier(TSupplier other) {
		__isset_bitfield = other.__isset_bitfield;
		this.id = other.id;
		if (other.isSetSupplierName()) {
			this.supplierName = other.supplierName;
		}
		// The int values are copied as they are, whatever their flags say, since the presence byte
		// was already copied in full above.
		this.isEnable = other.isEnable;
		this.serviceTypeId = other.serviceTypeId;
		if (other.isSetContractName()) {
			this.contractName = other.contractName;
		}
		if (other.isSetContractTel()) {
			this.contractTel = other.contractTel;
		}
		if (other.isSetSupplierDescription()) {
			this.supplierDescription = other.supplierDescription;
		}
		if (other.isSetAccessType()) {
			this.accessType = other.accessType;
		}
		if (other.isSetAccessUrl()) {
			this.accessUrl = other.accessUrl;
		}
		if (other.isSetTemplateIds()) {
			this.templateIds = other.templateIds;
		}
		if (other.isSetShortName()) {
			this.shortName = other.shortName;
		}
		if (other.isSetSupplierCode()) {
			this.supplierCode = other.supplierCode;
		}
		if (other.isSetCustomerTel()) {
			this.customerTel = other.customerTel;
		}
		if (other.isSetExplainDescription()) {
			this.explainDescription = other.explainDescription;
		}
		if (other.isSetWebsite()) {
			this.website = other.website;
		}
		this.status = other.status;
	}

	/**
	 * Runs the copy constructor. Every field is an int or an immutable String, so the result can
	 * be changed without affecting this instance.
	 */
	public TSupplier deepCopy() {
		return new TSupplier(this);
	}

	/**
	 * Resets to the state of a new instance: each int flag is cleared and its value zeroed, and
	 * each String is nulled.
	 */
	@Override
	public void clear() {
		setIdIsSet(false);
		this.id = 0;
		this.supplierName = null;
		setIsEnableIsSet(false);
		this.isEnable = 0;
		setServiceTypeIdIsSet(false);
		this.serviceTypeId = 0;
		this.contractName = null;
		this.contractTel = null;
		this.supplierDescription = null;
		this.accessType = null;
		this.accessUrl = null;
		this.templateIds = null;
		this.shortName = null;
		this.supplierCode = null;
		this.customerTel = null;
		this.explainDescription = null;
		this.website = null;
		setStatusIsSet(false);
		this.status = 0;
	}

	public int getId() {
		return this.id;
	}

	/**
	 * Like the other int setters, this assigns the value, raises the field's presence bit and
	 * returns this so calls can be chained, e.g. new TSupplier().setId(7).setStatus(1).
	 */
	public TSupplier setId(int id) {
		this.id = id;
		setIdIsSet(true);
		return this;
	}

	/**
	 * Only clears the presence bit; the stored number stays. getId therefore still returns the old
	 * value, and toString and the standard scheme still emit it.
	 */
	public void unsetId() {
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ID_ISSET_ID);
	}

	public boolean isSetId() {
		return EncodingUtils.testBit(__isset_bitfield, __ID_ISSET_ID);
	}

	/**
	 * EncodingUtils.setBit with value false clears the bit, so this one method serves both for
	 * marking and for unmarking.
	 */
	public void setIdIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ID_ISSET_ID, value);
	}

	public String getSupplierName() {
		return this.supplierName;
	}

	/**
	 * String setters never touch the presence byte; passing null here has the same effect as
	 * unsetSupplierName.
	 */
	public TSupplier setSupplierName(String supplierName) {
		this.supplierName = supplierName;
		return this;
	}

	public void unsetSupplierName() {
		this.supplierName = null;
	}

	public boolean isSetSupplierName() {
		return this.supplierName != null;
	}

	/**
	 * Passing true has no effect, because a String's presence comes only from being non-null. The
	 * readers call this with true right after assigning a value, and for Strings that call changes
	 * nothing.
	 */
	public void setSupplierNameIsSet(boolean value) {
		if (!value) {
			this.supplierName = null;
		}
	}

	public int getIsEnable() {
		return this.isEnable;
	}

	public TSupplier setIsEnable(int isEnable) {
		this.isEnable = isEnable;
		setIsEnableIsSet(true);
		return this;
	}

	public void unsetIsEnable() {
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISENABLE_ISSET_ID);
	}

	public boolean isSetIsEnable() {
		return EncodingUtils.testBit(__isset_bitfield, __ISENABLE_ISSET_ID);
	}

	public void setIsEnableIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISENABLE_ISSET_ID, value);
	}

	public int getServiceTypeId() {
		return this.serviceTypeId;
	}

	public TSupplier setServiceTypeId(int serviceTypeId) {
		this.serviceTypeId = serviceTypeId;
		setServiceTypeIdIsSet(true);
		return this;
	}

	public void unsetServiceTypeId() {
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SERVICETYPEID_ISSET_ID);
	}

	public boolean isSetServiceTypeId() {
		return EncodingUtils.testBit(__isset_bitfield, __SERVICETYPEID_ISSET_ID);
	}

	public void setServiceTypeIdIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SERVICETYPEID_ISSET_ID, value);
	}

	public String getContractName() {
		return this.contractName;
	}

	public TSupplier setContractName(String contractName) {
		this.contractName = contractName;
		return this;
	}

	public void unsetContractName() {
		this.contractName = null;
	}

	public boolean isSetContractName() {
		return this.contractName != null;
	}

	public void setContractNameIsSet(boolean value) {
		if (!value) {
			this.contractName = null;
		}
	}

	public String getContractTel() {
		return this.contractTel;
	}

	public TSupplier setContractTel(String contractTel) {
		this.contractTel = contractTel;
		return this;
	}

	public void unsetContractTel() {
		this.contractTel = null;
	}

	public boolean isSetContractTel() {
		return this.contractTel != null;
	}

	public void setContractTelIsSet(boolean value) {
		if (!value) {
			this.contractTel = null;
		}
	}

	public String getSupplierDescription() {
		return this.supplierDescription;
	}

	public TSupplier setSupplierDescription(String supplierDescription) {
		this.supplierDescription = supplierDescription;
		return this;
	}

	public void unsetSupplierDescription() {
		this.supplierDescription = null;
	}

	public boolean isSetSupplierDescription() {
		return this.supplierDescription != null;
	}

	public void setSupplierDescriptionIsSet(boolean value) {
		if (!value) {
			this.supplierDescription = null;
		}
	}

	public String getAccessType() {
		return this.accessType;
	}

	public TSupplier setAccessType(String accessType) {
		this.accessType = accessType;
		return this;
	}

	public void unsetAccessType() {
		this.accessType = null;
	}

	public boolean isSetAccessType() {
		return this.accessType != null;
	}

	public void setAccessTypeIsSet(boolean value) {
		if (!value) {
			this.accessType = null;
		}
	}

	public String getAccessUrl() {
		return this.accessUrl;
	}

	public TSupplier setAccessUrl(String accessUrl) {
		this.accessUrl = accessUrl;
		return this;
	}

	public void unsetAccessUrl() {
		this.accessUrl = null;
	}

	public boolean isSetAccessUrl() {
		return this.accessUrl != null;
	}

	public void setAccessUrlIsSet(boolean value) {
		if (!value) {
			this.accessUrl = null;
		}
	}

	public String getTemplateIds() {
		return this.templateIds;
	}

	public TSupplier setTemplateIds(String templateIds) {
		this.templateIds = templateIds;
		return this;
	}

	public void unsetTemplateIds() {
		this.templateIds = null;
	}

	public boolean isSetTemplateIds() {
		return this.templateIds != null;
	}

	public void setTemplateIdsIsSet(boolean value) {
		if (!value) {
			this.templateIds = null;
		}
	}

	public String getShortName() {
		return this.shortName;
	}

	public TSupplier setShortName(String shortName) {
		this.shortName = shortName;
		return this;
	}

	public void unsetShortName() {
		this.shortName = null;
	}

	public boolean isSetShortName() {
		return this.shortName != null;
	}

	public void setShortNameIsSet(boolean value) {
		if (!value) {
			this.shortName = null;
		}
	}

	public String getSupplierCode() {
		return this.supplierCode;
	}

	public TSupplier setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
		return this;
	}

	public void unsetSupplierCode() {
		this.supplierCode = null;
	}

	public boolean isSetSupplierCode() {
		return this.supplierCode != null;
	}

	public void setSupplierCodeIsSet(boolean value) {
		if (!value) {
			this.supplierCode = null;
		}
	}

	public String getCustomerTel() {
		return this.customerTel;
	}

	public TSupplier setCustomerTel(String customerTel) {
		this.customerTel = customerTel;
		return this;
	}

	public void unsetCustomerTel() {
		this.customerTel = null;
	}

	public boolean isSetCustomerTel() {
		return this.customerTel != null;
	}

	public void setCustomerTelIsSet(boolean value) {
		if (!value) {
			this.customerTel = null;
		}
	}

	public String getExplainDescription() {
		return this.explainDescription;
	}

	public TSupplier setExplainDescription(String explainDescription) {
		this.explainDescription = explainDescription;
		return this;
	}

	public void unsetExplainDescription() {
		this.explainDescription = null;
	}

	public boolean isSetExplainDescription() {
		return this.explainDescription != null;
	}

	public void setExplainDescriptionIsSet(boolean value) {
		if (!value) {
			this.explainDescription = null;
		}
	}

	public String getWebsite() {
		return this.website;
	}

	public TSupplier setWebsite(String website) {
		this.website = website;
		return this;
	}

	public void unsetWebsite() {
		this.website = null;
	}

	public boolean isSetWebsite() {
		return this.website != null;
	}

	public void setWebsiteIsSet(boolean value) {
		if (!value) {
			this.website = null;
		}
	}

	public int getStatus() {
		return this.status;
	}

	public TSupplier setStatus(int status) {
		this.status = status;
		setStatusIsSet(true);
		return this;
	}

	public void unsetStatus() {
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STATUS_ISSET_ID);
	}

	public boolean isSetStatus() {
		return EncodingUtils.testBit(__isset_bitfield, __STATUS_ISSET_ID);
	}

	/**
	 * Status presence lives in bit 3; setStatus raises it and unsetStatus clears it, without
	 * altering the stored value.
	 */
	public void setStatusIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STATUS_ISSET_ID, value);
	}

	/**
	 * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast
	 * to the field's type. An int field needs an Integer, so passing a Long or a String throws
	 * ClassCastException, and a null field argument makes the switch throw NullPointerException.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case ID:
			if (value == null) {
				unsetId();
			} else {
				// The cast Integer is unboxed into setId, which also raises the presence bit.
				setId((Integer)value);
			}
			break;
		case SUPPLIER_NAME:
			if (value == null) {
				unsetSupplierName();
			} else {
				setSupplierName((String)value);
			}
			break;
		case IS_ENABLE:
			if (value == null) {
				unsetIsEnable();
			} else {
				setIsEnable((Integer)value);
			}
			break;
		case SERVICE_TYPE_ID:
			if (value == null) {
				unsetServiceTypeId();
			} else {
				setServiceTypeId((Integer)value);
			}
			break;
		case CONTRACT_NAME:
			if (value == null) {
				unsetContractName();
			} else {
				setContractName((String)value);
			}
			break;
		case CONTRACT_TEL:
			if (value == null) {
				unsetContractTel();
			} else {
				setContractTel((String)value);
			}
			break;
		case SUPPLIER_DESCRIPTION:
			if (value == null) {
				unsetSupplierDescription();
			} else {
				setSupplierDescription((String)value);
			}
			break;
		case ACCESS_TYPE:
			if (value == null) {
				unsetAccessType();
			} else {
				setAccessType((String)value);
			}
			break;
		case ACCESS_URL:
			if (value == null) {
				unsetAccessUrl();
			} else {
				setAccessUrl((String)value);
			}
			break;
		case TEMPLATE_IDS:
			if (value == null) {
				unsetTemplateIds();
			} else {
				setTemplateIds((String)value);
			}
			break;
		case SHORT_NAME:
			if (value == null) {
				unsetShortName();
			} else {
				setShortName((String)value);
			}
			break;
		case SUPPLIER_CODE:
			if (value == null) {
				unsetSupplierCode();
			} else {
				setSupplierCode((String)value);
			}
			break;
		case CUSTOMER_TEL:
			if (value == null) {
				unsetCustomerTel();
			} else {
				setCustomerTel((String)value);
			}
			break;
		case EXPLAIN_DESCRIPTION:
			if (value == null) {
				unsetExplainDescription();
			} else {
				setExplainDescription((String)value);
			}
			break;
		case WEBSITE:
			if (value == null) {
				unsetWebsite();
			} else {
				setWebsite((String)value);
			}
			break;
		case STATUS:
			if (value == null) {
				unsetStatus();
			} else {
				setStatus((Integer)value);
			}
			break;
		}
	}

	/**
	 * Generic getter. Int fields come back boxed as Integer and are returned even when unset, so
	 * an unset id reads as 0 and can only be told apart from a set 0 through isSet.
	 */
	public Object getFieldValue(_Fields field) {
		Object result;
		switch (field) {
		case ID:
			result = getId();
			break;
		case SUPPLIER_NAME:
			result = getSupplierName();
			break;
		case IS_ENABLE:
			result = getIsEnable();
			break;
		case SERVICE_TYPE_ID:
			result = getServiceTypeId();
			break;
		case CONTRACT_NAME:
			result = getContractName();
			break;
		case CONTRACT_TEL:
			result = getContractTel();
			break;
		case SUPPLIER_DESCRIPTION:
			result = getSupplierDescription();
			break;
		case ACCESS_TYPE:
			result = getAccessType();
			break;
		case ACCESS_URL:
			result = getAccessUrl();
			break;
		case TEMPLATE_IDS:
			result = getTemplateIds();
			break;
		case SHORT_NAME:
			result = getShortName();
			break;
		case SUPPLIER_CODE:
			result = getSupplierCode();
			break;
		case CUSTOMER_TEL:
			result = getCustomerTel();
			break;
		case EXPLAIN_DESCRIPTION:
			result = getExplainDescription();
			break;
		case WEBSITE:
			result = getWebsite();
			break;
		case STATUS:
			result = getStatus();
			break;
		// Reached only for a constant that lacks a case above, and every current constant has one.
		// A null field throws NullPointerException at the switch before it gets here.
		default:
			throw new IllegalStateException();
		}
		return result;
	}

	/**
	 * Presence test by _Fields that delegates to the per-field isSet methods. A null argument is
	 * rejected explicitly with IllegalArgumentException.
	 */
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		boolean result;
		switch (field) {
		case ID:
			result = isSetId();
			break;
		case SUPPLIER_NAME:
			result = isSetSupplierName();
			break;
		case IS_ENABLE:
			result = isSetIsEnable();
			break;
		case SERVICE_TYPE_ID:
			result = isSetServiceTypeId();
			break;
		case CONTRACT_NAME:
			result = isSetContractName();
			break;
		case CONTRACT_TEL:
			result = isSetContractTel();
			break;
		case SUPPLIER_DESCRIPTION:
			result = isSetSupplierDescription();
			break;
		case ACCESS_TYPE:
			result = isSetAccessType();
			break;
		case ACCESS_URL:
			result = isSetAccessUrl();
			break;
		case TEMPLATE_IDS:
			result = isSetTemplateIds();
			break;
		case SHORT_NAME:
			result = isSetShortName();
			break;
		case SUPPLIER_CODE:
			result = isSetSupplierCode();
			break;
		case CUSTOMER_TEL:
			result = isSetCustomerTel();
			break;
		case EXPLAIN_DESCRIPTION:
			result = isSetExplainDescription();
			break;
		case WEBSITE:
			result = isSetWebsite();
			break;
		case STATUS:
			result = isSetStatus();
			break;
		default:
			throw new IllegalStateException();
		}
		return result;
	}

	/**
	 * Object overload: null and non-TSupplier arguments give false, and anything else goes to the
	 * typed equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj instanceof TSupplier) {
			return this.equals((TSupplier) obj);
		}
		return false;
	}

	/**
	 * Compares field by field in id order and returns false at the first difference. Int fields
	 * are compared by raw value only, so their presence bits are not consulted. A String field
	 * matches when both sides are null, or both are non-null and equal; one null against one
	 * non-null is a mismatch.
	 */
	public boolean equals(TSupplier other) {
		if (other == null) {
			return false;
		}
		if (this.id != other.id) {
			return false;
		}
		boolean this_present_supplierName = isSetSupplierName();
		boolean other_present_supplierName = other.isSetSupplierName();
		// Entered when at least one side has the name. The inner check fails when only one does,
		// so the equals call below never sees a null receiver.
		if (this_present_supplierName || other_present_supplierName) {
			if (!(this_present_supplierName && other_present_supplierName)) {
				return false;
			}
			if (!this.supplierName.equals(other.supplierName)) {
				return false;
			}
		}
		if (this.isEnable != other.isEnable) {
			return false;
		}
		if (this.serviceTypeId != other.serviceTypeId) {
			return false;
		}
		boolean this_present_contractName = isSetContractName();
		boolean other_present_contractName = other.isSetContractName();
		if (this_present_contractName || other_present_contractName) {
			if (!(this_present_contractName && other_present_contractName)) {
				return false;
			}
			if (!this.contractName.equals(other.contractName)) {
				return false;
			}
		}
		boolean this_present_contractTel = isSetContractTel();
		boolean other_present_contractTel = other.isSetContractTel();
		if (this_present_contractTel || other_present_contractTel) {
			if (!(this_present_contractTel && other_present_contractTel)) {
				return false;
			}
			if (!this.contractTel.equals(other.contractTel)) {
				return false;
			}
		}
		boolean this_present_supplierDescription = isSetSupplierDescription();
		boolean other_present_supplierDescription = other.isSetSupplierDescription();
		if (this_present_supplierDescription || other_present_supplierDescription) {
			if (!(this_present_supplierDescription && other_present_supplierDescription)) {
				return false;
			}
			if (!this.supplierDescription.equals(other.supplierDescription)) {
				return false;
			}
		}
		boolean this_present_accessType = isSetAccessType();
		boolean other_present_accessType = other.isSetAccessType();
		if (this_present_accessType || other_present_accessType) {
			if (!(this_present_accessType && other_present_accessType)) {
				return false;
			}
			if (!this.accessType.equals(other.accessType)) {
				return false;
			}
		}
		boolean this_present_accessUrl = isSetAccessUrl();
		boolean other_present_accessUrl = other.isSetAccessUrl();
		if (this_present_accessUrl || other_present_accessUrl) {
			if (!(this_present_accessUrl && other_present_accessUrl)) {
				return false;
			}
			if (!this.accessUrl.equals(other.accessUrl)) {
				return false;
			}
		}
		boolean this_present_templateIds = isSetTemplateIds();
		boolean other_present_templateIds = other.isSetTemplateIds();
		if (this_present_templateIds || other_present_templateIds) {
			if (!(this_present_templateIds && other_present_templateIds)) {
				return false;
			}
			if (!this.templateIds.equals(other.templateIds)) {
				return false;
			}
		}
		boolean this_present_shortName = isSetShortName();
		boolean other_present_shortName = other.isSetShortName();
		if (this_present_shortName || other_present_shortName) {
			if (!(this_present_shortName && other_present_shortName)) {
				return false;
			}
			if (!this.shortName.equals(other.shortName)) {
				return false;
			}
		}
		boolean this_present_supplierCode = isSetSupplierCode();
		boolean other_present_supplierCode = other.isSetSupplierCode();
		if (this_present_supplierCode || other_present_supplierCode) {
			if (!(this_present_supplierCode && other_present_supplierCode)) {
				return false;
			}
			if (!this.supplierCode.equals(other.supplierCode)) {
				return false;
			}
		}
		boolean this_present_customerTel = isSetCustomerTel();
		boolean other_present_customerTel = other.isSetCustomerTel();
		if (this_present_customerTel || other_present_customerTel) {
			if (!(this_present_customerTel && other_present_customerTel)) {
				return false;
			}
			if (!this.customerTel.equals(other.customerTel)) {
				return false;
			}
		}
		boolean this_present_explainDescription = isSetExplainDescription();
		boolean other_present_explainDescription = other.isSetExplainDescription();
		if (this_present_explainDescription || other_present_explainDescription) {
			if (!(this_present_explainDescription && other_present_explainDescription)) {
				return false;
			}
			if (!this.explainDescription.equals(other.explainDescription)) {
				return false;
			}
		}
		boolean this_present_website = isSetWebsite();
		boolean other_present_website = other.isSetWebsite();
		if (this_present_website || other_present_website) {
			if (!(this_present_website && other_present_website)) {
				return false;
			}
			if (!this.website.equals(other.website)) {
				return false;
			}
		}
		// status is the last int and is compared by value like the others; reaching the end means
		// all sixteen fields matched.
		if (this.status != other.status) {
			return false;
		}
		return true;
	}

	/**
	 * Builds a list that mirrors what equals compares and hashes it with List.hashCode, so equal
	 * instances get equal hashes. Each int is preceded by a constant true. Each String is preceded
	 * by its presence flag, and its value is appended only when present, so an absent name
	 * contributes false alone.
	 */
	@Override
	public int hashCode() {
		List<Object> list = new ArrayList<Object>();
		list.add(true);
		list.add(this.id);
		boolean present_supplierName = isSetSupplierName();
		list.add(present_supplierName);
		if (present_supplierName) {
			list.add(this.supplierName);
		}
		list.add(true);
		list.add(this.isEnable);
		list.add(true);
		list.add(this.serviceTypeId);
		boolean present_contractName = isSetContractName();
		list.add(present_contractName);
		if (present_contractName) {
			list.add(this.contractName);
		}
		boolean present_contractTel = isSetContractTel();
		list.add(present_contractTel);
		if (present_contractTel) {
			list.add(this.contractTel);
		}
		boolean present_supplierDescription = isSetSupplierDescription();
		list.add(present_supplierDescription);
		if (present_supplierDescription) {
			list.add(this.supplierDescription);
		}
		boolean present_accessType = isSetAccessType();
		list.add(present_accessType);
		if (present_accessType) {
			list.add(this.accessType);
		}
		boolean present_accessUrl = isSetAccessUrl();
		list.add(present_accessUrl);
		if (present_accessUrl) {
			list.add(this.accessUrl);
		}
		boolean present_templateIds = isSetTemplateIds();
		list.add(present_templateIds);
		if (present_templateIds) {
			list.add(this.templateIds);
		}
		boolean present_shortName = isSetShortName();
		list.add(present_shortName);
		if (present_shortName) {
			list.add(this.shortName);
		}
		boolean present_supplierCode = isSetSupplierCode();
		list.add(present_supplierCode);
		if (present_supplierCode) {
			list.add(this.supplierCode);
		}
		boolean present_customerTel = isSetCustomerTel();
		list.add(present_customerTel);
		if (present_customerTel) {
			list.add(this.customerTel);
		}
		boolean present_explainDescription = isSetExplainDescription();
		list.add(present_explainDescription);
		if (present_explainDescription) {
			list.add(this.explainDescription);
		}
		boolean present_website = isSetWebsite();
		list.add(present_website);
		if (present_website) {
			list.add(this.website);
		}
		list.add(true);
		list.add(this.status);
		// For a fresh instance the list is true, 0, false, true, 0, true, 0, then eleven false
		// entries for the remaining Strings, then true, 0.
		return list.hashCode();
	}

	/**
	 * Orders by class name when the classes differ, then field by field in id order. For each
	 * field an unset value sorts before a set one, because Boolean false compares below true;
	 * values are compared only when both are set, and the first non-zero result decides. The int
	 * presence bits take part here, so two objects with id 0, where only one has id marked set,
	 * compare as non-zero.
	 */
	@Override
	public int compareTo(TSupplier other) {
		int lastComparison = 0;
		// The class names differ only when a subclass is involved; for two plain TSupplier
		// instances this test never returns.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Reached only when both sides agree on presence, so checking this side's flag is enough
		// to know that both are set.
		if (isSetId()) {
			// TBaseHelper.compareTo on ints gives natural numeric order; for example, id 3 against
			// id 10 yields a negative result.
			lastComparison = TBaseHelper.compareTo(this.id, other.id);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSupplierName()).compareTo(other.isSetSupplierName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSupplierName()) {
			// Strings are compared through their natural String ordering, which goes by char
			// value, so "B" sorts before "a".
			lastComparison = TBaseHelper.compareTo(this.supplierName, other.supplierName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetIsEnable()).compareTo(other.isSetIsEnable());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetIsEnable()) {
			lastComparison = TBaseHelper.compareTo(this.isEnable, other.isEnable);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetServiceTypeId()).compareTo(other.isSetServiceTypeId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetServiceTypeId()) {
			lastComparison = TBaseHelper.compareTo(this.serviceTypeId, other.serviceTypeId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetContractName()).compareTo(other.isSetContractName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetContractName()) {
			lastComparison = TBaseHelper.compareTo(this.contractName, other.contractName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetContractTel()).compareTo(other.isSetContractTel());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetContractTel()) {
			lastComparison = TBaseHelper.compareTo(this.contractTel, other.contractTel);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSupplierDescription()).compareTo(other.isSetSupplierDescription());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSupplierDescription()) {
			lastComparison = TBaseHelper.compareTo(this.supplierDescription, other.supplierDescription);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAccessType()).compareTo(other.isSetAccessType());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAccessType()) {
			lastComparison = TBaseHelper.compareTo(this.accessType, other.accessType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAccessUrl()).compareTo(other.isSetAccessUrl());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAccessUrl()) {
			lastComparison = TBaseHelper.compareTo(this.accessUrl, other.accessUrl);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTemplateIds()).compareTo(other.isSetTemplateIds());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTemplateIds()) {
			lastComparison = TBaseHelper.compareTo(this.templateIds, other.templateIds);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetShortName()).compareTo(other.isSetShortName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetShortName()) {
			lastComparison = TBaseHelper.compareTo(this.shortName, other.shortName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSupplierCode()).compareTo(other.isSetSupplierCode());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSupplierCode()) {
			lastComparison = TBaseHelper.compareTo(this.supplierCode, other.supplierCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCustomerTel()).compareTo(other.isSetCustomerTel());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCustomerTel()) {
			lastComparison = TBaseHelper.compareTo(this.customerTel, other.customerTel);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetExplainDescription()).compareTo(other.isSetExplainDescription());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetExplainDescription()) {
			lastComparison = TBaseHelper.compareTo(this.explainDescription, other.explainDescription);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetWebsite()).compareTo(other.isSetWebsite());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetWebsite()) {
			lastComparison = TBaseHelper.compareTo(this.website, other.website);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStatus()) {
			lastComparison = TBaseHelper.compareTo(this.status, other.status);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Maps a numeric id to its _Fields constant and returns null for ids outside 1 to 16.
	 */
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * Dispatches to the standard or the tuple scheme according to the protocol's scheme class. The
	 * factory builds a new scheme object on every call, so no decoding state is kept between
	 * reads.
	 */
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	/**
	 * Mirrors read: the same map lookup chooses how the struct is encoded, so a value must be read
	 * back with a protocol of the same scheme kind.
	 */
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * Prints every field in id order. Unset ints show their current number, and null Strings are
	 * shown as null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("TSupplier(");
		sb.append("id:");
		sb.append(this.id);
		sb.append(", ");
		sb.append("supplierName:");
		if (this.supplierName == null) {
			sb.append("null");
		} else {
			sb.append(this.supplierName);
		}
		sb.append(", ");
		sb.append("isEnable:");
		sb.append(this.isEnable);
		sb.append(", ");
		sb.append("serviceTypeId:");
		sb.append(this.serviceTypeId);
		sb.append(", ");
		sb.append("contractName:");
		if (this.contractName == null) {
			sb.append("null");
		} else {
			sb.append(this.contractName);
		}
		sb.append(", ");
		sb.append("contractTel:");
		if (this.contractTel == null) {
			sb.append("null");
		} else {
			sb.append(this.contractTel);
		}
		sb.append(", ");
		sb.append("supplierDescription:");
		if (this.supplierDescription == null) {
			sb.append("null");
		} else {
			sb.append(this.supplierDescription);
		}
		sb.append(", ");
		sb.append("accessType:");
		if (this.accessType == null) {
			sb.append("null");
		} else {
			sb.append(this.accessType);
		}
		sb.append(", ");
		sb.append("accessUrl:");
		if (this.accessUrl == null) {
			sb.append("null");
		} else {
			sb.append(this.accessUrl);
		}
		sb.append(", ");
		sb.append("templateIds:");
		if (this.templateIds == null) {
			sb.append("null");
		} else {
			sb.append(this.templateIds);
		}
		sb.append(", ");
		sb.append("shortName:");
		if (this.shortName == null) {
			sb.append("null");
		} else {
			sb.append(this.shortName);
		}
		sb.append(", ");
		sb.append("supplierCode:");
		if (this.supplierCode == null) {
			sb.append("null");
		} else {
			sb.append(this.supplierCode);
		}
		sb.append(", ");
		sb.append("customerTel:");
		if (this.customerTel == null) {
			sb.append("null");
		} else {
			sb.append(this.customerTel);
		}
		sb.append(", ");
		sb.append("explainDescription:");
		if (this.explainDescription == null) {
			sb.append("null");
		} else {
			sb.append(this.explainDescription);
		}
		sb.append(", ");
		sb.append("website:");
		if (this.website == null) {
			sb.append("null");
		} else {
			sb.append(this.website);
		}
		sb.append(", ");
		sb.append("status:");
		sb.append(this.status);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Performs no checks, so no instance is rejected for missing fields. The standard scheme calls
	 * it after reading and before writing; the tuple scheme does not call it.
	 */
	public void validate() throws TException {
	}

	/**
	 * Java serialization hook. The struct is encoded with the compact protocol over the object
	 * stream instead of by default field serialization, and any TException is rethrown wrapped in
	 * an IOException. TCompactProtocol reports the standard scheme, so this path goes through
	 * TSupplierStandardScheme.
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
			// Clears all presence bits before decoding, so the int flags reflect only what the
			// stream contains; the standard reader raises a bit only for each int it actually
			// finds.
			__isset_bitfield = 0;
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Stateless factory that returns a fresh standard scheme on each call.
	 */
	private static class TSupplierStandardSchemeFactory implements
			SchemeFactory {
		public TSupplierStandardScheme getScheme() {
			return new TSupplierStandardScheme();
		}
	}

	private static class TSupplierStandardScheme extends
			StandardScheme<TSupplier> {

		/**
		 * Reads field headers until a STOP marker and dispatches on the numeric id. A field whose
		 * wire type differs from the expected one, or whose id is unknown, is skipped with
		 * TProtocolUtil.skip, so input carrying extra or mistyped fields still decodes. Fields
		 * absent from the input keep whatever the target already held, so reading into a reused
		 * instance keeps old values unless clear is called first.
		 */
		public void read(TProtocol iprot, TSupplier struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					break;
				}
				switch (schemeField.id) {
				case 1: // ID
					// A peer that sends id with another wire type has that value discarded, and id
					// keeps its prior value and flag.
					if (schemeField.type == TType.I32) {
						struct.id = iprot.readI32();
						struct.setIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2: // SUPPLIER_NAME
					if (schemeField.type == TType.STRING) {
						struct.supplierName = iprot.readString();
						// For Strings this call does nothing; the non-null assignment above is
						// what marks the field present.
						struct.setSupplierNameIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3: // IS_ENABLE
					if (schemeField.type == TType.I32) {
						struct.isEnable = iprot.readI32();
						struct.setIsEnableIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4: // SERVICE_TYPE_ID
					if (schemeField.type == TType.I32) {
						struct.serviceTypeId = iprot.readI32();
						struct.setServiceTypeIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 5: // CONTRACT_NAME
					if (schemeField.type == TType.STRING) {
						struct.contractName = iprot.readString();
						struct.setContractNameIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 6: // CONTRACT_TEL
					if (schemeField.type == TType.STRING) {
						struct.contractTel = iprot.readString();
						struct.setContractTelIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 7: // SUPPLIER_DESCRIPTION
					if (schemeField.type == TType.STRING) {
						struct.supplierDescription = iprot.readString();
						struct.setSupplierDescriptionIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 8: // ACCESS_TYPE
					if (schemeField.type == TType.STRING) {
						struct.accessType = iprot.readString();
						struct.setAccessTypeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 9: // ACCESS_URL
					if (schemeField.type == TType.STRING) {
						struct.accessUrl = iprot.readString();
						struct.setAccessUrlIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 10: // TEMPLATE_IDS
					if (schemeField.type == TType.STRING) {
						struct.templateIds = iprot.readString();
						struct.setTemplateIdsIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 11: // SHORT_NAME
					if (schemeField.type == TType.STRING) {
						struct.shortName = iprot.readString();
						struct.setShortNameIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 12: // SUPPLIER_CODE
					if (schemeField.type == TType.STRING) {
						struct.supplierCode = iprot.readString();
						struct.setSupplierCodeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 13: // CUSTOMER_TEL
					if (schemeField.type == TType.STRING) {
						struct.customerTel = iprot.readString();
						struct.setCustomerTelIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 14: // EXPLAIN_DESCRIPTION
					if (schemeField.type == TType.STRING) {
						struct.explainDescription = iprot.readString();
						struct.setExplainDescriptionIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 15: // WEBSITE
					if (schemeField.type == TType.STRING) {
						struct.website = iprot.readString();
						struct.setWebsiteIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 16: // STATUS
					if (schemeField.type == TType.I32) {
						struct.status = iprot.readI32();
						struct.setStatusIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				// Ids 17 and above, or 0, fall here and are consumed without touching the struct.
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				// Pairs with readFieldBegin for every field, whether it was stored or skipped.
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			// Runs validate once the whole struct is decoded; with its empty body nothing is
			// rejected.
			struct.validate();
		}

		/**
		 * Writes in id order. The four int fields are written even when their presence bits are
		 * clear, while each String is written only when non-null, and a STOP marker ends the
		 * struct. For example, a fresh instance encodes as id 0, isEnable 0, serviceTypeId 0 and
		 * status 0 and nothing else, and reading that back marks all four ints as set.
		 */
		public void write(TProtocol oprot, TSupplier struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			oprot.writeFieldBegin(ID_FIELD_DESC);
			oprot.writeI32(struct.id);
			oprot.writeFieldEnd();
			// The null check is the String's presence test here, the same condition
			// isSetSupplierName uses.
			if (struct.supplierName != null) {
				oprot.writeFieldBegin(SUPPLIER_NAME_FIELD_DESC);
				oprot.writeString(struct.supplierName);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(IS_ENABLE_FIELD_DESC);
			oprot.writeI32(struct.isEnable);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(SERVICE_TYPE_ID_FIELD_DESC);
			oprot.writeI32(struct.serviceTypeId);
			oprot.writeFieldEnd();
			if (struct.contractName != null) {
				oprot.writeFieldBegin(CONTRACT_NAME_FIELD_DESC);
				oprot.writeString(struct.contractName);
				oprot.writeFieldEnd();
			}
			if (struct.contractTel != null) {
				oprot.writeFieldBegin(CONTRACT_TEL_FIELD_DESC);
				oprot.writeString(struct.contractTel);
				oprot.writeFieldEnd();
			}
			if (struct.supplierDescription != null) {
				oprot.writeFieldBegin(SUPPLIER_DESCRIPTION_FIELD_DESC);
				oprot.writeString(struct.supplierDescription);
				oprot.writeFieldEnd();
			}
			if (struct.accessType != null) {
				oprot.writeFieldBegin(ACCESS_TYPE_FIELD_DESC);
				oprot.writeString(struct.accessType);
				oprot.writeFieldEnd();
			}
			if (struct.accessUrl != null) {
				oprot.writeFieldBegin(ACCESS_URL_FIELD_DESC);
				oprot.writeString(struct.accessUrl);
				oprot.writeFieldEnd();
			}
			if (struct.templateIds != null) {
				oprot.writeFieldBegin(TEMPLATE_IDS_FIELD_DESC);
				oprot.writeString(struct.templateIds);
				oprot.writeFieldEnd();
			}
			if (struct.shortName != null) {
				oprot.writeFieldBegin(SHORT_NAME_FIELD_DESC);
				oprot.writeString(struct.shortName);
				oprot.writeFieldEnd();
			}
			if (struct.supplierCode != null) {
				oprot.writeFieldBegin(SUPPLIER_CODE_FIELD_DESC);
				oprot.writeString(struct.supplierCode);
				oprot.writeFieldEnd();
			}
			if (struct.customerTel != null) {
				oprot.writeFieldBegin(CUSTOMER_TEL_FIELD_DESC);
				oprot.writeString(struct.customerTel);
				oprot.writeFieldEnd();
			}
			if (struct.explainDescription != null) {
				oprot.writeFieldBegin(EXPLAIN_DESCRIPTION_FIELD_DESC);
				oprot.writeString(struct.explainDescription);
				oprot.writeFieldEnd();
			}
			if (struct.website != null) {
				oprot.writeFieldBegin(WEBSITE_FIELD_DESC);
				oprot.writeString(struct.website);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(STATUS_FIELD_DESC);
			oprot.writeI32(struct.status);
			oprot.writeFieldEnd();
			// Emits the STOP marker that ends the standard reader's loop.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	/**
	 * Stateless factory that returns a fresh tuple scheme on each call.
	 */
	private static class TSupplierTupleSchemeFactory implements SchemeFactory {
		public TSupplierTupleScheme getScheme() {
			return new TSupplierTupleScheme();
		}
	}

	/**
	 * Tuple encoding writes no field headers. A 16-bit presence mask comes first, then only the
	 * present values in fixed id order, so the reader must use the same bit assignment and order.
	 * Unlike the standard scheme, int fields are sent here only when their presence bits are set.
	 */
	private static class TSupplierTupleScheme extends TupleScheme<TSupplier> {
		@Override
		public void write(TProtocol prot, TSupplier struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit n of the mask stands for field id n+1; for example, website with id 15 uses bit
			// 14.
			BitSet optionals = new BitSet();
			if (struct.isSetId()) {
				optionals.set(0);
			}
			if (struct.isSetSupplierName()) {
				optionals.set(1);
			}
			if (struct.isSetIsEnable()) {
				optionals.set(2);
			}
			if (struct.isSetServiceTypeId()) {
				optionals.set(3);
			}
			if (struct.isSetContractName()) {
				optionals.set(4);
			}
			if (struct.isSetContractTel()) {
				optionals.set(5);
			}
			if (struct.isSetSupplierDescription()) {
				optionals.set(6);
			}
			if (struct.isSetAccessType()) {
				optionals.set(7);
			}
			if (struct.isSetAccessUrl()) {
				optionals.set(8);
			}
			if (struct.isSetTemplateIds()) {
				optionals.set(9);
			}
			if (struct.isSetShortName()) {
				optionals.set(10);
			}
			if (struct.isSetSupplierCode()) {
				optionals.set(11);
			}
			if (struct.isSetCustomerTel()) {
				optionals.set(12);
			}
			if (struct.isSetExplainDescription()) {
				optionals.set(13);
			}
			if (struct.isSetWebsite()) {
				optionals.set(14);
			}
			if (struct.isSetStatus()) {
				optionals.set(15);
			}
			// Example: with only id and website set, bits 0 and 14 are raised, and after the mask
			// the stream holds the id as an I32 followed by the website string.
			oprot.writeBitSet(optionals, 16);
			if (struct.isSetId()) {
				oprot.writeI32(struct.id);
			}
			if (struct.isSetSupplierName()) {
				oprot.writeString(struct.supplierName);
			}
			if (struct.isSetIsEnable()) {
				oprot.writeI32(struct.isEnable);
			}
			if (struct.isSetServiceTypeId()) {
				oprot.writeI32(struct.serviceTypeId);
			}
			if (struct.isSetContractName()) {
				oprot.writeString(struct.contractName);
			}
			if (struct.isSetContractTel()) {
				oprot.writeString(struct.contractTel);
			}
			if (struct.isSetSupplierDescription()) {
				oprot.writeString(struct.supplierDescription);
			}
			if (struct.isSetAccessType()) {
				oprot.writeString(struct.accessType);
			}
			if (struct.isSetAccessUrl()) {
				oprot.writeString(struct.accessUrl);
			}
			if (struct.isSetTemplateIds()) {
				oprot.writeString(struct.templateIds);
			}
			if (struct.isSetShortName()) {
				oprot.writeString(struct.shortName);
			}
			if (struct.isSetSupplierCode()) {
				oprot.writeString(struct.supplierCode);
			}
			if (struct.isSetCustomerTel()) {
				oprot.writeString(struct.customerTel);
			}
			if (struct.isSetExplainDescription()) {
				oprot.writeString(struct.explainDescription);
			}
			if (struct.isSetWebsite()) {
				oprot.writeString(struct.website);
			}
			if (struct.isSetStatus()) {
				oprot.writeI32(struct.status);
			}
		}

		@Override
		public void read(TProtocol prot, TSupplier struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Reads exactly 16 bits to match the writer. Each raised bit then pulls one value in
			// the same order it was written, and fields whose bit is clear keep whatever the
			// target already held.
			BitSet incoming = iprot.readBitSet(16);
			if (incoming.get(0)) {
				struct.id = iprot.readI32();
				struct.setIdIsSet(true);
			}
			if (incoming.get(1)) {
				struct.supplierName = iprot.readString();
				struct.setSupplierNameIsSet(true);
			}
			if (incoming.get(2)) {
				struct.isEnable = iprot.readI32();
				struct.setIsEnableIsSet(true);
			}
			if (incoming.get(3)) {
				struct.serviceTypeId = iprot.readI32();
				struct.setServiceTypeIdIsSet(true);
			}
			if (incoming.get(4)) {
				struct.contractName = iprot.readString();
				struct.setContractNameIsSet(true);
			}
			if (incoming.get(5)) {
				struct.contractTel = iprot.readString();
				struct.setContractTelIsSet(true);
			}
			if (incoming.get(6)) {
				struct.supplierDescription = iprot.readString();
				struct.setSupplierDescriptionIsSet(true);
			}
			if (incoming.get(7)) {
				struct.accessType = iprot.readString();
				struct.setAccessTypeIsSet(true);
			}
			if (incoming.get(8)) {
				struct.accessUrl = iprot.readString();
				struct.setAccessUrlIsSet(true);
			}
			if (incoming.get(9)) {
				struct.templateIds = iprot.readString();
				struct.setTemplateIdsIsSet(true);
			}
			if (incoming.get(10)) {
				struct.shortName = iprot.readString();
				struct.setShortNameIsSet(true);
			}
			if (incoming.get(11)) {
				struct.supplierCode = iprot.readString();
				struct.setSupplierCodeIsSet(true);
			}
			if (incoming.get(12)) {
				struct.customerTel = iprot.readString();
				struct.setCustomerTelIsSet(true);
			}
			if (incoming.get(13)) {
				struct.explainDescription = iprot.readString();
				struct.setExplainDescriptionIsSet(true);
			}
			if (incoming.get(14)) {
				struct.website = iprot.readString();
				struct.setWebsiteIsSet(true);
			}
			if (incoming.get(15)) {
				struct.status = iprot.readI32();
				struct.setStatusIsSet(true);
			}
		}
	}

	/**
	 * Lists the struct's fields with their Thrift ids and names; findByThriftId, findByName and
	 * metaDataMap all key on these constants.
	 */
	public enum _Fields implements TFieldIdEnum {
		ID((short)1 , "id"),
		SUPPLIER_NAME((short)2 , "supplierName"),
		IS_ENABLE((short)3 , "isEnable"),
		SERVICE_TYPE_ID((short)4 , "serviceTypeId"),
		CONTRACT_NAME((short)5 , "contractName"),
		CONTRACT_TEL((short)6 , "contractTel"),
		SUPPLIER_DESCRIPTION((short)7 , "supplierDescription"),
		ACCESS_TYPE((short)8 , "accessType"),
		ACCESS_URL((short)9 , "accessUrl"),
		TEMPLATE_IDS((short)10 , "templateIds"),
		SHORT_NAME((short)11 , "shortName"),
		SUPPLIER_CODE((short)12 , "supplierCode"),
		CUSTOMER_TEL((short)13 , "customerTel"),
		EXPLAIN_DESCRIPTION((short)14 , "explainDescription"),
		WEBSITE((short)15 , "website"),
		STATUS((short)16 , "status");
		
		/**
		 * Name lookup table, filled once when the enum class initializes and keyed by the
		 * camelCase field name, so "supplierName" maps to SUPPLIER_NAME.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Switches from a numeric id to its constant and returns null for any id without one, such
		 * as 0 or 17, so callers must check the result.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch(fieldId) {
			case 1: // ID
				return ID;
			case 2: // SUPPLIER_NAME
				return SUPPLIER_NAME;
			case 3: // IS_ENABLE
				return IS_ENABLE;
			case 4: // SERVICE_TYPE_ID
				return SERVICE_TYPE_ID;
			case 5: // CONTRACT_NAME
				return CONTRACT_NAME;
			case 6: // CONTRACT_TEL
				return CONTRACT_TEL;
			case 7: // SUPPLIER_DESCRIPTION
				return SUPPLIER_DESCRIPTION;
			case 8: // ACCESS_TYPE
				return ACCESS_TYPE;
			case 9: // ACCESS_URL
				return ACCESS_URL;
			case 10: // TEMPLATE_IDS
				return TEMPLATE_IDS;
			case 11: // SHORT_NAME
				return SHORT_NAME;
			case 12: // SUPPLIER_CODE
				return SUPPLIER_CODE;
			case 13: // CUSTOMER_TEL
				return CUSTOMER_TEL;
			case 14: // EXPLAIN_DESCRIPTION
				return EXPLAIN_DESCRIPTION;
			case 15: // WEBSITE
				return WEBSITE;
			case 16: // STATUS
				return STATUS;
			default:
				return null;
			}
		}

		/**
		 * Same lookup, but a missing id throws IllegalArgumentException naming it, e.g. "Field 17
		 * doesn't exist!".
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) {
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			}
			return fields;
		}

		/**
		 * Exact, case-sensitive match on the field name; "SupplierName" or "supplier_name" return
		 * null.
		 */
		public static _Fields findByName(String name) {
			return byName.get(name);
		}

		/**
		 * Set at construction. getThriftFieldId returns the short id used on the wire, which
		 * matches the TField descriptors above.
		 */
		private final short _thriftId;
		private final String _fieldName;

		_Fields(short thriftId, String fieldName) {
			_thriftId = thriftId;
			_fieldName = fieldName;
		}

		public short getThriftFieldId() {
			return _thriftId;
		}

		public String getFieldName() {
			return _fieldName;
		}
	}

}
