/*
 * Holds one log record made of 21 optional string fields and converts it to and from Thrift
 * protocols. Every field is a public String, and a field counts as present exactly when it is
 * non-null. The setters, unsetters, isSet checks, equals, hashCode, compareTo and both wire
 * formats all decide presence by that null test. The read and write methods use the static schemes
 * map to pick one of two nested codecs by the protocol's scheme class: a tagged form that writes
 * each field with its id, or a tuple form that starts with a 21-bit presence mask. Java
 * serialization goes through the compact protocol in writeObject and readObject, and _Fields ties
 * each field to its wire id from 1 to 21 and to its name.
 */
package com.alrebex.pub.applog.thrift;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Ordering, equality, hashing, printing and both codecs all walk the fields in wire-id order, from
 * securityVersion as 1 to column5 as 21. A new field has to be added at the same position in each
 * of these, and also in _Fields and metaDataMap; otherwise the pieces stop agreeing with each
 * other, and the tuple form in particular would misread values.
 */
public class TAppLog implements Serializable, Cloneable, Comparable<TAppLog>, TBase<TAppLog, TAppLog._Fields> {

	/**
	 * The tagged codec passes this struct descriptor to writeStructBegin. The tuple codec never
	 * writes it, because that form carries no struct or field headers.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("TAppLog");

	/**
	 * Each descriptor gives the name, wire type and id that the tagged codec writes before a
	 * value. The id must match the _Fields constant and the case label in the tagged reader;
	 * otherwise a written field is read back into a different member or skipped as unknown.
	 */
	private static final TField SECURITY_VERSION_FIELD_DESC = new TField(
			"securityVersion", org.apache.thrift.protocol.TType.STRING,
			(short) 1);
	private static final TField CLIENT_ID_FIELD_DESC = new TField("clientId",
			org.apache.thrift.protocol.TType.STRING, (short) 2);
	private static final TField CLIENT_TYPE_FIELD_DESC = new TField(
			"clientType", org.apache.thrift.protocol.TType.STRING, (short) 3);
	private static final TField CLIENT_OS_FIELD_DESC = new TField("clientOs",
			org.apache.thrift.protocol.TType.STRING, (short) 4);
	private static final TField CLIENT_OS_VERSION_FIELD_DESC = new TField(
			"clientOsVersion", org.apache.thrift.protocol.TType.STRING,
			(short) 5);
	private static final TField CLIENT_CHANNEL_FIELD_DESC = new TField(
			"clientChannel", org.apache.thrift.protocol.TType.STRING, (short) 6);
	private static final TField CLIENT_HARDWARD_FIELD_DESC = new TField(
			"clientHardward", org.apache.thrift.protocol.TType.STRING,
			(short) 7);
	private static final TField CLIENT_VERSION_NAME_FIELD_DESC = new TField(
			"clientVersionName", org.apache.thrift.protocol.TType.STRING,
			(short) 8);
	private static final TField CLIENT_VERSION_CODE_FIELD_DESC = new TField(
			"clientVersionCode", org.apache.thrift.protocol.TType.STRING,
			(short) 9);
	private static final TField REQUEST_TIME_FIELD_DESC = new TField(
			"requestTime", org.apache.thrift.protocol.TType.STRING, (short) 10);
	private static final TField USER_ID_FIELD_DESC = new TField("userId",
			org.apache.thrift.protocol.TType.STRING, (short) 11);
	private static final TField USER_TEL_FIELD_DESC = new TField("userTel",
			org.apache.thrift.protocol.TType.STRING, (short) 12);
	private static final TField USER_MAME_FIELD_DESC = new TField("userMame",
			org.apache.thrift.protocol.TType.STRING, (short) 13);
	private static final TField RESOLUTION_RATIO_FIELD_DESC = new TField(
			"resolutionRatio", org.apache.thrift.protocol.TType.STRING,
			(short) 14);
	private static final TField EROR_TIME_FIELD_DESC = new TField("erorTime",
			org.apache.thrift.protocol.TType.STRING, (short) 15);
	private static final TField ERROR_CONTENT_FIELD_DESC = new TField(
			"errorContent", org.apache.thrift.protocol.TType.STRING, (short) 16);

	/**
	 * Ids 17 to 21 continue the same numbering. The tuple codec maps field id n to presence bit n
	 * minus 1, so column1 uses bit 16 and column5 uses bit 20.
	 */
	private static final TField COLUMN1_FIELD_DESC = new TField("column1",
			org.apache.thrift.protocol.TType.STRING, (short) 17);
	private static final TField COLUMN2_FIELD_DESC = new TField("column2",
			org.apache.thrift.protocol.TType.STRING, (short) 18);
	private static final TField COLUMN3_FIELD_DESC = new TField("column3",
			org.apache.thrift.protocol.TType.STRING, (short) 19);
	private static final TField COLUMN4_FIELD_DESC = new TField("column4",
			org.apache.thrift.protocol.TType.STRING, (short) 20);
	private static final TField COLUMN5_FIELD_DESC = new TField("column5",
			org.apache.thrift.protocol.TType.STRING, (short) 21);

	/**
	 * Maps a protocol's scheme class to the factory that builds the matching codec. The read and
	 * write methods look it up with the protocol's getScheme() result, and only the two scheme
	 * classes put below have entries.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		// This static block comes before the metaDataMap block in the class body, so both codecs
		// are registered before anything in the class can serialize an instance.
		schemes.put(StandardScheme.class, new TAppLogStandardSchemeFactory());
		schemes.put(TupleScheme.class, new TAppLogTupleSchemeFactory());
	}

	/**
	 * Read-only view keyed by _Fields. The static block further down fills it and also registers
	 * it with FieldMetaData under TAppLog.class.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	/**
	 * The fields are public, so callers may assign them directly. Because a null field counts as
	 * unset everywhere, a direct assignment affects presence exactly as the matching setter would,
	 * and no separate flag can fall out of step.
	 */
	public String securityVersion;
	public String clientId;
	public String clientType;
	public String clientOs;
	public String clientOsVersion;
	public String clientChannel;
	public String clientHardward;
	public String clientVersionName;
	public String clientVersionCode;
	public String requestTime;
	public String userId;
	public String userTel;
	public String userMame;
	public String resolutionRatio;
	public String erorTime;
	public String errorContent;
	public String column1;
	public String column2;
	public String column3;
	public String column4;
	public String column5;

	/**
	 * Links each field to its short wire id and its name. findByThriftId serves fieldForId and
	 * other id-based lookups, and findByName matches the exact, case-sensitive name string such as
	 * clientId.
	 */
	public static enum _Fields implements org.apache.thrift.TFieldIdEnum {
		SECURITY_VERSION((short) 1, "securityVersion"), CLIENT_ID((short) 2,
				"clientId"), CLIENT_TYPE((short) 3, "clientType"), CLIENT_OS(
				(short) 4, "clientOs"), CLIENT_OS_VERSION((short) 5,
				"clientOsVersion"), CLIENT_CHANNEL((short) 6, "clientChannel"), CLIENT_HARDWARD(
				(short) 7, "clientHardward"), CLIENT_VERSION_NAME((short) 8,
				"clientVersionName"), CLIENT_VERSION_CODE((short) 9,
				"clientVersionCode"), REQUEST_TIME((short) 10, "requestTime"), USER_ID(
				(short) 11, "userId"), USER_TEL((short) 12, "userTel"), USER_MAME(
				(short) 13, "userMame"), RESOLUTION_RATIO((short) 14,
				"resolutionRatio"), EROR_TIME((short) 15, "erorTime"), ERROR_CONTENT(
				(short) 16, "errorContent"), COLUMN1((short) 17, "column1"), COLUMN2(
				(short) 18, "column2"), COLUMN3((short) 19, "column3"), COLUMN4(
				(short) 20, "column4"), COLUMN5((short) 21, "column5");

