/*
 * Holds the filters for a complaint query as a Thrift struct and converts it to and from a Thrift
 * protocol stream. Eight public fields carry the values. The five numeric fields record whether
 * they were assigned in one shared bit byte, while the three strings count as assigned when
 * non-null. read and write pick a standard or tuple scheme by the protocol's scheme class, and
 * Java serialization reuses that path through a compact protocol. The _Fields enum and metaDataMap
 * let generic Thrift code reach each field by id or name, while equals, hashCode, compareTo and
 * toString walk all eight fields in id order.
 */
package com.alrebex.pm.householder.heartvoice.thrift;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 查询投诉所需的条件
 *
 */
public class THouseholderVoiceQueryCondition implements org.apache.thrift.TBase<THouseholderVoiceQueryCondition, THouseholderVoiceQueryCondition._Fields>, java.io.Serializable, Cloneable, Comparable<THouseholderVoiceQueryCondition> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("THouseholderVoiceQueryCondition");

  /**
   * Wire descriptors for the eight fields. Each id and type here must agree with the matching
   * _Fields constant and with the case and type check in the standard reader, or a written field
   * will be skipped when it is read back.
   */
  private static final org.apache.thrift.protocol.TField COMPLAINANT_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("complainantName", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField COMPLAINANT_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("complainantType", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField COMUNITY_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("comunityId", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField START_REPORT_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("startReportTime", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField END_REPORT_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("endReportTime", org.apache.thrift.protocol.TType.I64, (short)6);
  private static final org.apache.thrift.protocol.TField COMPLAINT_CONTENT_FIELD_DESC = new org.apache.thrift.protocol.TField("complaintContent", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField SERIES_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("seriesNumber", org.apache.thrift.protocol.TType.STRING, (short)8);

  /**
   * Maps a scheme class to the factory that builds that scheme. read and write look up the entry
   * by the protocol's getScheme(), so a protocol reporting any class other than these two finds no
   * entry, and the chained getScheme() call throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new THouseholderVoiceQueryConditionStandardSchemeFactory());
    schemes.put(TupleScheme.class, new THouseholderVoiceQueryConditionTupleSchemeFactory());
  }

  /**
   * Public fields can be assigned directly. Doing so for a numeric field leaves its bit in
   * __isset_bitfield untouched, so the tuple writer and compareTo may still treat the field as
   * unset. A string field counts as unset exactly when it is null.
   */
  public String complainantName;
  public int status;
  public int complainantType;
  public int comunityId;
  public long startReportTime;
  public long endReportTime;
  public String complaintContent;
  public String seriesNumber;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Ids 1 to 8 follow declaration order. findByThriftId and the tuple scheme's bit positions (id
     * minus one) both depend on this numbering.
     */
    COMPLAINANT_NAME((short)1, "complainantName"),
    STATUS((short)2, "status"),
    COMPLAINANT_TYPE((short)3, "complainantType"),
    COMUNITY_ID((short)4, "comunityId"),
    START_REPORT_TIME((short)5, "startReportTime"),
    END_REPORT_TIME((short)6, "endReportTime"),
    COMPLAINT_CONTENT((short)7, "complaintContent"),
    SERIES_NUMBER((short)8, "seriesNumber");

    /**
     * Lookup table from the wire name, such as "status", to its constant, filled once when the
     * enum class loads.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Any id outside 1 to 8, for example 0 or 9, yields null rather than an exception, so
      // fieldForId callers must handle null.
      switch(fieldId) {
        case 1: // COMPLAINANT_NAME
          return COMPLAINANT_NAME;
        case 2: // STATUS
          return STATUS;
        case 3: // COMPLAINANT_TYPE
          return COMPLAINANT_TYPE;
        case 4: // COMUNITY_ID
          return COMUNITY_ID;
        case 5: // START_REPORT_TIME
          return START_REPORT_TIME;
        case 6: // END_REPORT_TIME
          return END_REPORT_TIME;
        case 7: // COMPLAINT_CONTENT
          return COMPLAINT_CONTENT;
        case 8: // SERIES_NUMBER
          return SERIES_NUMBER;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but the null result for an unknown id becomes an
      // IllegalArgumentException naming that id.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Matches the exact, case-sensitive wire name. "Status" or a null name returns null.
      return byName.get(name);
    }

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

  // isset id assignments
  private static final int __STATUS_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield for the five numeric fields. Strings need no bit because
   * null marks them unset. Each position must stay below 8 because the holder is a byte.
   */
  private static final int __COMPLAINANTTYPE_ISSET_ID = 1;
  private static final int __COMUNITYID_ISSET_ID = 2;
  private static final int __STARTREPORTTIME_ISSET_ID = 3;
  private static final int __ENDREPORTTIME_ISSET_ID = 4;
  /**
   * All five flags live in this one byte and start at zero. A fresh instance therefore reports
   * every numeric field as unset, even though its value reads as 0.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Field metadata keyed by constant in an EnumMap, so iteration follows id order. Every field
    // is marked with the DEFAULT requirement, and validate below checks none of them.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.COMPLAINANT_NAME, new FieldMetaData("complainantName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.COMPLAINANT_TYPE, new FieldMetaData("complainantType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.COMUNITY_ID, new FieldMetaData("comunityId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.START_REPORT_TIME, new FieldMetaData("startReportTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.END_REPORT_TIME, new FieldMetaData("endReportTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.COMPLAINT_CONTENT, new FieldMetaData("complaintContent", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SERIES_NUMBER, new FieldMetaData("seriesNumber", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // The unmodifiable view is registered under this class, so FieldMetaData.getStructMetaDataMap
    // can return it for this struct.
    FieldMetaData.addStructMetaDataMap(THouseholderVoiceQueryCondition.class, metaDataMap);
  }

  /**
   * Leaves strings null, numbers at 0 and every isset bit clear, so isSet reports false for all
   * eight fields.
   */
  public THouseholderVoiceQueryCondition() {
  }

  /**
   * Marks all five numeric fields set even when a passed value is 0, so the tuple scheme sends
   * them. A null string argument stays unset.
   */
  public THouseholderVoiceQueryCondition(
    String complainantName,
    int status,
    int complainantType,
    int comunityId,
    long startReportTime,
    long endReportTime,
    String complaintContent,
    String seriesNumber)
  {
    this();
    this.complainantName = complainantName;
    this.status = status;
    setStatusIsSet(true);
    this.complainantType = complainantType;
    setComplainantTypeIsSet(true);
    this.comunityId = comunityId;
    setComunityIdIsSet(true);
    this.startReportTime = startReportTime;
    setStartReportTimeIsSet(true);
    this.endReportTime = endReportTime;
    setEndReportTimeIsSet(true);
    this.complaintContent = complaintContent;
    this.seriesNumber = seriesNumber;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public THouseholderVoiceQueryCondition(THouseholderVoiceQueryCondition other) {
    // Copying the byte carries over all five numeric isset flags at once. An unset field stays
    // unset in the copy, while its raw value is still copied below.
    __isset_bitfield = other.__isset_bitfield;
    // Strings are immutable, so sharing the reference is enough for a deep copy. A null source
    // leaves this field null as well.
    if (other.isSetComplainantName()) {
      this.complainantName = other.complainantName;
    }
    this.status = other.status;
    this.complainantType = other.complainantType;
    this.comunityId = other.comunityId;
    this.startReportTime = other.startReportTime;
    this.endReportTime = other.endReportTime;
    if (other.isSetComplaintContent()) {
      this.complaintContent = other.complaintContent;
    }
    if (other.isSetSeriesNumber()) {
      this.seriesNumber = other.seriesNumber;
    }
  }

  /**
   * Returns a new instance through the copy constructor, so later changes to the copy's fields or
   * isset bits leave this one unchanged.
   */
  public THouseholderVoiceQueryCondition deepCopy() {
    return new THouseholderVoiceQueryCondition(this);
  }

  @Override
  public void clear() {
    // Resets each numeric field in two steps, clearing its bit and zeroing its value, so
    // afterwards the struct matches a freshly constructed one.
    this.complainantName = null;
    setStatusIsSet(false);
    this.status = 0;
    setComplainantTypeIsSet(false);
    this.complainantType = 0;
    setComunityIdIsSet(false);
    this.comunityId = 0;
    setStartReportTimeIsSet(false);
    this.startReportTime = 0;
    setEndReportTimeIsSet(false);
    this.endReportTime = 0;
    this.complaintContent = null;
    this.seriesNumber = null;
  }

  public String getComplainantName() {
    return this.complainantName;
  }

  /**
   * Returns this for chaining. Passing null has the same effect as unsetComplainantName.
   */
  public THouseholderVoiceQueryCondition setComplainantName(String complainantName) {
    this.complainantName = complainantName;
    return this;
  }

  public void unsetComplainantName() {
    this.complainantName = null;
  }

  /** Returns true if field complainantName is set (has been assigned a value) and false otherwise */
  public boolean isSetComplainantName() {
    return this.complainantName != null;
  }

  /**
   * Passing true does nothing, because a string field's set state is just whether it is non-null.
   * The readers still call it after assigning a value.
   */
  public void setComplainantNameIsSet(boolean value) {
    if (!value) {
      this.complainantName = null;
    }
  }

  public int getStatus() {
    return this.status;
  }

  /**
   * Sets the value and its bit together. Setting 0 still marks the field set, which is what lets
   * compareTo and the tuple writer tell a real zero from an unassigned field.
   */
  public THouseholderVoiceQueryCondition setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    // Clears only the flag. The old value stays in status and is still written by the standard
    // scheme, compared by equals and printed by toString.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return EncodingUtils.testBit(__isset_bitfield, __STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STATUS_ISSET_ID, value);
  }

  public int getComplainantType() {
    return this.complainantType;
  }

  public THouseholderVoiceQueryCondition setComplainantType(int complainantType) {
    this.complainantType = complainantType;
    setComplainantTypeIsSet(true);
    return this;
  }

  public void unsetComplainantType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COMPLAINANTTYPE_ISSET_ID);
  }

  /** Returns true if field complainantType is set (has been assigned a value) and false otherwise */
  public boolean isSetComplainantType() {
    return EncodingUtils.testBit(__isset_bitfield, __COMPLAINANTTYPE_ISSET_ID);
  }

  public void setComplainantTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMPLAINANTTYPE_ISSET_ID, value);
  }

  public int getComunityId() {
    return this.comunityId;
  }

  public THouseholderVoiceQueryCondition setComunityId(int comunityId) {
    this.comunityId = comunityId;
    setComunityIdIsSet(true);
    return this;
  }

  public void unsetComunityId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COMUNITYID_ISSET_ID);
  }

  /** Returns true if field comunityId is set (has been assigned a value) and false otherwise */
  public boolean isSetComunityId() {
    return EncodingUtils.testBit(__isset_bitfield, __COMUNITYID_ISSET_ID);
  }

  public void setComunityIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMUNITYID_ISSET_ID, value);
  }

  public long getStartReportTime() {
    return this.startReportTime;
  }

  public THouseholderVoiceQueryCondition setStartReportTime(long startReportTime) {
    this.startReportTime = startReportTime;
    setStartReportTimeIsSet(true);
    return this;
  }

  public void unsetStartReportTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STARTREPORTTIME_ISSET_ID);
  }

  /** Returns true if field startReportTime is set (has been assigned a value) and false otherwise */
  public boolean isSetStartReportTime() {
    return EncodingUtils.testBit(__isset_bitfield, __STARTREPORTTIME_ISSET_ID);
  }

  public void setStartReportTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STARTREPORTTIME_ISSET_ID, value);
  }

  public long getEndReportTime() {
    return this.endReportTime;
  }

  public THouseholderVoiceQueryCondition setEndReportTime(long endReportTime) {
    this.endReportTime = endReportTime;
    setEndReportTimeIsSet(true);
    return this;
  }

  public void unsetEndReportTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ENDREPORTTIME_ISSET_ID);
  }

  /** Returns true if field endReportTime is set (has been assigned a value) and false otherwise */
  public boolean isSetEndReportTime() {
    return EncodingUtils.testBit(__isset_bitfield, __ENDREPORTTIME_ISSET_ID);
  }

  public void setEndReportTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENDREPORTTIME_ISSET_ID, value);
  }

  public String getComplaintContent() {
    return this.complaintContent;
  }

  public THouseholderVoiceQueryCondition setComplaintContent(String complaintContent) {
    this.complaintContent = complaintContent;
    return this;
  }

  public void unsetComplaintContent() {
    this.complaintContent = null;
  }

  /** Returns true if field complaintContent is set (has been assigned a value) and false otherwise */
  public boolean isSetComplaintContent() {
    return this.complaintContent != null;
  }

  public void setComplaintContentIsSet(boolean value) {
    if (!value) {
      this.complaintContent = null;
    }
  }

  public String getSeriesNumber() {
    return this.seriesNumber;
  }

  public THouseholderVoiceQueryCondition setSeriesNumber(String seriesNumber) {
    this.seriesNumber = seriesNumber;
    return this;
  }

  public void unsetSeriesNumber() {
    this.seriesNumber = null;
  }

  /** Returns true if field seriesNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetSeriesNumber() {
    return this.seriesNumber != null;
  }

  public void setSeriesNumberIsSet(boolean value) {
    if (!value) {
      this.seriesNumber = null;
    }
  }

  /**
   * Generic setter used by reflective Thrift code. A null value routes to that field's unset
   * method. Any other value is cast to the field's boxed type and passed to its normal setter,
   * which for numeric fields also sets the isset bit.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case COMPLAINANT_NAME:
      if (value == null) {
        unsetComplainantName();
      } else {
        setComplainantName((String)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        // Unboxing cast: an Integer works, but a Long or a String here throws ClassCastException
        // before any state changes.
        setStatus((Integer)value);
      }
      break;

    case COMPLAINANT_TYPE:
      if (value == null) {
        unsetComplainantType();
      } else {
        setComplainantType((Integer)value);
      }
      break;

    case COMUNITY_ID:
      if (value == null) {
        unsetComunityId();
      } else {
        setComunityId((Integer)value);
      }
      break;

    case START_REPORT_TIME:
      if (value == null) {
        unsetStartReportTime();
      } else {
        // Expects a Long. An Integer such as 5 is not widened and throws ClassCastException.
        setStartReportTime((Long)value);
      }
      break;

    case END_REPORT_TIME:
      if (value == null) {
        unsetEndReportTime();
      } else {
        setEndReportTime((Long)value);
      }
      break;

    case COMPLAINT_CONTENT:
      if (value == null) {
        unsetComplaintContent();
      } else {
        setComplaintContent((String)value);
      }
      break;

    case SERIES_NUMBER:
      if (value == null) {
        unsetSeriesNumber();
      } else {
        setSeriesNumber((String)value);
      }
      break;

    }
  }

  /**
   * Boxes numeric values, so an unset status still comes back as Integer 0, and callers need isSet
   * to tell it from a real zero. A null field makes the switch throw NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case COMPLAINANT_NAME:
      return getComplainantName();

    case STATUS:
      return Integer.valueOf(getStatus());

    case COMPLAINANT_TYPE:
      return Integer.valueOf(getComplainantType());

    case COMUNITY_ID:
      return Integer.valueOf(getComunityId());

    case START_REPORT_TIME:
      return Long.valueOf(getStartReportTime());

    case END_REPORT_TIME:
      return Long.valueOf(getEndReportTime());

    case COMPLAINT_CONTENT:
      return getComplaintContent();

    case SERIES_NUMBER:
      return getSeriesNumber();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, this rejects a null field with IllegalArgumentException before the
    // switch runs.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case COMPLAINANT_NAME:
      return isSetComplainantName();
    case STATUS:
      return isSetStatus();
    case COMPLAINANT_TYPE:
      return isSetComplainantType();
    case COMUNITY_ID:
      return isSetComunityId();
    case START_REPORT_TIME:
      return isSetStartReportTime();
    case END_REPORT_TIME:
      return isSetEndReportTime();
    case COMPLAINT_CONTENT:
      return isSetComplaintContent();
    case SERIES_NUMBER:
      return isSetSeriesNumber();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any non-null object of this class or a subclass goes on to the typed comparison. Everything
    // else is unequal.
    if (that == null)
      return false;
    if (that instanceof THouseholderVoiceQueryCondition)
      return this.equals((THouseholderVoiceQueryCondition)that);
    return false;
  }

  /**
   * Walks the fields in id order and stops at the first difference. Strings must be both null or
   * both equal, while numeric fields are compared by value alone.
   */
  public boolean equals(THouseholderVoiceQueryCondition that) {
    if (that == null)
      return false;

    // A string is present when it is non-null. If one side is present and the other absent, the
    // structs are unequal.
    boolean this_present_complainantName = true && this.isSetComplainantName();
    boolean that_present_complainantName = true && that.isSetComplainantName();
    if (this_present_complainantName || that_present_complainantName) {
      if (!(this_present_complainantName && that_present_complainantName))
        return false;
      if (!this.complainantName.equals(that.complainantName))
        return false;
    }

    // Numeric fields are always treated as present, so isset bits are ignored here. An unset
    // status of 0 equals a set status of 0.
    boolean this_present_status = true;
    boolean that_present_status = true;
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    boolean this_present_complainantType = true;
    boolean that_present_complainantType = true;
    if (this_present_complainantType || that_present_complainantType) {
      if (!(this_present_complainantType && that_present_complainantType))
        return false;
      if (this.complainantType != that.complainantType)
        return false;
    }

    boolean this_present_comunityId = true;
    boolean that_present_comunityId = true;
    if (this_present_comunityId || that_present_comunityId) {
      if (!(this_present_comunityId && that_present_comunityId))
        return false;
      if (this.comunityId != that.comunityId)
        return false;
    }

    boolean this_present_startReportTime = true;
    boolean that_present_startReportTime = true;
    if (this_present_startReportTime || that_present_startReportTime) {
      if (!(this_present_startReportTime && that_present_startReportTime))
        return false;
      if (this.startReportTime != that.startReportTime)
        return false;
    }

    boolean this_present_endReportTime = true;
    boolean that_present_endReportTime = true;
    if (this_present_endReportTime || that_present_endReportTime) {
      if (!(this_present_endReportTime && that_present_endReportTime))
        return false;
      if (this.endReportTime != that.endReportTime)
        return false;
    }

    boolean this_present_complaintContent = true && this.isSetComplaintContent();
    boolean that_present_complaintContent = true && that.isSetComplaintContent();
    if (this_present_complaintContent || that_present_complaintContent) {
      if (!(this_present_complaintContent && that_present_complaintContent))
        return false;
      if (!this.complaintContent.equals(that.complaintContent))
        return false;
    }

    boolean this_present_seriesNumber = true && this.isSetSeriesNumber();
    boolean that_present_seriesNumber = true && that.isSetSeriesNumber();
    if (this_present_seriesNumber || that_present_seriesNumber) {
      if (!(this_present_seriesNumber && that_present_seriesNumber))
        return false;
      if (!this.seriesNumber.equals(that.seriesNumber))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of presence flags and values with the same order and presence rules as equals,
    // then hashes the list, so equal structs give equal hashes. With only status = 3 assigned, the
    // list starts false, true, 3, true, 0, and so on.
    List<Object> list = new ArrayList<Object>();

    boolean present_complainantName = true && (isSetComplainantName());
    list.add(present_complainantName);
    if (present_complainantName)
      list.add(complainantName);

    boolean present_status = true;
    list.add(present_status);
    if (present_status)
      list.add(status);

    boolean present_complainantType = true;
    list.add(present_complainantType);
    if (present_complainantType)
      list.add(complainantType);

    boolean present_comunityId = true;
    list.add(present_comunityId);
    if (present_comunityId)
      list.add(comunityId);

    boolean present_startReportTime = true;
    list.add(present_startReportTime);
    if (present_startReportTime)
      list.add(startReportTime);

    boolean present_endReportTime = true;
    list.add(present_endReportTime);
    if (present_endReportTime)
      list.add(endReportTime);

    boolean present_complaintContent = true && (isSetComplaintContent());
    list.add(present_complaintContent);
    if (present_complaintContent)
      list.add(complaintContent);

    boolean present_seriesNumber = true && (isSetSeriesNumber());
    list.add(present_seriesNumber);
    if (present_seriesNumber)
      list.add(seriesNumber);

    return list.hashCode();
  }

  @Override
  public int compareTo(THouseholderVoiceQueryCondition other) {
    // Instances of different classes are ordered by class name. A null other throws
    // NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so a struct with complainantName unset sorts before
    // one where it is set, whatever the value. Values are compared only when both sides are set.
    lastComparison = Boolean.valueOf(isSetComplainantName()).compareTo(other.isSetComplainantName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComplainantName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.complainantName, other.complainantName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, the isset bit matters here. Two structs both holding status 0, one set and
    // one unset, compare as nonzero, while equals returns true for them.
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComplainantType()).compareTo(other.isSetComplainantType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComplainantType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.complainantType, other.complainantType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComunityId()).compareTo(other.isSetComunityId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComunityId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.comunityId, other.comunityId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStartReportTime()).compareTo(other.isSetStartReportTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartReportTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.startReportTime, other.startReportTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndReportTime()).compareTo(other.isSetEndReportTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndReportTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.endReportTime, other.endReportTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComplaintContent()).compareTo(other.isSetComplaintContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComplaintContent()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.complaintContent, other.complaintContent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSeriesNumber()).compareTo(other.isSetSeriesNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSeriesNumber()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.seriesNumber, other.seriesNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to findByThriftId, so an unknown id returns null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the scheme by the protocol's scheme class and builds a fresh scheme object on each
    // call. The scheme fills this instance without clearing it first, so fields absent from the
    // stream keep whatever this object already held.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same dispatch as read. The standard scheme writes every numeric field, while the tuple
    // scheme writes only those whose bits are set.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists all eight fields in id order regardless of isset state, so an unset number prints as 0
    // and a null string as null, for example
    // "THouseholderVoiceQueryCondition(complainantName:null, status:0, ...)". first turns false
    // after the first field, so every later field gets a leading comma.
    StringBuilder sb = new StringBuilder("THouseholderVoiceQueryCondition(");
    boolean first = true;

    sb.append("complainantName:");
    if (this.complainantName == null) {
      sb.append("null");
    } else {
      sb.append(this.complainantName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("complainantType:");
    sb.append(this.complainantType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("comunityId:");
    sb.append(this.comunityId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("startReportTime:");
    sb.append(this.startReportTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("endReportTime:");
    sb.append(this.endReportTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("complaintContent:");
    if (this.complaintContent == null) {
      sb.append("null");
    } else {
      sb.append(this.complaintContent);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("seriesNumber:");
    if (this.seriesNumber == null) {
      sb.append("null");
    } else {
      sb.append(this.seriesNumber);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing. Standard read and write both call it, so any check added here runs on every
   * standard encode and decode.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct through Thrift's compact protocol instead of default
      // field serialization, so readObject must read with the same protocol. A TException is
      // rethrown wrapped in an IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // The compact protocol reports the standard scheme, so this read goes through the
      // field-by-field standard reader.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new standard scheme on each request. The scheme keeps no state between calls.
   */
  private static class THouseholderVoiceQueryConditionStandardSchemeFactory implements SchemeFactory {
    public THouseholderVoiceQueryConditionStandardScheme getScheme() {
      return new THouseholderVoiceQueryConditionStandardScheme();
    }
  }

  private static class THouseholderVoiceQueryConditionStandardScheme extends StandardScheme<THouseholderVoiceQueryCondition> {

    /**
     * Reads field headers until STOP, assigning each known id whose wire type matches and setting
     * its flag. Fields may arrive in any order, and a repeated id overwrites the earlier value.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, THouseholderVoiceQueryCondition struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct. readStructEnd and validate run only after it.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // COMPLAINANT_NAME
            // A known id with an unexpected type, such as id 1 sent as an I32, is skipped rather
            // than misread, which leaves complainantName unchanged.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.complainantName = iprot.readString();
              struct.setComplainantNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COMPLAINANT_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.complainantType = iprot.readI32();
              struct.setComplainantTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COMUNITY_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.comunityId = iprot.readI32();
              struct.setComunityIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // START_REPORT_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.startReportTime = iprot.readI64();
              struct.setStartReportTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // END_REPORT_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.endReportTime = iprot.readI64();
              struct.setEndReportTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // COMPLAINT_CONTENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.complaintContent = iprot.readString();
              struct.setComplaintContentIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // SERIES_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.seriesNumber = iprot.readString();
              struct.setSeriesNumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped whole, including any nested content, so the stream stays
          // aligned for the next header.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is consumed, so a check placed in validate sees the complete
      // decoded state.
      struct.validate();
    }

    /**
     * Writes the numeric fields unconditionally and the string fields only when non-null, in id
     * order, then writes the STOP marker that the reader's loop waits for.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, THouseholderVoiceQueryCondition struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.complainantName != null) {
        oprot.writeFieldBegin(COMPLAINANT_NAME_FIELD_DESC);
        oprot.writeString(struct.complainantName);
        oprot.writeFieldEnd();
      }
      // No isset check here: an unset status is still sent as 0, and the reader will then mark it
      // set.
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(COMPLAINANT_TYPE_FIELD_DESC);
      oprot.writeI32(struct.complainantType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(COMUNITY_ID_FIELD_DESC);
      oprot.writeI32(struct.comunityId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(START_REPORT_TIME_FIELD_DESC);
      oprot.writeI64(struct.startReportTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(END_REPORT_TIME_FIELD_DESC);
      oprot.writeI64(struct.endReportTime);
      oprot.writeFieldEnd();
      if (struct.complaintContent != null) {
        oprot.writeFieldBegin(COMPLAINT_CONTENT_FIELD_DESC);
        oprot.writeString(struct.complaintContent);
        oprot.writeFieldEnd();
      }
      if (struct.seriesNumber != null) {
        oprot.writeFieldBegin(SERIES_NUMBER_FIELD_DESC);
        oprot.writeString(struct.seriesNumber);
        oprot.writeFieldEnd();
      }
      // Without this marker, the standard reader would keep reading field headers past the end of
      // the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class THouseholderVoiceQueryConditionTupleSchemeFactory implements SchemeFactory {
    public THouseholderVoiceQueryConditionTupleScheme getScheme() {
      return new THouseholderVoiceQueryConditionTupleScheme();
    }
  }

  private static class THouseholderVoiceQueryConditionTupleScheme extends TupleScheme<THouseholderVoiceQueryCondition> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, THouseholderVoiceQueryCondition struct) throws org.apache.thrift.TException {
      // The cast is needed because tuple encoding uses writeBitSet. This scheme is chosen only
      // when the protocol reports TupleScheme, which TTupleProtocol does.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit n stands for field id n+1. For example, with only status and seriesNumber set, bits 1
      // and 7 are on, and the body is one I32 followed by one string.
      BitSet optionals = new BitSet();
      if (struct.isSetComplainantName()) {
        optionals.set(0);
      }
      if (struct.isSetStatus()) {
        optionals.set(1);
      }
      if (struct.isSetComplainantType()) {
        optionals.set(2);
      }
      if (struct.isSetComunityId()) {
        optionals.set(3);
      }
      if (struct.isSetStartReportTime()) {
        optionals.set(4);
      }
      if (struct.isSetEndReportTime()) {
        optionals.set(5);
      }
      if (struct.isSetComplaintContent()) {
        optionals.set(6);
      }
      if (struct.isSetSeriesNumber()) {
        optionals.set(7);
      }
      // Writes exactly 8 bits, one per field. The reader's readBitSet(8) must use the same width.
      oprot.writeBitSet(optionals, 8);
      // Values follow in bit order with no ids or types, so the reader can decode them only by
      // repeating this exact sequence. Reordering either side garbles every later field.
      if (struct.isSetComplainantName()) {
        oprot.writeString(struct.complainantName);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetComplainantType()) {
        oprot.writeI32(struct.complainantType);
      }
      if (struct.isSetComunityId()) {
        oprot.writeI32(struct.comunityId);
      }
      if (struct.isSetStartReportTime()) {
        oprot.writeI64(struct.startReportTime);
      }
      if (struct.isSetEndReportTime()) {
        oprot.writeI64(struct.endReportTime);
      }
      if (struct.isSetComplaintContent()) {
        oprot.writeString(struct.complaintContent);
      }
      if (struct.isSetSeriesNumber()) {
        oprot.writeString(struct.seriesNumber);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, THouseholderVoiceQueryCondition struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the presence bits, then each flagged value in the writer's order. Fields whose bit
      // is clear are left untouched, so a reused struct keeps their earlier values and flags.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        struct.complainantName = iprot.readString();
        struct.setComplainantNameIsSet(true);
      }
      if (incoming.get(1)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(2)) {
        struct.complainantType = iprot.readI32();
        struct.setComplainantTypeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.comunityId = iprot.readI32();
        struct.setComunityIdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.startReportTime = iprot.readI64();
        struct.setStartReportTimeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.endReportTime = iprot.readI64();
        struct.setEndReportTimeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.complaintContent = iprot.readString();
        // For strings the IsSet call does nothing. Assigning a non-null value is what marks the
        // field set.
        struct.setComplaintContentIsSet(true);
      }
      if (incoming.get(7)) {
        struct.seriesNumber = iprot.readString();
        struct.setSeriesNumberIsSet(true);
      }
    }
  }

}