		/**
		 * Filled once from every constant in the static block below. Its keys are the same names
		 * that the descriptors and the metadata use.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, TAppLog._Fields>();

		static {
			// EnumSet.allOf returns the constants in declaration order. All names are distinct, so
			// no put overwrites an earlier entry.
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, or null if its not
		 * found.
		 */
		public static _Fields findByThriftId(int fieldId) {
			// Uses a switch on the int id instead of scanning values(). Any id outside 1 to 21,
			// including 0 and negative numbers, reaches the default case and yields null.
			switch (fieldId) {
			case 1: // SECURITY_VERSION
				return SECURITY_VERSION;
			case 2: // CLIENT_ID
				return CLIENT_ID;
			case 3: // CLIENT_TYPE
				return CLIENT_TYPE;
			case 4: // CLIENT_OS
				return CLIENT_OS;
			case 5: // CLIENT_OS_VERSION
				return CLIENT_OS_VERSION;
			case 6: // CLIENT_CHANNEL
				return CLIENT_CHANNEL;
			case 7: // CLIENT_HARDWARD
				return CLIENT_HARDWARD;
			case 8: // CLIENT_VERSION_NAME
				return CLIENT_VERSION_NAME;
			case 9: // CLIENT_VERSION_CODE
				return CLIENT_VERSION_CODE;
			case 10: // REQUEST_TIME
				return REQUEST_TIME;
			case 11: // USER_ID
				return USER_ID;
			case 12: // USER_TEL
				return USER_TEL;
			case 13: // USER_MAME
				return USER_MAME;
			case 14: // RESOLUTION_RATIO
				return RESOLUTION_RATIO;
			case 15: // EROR_TIME
				return EROR_TIME;
			case 16: // ERROR_CONTENT
				return ERROR_CONTENT;

			case 17: // COLUMN1
				return COLUMN1;
			case 18: // COLUMN2
				return COLUMN2;
			case 19: // COLUMN3
				return COLUMN3;
			case 20: // COLUMN4
				return COLUMN4;
			case 21: // COLUMN5
				return COLUMN5;
			default:
				return null;
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			// Example: an id of 7 returns CLIENT_HARDWARD. An id of 22 makes findByThriftId return
			// null, so this method throws IllegalArgumentException with the message Field 22
			// doesn't exist!
			_Fields fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			return fields;
		}

		/**
		 * Find the _Fields constant that matches name, or null if its not
		 * found.
		 */
		public static _Fields findByName(String name) {
			// Plain HashMap lookup, so an unknown name, or a name that differs only in letter
			// case, returns null instead of throwing.
			return byName.get(name);
		}

		/**
		 * Fixed for each constant when the enum is initialized. getThriftFieldId and getFieldName
		 * expose these values through the TFieldIdEnum interface.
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

	static {
		// Built in an EnumMap so that iteration follows the declaration order of _Fields. It is
		// then wrapped and published as metaDataMap.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(
				_Fields.class);
		// All 21 entries pass the same pair of requirement and value-type codes, so the metadata
		// describes every field in the same way.
		tmpMap.put(_Fields.SECURITY_VERSION, new FieldMetaData(
				"securityVersion", (byte) 3, new FieldValueMetaData(
						(byte) 11)));
		tmpMap.put(_Fields.CLIENT_ID, new FieldMetaData("clientId", (byte) 3,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.CLIENT_TYPE, new FieldMetaData("clientType",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.CLIENT_OS, new FieldMetaData("clientOs", (byte) 3,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.CLIENT_OS_VERSION, new FieldMetaData("clientOsVersion",
				(byte) 3, new FieldValueMetaData(
						(byte) 11)));
		tmpMap.put(_Fields.CLIENT_CHANNEL, new FieldMetaData("clientChannel",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.CLIENT_HARDWARD, new FieldMetaData("clientHardward",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.CLIENT_VERSION_NAME, new FieldMetaData(
				"clientVersionName", (byte) 3, new FieldValueMetaData(
						(byte) 11)));
		tmpMap.put(_Fields.CLIENT_VERSION_CODE, new FieldMetaData(
				"clientVersionCode", (byte) 3, new FieldValueMetaData(
						(byte) 11)));
		tmpMap.put(_Fields.REQUEST_TIME, new FieldMetaData("requestTime",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.USER_ID, new FieldMetaData("userId", (byte) 3,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.USER_TEL, new FieldMetaData("userTel", (byte) 3,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.USER_MAME, new FieldMetaData("userMame", (byte) 3,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.RESOLUTION_RATIO, new FieldMetaData(
				"resolutionRatio", (byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.EROR_TIME, new FieldMetaData("erorTime", (byte) 3,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.ERROR_CONTENT, new FieldMetaData("errorContent",
				(byte) 3, new FieldValueMetaData((byte) 11)));

		tmpMap.put(_Fields.COLUMN1, new FieldMetaData("column1", (byte) 3,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.COLUMN2, new FieldMetaData("column2", (byte) 3,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.COLUMN3, new FieldMetaData("column3", (byte) 3,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.COLUMN4, new FieldMetaData("column4", (byte) 3,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.COLUMN5, new FieldMetaData("column5", (byte) 3,
				new FieldValueMetaData((byte) 11)));
		// The unmodifiable wrapper keeps callers from changing the shared metadata through the
		// public static field.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the map under this class so that Thrift metadata lookups by struct class can
		// find the field descriptions.
		FieldMetaData.addStructMetaDataMap(TAppLog.class, metaDataMap);
	}

	/**
	 * Leaves all 21 fields null, so a new instance has nothing set. The tagged writer would then
	 * emit only the struct header and a stop marker, and the tuple writer would emit an empty
	 * mask.
	 */
	public TAppLog() {
	}

	/**
	 * Assigns every argument as given, nulls included, and a null argument leaves that field
	 * unset. All 21 parameters are Strings, so the compiler cannot catch two swapped arguments;
	 * callers must pass them in id order, securityVersion first and column5 last.
	 */
	public TAppLog(String securityVersion, String clientId, String clientType,
			String clientOs, String clientOsVersion, String clientChannel,
			String clientHardward, String clientVersionName,
			String clientVersionCode, String requestTime, String userId,
			String userTel, String userMame, String resolutionRatio,
			String erorTime, String errorContent, String column1,
			String column2, String column3, String column4, String column5) {
		this();
		this.securityVersion = securityVersion;
		this.clientId = clientId;
		this.clientType = clientType;
		this.clientOs = clientOs;
		this.clientOsVersion = clientOsVersion;
		this.clientChannel = clientChannel;
		this.clientHardward = clientHardward;
		this.clientVersionName = clientVersionName;
		this.clientVersionCode = clientVersionCode;
		this.requestTime = requestTime;
		this.userId = userId;
		this.userTel = userTel;
		this.userMame = userMame;
		this.resolutionRatio = resolutionRatio;
		this.erorTime = erorTime;
		this.errorContent = errorContent;
		this.column1 = column1;
		this.column2 = column2;
		this.column3 = column3;
		this.column4 = column4;
		this.column5 = column5;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public TAppLog(TAppLog other) {
		// Strings are immutable, so sharing the references has the same effect as copying the
		// text. Fields that are unset in other stay null here. The argument must be non-null,
		// because the first check already calls a method on it.
		if (other.isSetSecurityVersion()) {
			this.securityVersion = other.securityVersion;
		}
		if (other.isSetClientId()) {
			this.clientId = other.clientId;
		}
		if (other.isSetClientType()) {
			this.clientType = other.clientType;
		}
		if (other.isSetClientOs()) {
			this.clientOs = other.clientOs;
		}
		if (other.isSetClientOsVersion()) {
			this.clientOsVersion = other.clientOsVersion;
		}
		if (other.isSetClientChannel()) {
			this.clientChannel = other.clientChannel;
		}
		if (other.isSetClientHardward()) {
			this.clientHardward = other.clientHardward;
		}
		if (other.isSetClientVersionName()) {
			this.clientVersionName = other.clientVersionName;
		}
		if (other.isSetClientVersionCode()) {
			this.clientVersionCode = other.clientVersionCode;
		}
		if (other.isSetRequestTime()) {
			this.requestTime = other.requestTime;
		}
		if (other.isSetUserId()) {
			this.userId = other.userId;
		}
		if (other.isSetUserTel()) {
			this.userTel = other.userTel;
		}
		if (other.isSetUserMame()) {
			this.userMame = other.userMame;
		}
		if (other.isSetResolutionRatio()) {
			this.resolutionRatio = other.resolutionRatio;
		}
		if (other.isSetErorTime()) {
			this.erorTime = other.erorTime;
		}
		if (other.isSetErrorContent()) {
			this.errorContent = other.errorContent;
		}
		if (other.isSetColumn1()) {
			this.column1 = other.column1;
		}
		if (other.isSetColumn2()) {
			this.column2 = other.column2;
		}
		if (other.isSetColumn3()) {
			this.column3 = other.column3;
		}
		if (other.isSetColumn4()) {
			this.column4 = other.column4;
		}
		if (other.isSetColumn5()) {
			this.column5 = other.column5;
		}
	}

	/**
	 * Returns an independent instance built by the copy constructor. Assigning a field on either
	 * object afterwards does not change the other.
	 */
	public TAppLog deepCopy() {
		return new TAppLog(this);
	}

	/**
	 * Unsets all 21 fields at once, which returns the object to the state left by the no-argument
	 * constructor. The readers do not call this, so callers reusing an instance must call it
	 * before reading into it.
	 */
	@Override
	public void clear() {
		this.securityVersion = null;
		this.clientId = null;
		this.clientType = null;
		this.clientOs = null;
		this.clientOsVersion = null;
		this.clientChannel = null;
		this.clientHardward = null;
		this.clientVersionName = null;
		this.clientVersionCode = null;
		this.requestTime = null;
		this.userId = null;
		this.userTel = null;
		this.userMame = null;
		this.resolutionRatio = null;
		this.erorTime = null;
		this.errorContent = null;
		this.column1 = null;
		this.column2 = null;
		this.column3 = null;
		this.column4 = null;
		this.column5 = null;
	}

	/**
	 * securityVersion has wire id 1 and tuple bit 0, and it is the first field compared in
	 * compareTo. Like every getter below, this returns null when the field is unset.
	 */
	public String getSecurityVersion() {
		return this.securityVersion;
	}

	/**
	 * Returns this so that setters can be chained, for example new
	 * TAppLog().setClientId(a).setUserId(b). Passing null has the same effect as calling
	 * unsetSecurityVersion, and the same holds for every setter below.
	 */
	public TAppLog setSecurityVersion(String securityVersion) {
		this.securityVersion = securityVersion;
		return this;
	}

	public void unsetSecurityVersion() {
		this.securityVersion = null;
	}

	/**
	 * Returns true if field securityVersion is set (has been assigned a value)
	 * and false otherwise
	 */
	public boolean isSetSecurityVersion() {
		return this.securityVersion != null;
	}

	/**
	 * Only false has an effect, and it clears the field. True changes nothing, because presence
	 * follows the value itself; the readers call this with true right after assigning the string
	 * read from the wire. Every setXIsSet method below behaves the same way.
	 */
	public void setSecurityVersionIsSet(boolean value) {
		if (!value) {
			this.securityVersion = null;
		}
	}

	/**
	 * clientId has wire id 2 and tuple bit 1, and it is the second field in equals, hashCode and
	 * compareTo.
	 */
	public String getClientId() {
		return this.clientId;
	}

	public TAppLog setClientId(String clientId) {
		this.clientId = clientId;
		return this;
	}

	public void unsetClientId() {
		this.clientId = null;
	}

	/**
	 * Returns true if field clientId is set (has been assigned a value) and
	 * false otherwise
	 */
	public boolean isSetClientId() {
		return this.clientId != null;
	}

	public void setClientIdIsSet(boolean value) {
		if (!value) {
			this.clientId = null;
		}
	}

	/**
	 * clientType has wire id 3 and tuple bit 2.
	 */
	public String getClientType() {
		return this.clientType;
	}

	public TAppLog setClientType(String clientType) {
		this.clientType = clientType;
		return this;
	}

	public void unsetClientType() {
		this.clientType = null;
	}

	/**
	 * Returns true if field clientType is set (has been assigned a value) and
	 * false otherwise
	 */
	public boolean isSetClientType() {
		return this.clientType != null;
	}

	public void setClientTypeIsSet(boolean value) {
		if (!value) {
			this.clientType = null;
		}
	}

	/**
	 * clientOs has wire id 4 and tuple bit 3.
	 */
	public String getClientOs() {
		return this.clientOs;
	}

	public TAppLog setClientOs(String clientOs) {
		this.clientOs = clientOs;
		return this;
	}

	public void unsetClientOs() {
		this.clientOs = null;
	}

	/**
	 * Returns true if field clientOs is set (has been assigned a value) and
	 * false otherwise
	 */
	public boolean isSetClientOs() {
		return this.clientOs != null;
	}

	public void setClientOsIsSet(boolean value) {
		if (!value) {
			this.clientOs = null;
		}
	}

	/**
	 * clientOsVersion has wire id 5 and tuple bit 4.
	 */
	public String getClientOsVersion() {
		return this.clientOsVersion;
	}

	public TAppLog setClientOsVersion(String clientOsVersion) {
		this.clientOsVersion = clientOsVersion;
		return this;
	}

	public void unsetClientOsVersion() {
		this.clientOsVersion = null;
	}

	/**
	 * Returns true if field clientOsVersion is set (has been assigned a value)
	 * and false otherwise
	 */
	public boolean isSetClientOsVersion() {
		return this.clientOsVersion != null;
	}

	public void setClientOsVersionIsSet(boolean value) {
		if (!value) {
			this.clientOsVersion = null;
		}
	}

	/**
	 * clientChannel has wire id 6 and tuple bit 5.
	 */
	public String getClientChannel() {
		return this.clientChannel;
	}

	public TAppLog setClientChannel(String clientChannel) {
		this.clientChannel = clientChannel;
		return this;
	}

	public void unsetClientChannel() {
		this.clientChannel = null;
	}

	/**
	 * Returns true if field clientChannel is set (has been assigned a value)
	 * and false otherwise
	 */
	public boolean isSetClientChannel() {
		return this.clientChannel != null;
	}

	public void setClientChannelIsSet(boolean value) {
		if (!value) {
			this.clientChannel = null;
		}
	}

	/**
	 * clientHardward has wire id 7 and tuple bit 6. The name is kept exactly as it appears in the
	 * descriptor, the metadata and findByName.
	 */
	public String getClientHardward() {
		return this.clientHardward;
	}

	public TAppLog setClientHardward(String clientHardward) {
		this.clientHardward = clientHardward;
		return this;
	}

	public void unsetClientHardward() {
		this.clientHardward = null;
	}

	/**
	 * Returns true if field clientHardward is set (has been assigned a value)
	 * and false otherwise
	 */
	public boolean isSetClientHardward() {
		return this.clientHardward != null;
	}

	public void setClientHardwardIsSet(boolean value) {
		if (!value) {
			this.clientHardward = null;
		}
	}

	/**
	 * clientVersionName has wire id 8 and tuple bit 7.
	 */
	public String getClientVersionName() {
		return this.clientVersionName;
	}

	public TAppLog setClientVersionName(String clientVersionName) {
		this.clientVersionName = clientVersionName;
		return this;
	}

	public void unsetClientVersionName() {
		this.clientVersionName = null;
	}

	/**
	 * Returns true if field clientVersionName is set (has been assigned a
	 * value) and false otherwise
	 */
	public boolean isSetClientVersionName() {
		return this.clientVersionName != null;
	}

	public void setClientVersionNameIsSet(boolean value) {
		if (!value) {
			this.clientVersionName = null;
		}
	}

	/**
	 * clientVersionCode has wire id 9 and tuple bit 8. It is stored and compared as a string, so
	 * compareTo orders "10" before "9" lexically rather than numerically.
	 */
	public String getClientVersionCode() {
		return this.clientVersionCode;
	}

	public TAppLog setClientVersionCode(String clientVersionCode) {
		this.clientVersionCode = clientVersionCode;
		return this;
	}

	public void unsetClientVersionCode() {
		this.clientVersionCode = null;
	}

	/**
	 * Returns true if field clientVersionCode is set (has been assigned a
	 * value) and false otherwise
	 */
	public boolean isSetClientVersionCode() {
		return this.clientVersionCode != null;
	}

	public void setClientVersionCodeIsSet(boolean value) {
		if (!value) {
			this.clientVersionCode = null;
		}
	}

	/**
	 * requestTime has wire id 10 and tuple bit 9. It is a plain string, compared lexically and
	 * never parsed here.
	 */
	public String getRequestTime() {
		return this.requestTime;
	}

	public TAppLog setRequestTime(String requestTime) {
		this.requestTime = requestTime;
		return this;
	}

	public void unsetRequestTime() {
		this.requestTime = null;
	}

	/**
	 * Returns true if field requestTime is set (has been assigned a value) and
	 * false otherwise
	 */
	public boolean isSetRequestTime() {
		return this.requestTime != null;
	}

	public void setRequestTimeIsSet(boolean value) {
		if (!value) {
			this.requestTime = null;
		}
	}

	/**
	 * userId has wire id 11 and tuple bit 10.
	 */
	public String getUserId() {
		return this.userId;
	}

	public TAppLog setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public void unsetUserId() {
		this.userId = null;
	}

	/**
	 * Returns true if field userId is set (has been assigned a value) and false
	 * otherwise
	 */
	public boolean isSetUserId() {
		return this.userId != null;
	}

	public void setUserIdIsSet(boolean value) {
		if (!value) {
			this.userId = null;
		}
	}

	/**
	 * userTel has wire id 12 and tuple bit 11.
	 */
	public String getUserTel() {
		return this.userTel;
	}

	public TAppLog setUserTel(String userTel) {
		this.userTel = userTel;
		return this;
	}

	public void unsetUserTel() {
		this.userTel = null;
	}

	/**
	 * Returns true if field userTel is set (has been assigned a value) and false
	 * otherwise
	 */
	public boolean isSetUserTel() {
		return this.userTel != null;
	}

	public void setUserTelIsSet(boolean value) {
		if (!value) {
			this.userTel = null;
		}
	}

	/**
	 * userMame has wire id 13 and tuple bit 12. The name is used exactly as spelled in the
	 * descriptor and the metadata.
	 */
	public String getUserMame() {
		return this.userMame;
	}

	public TAppLog setUserMame(String userMame) {
		this.userMame = userMame;
		return this;
	}

	public void unsetUserMame() {
		this.userMame = null;
	}

	/**
	 * Returns true if field userMame is set (has been assigned a value) and
	 * false otherwise
	 */
	public boolean isSetUserMame() {
		return this.userMame != null;
	}

	public void setUserMameIsSet(boolean value) {
		if (!value) {
			this.userMame = null;
		}
	}

	/**
	 * resolutionRatio has wire id 14 and tuple bit 13.
	 */
	public String getResolutionRatio() {
		return this.resolutionRatio;
	}

	public TAppLog setResolutionRatio(String resolutionRatio) {
		this.resolutionRatio = resolutionRatio;
		return this;
	}

	public void unsetResolutionRatio() {
		this.resolutionRatio = null;
	}

	/**
	 * Returns true if field resolutionRatio is set (has been assigned a value)
	 * and false otherwise
	 */
	public boolean isSetResolutionRatio() {
		return this.resolutionRatio != null;
	}

	public void setResolutionRatioIsSet(boolean value) {
		if (!value) {
			this.resolutionRatio = null;
		}
	}

	/**
	 * erorTime has wire id 15 and tuple bit 14. The spelling must stay identical in the descriptor
	 * and in the byName lookup.
	 */
	public String getErorTime() {
		return this.erorTime;
	}

	public TAppLog setErorTime(String erorTime) {
		this.erorTime = erorTime;
		return this;
	}

	public void unsetErorTime() {
		this.erorTime = null;
	}

	/**
	 * Returns true if field erorTime is set (has been assigned a value) and
	 * false otherwise
	 */
	public boolean isSetErorTime() {
		return this.erorTime != null;
	}

	public void setErorTimeIsSet(boolean value) {
		if (!value) {
			this.erorTime = null;
		}
	}

	/**
	 * errorContent has wire id 16 and tuple bit 15, and it is the last field before the five
	 * column fields.
	 */
	public String getErrorContent() {
		return this.errorContent;
	}

	public TAppLog setErrorContent(String errorContent) {
		this.errorContent = errorContent;
		return this;
	}

	public void unsetErrorContent() {
		this.errorContent = null;
	}

	/**
	 * Returns true if field errorContent is set (has been assigned a value) and
	 * false otherwise
	 */
	public boolean isSetErrorContent() {
		return this.errorContent != null;
	}

	public void setErrorContentIsSet(boolean value) {
		if (!value) {
			this.errorContent = null;
		}
	}

	/**
	 * column1 has wire id 17 and tuple bit 16.
	 */
	public String getColumn1() {
		return this.column1;
	}

	public TAppLog setColumn1(String column1) {
		this.column1 = column1;
		return this;
	}

	public void unsetColumn1() {
		this.column1 = null;
	}

	/** Returns true if field column1 is set (has been assigned a value) and
	 * false otherwise
	 */
	public boolean isSetColumn1() {
		return this.column1 != null;
	}

	public void setColumn1IsSet(boolean value) {
		if (!value) {
			this.column1 = null;
		}
	}

	/**
	 * column2 has wire id 18 and tuple bit 17.
	 */
	public String getColumn2() {
		return this.column2;
	}

	public TAppLog setColumn2(String column2) {
		this.column2 = column2;
		return this;
	}

	public void unsetColumn2() {
		this.column2 = null;
	}

	/** Returns true if field column2 is set (has been assigned a value) and
	 * false otherwise
	 */
	public boolean isSetColumn2() {
		return this.column2 != null;
	}

	public void setColumn2IsSet(boolean value) {
		if (!value) {
			this.column2 = null;
		}
	}

	/**
	 * column3 has wire id 19 and tuple bit 18.
	 */
	public String getColumn3() {
		return this.column3;
	}

	public TAppLog setColumn3(String column3) {
		this.column3 = column3;
		return this;
	}

	public void unsetColumn3() {
		this.column3 = null;
	}

	/** Returns true if field column3 is set (has been assigned a value) and
	 * false otherwise
	 */
	public boolean isSetColumn3() {
		return this.column3 != null;
	}

	public void setColumn3IsSet(boolean value) {
		if (!value) {
			this.column3 = null;
		}
	}

	/**
	 * column4 has wire id 20 and tuple bit 19.
	 */
	public String getColumn4() {
		return this.column4;
	}

	public TAppLog setColumn4(String column4) {
		this.column4 = column4;
		return this;
	}

	public void unsetColumn4() {
		this.column4 = null;
	}

	/** Returns true if field column4 is set (has been assigned a value) and
	 * false otherwise
	 */
	public boolean isSetColumn4() {
		return this.column4 != null;
	}

	public void setColumn4IsSet(boolean value) {
		if (!value) {
			this.column4 = null;
		}
	}

	/**
	 * column5 has wire id 21 and tuple bit 20, the highest bit in the 21-bit mask and the last
	 * field in every ordering.
	 */
	public String getColumn5() {
		return this.column5;
	}

	public TAppLog setColumn5(String column5) {
		this.column5 = column5;
		return this;
	}

	public void unsetColumn5() {
		this.column5 = null;
	}

	/** Returns true if field column5 is set (has been assigned a value) and
	 * false otherwise
	 */
	public boolean isSetColumn5() {
		return this.column5 != null;
	}

	public void setColumn5IsSet(boolean value) {
		if (!value) {
			this.column5 = null;
		}
	}

	/**
	 * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to
	 * String, so a non-String value throws ClassCastException. A null field argument throws
	 * NullPointerException from the enum switch, whereas isSet rejects null explicitly.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case SECURITY_VERSION:
			if (value == null) {
				unsetSecurityVersion();
			} else {
				setSecurityVersion((String) value);
			}
			break;

		case CLIENT_ID:
			if (value == null) {
				unsetClientId();
			} else {
				setClientId((String) value);
			}
			break;

		case CLIENT_TYPE:
			if (value == null) {
				unsetClientType();
			} else {
				setClientType((String) value);
			}
			break;

		case CLIENT_OS:
			if (value == null) {
				unsetClientOs();
			} else {
				setClientOs((String) value);
			}
			break;

		case CLIENT_OS_VERSION:
			if (value == null) {
				unsetClientOsVersion();
			} else {
				setClientOsVersion((String) value);
			}
			break;

		case CLIENT_CHANNEL:
			if (value == null) {
				unsetClientChannel();
			} else {
				setClientChannel((String) value);
			}
			break;

		case CLIENT_HARDWARD:
			if (value == null) {
				unsetClientHardward();
			} else {
				setClientHardward((String) value);
			}
			break;

		case CLIENT_VERSION_NAME:
			if (value == null) {
				unsetClientVersionName();
			} else {
				setClientVersionName((String) value);
			}
			break;

		case CLIENT_VERSION_CODE:
			if (value == null) {
				unsetClientVersionCode();
			} else {
				setClientVersionCode((String) value);
			}
			break;

		case REQUEST_TIME:
			if (value == null) {
				unsetRequestTime();
			} else {
				setRequestTime((String) value);
			}
			break;

		case USER_ID:
			if (value == null) {
				unsetUserId();
			} else {
				setUserId((String) value);
			}
			break;

		case USER_TEL:
			if (value == null) {
				unsetUserTel();
			} else {
				setUserTel((String) value);
			}
			break;

		case USER_MAME:
			if (value == null) {
				unsetUserMame();
			} else {
				setUserMame((String) value);
			}
			break;

		case RESOLUTION_RATIO:
			if (value == null) {
				unsetResolutionRatio();
			} else {
				setResolutionRatio((String) value);
			}
			break;

		case EROR_TIME:
			if (value == null) {
				unsetErorTime();
			} else {
				setErorTime((String) value);
			}
			break;

		case ERROR_CONTENT:
			if (value == null) {
				unsetErrorContent();
			} else {
				setErrorContent((String) value);
			}
			break;

		case COLUMN1:
			if (value == null) {
				unsetColumn1();
			} else {
				setColumn1((String) value);
			}
			break;

		case COLUMN2:
			if (value == null) {
				unsetColumn2();
			} else {
				setColumn2((String) value);
			}
			break;

		case COLUMN3:
			if (value == null) {
				unsetColumn3();
			} else {
				setColumn3((String) value);
			}
			break;

		case COLUMN4:
			if (value == null) {
				unsetColumn4();
			} else {
				setColumn4((String) value);
			}
			break;

		case COLUMN5:
			if (value == null) {
				unsetColumn5();
			} else {
				setColumn5((String) value);
			}
			break;

		}
	}

	/**
	 * Generic getter keyed by _Fields. It returns the field's String, or null when the field is
	 * unset.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case SECURITY_VERSION:
			return getSecurityVersion();

		case CLIENT_ID:
			return getClientId();

		case CLIENT_TYPE:
			return getClientType();

		case CLIENT_OS:
			return getClientOs();

		case CLIENT_OS_VERSION:
			return getClientOsVersion();

		case CLIENT_CHANNEL:
			return getClientChannel();

		case CLIENT_HARDWARD:
			return getClientHardward();

		case CLIENT_VERSION_NAME:
			return getClientVersionName();

		case CLIENT_VERSION_CODE:
			return getClientVersionCode();

		case REQUEST_TIME:
			return getRequestTime();

		case USER_ID:
			return getUserId();

		case USER_TEL:
			return getUserTel();

		case USER_MAME:
			return getUserMame();

		case RESOLUTION_RATIO:
			return getResolutionRatio();

		case EROR_TIME:
			return getErorTime();

		case ERROR_CONTENT:
			return getErrorContent();

		case COLUMN1:
			return getColumn1();

		case COLUMN2:
			return getColumn2();

		case COLUMN3:
			return getColumn3();

		case COLUMN4:
			return getColumn4();

		case COLUMN5:
			return getColumn5();

		}
		// Every current constant returns from the switch, so this throw is reached only if a
		// constant is added to _Fields without a matching case.
		throw new IllegalStateException();
	}

	/**
	 * Returns true if field corresponding to fieldID is set (has been assigned
	 * a value) and false otherwise
	 */
	public boolean isSet(_Fields field) {
		// Rejects a null field explicitly with IllegalArgumentException before the switch runs.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case SECURITY_VERSION:
			return isSetSecurityVersion();
		case CLIENT_ID:
			return isSetClientId();
		case CLIENT_TYPE:
			return isSetClientType();
		case CLIENT_OS:
			return isSetClientOs();
		case CLIENT_OS_VERSION:
			return isSetClientOsVersion();
		case CLIENT_CHANNEL:
			return isSetClientChannel();
		case CLIENT_HARDWARD:
			return isSetClientHardward();
		case CLIENT_VERSION_NAME:
			return isSetClientVersionName();
		case CLIENT_VERSION_CODE:
			return isSetClientVersionCode();
		case REQUEST_TIME:
			return isSetRequestTime();
		case USER_ID:
			return isSetUserId();
		case USER_TEL:
			return isSetUserTel();
		case USER_MAME:
			return isSetUserMame();
		case RESOLUTION_RATIO:
			return isSetResolutionRatio();
		case EROR_TIME:
			return isSetErorTime();
		case ERROR_CONTENT:
			return isSetErrorContent();

		case COLUMN1:
			return isSetColumn1();
		case COLUMN2:
			return isSetColumn2();
		case COLUMN3:
			return isSetColumn3();
		case COLUMN4:
			return isSetColumn4();
		case COLUMN5:
			return isSetColumn5();
		}
		// As in getFieldValue, this throw is reached only for a constant that has no case in the
		// switch.
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		// Any argument that is not a TAppLog, including null, is unequal; a TAppLog argument is
		// handed to the typed overload.
		if (that == null)
			return false;
		if (that instanceof TAppLog)
			return this.equals((TAppLog) that);
		return false;
	}

	/**
	 * Compares field by field in id order and returns false at the first difference. Two unset
	 * fields match, a set field never matches an unset one, and two set fields compare with
	 * String.equals, so letter case and whitespace count.
	 */
	public boolean equals(TAppLog that) {
		if (that == null)
			return false;

		// The leading true && has no effect on the result, which is the same as
		// isSetSecurityVersion alone. The same pattern repeats for every field below.
		boolean this_present_securityVersion = true
				&& this.isSetSecurityVersion();
		boolean that_present_securityVersion = true
				&& that.isSetSecurityVersion();
		// The outer test skips the field when both sides are unset. The inner test then requires
		// both sides to be set, which also ensures that the equals call below never runs on a null
		// receiver.
		if (this_present_securityVersion || that_present_securityVersion) {
			if (!(this_present_securityVersion && that_present_securityVersion))
				return false;
			if (!this.securityVersion.equals(that.securityVersion))
				return false;
		}

		boolean this_present_clientId = true && this.isSetClientId();
		boolean that_present_clientId = true && that.isSetClientId();
		// Example: this.clientId is "a" and that.clientId is null. The flags are true and false,
		// so the outer test passes, the inner test fails, and equals returns false.
		if (this_present_clientId || that_present_clientId) {
			if (!(this_present_clientId && that_present_clientId))
				return false;
			if (!this.clientId.equals(that.clientId))
				return false;
		}

		boolean this_present_clientType = true && this.isSetClientType();
		boolean that_present_clientType = true && that.isSetClientType();
		if (this_present_clientType || that_present_clientType) {
			if (!(this_present_clientType && that_present_clientType))
				return false;
			if (!this.clientType.equals(that.clientType))
				return false;
		}

		boolean this_present_clientOs = true && this.isSetClientOs();
		boolean that_present_clientOs = true && that.isSetClientOs();
		if (this_present_clientOs || that_present_clientOs) {
			if (!(this_present_clientOs && that_present_clientOs))
				return false;
			if (!this.clientOs.equals(that.clientOs))
				return false;
		}

		boolean this_present_clientOsVersion = true
				&& this.isSetClientOsVersion();
		boolean that_present_clientOsVersion = true
				&& that.isSetClientOsVersion();
		if (this_present_clientOsVersion || that_present_clientOsVersion) {
			if (!(this_present_clientOsVersion && that_present_clientOsVersion))
				return false;
			if (!this.clientOsVersion.equals(that.clientOsVersion))
				return false;
		}

		boolean this_present_clientChannel = true && this.isSetClientChannel();
		boolean that_present_clientChannel = true && that.isSetClientChannel();
		if (this_present_clientChannel || that_present_clientChannel) {
			if (!(this_present_clientChannel && that_present_clientChannel))
				return false;
			if (!this.clientChannel.equals(that.clientChannel))
				return false;
		}

		boolean this_present_clientHardward = true && this.isSetClientHardward();
		boolean that_present_clientHardward = true && that.isSetClientHardward();
		if (this_present_clientHardward || that_present_clientHardward) {
			if (!(this_present_clientHardward && that_present_clientHardward))
				return false;
			if (!this.clientHardward.equals(that.clientHardward))
				return false;
		}

		boolean this_present_clientVersionName = true
				&& this.isSetClientVersionName();
		boolean that_present_clientVersionName = true
				&& that.isSetClientVersionName();
		if (this_present_clientVersionName || that_present_clientVersionName) {
			if (!(this_present_clientVersionName && that_present_clientVersionName))
				return false;
			if (!this.clientVersionName.equals(that.clientVersionName))
				return false;
		}

		boolean this_present_clientVersionCode = true
				&& this.isSetClientVersionCode();
		boolean that_present_clientVersionCode = true
				&& that.isSetClientVersionCode();
		if (this_present_clientVersionCode || that_present_clientVersionCode) {
			if (!(this_present_clientVersionCode && that_present_clientVersionCode))
				return false;
			if (!this.clientVersionCode.equals(that.clientVersionCode))
				return false;
		}

		boolean this_present_requestTime = true && this.isSetRequestTime();
		boolean that_present_requestTime = true && that.isSetRequestTime();
		if (this_present_requestTime || that_present_requestTime) {
			if (!(this_present_requestTime && that_present_requestTime))
				return false;
			if (!this.requestTime.equals(that.requestTime))
				return false;
		}

		boolean this_present_userId = true && this.isSetUserId();
		boolean that_present_userId = true && that.isSetUserId();
		if (this_present_userId || that_present_userId) {
			if (!(this_present_userId && that_present_userId))
				return false;
			if (!this.userId.equals(that.userId))
				return false;
		}

		boolean this_present_userTel = true && this.isSetUserTel();
		boolean that_present_userTel = true && that.isSetUserTel();
		if (this_present_userTel || that_present_userTel) {
			if (!(this_present_userTel && that_present_userTel))
				return false;
			if (!this.userTel.equals(that.userTel))
				return false;
		}

		boolean this_present_userMame = true && this.isSetUserMame();
		boolean that_present_userMame = true && that.isSetUserMame();
		if (this_present_userMame || that_present_userMame) {
			if (!(this_present_userMame && that_present_userMame))
				return false;
			if (!this.userMame.equals(that.userMame))
				return false;
		}

		boolean this_present_resolutionRatio = true
				&& this.isSetResolutionRatio();
		boolean that_present_resolutionRatio = true
				&& that.isSetResolutionRatio();
		if (this_present_resolutionRatio || that_present_resolutionRatio) {
			if (!(this_present_resolutionRatio && that_present_resolutionRatio))
				return false;
			if (!this.resolutionRatio.equals(that.resolutionRatio))
				return false;
		}

		boolean this_present_erorTime = true && this.isSetErorTime();
		boolean that_present_erorTime = true && that.isSetErorTime();
		if (this_present_erorTime || that_present_erorTime) {
			if (!(this_present_erorTime && that_present_erorTime))
				return false;
			if (!this.erorTime.equals(that.erorTime))
				return false;
		}

		boolean this_present_errorContent = true && this.isSetErrorContent();
		boolean that_present_errorContent = true && that.isSetErrorContent();
		if (this_present_errorContent || that_present_errorContent) {
			if (!(this_present_errorContent && that_present_errorContent))
				return false;
			if (!this.errorContent.equals(that.errorContent))
				return false;
		}

		boolean this_present_column1 = true && this.isSetColumn1();
		boolean that_present_column1 = true && that.isSetColumn1();
		if (this_present_column1 || that_present_column1) {
			if (!(this_present_column1 && that_present_column1))
				return false;
			if (!this.column1.equals(that.column1))
				return false;
		}

		boolean this_present_column2 = true && this.isSetColumn2();
		boolean that_present_column2 = true && that.isSetColumn2();
		if (this_present_column2 || that_present_column2) {
			if (!(this_present_column2 && that_present_column2))
				return false;
			if (!this.column2.equals(that.column2))
				return false;
		}

		boolean this_present_column3 = true && this.isSetColumn3();
		boolean that_present_column3 = true && that.isSetColumn3();
		if (this_present_column3 || that_present_column3) {
			if (!(this_present_column3 && that_present_column3))
				return false;
			if (!this.column3.equals(that.column3))
				return false;
		}

		boolean this_present_column4 = true && this.isSetColumn4();
		boolean that_present_column4 = true && that.isSetColumn4();
		if (this_present_column4 || that_present_column4) {
			if (!(this_present_column4 && that_present_column4))
				return false;
			if (!this.column4.equals(that.column4))
				return false;
		}

		boolean this_present_column5 = true && this.isSetColumn5();
		boolean that_present_column5 = true && that.isSetColumn5();
		if (this_present_column5 || that_present_column5) {
			if (!(this_present_column5 && that_present_column5))
				return false;
			if (!this.column5.equals(that.column5))
				return false;
		}

		// Reached only when all 21 fields agree both in presence and in value.
		return true;
	}

	@Override
	public int hashCode() {
		// Builds a list holding a presence flag for each field and, for set fields, the value,
		// then hashes the whole list. Because presence and values feed in the same way that equals
		// checks them, objects equal under equals get equal hashes.
		List<Object> list = new ArrayList<Object>();

		boolean present_securityVersion = true && (isSetSecurityVersion());
		// The flag is added even when it is false, so an unset field still changes the result. A
		// set securityVersion with value v adds true and then v, while an unset one adds only
		// false.
		list.add(present_securityVersion);
		if (present_securityVersion)
			list.add(securityVersion);

		boolean present_clientId = true && (isSetClientId());
		list.add(present_clientId);
		if (present_clientId)
			list.add(clientId);

		boolean present_clientType = true && (isSetClientType());
		list.add(present_clientType);
		if (present_clientType)
			list.add(clientType);

		boolean present_clientOs = true && (isSetClientOs());
		list.add(present_clientOs);
		if (present_clientOs)
			list.add(clientOs);

		boolean present_clientOsVersion = true && (isSetClientOsVersion());
		list.add(present_clientOsVersion);
		if (present_clientOsVersion)
			list.add(clientOsVersion);

		boolean present_clientChannel = true && (isSetClientChannel());
		list.add(present_clientChannel);
		if (present_clientChannel)
			list.add(clientChannel);

		boolean present_clientHardward = true && (isSetClientHardward());
		list.add(present_clientHardward);
		if (present_clientHardward)
			list.add(clientHardward);

		boolean present_clientVersionName = true
				&& (isSetClientVersionName());
		list.add(present_clientVersionName);
		if (present_clientVersionName)
			list.add(clientVersionName);

		boolean present_clientVersionCode = true
				&& (isSetClientVersionCode());
		list.add(present_clientVersionCode);
		if (present_clientVersionCode)
			list.add(clientVersionCode);

		boolean present_requestTime = true && (isSetRequestTime());
		list.add(present_requestTime);
		if (present_requestTime)
			list.add(requestTime);

		boolean present_userId = true && (isSetUserId());
		list.add(present_userId);
		if (present_userId)
			list.add(userId);

		boolean present_userTel = true && (isSetUserTel());
		list.add(present_userTel);
		if (present_userTel)
			list.add(userTel);

		boolean present_userMame = true && (isSetUserMame());
		list.add(present_userMame);
		if (present_userMame)
			list.add(userMame);

		boolean present_resolutionRatio = true
				&& (isSetResolutionRatio());
		list.add(present_resolutionRatio);
		if (present_resolutionRatio)
			list.add(resolutionRatio);

		boolean present_erorTime = true && (isSetErorTime());
		list.add(present_erorTime);
		if (present_erorTime)
			list.add(erorTime);

		boolean present_errorContent = true && (isSetErrorContent());
		list.add(present_errorContent);
		if (present_errorContent)
			list.add(errorContent);

		// The five column fields feed the hash the same way as the named fields, in id order after
		// errorContent.
		boolean present_column1 = true && (isSetColumn1());
		list.add(present_column1);
		if (present_column1)
			list.add(column1);

		boolean present_column2 = true && (isSetColumn2());
		list.add(present_column2);
		if (present_column2)
			list.add(column2);

		boolean present_column3 = true && (isSetColumn3());
		list.add(present_column3);
		if (present_column3)
			list.add(column3);

		boolean present_column4 = true && (isSetColumn4());
		list.add(present_column4);
		if (present_column4)
			list.add(column4);

		boolean present_column5 = true && (isSetColumn5());
		list.add(present_column5);
		if (present_column5)
			list.add(column5);

		// List.hashCode folds the elements in order as 31 times the running hash plus each
		// element's hash. The same string therefore usually hashes differently depending on which
		// field it sits in.
		return list.hashCode();
	}

	/**
	 * When other is a different runtime class, which can only be a subclass here, the class names
	 * decide the order.
	 */
	@Override
	public int compareTo(TAppLog other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		// Walks the fields in id order. For each field an unset value sorts before a set one, and
		// two set values are compared by TBaseHelper.compareTo on the strings; the first non-zero
		// result decides.
		int lastComparison = 0;

		// Example: this has securityVersion unset and other has it set. FALSE.compareTo(TRUE) is
		// negative, so this sorts first and no later field is looked at.
		lastComparison = Boolean.valueOf(isSetSecurityVersion()).compareTo(
				other.isSetSecurityVersion());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Checking only this side is enough, because the presence comparison above has already
		// returned unless both sides have the same presence.
		if (isSetSecurityVersion()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.securityVersion, other.securityVersion);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetClientId()).compareTo(
				other.isSetClientId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetClientId()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.clientId, other.clientId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetClientType()).compareTo(
				other.isSetClientType());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetClientType()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.clientType, other.clientType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetClientOs()).compareTo(
				other.isSetClientOs());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetClientOs()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.clientOs, other.clientOs);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetClientOsVersion()).compareTo(
				other.isSetClientOsVersion());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetClientOsVersion()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.clientOsVersion, other.clientOsVersion);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetClientChannel()).compareTo(
				other.isSetClientChannel());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetClientChannel()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.clientChannel, other.clientChannel);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetClientHardward()).compareTo(
				other.isSetClientHardward());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetClientHardward()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.clientHardward, other.clientHardward);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetClientVersionName()).compareTo(
				other.isSetClientVersionName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetClientVersionName()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.clientVersionName, other.clientVersionName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetClientVersionCode()).compareTo(
				other.isSetClientVersionCode());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetClientVersionCode()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.clientVersionCode, other.clientVersionCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRequestTime()).compareTo(
				other.isSetRequestTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRequestTime()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.requestTime, other.requestTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUserId()).compareTo(
				other.isSetUserId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUserId()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.userId, other.userId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUserTel()).compareTo(
				other.isSetUserTel());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUserTel()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.userTel, other.userTel);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUserMame()).compareTo(
				other.isSetUserMame());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUserMame()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.userMame, other.userMame);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetResolutionRatio()).compareTo(
				other.isSetResolutionRatio());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetResolutionRatio()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.resolutionRatio, other.resolutionRatio);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetErorTime()).compareTo(
				other.isSetErorTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetErorTime()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.erorTime, other.erorTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetErrorContent()).compareTo(
				other.isSetErrorContent());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetErrorContent()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.errorContent, other.errorContent);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		// column1 through column5 come last in the ordering, so they decide only when all sixteen
		// earlier fields tie.
		lastComparison = Boolean.valueOf(isSetColumn1()).compareTo(
				other.isSetColumn1());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetColumn1()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.column1, other.column1);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetColumn2()).compareTo(
				other.isSetColumn2());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetColumn2()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.column2, other.column2);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetColumn3()).compareTo(
				other.isSetColumn3());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetColumn3()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.column3, other.column3);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetColumn4()).compareTo(
				other.isSetColumn4());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetColumn4()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.column4, other.column4);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetColumn5()).compareTo(
				other.isSetColumn5());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetColumn5()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(
					this.column5, other.column5);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		// Zero only when every field has the same presence on both sides and every pair of set
		// values compares as zero.
		return 0;
	}

	/**
	 * Delegates to findByThriftId, so an unknown id yields null instead of an exception.
	 */
	@Override
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * Picks the codec by the protocol's scheme class, and the factory builds a fresh codec on
	 * every call, so no codec state carries over between calls. Reading does not clear this object
	 * first, so any field absent from the input keeps the value it already had.
	 */
	@Override
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	/**
	 * Uses the same lookup as read. The chosen codec decides the byte layout, so data must be read
	 * back with a protocol of the same scheme that wrote it.
	 */
	@Override
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// Lists all 21 fields in id order as name:value pairs separated by a comma and a space,
		// printing null for unset ones, for example TAppLog(securityVersion:null, clientId:abc,
		// ...). Values are appended as they are, without quoting or escaping.
		StringBuilder sb = new StringBuilder("TAppLog(");

		sb.append("securityVersion:");
		if (this.securityVersion == null) {
			sb.append("null");
		} else {
			sb.append(this.securityVersion);
		}
		sb.append(", ");
		sb.append("clientId:");
		if (this.clientId == null) {
			sb.append("null");
		} else {
			sb.append(this.clientId);
		}
		sb.append(", ");
		sb.append("clientType:");
		if (this.clientType == null) {
			sb.append("null");
		} else {
			sb.append(this.clientType);
		}
		sb.append(", ");
		sb.append("clientOs:");
		if (this.clientOs == null) {
			sb.append("null");
		} else {
			sb.append(this.clientOs);
		}
		sb.append(", ");
		sb.append("clientOsVersion:");
		if (this.clientOsVersion == null) {
			sb.append("null");
		} else {
			sb.append(this.clientOsVersion);
		}
		sb.append(", ");
		sb.append("clientChannel:");
		if (this.clientChannel == null) {
			sb.append("null");
		} else {
			sb.append(this.clientChannel);
		}
		sb.append(", ");
		sb.append("clientHardward:");
		if (this.clientHardward == null) {
			sb.append("null");
		} else {
			sb.append(this.clientHardward);
		}
		sb.append(", ");
		sb.append("clientVersionName:");
		if (this.clientVersionName == null) {
			sb.append("null");
		} else {
			sb.append(this.clientVersionName);
		}
		sb.append(", ");
		sb.append("clientVersionCode:");
		if (this.clientVersionCode == null) {
			sb.append("null");
		} else {
			sb.append(this.clientVersionCode);
		}
		sb.append(", ");
		sb.append("requestTime:");
		if (this.requestTime == null) {
			sb.append("null");
		} else {
			sb.append(this.requestTime);
		}
		sb.append(", ");
		sb.append("userId:");
		if (this.userId == null) {
			sb.append("null");
		} else {
			sb.append(this.userId);
		}
		sb.append(", ");
		sb.append("userTel:");
		if (this.userTel == null) {
			sb.append("null");
		} else {
			sb.append(this.userTel);
		}
		sb.append(", ");
		sb.append("userMame:");
		if (this.userMame == null) {
			sb.append("null");
		} else {
			sb.append(this.userMame);
		}
		sb.append(", ");
		sb.append("resolutionRatio:");
		if (this.resolutionRatio == null) {
			sb.append("null");
		} else {
			sb.append(this.resolutionRatio);
		}
		sb.append(", ");
		sb.append("erorTime:");
		if (this.erorTime == null) {
			sb.append("null");
		} else {
			sb.append(this.erorTime);
		}
		sb.append(", ");
		sb.append("errorContent:");
		if (this.errorContent == null) {
			sb.append("null");
		} else {
			sb.append(this.errorContent);
		}
		sb.append(", ");
		sb.append("column1:");
		if (this.column1 == null) {
			sb.append("null");
		} else {
			sb.append(this.column1);
		}
		sb.append(", ");
		sb.append("column2:");
		if (this.column2 == null) {
			sb.append("null");
		} else {
			sb.append(this.column2);
		}
		sb.append(", ");
		sb.append("column3:");
		if (this.column3 == null) {
			sb.append("null");
		} else {
			sb.append(this.column3);
		}
		sb.append(", ");
		sb.append("column4:");
		if (this.column4 == null) {
			sb.append("null");
		} else {
			sb.append(this.column4);
		}
		sb.append(", ");
		sb.append("column5:");
		if (this.column5 == null) {
			sb.append("null");
		} else {
			sb.append(this.column5);
		}
		// The closing parenthesis follows column5 directly, with no trailing separator.
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Performs no checks, since no field is required. The tagged codec calls it before writing and
	 * after reading, so a check added here would run on both of those paths, but the tuple codec
	 * never calls it.
	 */
	public void validate() throws TException {
	}

	/**
	 * Hooks into Java serialization. The object is written with Thrift's compact protocol over the
	 * object stream instead of by default field serialization, and a TException is wrapped in an
	 * IOException to fit this method's signature.
	 */
	private void writeObject(java.io.ObjectOutputStream out)
			throws IOException {
		try {
			// TCompactProtocol is not a TTupleProtocol, so its scheme class selects the tagged
			// codec here.
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Mirror of writeObject: it reads the compact tagged form back into this instance. Both
	 * methods must keep using the same protocol, or serialized bytes no longer round-trip.
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			// The fields start null during deserialization, so the fact that read never clears
			// fields leaves no stale values on this path.
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Registered in schemes under StandardScheme.class, and each call to getScheme returns a new
	 * codec.
	 */
	private static class TAppLogStandardSchemeFactory implements SchemeFactory {
		public TAppLogStandardScheme getScheme() {
			return new TAppLogStandardScheme();
		}
	}

	/**
	 * Tagged codec: each set field is written with its id and type. Readers can therefore skip ids
	 * they do not recognize and accept fields in any order.
	 */
	private static class TAppLogStandardScheme extends StandardScheme<TAppLog> {

		public void read(org.apache.thrift.protocol.TProtocol iprot,
				TAppLog struct) throws TException {
			org.apache.thrift.protocol.TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				// The stop marker closes the struct. Breaking here is the only way out of the
				// loop, so input without a stop marker keeps the loop reading until the protocol
				// fails.
				if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
					break;
				}
				switch (schemeField.id) {
				case 1: // SECURITY_VERSION
					// A known id that arrives with a type other than string is skipped by its
					// declared type and not read, so the member stays unchanged and the read
					// continues. Every case below follows this pattern.
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.securityVersion = iprot.readString();
						struct.setSecurityVersionIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 2: // CLIENT_ID
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.clientId = iprot.readString();
						struct.setClientIdIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 3: // CLIENT_TYPE
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.clientType = iprot.readString();
						struct.setClientTypeIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 4: // CLIENT_OS
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.clientOs = iprot.readString();
						struct.setClientOsIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 5: // CLIENT_OS_VERSION
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.clientOsVersion = iprot.readString();
						struct.setClientOsVersionIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 6: // CLIENT_CHANNEL
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.clientChannel = iprot.readString();
						struct.setClientChannelIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 7: // CLIENT_HARDWARD
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.clientHardward = iprot.readString();
						struct.setClientHardwardIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 8: // CLIENT_VERSION_NAME
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.clientVersionName = iprot.readString();
						struct.setClientVersionNameIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 9: // CLIENT_VERSION_CODE
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.clientVersionCode = iprot.readString();
						struct.setClientVersionCodeIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 10: // REQUEST_TIME
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.requestTime = iprot.readString();
						struct.setRequestTimeIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 11: // USER_ID
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.userId = iprot.readString();
						struct.setUserIdIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 12: // USER_TEL
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.userTel = iprot.readString();
						struct.setUserTelIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 13: // USER_MAME
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.userMame = iprot.readString();
						struct.setUserMameIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 14: // RESOLUTION_RATIO
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.resolutionRatio = iprot.readString();
						struct.setResolutionRatioIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 15: // EROR_TIME
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.erorTime = iprot.readString();
						struct.setErorTimeIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 16: // ERROR_CONTENT
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.errorContent = iprot.readString();
						struct.setErrorContentIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 17: // COLUMN1
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.column1 = iprot.readString();
						struct.setColumn1IsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 18: // COLUMN2
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.column2 = iprot.readString();
						struct.setColumn2IsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 19: // COLUMN3
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.column3 = iprot.readString();
						struct.setColumn3IsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 20: // COLUMN4
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.column4 = iprot.readString();
						struct.setColumn4IsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 21: // COLUMN5
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.column5 = iprot.readString();
						struct.setColumn5IsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				// Ids outside 1 to 21 are skipped by their declared type, so extra fields in the
				// input are ignored without an error.
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							schemeField.type);
				}
				// readFieldEnd runs after every field, including skipped ones, so that each
				// readFieldBegin has a matching end.
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// Runs after the whole struct has been read; it currently checks nothing, so partial
			// records pass.
			struct.validate();
		}

		/**
		 * Validates first, then writes only the non-null fields in id order, followed by a stop
		 * marker. A struct with nothing set becomes just the header and the stop marker.
		 */
		public void write(org.apache.thrift.protocol.TProtocol oprot,
				TAppLog struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// Tests for null directly instead of calling isSet; the two tests are equivalent here.
			if (struct.securityVersion != null) {
				oprot.writeFieldBegin(SECURITY_VERSION_FIELD_DESC);
				oprot.writeString(struct.securityVersion);
				oprot.writeFieldEnd();
			}
			if (struct.clientId != null) {
				oprot.writeFieldBegin(CLIENT_ID_FIELD_DESC);
				oprot.writeString(struct.clientId);
				oprot.writeFieldEnd();
			}
			if (struct.clientType != null) {
				oprot.writeFieldBegin(CLIENT_TYPE_FIELD_DESC);
				oprot.writeString(struct.clientType);
				oprot.writeFieldEnd();
			}
			if (struct.clientOs != null) {
				oprot.writeFieldBegin(CLIENT_OS_FIELD_DESC);
				oprot.writeString(struct.clientOs);
				oprot.writeFieldEnd();
			}
			if (struct.clientOsVersion != null) {
				oprot.writeFieldBegin(CLIENT_OS_VERSION_FIELD_DESC);
				oprot.writeString(struct.clientOsVersion);
				oprot.writeFieldEnd();
			}
			if (struct.clientChannel != null) {
				oprot.writeFieldBegin(CLIENT_CHANNEL_FIELD_DESC);
				oprot.writeString(struct.clientChannel);
				oprot.writeFieldEnd();
			}
			if (struct.clientHardward != null) {
				oprot.writeFieldBegin(CLIENT_HARDWARD_FIELD_DESC);
				oprot.writeString(struct.clientHardward);
				oprot.writeFieldEnd();
			}
			if (struct.clientVersionName != null) {
				oprot.writeFieldBegin(CLIENT_VERSION_NAME_FIELD_DESC);
				oprot.writeString(struct.clientVersionName);
				oprot.writeFieldEnd();
			}
			if (struct.clientVersionCode != null) {
				oprot.writeFieldBegin(CLIENT_VERSION_CODE_FIELD_DESC);
				oprot.writeString(struct.clientVersionCode);
				oprot.writeFieldEnd();
			}
			if (struct.requestTime != null) {
				oprot.writeFieldBegin(REQUEST_TIME_FIELD_DESC);
				oprot.writeString(struct.requestTime);
				oprot.writeFieldEnd();
			}
			if (struct.userId != null) {
				oprot.writeFieldBegin(USER_ID_FIELD_DESC);
				oprot.writeString(struct.userId);
				oprot.writeFieldEnd();
			}
			if (struct.userTel != null) {
				oprot.writeFieldBegin(USER_TEL_FIELD_DESC);
				oprot.writeString(struct.userTel);
				oprot.writeFieldEnd();
			}
			if (struct.userMame != null) {
				oprot.writeFieldBegin(USER_MAME_FIELD_DESC);
				oprot.writeString(struct.userMame);
				oprot.writeFieldEnd();
			}
			if (struct.resolutionRatio != null) {
				oprot.writeFieldBegin(RESOLUTION_RATIO_FIELD_DESC);
				oprot.writeString(struct.resolutionRatio);
				oprot.writeFieldEnd();
			}
			if (struct.erorTime != null) {
				oprot.writeFieldBegin(EROR_TIME_FIELD_DESC);
				oprot.writeString(struct.erorTime);
				oprot.writeFieldEnd();
			}
			if (struct.errorContent != null) {
				oprot.writeFieldBegin(ERROR_CONTENT_FIELD_DESC);
				oprot.writeString(struct.errorContent);
				oprot.writeFieldEnd();
			}
			if (struct.column1 != null) {
				oprot.writeFieldBegin(COLUMN1_FIELD_DESC);
				oprot.writeString(struct.column1);
				oprot.writeFieldEnd();
			}
			if (struct.column2 != null) {
				oprot.writeFieldBegin(COLUMN2_FIELD_DESC);
				oprot.writeString(struct.column2);
				oprot.writeFieldEnd();
			}
			if (struct.column3 != null) {
				oprot.writeFieldBegin(COLUMN3_FIELD_DESC);
				oprot.writeString(struct.column3);
				oprot.writeFieldEnd();
			}
			if (struct.column4 != null) {
				oprot.writeFieldBegin(COLUMN4_FIELD_DESC);
				oprot.writeString(struct.column4);
				oprot.writeFieldEnd();
			}
			if (struct.column5 != null) {
				oprot.writeFieldBegin(COLUMN5_FIELD_DESC);
				oprot.writeString(struct.column5);
				oprot.writeFieldEnd();
			}
			// The reader loop stops only at this marker, so every struct written here has to end
			// with it.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	/**
	 * Registered in schemes under TupleScheme.class, and each call to getScheme returns a new
	 * codec.
	 */
	private static class TAppLogTupleSchemeFactory implements SchemeFactory {
		public TAppLogTupleScheme getScheme() {
			return new TAppLogTupleScheme();
		}
	}

	/**
	 * Tuple codec: it writes no ids or types, only a presence mask followed by the set values. The
	 * reader and writer must therefore agree exactly on the field order and on the mask width of
	 * 21.
	 */
	private static class TAppLogTupleScheme extends TupleScheme<TAppLog> {

		@Override
		public void write(org.apache.thrift.protocol.TProtocol prot,
				TAppLog struct) throws TException {
			// The cast requires a TTupleProtocol; any other protocol raises ClassCastException
			// here.
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit i marks field id i plus 1 as set. The bits are assigned in id order so that the
			// value order below matches.
			BitSet optionals = new BitSet();
			if (struct.isSetSecurityVersion()) {
				optionals.set(0);
			}
			if (struct.isSetClientId()) {
				optionals.set(1);
			}
			if (struct.isSetClientType()) {
				optionals.set(2);
			}
			if (struct.isSetClientOs()) {
				optionals.set(3);
			}
			if (struct.isSetClientOsVersion()) {
				optionals.set(4);
			}
			if (struct.isSetClientChannel()) {
				optionals.set(5);
			}
			if (struct.isSetClientHardward()) {
				optionals.set(6);
			}
			if (struct.isSetClientVersionName()) {
				optionals.set(7);
			}
			if (struct.isSetClientVersionCode()) {
				optionals.set(8);
			}
			if (struct.isSetRequestTime()) {
				optionals.set(9);
			}
			if (struct.isSetUserId()) {
				optionals.set(10);
			}
			if (struct.isSetUserTel()) {
				optionals.set(11);
			}
			if (struct.isSetUserMame()) {
				optionals.set(12);
			}
			if (struct.isSetResolutionRatio()) {
				optionals.set(13);
			}
			if (struct.isSetErorTime()) {
				optionals.set(14);
			}
			if (struct.isSetErrorContent()) {
				optionals.set(15);
			}
			if (struct.isSetColumn1()) {
				optionals.set(16);
			}
			if (struct.isSetColumn2()) {
				optionals.set(17);
			}
			if (struct.isSetColumn3()) {
				optionals.set(18);
			}
			if (struct.isSetColumn4()) {
				optionals.set(19);
			}
			if (struct.isSetColumn5()) {
				optionals.set(20);
			}
			// Writes exactly 21 bits. Example: with only clientId and userId set, bits 1 and 10
			// are on, and exactly two strings follow, clientId first.
			oprot.writeBitSet(optionals, 21);
			// The values follow in the same order as the bits. The reader only counts set bits, so
			// a value written out of order would land in a different field.
			if (struct.isSetSecurityVersion()) {
				oprot.writeString(struct.securityVersion);
			}
			if (struct.isSetClientId()) {
				oprot.writeString(struct.clientId);
			}
			if (struct.isSetClientType()) {
				oprot.writeString(struct.clientType);
			}
			if (struct.isSetClientOs()) {
				oprot.writeString(struct.clientOs);
			}
			if (struct.isSetClientOsVersion()) {
				oprot.writeString(struct.clientOsVersion);
			}
			if (struct.isSetClientChannel()) {
				oprot.writeString(struct.clientChannel);
			}
			if (struct.isSetClientHardward()) {
				oprot.writeString(struct.clientHardward);
			}
			if (struct.isSetClientVersionName()) {
				oprot.writeString(struct.clientVersionName);
			}
			if (struct.isSetClientVersionCode()) {
				oprot.writeString(struct.clientVersionCode);
			}
			if (struct.isSetRequestTime()) {
				oprot.writeString(struct.requestTime);
			}
			if (struct.isSetUserId()) {
				oprot.writeString(struct.userId);
			}
			if (struct.isSetUserTel()) {
				oprot.writeString(struct.userTel);
			}
			if (struct.isSetUserMame()) {
				oprot.writeString(struct.userMame);
			}
			if (struct.isSetResolutionRatio()) {
				oprot.writeString(struct.resolutionRatio);
			}
			if (struct.isSetErorTime()) {
				oprot.writeString(struct.erorTime);
			}
			if (struct.isSetErrorContent()) {
				oprot.writeString(struct.errorContent);
			}
			if (struct.isSetColumn1()) {
				oprot.writeString(struct.column1);
			}
			if (struct.isSetColumn2()) {
				oprot.writeString(struct.column2);
			}
			if (struct.isSetColumn3()) {
				oprot.writeString(struct.column3);
			}
			if (struct.isSetColumn4()) {
				oprot.writeString(struct.column4);
			}
			if (struct.isSetColumn5()) {
				oprot.writeString(struct.column5);
			}
		}

		@Override
		public void read(org.apache.thrift.protocol.TProtocol prot,
				TAppLog struct) throws TException {
			// Reads a mask of the same width, 21, then one string for each set bit in the same
			// order. Unset bits leave their members untouched, and validate is not called on this
			// path.
			TTupleProtocol iprot = (TTupleProtocol) prot;
			BitSet incoming = iprot.readBitSet(21);
			// Bit 0 means securityVersion, and each following bit is the next field id; this order
			// must mirror the writer exactly.
			if (incoming.get(0)) {
				struct.securityVersion = iprot.readString();
				struct.setSecurityVersionIsSet(true);
			}
			if (incoming.get(1)) {
				struct.clientId = iprot.readString();
				struct.setClientIdIsSet(true);
			}
			if (incoming.get(2)) {
				struct.clientType = iprot.readString();
				struct.setClientTypeIsSet(true);
			}
			if (incoming.get(3)) {
				struct.clientOs = iprot.readString();
				struct.setClientOsIsSet(true);
			}
			if (incoming.get(4)) {
				struct.clientOsVersion = iprot.readString();
				struct.setClientOsVersionIsSet(true);
			}
			if (incoming.get(5)) {
				struct.clientChannel = iprot.readString();
				struct.setClientChannelIsSet(true);
			}
			if (incoming.get(6)) {
				struct.clientHardward = iprot.readString();
				struct.setClientHardwardIsSet(true);
			}
			if (incoming.get(7)) {
				struct.clientVersionName = iprot.readString();
				struct.setClientVersionNameIsSet(true);
			}
			if (incoming.get(8)) {
				struct.clientVersionCode = iprot.readString();
				struct.setClientVersionCodeIsSet(true);
			}
			if (incoming.get(9)) {
				struct.requestTime = iprot.readString();
				struct.setRequestTimeIsSet(true);
			}
			if (incoming.get(10)) {
				struct.userId = iprot.readString();
				struct.setUserIdIsSet(true);
			}
			if (incoming.get(11)) {
				struct.userTel = iprot.readString();
				struct.setUserTelIsSet(true);
			}
			if (incoming.get(12)) {
				struct.userMame = iprot.readString();
				struct.setUserMameIsSet(true);
			}
			if (incoming.get(13)) {
				struct.resolutionRatio = iprot.readString();
				struct.setResolutionRatioIsSet(true);
			}
			if (incoming.get(14)) {
				struct.erorTime = iprot.readString();
				struct.setErorTimeIsSet(true);
			}
			if (incoming.get(15)) {
				struct.errorContent = iprot.readString();
				struct.setErrorContentIsSet(true);
			}
			if (incoming.get(16)) {
				struct.column1 = iprot.readString();
				struct.setColumn1IsSet(true);
			}
			if (incoming.get(17)) {
				struct.column2 = iprot.readString();
				struct.setColumn2IsSet(true);
			}
			if (incoming.get(18)) {
				struct.column3 = iprot.readString();
				struct.setColumn3IsSet(true);
			}
			if (incoming.get(19)) {
				struct.column4 = iprot.readString();
				struct.setColumn4IsSet(true);
			}
			if (incoming.get(20)) {
				struct.column5 = iprot.readString();
				struct.setColumn5IsSet(true);
			}
		}
	}

}
