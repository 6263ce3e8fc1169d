/*
 * Holds one record of 22 Thrift fields and moves it to and from a Thrift protocol. The record
 * mixes integer and long ids, times and status codes with many text fields and one
 * string-to-string map. Presence works two ways: the eight int and long fields each own a bit in a
 * one-byte mask, while a text or map field counts as present when it is non-null. read and write
 * pick a scheme from the static schemes map by the protocol's scheme class. The standard scheme
 * writes tagged fields ended by a stop marker; the tuple scheme writes a 22-bit presence mask and
 * then only the present values, in field-id order. equals, hashCode, compareTo and toString walk
 * the fields in that same id order, and Java serialization goes through write and read over the
 * compact protocol.
 */
package com.alrebex.pm.householder.auth.thrift;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Both warnings come from code below. The raw IScheme type appears in the schemes map key and in
 * the scheme calls made by read and write. The unchecked cast to Map<String,String> appears in
 * setFieldValue.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class THouseholderVoice implements org.apache.thrift.TBase<THouseholderVoice, THouseholderVoice._Fields>, java.io.Serializable, Cloneable, Comparable<THouseholderVoice> {
  // Struct name that the standard scheme passes to writeStructBegin; the tuple scheme never writes
  // it.
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("THouseholderVoice");

  // Each descriptor pairs a field name with its wire type and numeric id. The standard scheme
  // writes these ids, and its read switch matches the same numbers, so an id changed here must
  // also change in _Fields, findByThriftId and the read cases. The tuple scheme uses id minus one
  // as the bit index; voiceId, id 1, is bit 0.
  private static final org.apache.thrift.protocol.TField VOICE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("voiceId", org.apache.thrift.protocol.TType.I32, (short)1);
  // The STRING type here must agree with the readString and writeString calls that both schemes
  // make for seriesNumber.
  private static final org.apache.thrift.protocol.TField SERIES_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("seriesNumber", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField COMPLAINANT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("complainantId", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField COMPLAINANT_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("complainantName", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField COMPLAINANT_TELEPHONE_FIELD_DESC = new org.apache.thrift.protocol.TField("complainantTelephone", org.apache.thrift.protocol.TType.STRING, (short)5);
  // An I64 descriptor: both schemes use readI64 and writeI64 for complainantTime, matching the
  // long field.
  private static final org.apache.thrift.protocol.TField COMPLAINANT_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("complainantTime", org.apache.thrift.protocol.TType.I64, (short)6);
  private static final org.apache.thrift.protocol.TField COMUNITY_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("comunityId", org.apache.thrift.protocol.TType.I32, (short)7);
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)8);
  private static final org.apache.thrift.protocol.TField STATUSNAME_FIELD_DESC = new org.apache.thrift.protocol.TField("statusname", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final org.apache.thrift.protocol.TField COMPLAINANT_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("complainantType", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField COMPLAINANT_TYPE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("complainantTypeName", org.apache.thrift.protocol.TType.STRING, (short)11);
  private static final org.apache.thrift.protocol.TField MOODS_FIELD_DESC = new org.apache.thrift.protocol.TField("moods", org.apache.thrift.protocol.TType.STRING, (short)12);
  private static final org.apache.thrift.protocol.TField COMPLAINT_CONTENT_FIELD_DESC = new org.apache.thrift.protocol.TField("complaintContent", org.apache.thrift.protocol.TType.STRING, (short)13);
  private static final org.apache.thrift.protocol.TField REPLY_CONTENT_FIELD_DESC = new org.apache.thrift.protocol.TField("replyContent", org.apache.thrift.protocol.TType.STRING, (short)14);
  private static final org.apache.thrift.protocol.TField REPLY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("replyTime", org.apache.thrift.protocol.TType.I64, (short)15);
  private static final org.apache.thrift.protocol.TField PROCESSOR_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("processorName", org.apache.thrift.protocol.TType.STRING, (short)16);
  private static final org.apache.thrift.protocol.TField PROCESSOR_COMMUNITY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("processorCommunityName", org.apache.thrift.protocol.TType.STRING, (short)17);
  // Declared as MAP; the key and value types (both STRING) are given separately in the
  // writeMapBegin header and in metaDataMap.
  private static final org.apache.thrift.protocol.TField ADDRESS_FIELD_DESC = new org.apache.thrift.protocol.TField("address", org.apache.thrift.protocol.TType.MAP, (short)18);
  private static final org.apache.thrift.protocol.TField COMPLAINANT_PROVINCE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("complainantProvinceName", org.apache.thrift.protocol.TType.STRING, (short)19);
  private static final org.apache.thrift.protocol.TField COMPLAINANT_CITY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("complainantCityName", org.apache.thrift.protocol.TType.STRING, (short)20);
  private static final org.apache.thrift.protocol.TField COMPLAINANT_COMMUNITY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("complainantCommunityName", org.apache.thrift.protocol.TType.STRING, (short)21);
  // Highest id, 22, which sets the bit count of 22 used by writeBitSet and readBitSet in the tuple
  // scheme.
  private static final org.apache.thrift.protocol.TField PROCESSOR_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("processorId", org.apache.thrift.protocol.TType.I32, (short)22);

  // Keyed by the class that TProtocol.getScheme() returns. read and write call get on this map and
  // then getScheme() on the result, so a scheme class missing from the two entries below ends in a
  // NullPointerException.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Serves protocols whose scheme is StandardScheme; the factory returns a fresh scheme object
    // on each call.
    schemes.put(StandardScheme.class, new THouseholderVoiceStandardSchemeFactory());
    // Serves TTupleProtocol; its scheme casts the protocol to TTupleProtocol before it reads or
    // writes.
    schemes.put(TupleScheme.class, new THouseholderVoiceTupleSchemeFactory());
  }

  // Public fields can be assigned directly, but for the eight int and long fields that does not
  // touch __isset_bitfield. After a bare assignment such as voiceId = 7, isSetVoiceId() still
  // returns false unless the bit was set earlier, and the tuple scheme will then leave the value
  // out.
  public int voiceId;
  // Reference fields have no isset bit: null means unset and any other value means set.
  public String seriesNumber;
  public int complainantId;
  public String complainantName;
  public String complainantTelephone;
  // A long, written as I64; its isset bit is index 2.
  public long complainantTime;
  public int comunityId;
  public int status;
  public String statusname;
  public int complainantType;
  public String complainantTypeName;
  public String moods;
  public String complaintContent;
  public String replyContent;
  public long replyTime;
  public String processorName;
  public String processorCommunityName;
  // Map of string keys to string values. setAddress stores the caller's map itself, so later
  // changes the caller makes show through here; the copy constructor is the one place that builds
  // a new HashMap from it.
  public Map<String,String> address;
  public String complainantProvinceName;
  public String complainantCityName;
  public String complainantCommunityName;
  public int processorId;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    VOICE_ID((short)1, "voiceId"),
    SERIES_NUMBER((short)2, "seriesNumber"),
    COMPLAINANT_ID((short)3, "complainantId"),
    COMPLAINANT_NAME((short)4, "complainantName"),
    COMPLAINANT_TELEPHONE((short)5, "complainantTelephone"),
    COMPLAINANT_TIME((short)6, "complainantTime"),
    COMUNITY_ID((short)7, "comunityId"),
    STATUS((short)8, "status"),
    STATUSNAME((short)9, "statusname"),
    COMPLAINANT_TYPE((short)10, "complainantType"),
    COMPLAINANT_TYPE_NAME((short)11, "complainantTypeName"),
    MOODS((short)12, "moods"),
    COMPLAINT_CONTENT((short)13, "complaintContent"),
    REPLY_CONTENT((short)14, "replyContent"),
    REPLY_TIME((short)15, "replyTime"),
    PROCESSOR_NAME((short)16, "processorName"),
    PROCESSOR_COMMUNITY_NAME((short)17, "processorCommunityName"),
    ADDRESS((short)18, "address"),
    COMPLAINANT_PROVINCE_NAME((short)19, "complainantProvinceName"),
    COMPLAINANT_CITY_NAME((short)20, "complainantCityName"),
    COMPLAINANT_COMMUNITY_NAME((short)21, "complainantCommunityName"),
    PROCESSOR_ID((short)22, "processorId");

    /**
     * Name-to-constant index for findByName, filled once when the enum class is first used.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Indexes every constant by its getFieldName value; the names are all distinct, so no entry
      // overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Direct switch from wire id to constant for ids 1 to 22. Any other id, such as 0 or 23,
      // falls to the default and returns null, which fieldForId passes straight on to its caller.
      switch(fieldId) {
        case 1: // VOICE_ID
          return VOICE_ID;
        case 2: // SERIES_NUMBER
          return SERIES_NUMBER;
        case 3: // COMPLAINANT_ID
          return COMPLAINANT_ID;
        case 4: // COMPLAINANT_NAME
          return COMPLAINANT_NAME;
        case 5: // COMPLAINANT_TELEPHONE
          return COMPLAINANT_TELEPHONE;
        case 6: // COMPLAINANT_TIME
          return COMPLAINANT_TIME;
        case 7: // COMUNITY_ID
          return COMUNITY_ID;
        case 8: // STATUS
          return STATUS;
        case 9: // STATUSNAME
          return STATUSNAME;
        case 10: // COMPLAINANT_TYPE
          return COMPLAINANT_TYPE;
        case 11: // COMPLAINANT_TYPE_NAME
          return COMPLAINANT_TYPE_NAME;
        case 12: // MOODS
          return MOODS;
        case 13: // COMPLAINT_CONTENT
          return COMPLAINT_CONTENT;
        case 14: // REPLY_CONTENT
          return REPLY_CONTENT;
        case 15: // REPLY_TIME
          return REPLY_TIME;
        case 16: // PROCESSOR_NAME
          return PROCESSOR_NAME;
        case 17: // PROCESSOR_COMMUNITY_NAME
          return PROCESSOR_COMMUNITY_NAME;
        case 18: // ADDRESS
          return ADDRESS;
        case 19: // COMPLAINANT_PROVINCE_NAME
          return COMPLAINANT_PROVINCE_NAME;
        case 20: // COMPLAINANT_CITY_NAME
          return COMPLAINANT_CITY_NAME;
        case 21: // COMPLAINANT_COMMUNITY_NAME
          return COMPLAINANT_COMMUNITY_NAME;
        case 22: // PROCESSOR_ID
          return PROCESSOR_ID;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // A missing id raises IllegalArgumentException instead of returning null;
      // findByThriftIdOrThrow(23), for example, fails with the message "Field 23 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // HashMap lookup with exact, case-sensitive matching; "voiceid" finds nothing and returns
      // null, as does a null name.
      return byName.get(name);
    }

    /**
     * Short wire id, the same value as the matching FIELD_DESC id.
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

  // isset id assignments
  private static final int __VOICEID_ISSET_ID = 0;
  // Bit indices into __isset_bitfield for the eight int and long fields, 0 to 7. A byte holds
  // exactly eight bits, so these indices fill it.
  private static final int __COMPLAINANTID_ISSET_ID = 1;
  private static final int __COMPLAINANTTIME_ISSET_ID = 2;
  private static final int __COMUNITYID_ISSET_ID = 3;
  private static final int __STATUS_ISSET_ID = 4;
  private static final int __COMPLAINANTTYPE_ISSET_ID = 5;
  private static final int __REPLYTIME_ISSET_ID = 6;
  private static final int __PROCESSORID_ISSET_ID = 7;
  // Presence mask for the primitive fields. With voiceId (bit 0) and status (bit 4) set, the byte
  // holds 1 + 16 = 17. The copy constructor copies it whole, and readObject resets it to zero
  // before reading.
  private byte __isset_bitfield = 0;
  // Field metadata that Thrift reflection code looks up by struct class. Every field is registered
  // with requirement type DEFAULT, which matches the empty validate method.
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps the entries in _Fields order and allows only _Fields keys.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.VOICE_ID, new org.apache.thrift.meta_data.FieldMetaData("voiceId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SERIES_NUMBER, new org.apache.thrift.meta_data.FieldMetaData("seriesNumber", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.COMPLAINANT_ID, new org.apache.thrift.meta_data.FieldMetaData("complainantId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.COMPLAINANT_NAME, new org.apache.thrift.meta_data.FieldMetaData("complainantName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.COMPLAINANT_TELEPHONE, new org.apache.thrift.meta_data.FieldMetaData("complainantTelephone", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.COMPLAINANT_TIME, new org.apache.thrift.meta_data.FieldMetaData("complainantTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.COMUNITY_ID, new org.apache.thrift.meta_data.FieldMetaData("comunityId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.STATUSNAME, new org.apache.thrift.meta_data.FieldMetaData("statusname", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.COMPLAINANT_TYPE, new org.apache.thrift.meta_data.FieldMetaData("complainantType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.COMPLAINANT_TYPE_NAME, new org.apache.thrift.meta_data.FieldMetaData("complainantTypeName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.MOODS, new org.apache.thrift.meta_data.FieldMetaData("moods", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.COMPLAINT_CONTENT, new org.apache.thrift.meta_data.FieldMetaData("complaintContent", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.REPLY_CONTENT, new org.apache.thrift.meta_data.FieldMetaData("replyContent", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.REPLY_TIME, new org.apache.thrift.meta_data.FieldMetaData("replyTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.PROCESSOR_NAME, new org.apache.thrift.meta_data.FieldMetaData("processorName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PROCESSOR_COMMUNITY_NAME, new org.apache.thrift.meta_data.FieldMetaData("processorCommunityName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // The address entry nests MapMetaData with STRING key and value metadata, mirroring the TMap
    // header the standard scheme writes.
    tmpMap.put(_Fields.ADDRESS, new org.apache.thrift.meta_data.FieldMetaData("address", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING), 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.COMPLAINANT_PROVINCE_NAME, new org.apache.thrift.meta_data.FieldMetaData("complainantProvinceName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.COMPLAINANT_CITY_NAME, new org.apache.thrift.meta_data.FieldMetaData("complainantCityName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.COMPLAINANT_COMMUNITY_NAME, new org.apache.thrift.meta_data.FieldMetaData("complainantCommunityName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PROCESSOR_ID, new org.apache.thrift.meta_data.FieldMetaData("processorId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // Wrapped read-only before publication, so callers cannot change the shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under THouseholderVoice.class in FieldMetaData's global registry, where
    // library code can look it up by class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(THouseholderVoice.class, metaDataMap);
  }

  // Leaves every isset bit clear, every number at 0 and every reference at null, so isSet returns
  // false for all 22 fields.
  public THouseholderVoice() {
  }

  // Takes all 22 values in id order and marks the eight primitive fields as set, even when a value
  // passed in is 0. Reference arguments are stored as given, so a null argument leaves that field
  // unset, and the address map is stored without copying.
  public THouseholderVoice(
    int voiceId,
    String seriesNumber,
    int complainantId,
    String complainantName,
    String complainantTelephone,
    long complainantTime,
    int comunityId,
    int status,
    String statusname,
    int complainantType,
    String complainantTypeName,
    String moods,
    String complaintContent,
    String replyContent,
    long replyTime,
    String processorName,
    String processorCommunityName,
    Map<String,String> address,
    String complainantProvinceName,
    String complainantCityName,
    String complainantCommunityName,
    int processorId)
  {
    // Runs the no-argument constructor first; it does no work, so all state comes from the
    // assignments that follow.
    this();
    this.voiceId = voiceId;
    setVoiceIdIsSet(true);
    this.seriesNumber = seriesNumber;
    this.complainantId = complainantId;
    setComplainantIdIsSet(true);
    this.complainantName = complainantName;
    this.complainantTelephone = complainantTelephone;
    this.complainantTime = complainantTime;
    setComplainantTimeIsSet(true);
    this.comunityId = comunityId;
    setComunityIdIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    this.statusname = statusname;
    this.complainantType = complainantType;
    setComplainantTypeIsSet(true);
    this.complainantTypeName = complainantTypeName;
    this.moods = moods;
    this.complaintContent = complaintContent;
    this.replyContent = replyContent;
    this.replyTime = replyTime;
    setReplyTimeIsSet(true);
    this.processorName = processorName;
    this.processorCommunityName = processorCommunityName;
    this.address = address;
    this.complainantProvinceName = complainantProvinceName;
    this.complainantCityName = complainantCityName;
    this.complainantCommunityName = complainantCommunityName;
    this.processorId = processorId;
    setProcessorIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public THouseholderVoice(THouseholderVoice other) {
    // Copies the primitive presence bits in one step, so a copy reports the same isSet answers as
    // other for the eight int and long fields.
    __isset_bitfield = other.__isset_bitfield;
    // Primitive values are copied unconditionally; an unset field carries over its current value
    // along with its cleared bit.
    this.voiceId = other.voiceId;
    // Strings are immutable, so the copy shares the same String objects; the isSet guard keeps a
    // null field null.
    if (other.isSetSeriesNumber()) {
      this.seriesNumber = other.seriesNumber;
    }
    this.complainantId = other.complainantId;
    if (other.isSetComplainantName()) {
      this.complainantName = other.complainantName;
    }
    if (other.isSetComplainantTelephone()) {
      this.complainantTelephone = other.complainantTelephone;
    }
    this.complainantTime = other.complainantTime;
    this.comunityId = other.comunityId;
    this.status = other.status;
    if (other.isSetStatusname()) {
      this.statusname = other.statusname;
    }
    this.complainantType = other.complainantType;
    if (other.isSetComplainantTypeName()) {
      this.complainantTypeName = other.complainantTypeName;
    }
    if (other.isSetMoods()) {
      this.moods = other.moods;
    }
    if (other.isSetComplaintContent()) {
      this.complaintContent = other.complaintContent;
    }
    if (other.isSetReplyContent()) {
      this.replyContent = other.replyContent;
    }
    this.replyTime = other.replyTime;
    if (other.isSetProcessorName()) {
      this.processorName = other.processorName;
    }
    if (other.isSetProcessorCommunityName()) {
      this.processorCommunityName = other.processorCommunityName;
    }
    if (other.isSetAddress()) {
      // Builds a new HashMap from other's entries, so putToAddress on the copy leaves the
      // original's map untouched. Keys and values are strings, so sharing them is enough.
      Map<String,String> __this__address = new HashMap<String,String>(other.address);
      this.address = __this__address;
    }
    if (other.isSetComplainantProvinceName()) {
      this.complainantProvinceName = other.complainantProvinceName;
    }
    if (other.isSetComplainantCityName()) {
      this.complainantCityName = other.complainantCityName;
    }
    if (other.isSetComplainantCommunityName()) {
      this.complainantCommunityName = other.complainantCommunityName;
    }
    this.processorId = other.processorId;
  }

  // Returns a new instance built by the copy constructor above, which copies the address map and
  // shares the strings.
  public THouseholderVoice deepCopy() {
    return new THouseholderVoice(this);
  }

  @Override
  public void clear() {
    // Returns the object to the no-argument constructor's state: all bits clear, numbers 0 and
    // references null. After clear, the tuple scheme writes an empty mask, while the standard
    // scheme still writes the eight primitive fields as zeros.
    setVoiceIdIsSet(false);
    this.voiceId = 0;
    this.seriesNumber = null;
    setComplainantIdIsSet(false);
    this.complainantId = 0;
    this.complainantName = null;
    this.complainantTelephone = null;
    setComplainantTimeIsSet(false);
    this.complainantTime = 0;
    setComunityIdIsSet(false);
    this.comunityId = 0;
    setStatusIsSet(false);
    this.status = 0;
    this.statusname = null;
    setComplainantTypeIsSet(false);
    this.complainantType = 0;
    this.complainantTypeName = null;
    this.moods = null;
    this.complaintContent = null;
    this.replyContent = null;
    setReplyTimeIsSet(false);
    this.replyTime = 0;
    this.processorName = null;
    this.processorCommunityName = null;
    this.address = null;
    this.complainantProvinceName = null;
    this.complainantCityName = null;
    this.complainantCommunityName = null;
    setProcessorIdIsSet(false);
    this.processorId = 0;
  }

  // Returns 0 both when voiceId is unset and when it was set to 0; isSetVoiceId tells the two
  // cases apart.
  public int getVoiceId() {
    return this.voiceId;
  }

  // Sets the value and its presence bit together and returns this so that calls can be chained,
  // for example new THouseholderVoice().setVoiceId(3).setStatus(1).
  public THouseholderVoice setVoiceId(int voiceId) {
    this.voiceId = voiceId;
    setVoiceIdIsSet(true);
    return this;
  }

  public void unsetVoiceId() {
    // Clears only the presence bit; the stored number stays, so getVoiceId still returns the old
    // value afterwards.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __VOICEID_ISSET_ID);
  }

  /** Returns true if field voiceId is set (has been assigned a value) and false otherwise */
  public boolean isSetVoiceId() {
    // Reads bit 0 of the mask; for example, a mask of 17 has bit 0 set, so this returns true.
    return EncodingUtils.testBit(__isset_bitfield, __VOICEID_ISSET_ID);
  }

  public void setVoiceIdIsSet(boolean value) {
    // setBit returns a new byte with the one bit changed and the other seven unchanged; the result
    // is stored back in the field.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VOICEID_ISSET_ID, value);
  }

  public String getSeriesNumber() {
    return this.seriesNumber;
  }

  // Passing null here has the same effect as unsetSeriesNumber, because presence is just a
  // non-null check.
  public THouseholderVoice setSeriesNumber(String seriesNumber) {
    this.seriesNumber = seriesNumber;
    return this;
  }

  public void unsetSeriesNumber() {
    this.seriesNumber = null;
  }

  /** Returns true if field seriesNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetSeriesNumber() {
    // Any non-null string counts as set; no content check is made.
    return this.seriesNumber != null;
  }

  // With value true nothing happens, because presence comes from the field holding a value; only
  // false has an effect, and it clears the field to null. Both schemes call this with true right
  // after assigning, which has no effect.
  public void setSeriesNumberIsSet(boolean value) {
    if (!value) {
      this.seriesNumber = null;
    }
  }

  public int getComplainantId() {
    return this.complainantId;
  }

  // Same pattern as setVoiceId, using bit 1 of the mask.
  public THouseholderVoice setComplainantId(int complainantId) {
    this.complainantId = complainantId;
    setComplainantIdIsSet(true);
    return this;
  }

  public void unsetComplainantId() {
    // Leaves complainantId's stored number in place; equals still compares it, because equals
    // treats the primitive fields as present.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COMPLAINANTID_ISSET_ID);
  }

  /** Returns true if field complainantId is set (has been assigned a value) and false otherwise */
  public boolean isSetComplainantId() {
    return EncodingUtils.testBit(__isset_bitfield, __COMPLAINANTID_ISSET_ID);
  }

  public void setComplainantIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMPLAINANTID_ISSET_ID, value);
  }

  public String getComplainantName() {
    return this.complainantName;
  }

  public THouseholderVoice setComplainantName(String complainantName) {
    this.complainantName = complainantName;
    return this;
  }

  public void unsetComplainantName() {
    this.complainantName = null;
  }

  /** Returns true if field complainantName is set (has been assigned a value) and false otherwise */
  public boolean isSetComplainantName() {
    // Presence is the non-null check alone, so setComplainantName(null) makes this return false.
    return this.complainantName != null;
  }

  public void setComplainantNameIsSet(boolean value) {
    if (!value) {
      this.complainantName = null;
    }
  }

  public String getComplainantTelephone() {
    return this.complainantTelephone;
  }

  public THouseholderVoice setComplainantTelephone(String complainantTelephone) {
    this.complainantTelephone = complainantTelephone;
    return this;
  }

  public void unsetComplainantTelephone() {
    this.complainantTelephone = null;
  }

  /** Returns true if field complainantTelephone is set (has been assigned a value) and false otherwise */
  public boolean isSetComplainantTelephone() {
    return this.complainantTelephone != null;
  }

  public void setComplainantTelephoneIsSet(boolean value) {
    if (!value) {
      this.complainantTelephone = null;
    }
  }

  public long getComplainantTime() {
    return this.complainantTime;
  }

  // Stores the long and sets bit 2, so the tuple scheme will include it as an I64.
  public THouseholderVoice setComplainantTime(long complainantTime) {
    this.complainantTime = complainantTime;
    setComplainantTimeIsSet(true);
    return this;
  }

  public void unsetComplainantTime() {
    // After this call the tuple scheme omits complainantTime, but the standard scheme still writes
    // the current value, since it writes every primitive field.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COMPLAINANTTIME_ISSET_ID);
  }

  /** Returns true if field complainantTime is set (has been assigned a value) and false otherwise */
  public boolean isSetComplainantTime() {
    return EncodingUtils.testBit(__isset_bitfield, __COMPLAINANTTIME_ISSET_ID);
  }

  public void setComplainantTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMPLAINANTTIME_ISSET_ID, value);
  }

  public int getComunityId() {
    return this.comunityId;
  }

  // Sets comunityId and bit 3; the name is spelled as declared in the field descriptor and on the
  // wire.
  public THouseholderVoice setComunityId(int comunityId) {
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

  public int getStatus() {
    return this.status;
  }

  // Sets status and bit 4.
  public THouseholderVoice setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    // True once setStatus, the full constructor, or either scheme's read has set bit 4.
    return EncodingUtils.testBit(__isset_bitfield, __STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STATUS_ISSET_ID, value);
  }

  public String getStatusname() {
    return this.statusname;
  }

  public THouseholderVoice setStatusname(String statusname) {
    this.statusname = statusname;
    return this;
  }

  public void unsetStatusname() {
    this.statusname = null;
  }

  /** Returns true if field statusname is set (has been assigned a value) and false otherwise */
  public boolean isSetStatusname() {
    return this.statusname != null;
  }

  public void setStatusnameIsSet(boolean value) {
    if (!value) {
      this.statusname = null;
    }
  }

  public int getComplainantType() {
    return this.complainantType;
  }

  // Sets complainantType and bit 5.
  public THouseholderVoice setComplainantType(int complainantType) {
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

  public String getComplainantTypeName() {
    return this.complainantTypeName;
  }

  public THouseholderVoice setComplainantTypeName(String complainantTypeName) {
    this.complainantTypeName = complainantTypeName;
    return this;
  }

  public void unsetComplainantTypeName() {
    this.complainantTypeName = null;
  }

  /** Returns true if field complainantTypeName is set (has been assigned a value) and false otherwise */
  public boolean isSetComplainantTypeName() {
    return this.complainantTypeName != null;
  }

  public void setComplainantTypeNameIsSet(boolean value) {
    if (!value) {
      this.complainantTypeName = null;
    }
  }

  public String getMoods() {
    return this.moods;
  }

  public THouseholderVoice setMoods(String moods) {
    this.moods = moods;
    return this;
  }

  public void unsetMoods() {
    this.moods = null;
  }

  /** Returns true if field moods is set (has been assigned a value) and false otherwise */
  public boolean isSetMoods() {
    return this.moods != null;
  }

  public void setMoodsIsSet(boolean value) {
    if (!value) {
      this.moods = null;
    }
  }

  public String getComplaintContent() {
    return this.complaintContent;
  }

  public THouseholderVoice setComplaintContent(String complaintContent) {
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

  public String getReplyContent() {
    return this.replyContent;
  }

  public THouseholderVoice setReplyContent(String replyContent) {
    this.replyContent = replyContent;
    return this;
  }

  public void unsetReplyContent() {
    this.replyContent = null;
  }

  /** Returns true if field replyContent is set (has been assigned a value) and false otherwise */
  public boolean isSetReplyContent() {
    return this.replyContent != null;
  }

  public void setReplyContentIsSet(boolean value) {
    if (!value) {
      this.replyContent = null;
    }
  }

  public long getReplyTime() {
    return this.replyTime;
  }

  // Sets replyTime and bit 6; like complainantTime, it is carried as I64.
  public THouseholderVoice setReplyTime(long replyTime) {
    this.replyTime = replyTime;
    setReplyTimeIsSet(true);
    return this;
  }

  public void unsetReplyTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REPLYTIME_ISSET_ID);
  }

  /** Returns true if field replyTime is set (has been assigned a value) and false otherwise */
  public boolean isSetReplyTime() {
    return EncodingUtils.testBit(__isset_bitfield, __REPLYTIME_ISSET_ID);
  }

  public void setReplyTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REPLYTIME_ISSET_ID, value);
  }

  public String getProcessorName() {
    return this.processorName;
  }

  public THouseholderVoice setProcessorName(String processorName) {
    this.processorName = processorName;
    return this;
  }

  public void unsetProcessorName() {
    this.processorName = null;
  }

  /** Returns true if field processorName is set (has been assigned a value) and false otherwise */
  public boolean isSetProcessorName() {
    return this.processorName != null;
  }

  public void setProcessorNameIsSet(boolean value) {
    if (!value) {
      this.processorName = null;
    }
  }

  public String getProcessorCommunityName() {
    return this.processorCommunityName;
  }

  public THouseholderVoice setProcessorCommunityName(String processorCommunityName) {
    this.processorCommunityName = processorCommunityName;
    return this;
  }

  public void unsetProcessorCommunityName() {
    this.processorCommunityName = null;
  }

  /** Returns true if field processorCommunityName is set (has been assigned a value) and false otherwise */
  public boolean isSetProcessorCommunityName() {
    return this.processorCommunityName != null;
  }

  public void setProcessorCommunityNameIsSet(boolean value) {
    if (!value) {
      this.processorCommunityName = null;
    }
  }

  // Returns 0 both when address is null and when it is an empty map, so this cannot tell an unset
  // map from an empty one; isSetAddress can.
  public int getAddressSize() {
    return (this.address == null) ? 0 : this.address.size();
  }

  // Creates the map on first use, so a null address becomes set after one call. Putting an
  // existing key replaces its value; putting "a" twice leaves one entry and a size of 1.
  public void putToAddress(String key, String val) {
    if (this.address == null) {
      this.address = new HashMap<String,String>();
    }
    this.address.put(key, val);
  }

  // Returns the stored map itself, not a copy; changes made through it change this record.
  public Map<String,String> getAddress() {
    return this.address;
  }

  // Stores the reference as given; passing null unsets the field.
  public THouseholderVoice setAddress(Map<String,String> address) {
    this.address = address;
    return this;
  }

  public void unsetAddress() {
    this.address = null;
  }

  /** Returns true if field address is set (has been assigned a value) and false otherwise */
  public boolean isSetAddress() {
    return this.address != null;
  }

  // Like the other reference fields, true does nothing here and false clears the map to null.
  public void setAddressIsSet(boolean value) {
    if (!value) {
      this.address = null;
    }
  }

  public String getComplainantProvinceName() {
    return this.complainantProvinceName;
  }

  public THouseholderVoice setComplainantProvinceName(String complainantProvinceName) {
    this.complainantProvinceName = complainantProvinceName;
    return this;
  }

  public void unsetComplainantProvinceName() {
    this.complainantProvinceName = null;
  }

  /** Returns true if field complainantProvinceName is set (has been assigned a value) and false otherwise */
  public boolean isSetComplainantProvinceName() {
    return this.complainantProvinceName != null;
  }

  public void setComplainantProvinceNameIsSet(boolean value) {
    if (!value) {
      this.complainantProvinceName = null;
    }
  }

  public String getComplainantCityName() {
    return this.complainantCityName;
  }

  public THouseholderVoice setComplainantCityName(String complainantCityName) {
    this.complainantCityName = complainantCityName;
    return this;
  }

  public void unsetComplainantCityName() {
    this.complainantCityName = null;
  }

  /** Returns true if field complainantCityName is set (has been assigned a value) and false otherwise */
  public boolean isSetComplainantCityName() {
    return this.complainantCityName != null;
  }

  public void setComplainantCityNameIsSet(boolean value) {
    if (!value) {
      this.complainantCityName = null;
    }
  }

  public String getComplainantCommunityName() {
    return this.complainantCommunityName;
  }

  public THouseholderVoice setComplainantCommunityName(String complainantCommunityName) {
    this.complainantCommunityName = complainantCommunityName;
    return this;
  }

  public void unsetComplainantCommunityName() {
    this.complainantCommunityName = null;
  }

  /** Returns true if field complainantCommunityName is set (has been assigned a value) and false otherwise */
  public boolean isSetComplainantCommunityName() {
    return this.complainantCommunityName != null;
  }

  public void setComplainantCommunityNameIsSet(boolean value) {
    if (!value) {
      this.complainantCommunityName = null;
    }
  }

  public int getProcessorId() {
    return this.processorId;
  }

  // Sets processorId and bit 7, the last bit of the one-byte mask.
  public THouseholderVoice setProcessorId(int processorId) {
    this.processorId = processorId;
    setProcessorIdIsSet(true);
    return this;
  }

  public void unsetProcessorId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PROCESSORID_ISSET_ID);
  }

  /** Returns true if field processorId is set (has been assigned a value) and false otherwise */
  public boolean isSetProcessorId() {
    return EncodingUtils.testBit(__isset_bitfield, __PROCESSORID_ISSET_ID);
  }

  public void setProcessorIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PROCESSORID_ISSET_ID, value);
  }

  // Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to the
  // field's boxed type, so the wrong type fails with ClassCastException. For example, VOICE_ID
  // with a Long 5L fails, while an Integer 5 is unboxed and passed to setVoiceId.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case VOICE_ID:
      if (value == null) {
        unsetVoiceId();
      } else {
        // A non-null Integer is unboxed by the cast and passed on, so the presence bit is set
        // through setVoiceId.
        setVoiceId((Integer)value);
      }
      break;

    case SERIES_NUMBER:
      if (value == null) {
        unsetSeriesNumber();
      } else {
        setSeriesNumber((String)value);
      }
      break;

    case COMPLAINANT_ID:
      if (value == null) {
        unsetComplainantId();
      } else {
        setComplainantId((Integer)value);
      }
      break;

    case COMPLAINANT_NAME:
      if (value == null) {
        unsetComplainantName();
      } else {
        setComplainantName((String)value);
      }
      break;

    case COMPLAINANT_TELEPHONE:
      if (value == null) {
        unsetComplainantTelephone();
      } else {
        setComplainantTelephone((String)value);
      }
      break;

    case COMPLAINANT_TIME:
      if (value == null) {
        unsetComplainantTime();
      } else {
        // The cast is to Long; an Integer passed for COMPLAINANT_TIME fails here instead of being
        // widened.
        setComplainantTime((Long)value);
      }
      break;

    case COMUNITY_ID:
      if (value == null) {
        unsetComunityId();
      } else {
        setComunityId((Integer)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case STATUSNAME:
      if (value == null) {
        unsetStatusname();
      } else {
        setStatusname((String)value);
      }
      break;

    case COMPLAINANT_TYPE:
      if (value == null) {
        unsetComplainantType();
      } else {
        setComplainantType((Integer)value);
      }
      break;

    case COMPLAINANT_TYPE_NAME:
      if (value == null) {
        unsetComplainantTypeName();
      } else {
        setComplainantTypeName((String)value);
      }
      break;

    case MOODS:
      if (value == null) {
        unsetMoods();
      } else {
        setMoods((String)value);
      }
      break;

    case COMPLAINT_CONTENT:
      if (value == null) {
        unsetComplaintContent();
      } else {
        setComplaintContent((String)value);
      }
      break;

    case REPLY_CONTENT:
      if (value == null) {
        unsetReplyContent();
      } else {
        setReplyContent((String)value);
      }
      break;

    case REPLY_TIME:
      if (value == null) {
        unsetReplyTime();
      } else {
        setReplyTime((Long)value);
      }
      break;

    case PROCESSOR_NAME:
      if (value == null) {
        unsetProcessorName();
      } else {
        setProcessorName((String)value);
      }
      break;

    case PROCESSOR_COMMUNITY_NAME:
      if (value == null) {
        unsetProcessorCommunityName();
      } else {
        setProcessorCommunityName((String)value);
      }
      break;

    case ADDRESS:
      if (value == null) {
        unsetAddress();
      } else {
        // Unchecked cast: the map's entries are not checked, so a map holding non-String values is
        // accepted and fails only later, when code reads those entries as strings.
        setAddress((Map<String,String>)value);
      }
      break;

    case COMPLAINANT_PROVINCE_NAME:
      if (value == null) {
        unsetComplainantProvinceName();
      } else {
        setComplainantProvinceName((String)value);
      }
      break;

    case COMPLAINANT_CITY_NAME:
      if (value == null) {
        unsetComplainantCityName();
      } else {
        setComplainantCityName((String)value);
      }
      break;

    case COMPLAINANT_COMMUNITY_NAME:
      if (value == null) {
        unsetComplainantCommunityName();
      } else {
        setComplainantCommunityName((String)value);
      }
      break;

    case PROCESSOR_ID:
      if (value == null) {
        unsetProcessorId();
      } else {
        setProcessorId((Integer)value);
      }
      break;

    }
  }

  // Returns primitive fields autoboxed, so an unset int comes back as Integer 0, not null; only
  // reference fields can yield null.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case VOICE_ID:
      return getVoiceId();

    case SERIES_NUMBER:
      return getSeriesNumber();

    case COMPLAINANT_ID:
      return getComplainantId();

    case COMPLAINANT_NAME:
      return getComplainantName();

    case COMPLAINANT_TELEPHONE:
      return getComplainantTelephone();

    case COMPLAINANT_TIME:
      return getComplainantTime();

    case COMUNITY_ID:
      return getComunityId();

    case STATUS:
      return getStatus();

    case STATUSNAME:
      return getStatusname();

    case COMPLAINANT_TYPE:
      return getComplainantType();

    case COMPLAINANT_TYPE_NAME:
      return getComplainantTypeName();

    case MOODS:
      return getMoods();

    case COMPLAINT_CONTENT:
      return getComplaintContent();

    case REPLY_CONTENT:
      return getReplyContent();

    case REPLY_TIME:
      return getReplyTime();

    case PROCESSOR_NAME:
      return getProcessorName();

    case PROCESSOR_COMMUNITY_NAME:
      return getProcessorCommunityName();

    case ADDRESS:
      return getAddress();

    case COMPLAINANT_PROVINCE_NAME:
      return getComplainantProvinceName();

    case COMPLAINANT_CITY_NAME:
      return getComplainantCityName();

    case COMPLAINANT_COMMUNITY_NAME:
      return getComplainantCommunityName();

    case PROCESSOR_ID:
      return getProcessorId();

    }
    // Every constant returns inside the switch, and a null argument makes the switch itself throw
    // NullPointerException, so this line is not reached for any argument.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null with IllegalArgumentException before the switch, where a null would raise
    // NullPointerException instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case VOICE_ID:
      return isSetVoiceId();
    case SERIES_NUMBER:
      return isSetSeriesNumber();
    case COMPLAINANT_ID:
      return isSetComplainantId();
    case COMPLAINANT_NAME:
      return isSetComplainantName();
    case COMPLAINANT_TELEPHONE:
      return isSetComplainantTelephone();
    case COMPLAINANT_TIME:
      return isSetComplainantTime();
    case COMUNITY_ID:
      return isSetComunityId();
    case STATUS:
      return isSetStatus();
    case STATUSNAME:
      return isSetStatusname();
    case COMPLAINANT_TYPE:
      return isSetComplainantType();
    case COMPLAINANT_TYPE_NAME:
      return isSetComplainantTypeName();
    case MOODS:
      return isSetMoods();
    case COMPLAINT_CONTENT:
      return isSetComplaintContent();
    case REPLY_CONTENT:
      return isSetReplyContent();
    case REPLY_TIME:
      return isSetReplyTime();
    case PROCESSOR_NAME:
      return isSetProcessorName();
    case PROCESSOR_COMMUNITY_NAME:
      return isSetProcessorCommunityName();
    case ADDRESS:
      return isSetAddress();
    case COMPLAINANT_PROVINCE_NAME:
      return isSetComplainantProvinceName();
    case COMPLAINANT_CITY_NAME:
      return isSetComplainantCityName();
    case COMPLAINANT_COMMUNITY_NAME:
      return isSetComplainantCommunityName();
    case PROCESSOR_ID:
      return isSetProcessorId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Dispatches to the typed overload for THouseholderVoice arguments and returns false for null
    // or any other type.
    if (that == null)
      return false;
    if (that instanceof THouseholderVoice)
      return this.equals((THouseholderVoice)that);
    return false;
  }

  // Compares fields in id order and stops at the first difference. The eight primitive fields are
  // treated as always present and compared by value alone, without their isset bits: two records
  // with voiceId 0, one set and one unset, match here. A reference field must be null on both
  // sides or non-null on both, with equal values.
  public boolean equals(THouseholderVoice that) {
    if (that == null)
      return false;

    // Both flags are constant true, so this block reduces to a plain value comparison.
    boolean this_present_voiceId = true;
    boolean that_present_voiceId = true;
    if (this_present_voiceId || that_present_voiceId) {
      if (!(this_present_voiceId && that_present_voiceId))
        return false;
      if (this.voiceId != that.voiceId)
        return false;
    }

    boolean this_present_seriesNumber = true && this.isSetSeriesNumber();
    boolean that_present_seriesNumber = true && that.isSetSeriesNumber();
    if (this_present_seriesNumber || that_present_seriesNumber) {
      // Reached when at least one side has seriesNumber; if only one does, the records differ.
      if (!(this_present_seriesNumber && that_present_seriesNumber))
        return false;
      // Safe to dereference here, because both sides were just shown to be non-null.
      if (!this.seriesNumber.equals(that.seriesNumber))
        return false;
    }

    boolean this_present_complainantId = true;
    boolean that_present_complainantId = true;
    if (this_present_complainantId || that_present_complainantId) {
      if (!(this_present_complainantId && that_present_complainantId))
        return false;
      if (this.complainantId != that.complainantId)
        return false;
    }

    boolean this_present_complainantName = true && this.isSetComplainantName();
    boolean that_present_complainantName = true && that.isSetComplainantName();
    if (this_present_complainantName || that_present_complainantName) {
      if (!(this_present_complainantName && that_present_complainantName))
        return false;
      if (!this.complainantName.equals(that.complainantName))
        return false;
    }

    boolean this_present_complainantTelephone = true && this.isSetComplainantTelephone();
    boolean that_present_complainantTelephone = true && that.isSetComplainantTelephone();
    if (this_present_complainantTelephone || that_present_complainantTelephone) {
      if (!(this_present_complainantTelephone && that_present_complainantTelephone))
        return false;
      if (!this.complainantTelephone.equals(that.complainantTelephone))
        return false;
    }

    boolean this_present_complainantTime = true;
    boolean that_present_complainantTime = true;
    if (this_present_complainantTime || that_present_complainantTime) {
      if (!(this_present_complainantTime && that_present_complainantTime))
        return false;
      if (this.complainantTime != that.complainantTime)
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

    boolean this_present_status = true;
    boolean that_present_status = true;
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    boolean this_present_statusname = true && this.isSetStatusname();
    boolean that_present_statusname = true && that.isSetStatusname();
    if (this_present_statusname || that_present_statusname) {
      if (!(this_present_statusname && that_present_statusname))
        return false;
      if (!this.statusname.equals(that.statusname))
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

    boolean this_present_complainantTypeName = true && this.isSetComplainantTypeName();
    boolean that_present_complainantTypeName = true && that.isSetComplainantTypeName();
    if (this_present_complainantTypeName || that_present_complainantTypeName) {
      if (!(this_present_complainantTypeName && that_present_complainantTypeName))
        return false;
      if (!this.complainantTypeName.equals(that.complainantTypeName))
        return false;
    }

    boolean this_present_moods = true && this.isSetMoods();
    boolean that_present_moods = true && that.isSetMoods();
    if (this_present_moods || that_present_moods) {
      if (!(this_present_moods && that_present_moods))
        return false;
      if (!this.moods.equals(that.moods))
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

    boolean this_present_replyContent = true && this.isSetReplyContent();
    boolean that_present_replyContent = true && that.isSetReplyContent();
    if (this_present_replyContent || that_present_replyContent) {
      if (!(this_present_replyContent && that_present_replyContent))
        return false;
      if (!this.replyContent.equals(that.replyContent))
        return false;
    }

    boolean this_present_replyTime = true;
    boolean that_present_replyTime = true;
    if (this_present_replyTime || that_present_replyTime) {
      if (!(this_present_replyTime && that_present_replyTime))
        return false;
      if (this.replyTime != that.replyTime)
        return false;
    }

    boolean this_present_processorName = true && this.isSetProcessorName();
    boolean that_present_processorName = true && that.isSetProcessorName();
    if (this_present_processorName || that_present_processorName) {
      if (!(this_present_processorName && that_present_processorName))
        return false;
      if (!this.processorName.equals(that.processorName))
        return false;
    }

    boolean this_present_processorCommunityName = true && this.isSetProcessorCommunityName();
    boolean that_present_processorCommunityName = true && that.isSetProcessorCommunityName();
    if (this_present_processorCommunityName || that_present_processorCommunityName) {
      if (!(this_present_processorCommunityName && that_present_processorCommunityName))
        return false;
      if (!this.processorCommunityName.equals(that.processorCommunityName))
        return false;
    }

    boolean this_present_address = true && this.isSetAddress();
    boolean that_present_address = true && that.isSetAddress();
    if (this_present_address || that_present_address) {
      if (!(this_present_address && that_present_address))
        return false;
      // Map equality compares entries, so two maps with the same pairs in different insertion
      // order are equal.
      if (!this.address.equals(that.address))
        return false;
    }

    boolean this_present_complainantProvinceName = true && this.isSetComplainantProvinceName();
    boolean that_present_complainantProvinceName = true && that.isSetComplainantProvinceName();
    if (this_present_complainantProvinceName || that_present_complainantProvinceName) {
      if (!(this_present_complainantProvinceName && that_present_complainantProvinceName))
        return false;
      if (!this.complainantProvinceName.equals(that.complainantProvinceName))
        return false;
    }

    boolean this_present_complainantCityName = true && this.isSetComplainantCityName();
    boolean that_present_complainantCityName = true && that.isSetComplainantCityName();
    if (this_present_complainantCityName || that_present_complainantCityName) {
      if (!(this_present_complainantCityName && that_present_complainantCityName))
        return false;
      if (!this.complainantCityName.equals(that.complainantCityName))
        return false;
    }

    boolean this_present_complainantCommunityName = true && this.isSetComplainantCommunityName();
    boolean that_present_complainantCommunityName = true && that.isSetComplainantCommunityName();
    if (this_present_complainantCommunityName || that_present_complainantCommunityName) {
      if (!(this_present_complainantCommunityName && that_present_complainantCommunityName))
        return false;
      if (!this.complainantCommunityName.equals(that.complainantCommunityName))
        return false;
    }

    boolean this_present_processorId = true;
    boolean that_present_processorId = true;
    if (this_present_processorId || that_present_processorId) {
      if (!(this_present_processorId && that_present_processorId))
        return false;
      if (this.processorId != that.processorId)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of presence flags and values in field order and returns that list's hash. Like
    // equals, it treats the primitive fields as present, so records that equals calls equal get
    // the same hash.
    List<Object> list = new ArrayList<Object>();

    boolean present_voiceId = true;
    list.add(present_voiceId);
    if (present_voiceId)
      list.add(voiceId);

    // The flag is added even when false, so a record with no seriesNumber hashes differently from
    // one whose later fields are merely shifted.
    boolean present_seriesNumber = true && (isSetSeriesNumber());
    list.add(present_seriesNumber);
    if (present_seriesNumber)
      list.add(seriesNumber);

    boolean present_complainantId = true;
    list.add(present_complainantId);
    if (present_complainantId)
      list.add(complainantId);

    boolean present_complainantName = true && (isSetComplainantName());
    list.add(present_complainantName);
    if (present_complainantName)
      list.add(complainantName);

    boolean present_complainantTelephone = true && (isSetComplainantTelephone());
    list.add(present_complainantTelephone);
    if (present_complainantTelephone)
      list.add(complainantTelephone);

    boolean present_complainantTime = true;
    list.add(present_complainantTime);
    // The long is boxed as a Long, whose hashCode folds the high and low 32 bits together.
    if (present_complainantTime)
      list.add(complainantTime);

    boolean present_comunityId = true;
    list.add(present_comunityId);
    if (present_comunityId)
      list.add(comunityId);

    boolean present_status = true;
    list.add(present_status);
    if (present_status)
      list.add(status);

    boolean present_statusname = true && (isSetStatusname());
    list.add(present_statusname);
    if (present_statusname)
      list.add(statusname);

    boolean present_complainantType = true;
    list.add(present_complainantType);
    if (present_complainantType)
      list.add(complainantType);

    boolean present_complainantTypeName = true && (isSetComplainantTypeName());
    list.add(present_complainantTypeName);
    if (present_complainantTypeName)
      list.add(complainantTypeName);

    boolean present_moods = true && (isSetMoods());
    list.add(present_moods);
    if (present_moods)
      list.add(moods);

    boolean present_complaintContent = true && (isSetComplaintContent());
    list.add(present_complaintContent);
    if (present_complaintContent)
      list.add(complaintContent);

    boolean present_replyContent = true && (isSetReplyContent());
    list.add(present_replyContent);
    if (present_replyContent)
      list.add(replyContent);

    boolean present_replyTime = true;
    list.add(present_replyTime);
    if (present_replyTime)
      list.add(replyTime);

    boolean present_processorName = true && (isSetProcessorName());
    list.add(present_processorName);
    if (present_processorName)
      list.add(processorName);

    boolean present_processorCommunityName = true && (isSetProcessorCommunityName());
    list.add(present_processorCommunityName);
    if (present_processorCommunityName)
      list.add(processorCommunityName);

    boolean present_address = true && (isSetAddress());
    list.add(present_address);
    // Adds the map itself, so its entry-based hashCode becomes part of the result.
    if (present_address)
      list.add(address);

    boolean present_complainantProvinceName = true && (isSetComplainantProvinceName());
    list.add(present_complainantProvinceName);
    if (present_complainantProvinceName)
      list.add(complainantProvinceName);

    boolean present_complainantCityName = true && (isSetComplainantCityName());
    list.add(present_complainantCityName);
    if (present_complainantCityName)
      list.add(complainantCityName);

    boolean present_complainantCommunityName = true && (isSetComplainantCommunityName());
    list.add(present_complainantCommunityName);
    if (present_complainantCommunityName)
      list.add(complainantCommunityName);

    boolean present_processorId = true;
    list.add(present_processorId);
    if (present_processorId)
      list.add(processorId);

    // List.hashCode combines the element hashes in order with the factor 31, so the same values in
    // a different field order give a different hash.
    return list.hashCode();
  }

  @Override
  public int compareTo(THouseholderVoice other) {
    // A different runtime class orders by class name first; for two plain THouseholderVoice
    // objects this check passes and the field comparison starts.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Holds the result of the latest field comparison; the first non-zero result is returned at
    // once.
    int lastComparison = 0;

    // Unlike equals, this ordering uses the isset bits: an unset field (false) sorts before a set
    // one (true). A record with voiceId unset therefore sorts before one with voiceId set, even
    // when both hold 0.
    lastComparison = Boolean.valueOf(isSetVoiceId()).compareTo(other.isSetVoiceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVoiceId()) {
      // Reached only when both sides have the field, since a mismatch in presence has already
      // returned; the numbers are then compared in natural order, so 3 sorts before 7.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.voiceId, other.voiceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSeriesNumber()).compareTo(other.isSetSeriesNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSeriesNumber()) {
      // Strings are compared only when both are non-null, which the presence check above
      // guarantees.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.seriesNumber, other.seriesNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComplainantId()).compareTo(other.isSetComplainantId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComplainantId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.complainantId, other.complainantId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    lastComparison = Boolean.valueOf(isSetComplainantTelephone()).compareTo(other.isSetComplainantTelephone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComplainantTelephone()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.complainantTelephone, other.complainantTelephone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComplainantTime()).compareTo(other.isSetComplainantTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComplainantTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.complainantTime, other.complainantTime);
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
    lastComparison = Boolean.valueOf(isSetStatusname()).compareTo(other.isSetStatusname());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatusname()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.statusname, other.statusname);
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
    lastComparison = Boolean.valueOf(isSetComplainantTypeName()).compareTo(other.isSetComplainantTypeName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComplainantTypeName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.complainantTypeName, other.complainantTypeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMoods()).compareTo(other.isSetMoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMoods()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.moods, other.moods);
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
    lastComparison = Boolean.valueOf(isSetReplyContent()).compareTo(other.isSetReplyContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReplyContent()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.replyContent, other.replyContent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReplyTime()).compareTo(other.isSetReplyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReplyTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.replyTime, other.replyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProcessorName()).compareTo(other.isSetProcessorName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProcessorName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.processorName, other.processorName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProcessorCommunityName()).compareTo(other.isSetProcessorCommunityName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProcessorCommunityName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.processorCommunityName, other.processorCommunityName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAddress()).compareTo(other.isSetAddress());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAddress()) {
      // Both maps are non-null here; TBaseHelper.compareTo decides their order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.address, other.address);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComplainantProvinceName()).compareTo(other.isSetComplainantProvinceName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComplainantProvinceName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.complainantProvinceName, other.complainantProvinceName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComplainantCityName()).compareTo(other.isSetComplainantCityName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComplainantCityName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.complainantCityName, other.complainantCityName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComplainantCommunityName()).compareTo(other.isSetComplainantCommunityName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComplainantCommunityName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.complainantCommunityName, other.complainantCommunityName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProcessorId()).compareTo(other.isSetProcessorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProcessorId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.processorId, other.processorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field matched in presence and value, so the records rank equal.
    return 0;
  }

  // Delegates to findByThriftId, so unknown ids give null instead of an exception.
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Selects the factory by the protocol's scheme class and reads into this object. Fields absent
    // from the input keep whatever values they held before.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same dispatch as read; the chosen scheme decides which fields reach the wire.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all 22 fields in id order, whether set or not: an unset int prints as 0 and a null
    // reference as "null". The output starts like THouseholderVoice(voiceId:0, seriesNumber:null,
    // and ends with a closing parenthesis.
    StringBuilder sb = new StringBuilder("THouseholderVoice(");
    boolean first = true;

    sb.append("voiceId:");
    sb.append(this.voiceId);
    // first is false from here on, so every later field is preceded by ", ".
    first = false;
    if (!first) sb.append(", ");
    sb.append("seriesNumber:");
    if (this.seriesNumber == null) {
      sb.append("null");
    } else {
      sb.append(this.seriesNumber);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("complainantId:");
    sb.append(this.complainantId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("complainantName:");
    if (this.complainantName == null) {
      sb.append("null");
    } else {
      sb.append(this.complainantName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("complainantTelephone:");
    if (this.complainantTelephone == null) {
      sb.append("null");
    } else {
      sb.append(this.complainantTelephone);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("complainantTime:");
    sb.append(this.complainantTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("comunityId:");
    sb.append(this.comunityId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("statusname:");
    if (this.statusname == null) {
      sb.append("null");
    } else {
      sb.append(this.statusname);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("complainantType:");
    sb.append(this.complainantType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("complainantTypeName:");
    if (this.complainantTypeName == null) {
      sb.append("null");
    } else {
      sb.append(this.complainantTypeName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("moods:");
    if (this.moods == null) {
      sb.append("null");
    } else {
      sb.append(this.moods);
    }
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
    sb.append("replyContent:");
    if (this.replyContent == null) {
      sb.append("null");
    } else {
      sb.append(this.replyContent);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("replyTime:");
    sb.append(this.replyTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("processorName:");
    if (this.processorName == null) {
      sb.append("null");
    } else {
      sb.append(this.processorName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("processorCommunityName:");
    if (this.processorCommunityName == null) {
      sb.append("null");
    } else {
      sb.append(this.processorCommunityName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("address:");
    if (this.address == null) {
      sb.append("null");
    } else {
      // The map is printed with its own toString, in the form {key=value, ...}.
      sb.append(this.address);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("complainantProvinceName:");
    if (this.complainantProvinceName == null) {
      sb.append("null");
    } else {
      sb.append(this.complainantProvinceName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("complainantCityName:");
    if (this.complainantCityName == null) {
      sb.append("null");
    } else {
      sb.append(this.complainantCityName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("complainantCommunityName:");
    if (this.complainantCommunityName == null) {
      sb.append("null");
    } else {
      sb.append(this.complainantCommunityName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("processorId:");
    sb.append(this.processorId);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  // Empty: no field is required, so write and the standard scheme's read can call this without
  // effect.
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the record as compact-protocol bytes on the object stream, so
      // its wire form is the compact protocol's, not the default field-by-field form.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Protocol failures are wrapped in IOException, since writeObject may throw only
      // IOException.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java serialization does not run the default constructor, so the isset bits are reset here.
      __isset_bitfield = 0;
      // Mirrors writeObject: the bytes must have been written by writeObject with the compact
      // protocol for this read to succeed.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      // Wraps TException as IOException, the checked type that readObject declares.
      throw new java.io.IOException(te);
    }
  }

  // Supplies a new standard-scheme object on each getScheme call; the scheme holds no state, so a
  // fresh one per read or write is enough.
  private static class THouseholderVoiceStandardSchemeFactory implements SchemeFactory {
    public THouseholderVoiceStandardScheme getScheme() {
      return new THouseholderVoiceStandardScheme();
    }
  }

  // Reads and writes the tagged form: each field carries its id and type, so a reader can skip
  // fields it does not know.
  private static class THouseholderVoiceStandardScheme extends StandardScheme<THouseholderVoice> {

    /**
     * Loops over tagged fields until the STOP marker. A known id with the expected type is stored
     * and marked present; a known id with any other type is skipped unread. If id 8 arrives as
     * STRING, for example, it is skipped and status and its bit keep their prior state.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, THouseholderVoice struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP is the marker that the writer emits after the last field; it ends the loop.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the numeric id, not the name, so renaming a field does not affect reading,
        // but changing an id does.
        switch (schemeField.id) {
          case 1: // VOICE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.voiceId = iprot.readI32();
              struct.setVoiceIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SERIES_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.seriesNumber = iprot.readString();
              // Has no effect, since assigning a non-null string is what makes the field present.
              struct.setSeriesNumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COMPLAINANT_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.complainantId = iprot.readI32();
              struct.setComplainantIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COMPLAINANT_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.complainantName = iprot.readString();
              struct.setComplainantNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // COMPLAINANT_TELEPHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.complainantTelephone = iprot.readString();
              struct.setComplainantTelephoneIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // COMPLAINANT_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.complainantTime = iprot.readI64();
              struct.setComplainantTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // COMUNITY_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.comunityId = iprot.readI32();
              struct.setComunityIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // STATUSNAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.statusname = iprot.readString();
              struct.setStatusnameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // COMPLAINANT_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.complainantType = iprot.readI32();
              struct.setComplainantTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // COMPLAINANT_TYPE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.complainantTypeName = iprot.readString();
              struct.setComplainantTypeNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // MOODS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.moods = iprot.readString();
              struct.setMoodsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // COMPLAINT_CONTENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.complaintContent = iprot.readString();
              struct.setComplaintContentIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // REPLY_CONTENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.replyContent = iprot.readString();
              struct.setReplyContentIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // REPLY_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.replyTime = iprot.readI64();
              struct.setReplyTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // PROCESSOR_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.processorName = iprot.readString();
              struct.setProcessorNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // PROCESSOR_COMMUNITY_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.processorCommunityName = iprot.readString();
              struct.setProcessorCommunityNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // ADDRESS
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                // Reads the header that gives the key and value types and the entry count.
                org.apache.thrift.protocol.TMap map = iprot.readMapBegin();
                // Starts with twice the entry count as capacity, so 3 entries allocate room for 6
                // and no rehash happens during the fill. A key that appears twice keeps its later
                // value.
                struct.address = new HashMap<String,String>(2*map.size);
                String key;
                String value;
                // Reads exactly map.size pairs, key first and then value, the order the writer
                // uses.
                for (int i = 0; i < map.size; ++i)
                {
                  key = iprot.readString();
                  value = iprot.readString();
                  struct.address.put(key, value);
                }
                // Closes the map so that the next readFieldEnd lines up with the protocol's
                // framing.
                iprot.readMapEnd();
              }
              // A map read from the wire is marked present even when it holds no entries, because
              // it is non-null.
              struct.setAddressIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // COMPLAINANT_PROVINCE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.complainantProvinceName = iprot.readString();
              struct.setComplainantProvinceNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // COMPLAINANT_CITY_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.complainantCityName = iprot.readString();
              struct.setComplainantCityNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // COMPLAINANT_COMMUNITY_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.complainantCommunityName = iprot.readString();
              struct.setComplainantCommunityNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // PROCESSOR_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.processorId = iprot.readI32();
              struct.setProcessorIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids outside 1 to 22 are skipped by type, so input carrying extra fields still reads.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, stored or skipped, to keep the protocol's field framing
        // balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after every field has been read, so any future required-field check would see the
      // whole record.
      struct.validate();
    }

    /**
     * Writes fields in id order. The eight primitive fields are written unconditionally, even when
     * their bits are clear; reference fields are written only when non-null. After clear, a reader
     * therefore receives zeros for the eight primitive fields and nothing for the others.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, THouseholderVoice struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // voiceId is written even when unset, so a standard-scheme reader always sees it as present
      // afterwards.
      oprot.writeFieldBegin(VOICE_ID_FIELD_DESC);
      oprot.writeI32(struct.voiceId);
      oprot.writeFieldEnd();
      // A null reference is left out entirely, which a reader sees as the field being unset.
      if (struct.seriesNumber != null) {
        oprot.writeFieldBegin(SERIES_NUMBER_FIELD_DESC);
        oprot.writeString(struct.seriesNumber);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(COMPLAINANT_ID_FIELD_DESC);
      oprot.writeI32(struct.complainantId);
      oprot.writeFieldEnd();
      if (struct.complainantName != null) {
        oprot.writeFieldBegin(COMPLAINANT_NAME_FIELD_DESC);
        oprot.writeString(struct.complainantName);
        oprot.writeFieldEnd();
      }
      if (struct.complainantTelephone != null) {
        oprot.writeFieldBegin(COMPLAINANT_TELEPHONE_FIELD_DESC);
        oprot.writeString(struct.complainantTelephone);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(COMPLAINANT_TIME_FIELD_DESC);
      oprot.writeI64(struct.complainantTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(COMUNITY_ID_FIELD_DESC);
      oprot.writeI32(struct.comunityId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      if (struct.statusname != null) {
        oprot.writeFieldBegin(STATUSNAME_FIELD_DESC);
        oprot.writeString(struct.statusname);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(COMPLAINANT_TYPE_FIELD_DESC);
      oprot.writeI32(struct.complainantType);
      oprot.writeFieldEnd();
      if (struct.complainantTypeName != null) {
        oprot.writeFieldBegin(COMPLAINANT_TYPE_NAME_FIELD_DESC);
        oprot.writeString(struct.complainantTypeName);
        oprot.writeFieldEnd();
      }
      if (struct.moods != null) {
        oprot.writeFieldBegin(MOODS_FIELD_DESC);
        oprot.writeString(struct.moods);
        oprot.writeFieldEnd();
      }
      if (struct.complaintContent != null) {
        oprot.writeFieldBegin(COMPLAINT_CONTENT_FIELD_DESC);
        oprot.writeString(struct.complaintContent);
        oprot.writeFieldEnd();
      }
      if (struct.replyContent != null) {
        oprot.writeFieldBegin(REPLY_CONTENT_FIELD_DESC);
        oprot.writeString(struct.replyContent);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(REPLY_TIME_FIELD_DESC);
      oprot.writeI64(struct.replyTime);
      oprot.writeFieldEnd();
      if (struct.processorName != null) {
        oprot.writeFieldBegin(PROCESSOR_NAME_FIELD_DESC);
        oprot.writeString(struct.processorName);
        oprot.writeFieldEnd();
      }
      if (struct.processorCommunityName != null) {
        oprot.writeFieldBegin(PROCESSOR_COMMUNITY_NAME_FIELD_DESC);
        oprot.writeString(struct.processorCommunityName);
        oprot.writeFieldEnd();
      }
      if (struct.address != null) {
        oprot.writeFieldBegin(ADDRESS_FIELD_DESC);
        {
          // The header records STRING key and value types and the entry count; the pairs follow as
          // key then value, in the map's iteration order.
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.address.size()));
          for (Map.Entry<String, String> entry : struct.address.entrySet())
          {
            oprot.writeString(entry.getKey());
            oprot.writeString(entry.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.complainantProvinceName != null) {
        oprot.writeFieldBegin(COMPLAINANT_PROVINCE_NAME_FIELD_DESC);
        oprot.writeString(struct.complainantProvinceName);
        oprot.writeFieldEnd();
      }
      if (struct.complainantCityName != null) {
        oprot.writeFieldBegin(COMPLAINANT_CITY_NAME_FIELD_DESC);
        oprot.writeString(struct.complainantCityName);
        oprot.writeFieldEnd();
      }
      if (struct.complainantCommunityName != null) {
        oprot.writeFieldBegin(COMPLAINANT_COMMUNITY_NAME_FIELD_DESC);
        oprot.writeString(struct.complainantCommunityName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PROCESSOR_ID_FIELD_DESC);
      oprot.writeI32(struct.processorId);
      oprot.writeFieldEnd();
      // The stop marker that ends the reader's loop; without it the reader would go on reading
      // past the record.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  // Supplies a fresh tuple-scheme object for each read or write.
  private static class THouseholderVoiceTupleSchemeFactory implements SchemeFactory {
    public THouseholderVoiceTupleScheme getScheme() {
      return new THouseholderVoiceTupleScheme();
    }
  }

  // Compact positional form with no field ids or types on the wire. Writer and reader must use the
  // same 22-field list in the same order, because each value's meaning comes from its bit
  // position.
  private static class THouseholderVoiceTupleScheme extends TupleScheme<THouseholderVoice> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, THouseholderVoice struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; any other protocol fails here with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i + 1 as present; unlike the standard scheme, this test uses the
      // isset bits for the primitive fields as well.
      BitSet optionals = new BitSet();
      if (struct.isSetVoiceId()) {
        optionals.set(0);
      }
      if (struct.isSetSeriesNumber()) {
        optionals.set(1);
      }
      if (struct.isSetComplainantId()) {
        optionals.set(2);
      }
      if (struct.isSetComplainantName()) {
        optionals.set(3);
      }
      if (struct.isSetComplainantTelephone()) {
        optionals.set(4);
      }
      if (struct.isSetComplainantTime()) {
        optionals.set(5);
      }
      if (struct.isSetComunityId()) {
        optionals.set(6);
      }
      if (struct.isSetStatus()) {
        optionals.set(7);
      }
      if (struct.isSetStatusname()) {
        optionals.set(8);
      }
      if (struct.isSetComplainantType()) {
        optionals.set(9);
      }
      if (struct.isSetComplainantTypeName()) {
        optionals.set(10);
      }
      if (struct.isSetMoods()) {
        optionals.set(11);
      }
      if (struct.isSetComplaintContent()) {
        optionals.set(12);
      }
      if (struct.isSetReplyContent()) {
        optionals.set(13);
      }
      if (struct.isSetReplyTime()) {
        optionals.set(14);
      }
      if (struct.isSetProcessorName()) {
        optionals.set(15);
      }
      if (struct.isSetProcessorCommunityName()) {
        optionals.set(16);
      }
      if (struct.isSetAddress()) {
        optionals.set(17);
      }
      if (struct.isSetComplainantProvinceName()) {
        optionals.set(18);
      }
      if (struct.isSetComplainantCityName()) {
        optionals.set(19);
      }
      if (struct.isSetComplainantCommunityName()) {
        optionals.set(20);
      }
      if (struct.isSetProcessorId()) {
        optionals.set(21);
      }
      // Writes the 22 presence bits first. If only voiceId and processorId are set, bits 0 and 21
      // are on and just two I32 values follow.
      oprot.writeBitSet(optionals, 22);
      // Values follow in the same order as the bits, and only those whose bit is set, so the
      // reader can consume them positionally.
      if (struct.isSetVoiceId()) {
        oprot.writeI32(struct.voiceId);
      }
      if (struct.isSetSeriesNumber()) {
        oprot.writeString(struct.seriesNumber);
      }
      if (struct.isSetComplainantId()) {
        oprot.writeI32(struct.complainantId);
      }
      if (struct.isSetComplainantName()) {
        oprot.writeString(struct.complainantName);
      }
      if (struct.isSetComplainantTelephone()) {
        oprot.writeString(struct.complainantTelephone);
      }
      if (struct.isSetComplainantTime()) {
        oprot.writeI64(struct.complainantTime);
      }
      if (struct.isSetComunityId()) {
        oprot.writeI32(struct.comunityId);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetStatusname()) {
        oprot.writeString(struct.statusname);
      }
      if (struct.isSetComplainantType()) {
        oprot.writeI32(struct.complainantType);
      }
      if (struct.isSetComplainantTypeName()) {
        oprot.writeString(struct.complainantTypeName);
      }
      if (struct.isSetMoods()) {
        oprot.writeString(struct.moods);
      }
      if (struct.isSetComplaintContent()) {
        oprot.writeString(struct.complaintContent);
      }
      if (struct.isSetReplyContent()) {
        oprot.writeString(struct.replyContent);
      }
      if (struct.isSetReplyTime()) {
        oprot.writeI64(struct.replyTime);
      }
      if (struct.isSetProcessorName()) {
        oprot.writeString(struct.processorName);
      }
      if (struct.isSetProcessorCommunityName()) {
        oprot.writeString(struct.processorCommunityName);
      }
      if (struct.isSetAddress()) {
        {
          // Writes only the entry count and then the key-value pairs, with no type header; the
          // reader assumes STRING for both.
          oprot.writeI32(struct.address.size());
          for (Map.Entry<String, String> entry : struct.address.entrySet())
          {
            oprot.writeString(entry.getKey());
            oprot.writeString(entry.getValue());
          }
        }
      }
      if (struct.isSetComplainantProvinceName()) {
        oprot.writeString(struct.complainantProvinceName);
      }
      if (struct.isSetComplainantCityName()) {
        oprot.writeString(struct.complainantCityName);
      }
      if (struct.isSetComplainantCommunityName()) {
        oprot.writeString(struct.complainantCommunityName);
      }
      if (struct.isSetProcessorId()) {
        oprot.writeI32(struct.processorId);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, THouseholderVoice struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 22-bit mask that write produced; its width must match the writer's.
      BitSet incoming = iprot.readBitSet(22);
      // Each field is read only when its bit is set; fields with a clear bit keep their prior
      // values and presence.
      if (incoming.get(0)) {
        struct.voiceId = iprot.readI32();
        struct.setVoiceIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.seriesNumber = iprot.readString();
        struct.setSeriesNumberIsSet(true);
      }
      if (incoming.get(2)) {
        struct.complainantId = iprot.readI32();
        struct.setComplainantIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.complainantName = iprot.readString();
        struct.setComplainantNameIsSet(true);
      }
      if (incoming.get(4)) {
        struct.complainantTelephone = iprot.readString();
        struct.setComplainantTelephoneIsSet(true);
      }
      if (incoming.get(5)) {
        struct.complainantTime = iprot.readI64();
        struct.setComplainantTimeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.comunityId = iprot.readI32();
        struct.setComunityIdIsSet(true);
      }
      if (incoming.get(7)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(8)) {
        struct.statusname = iprot.readString();
        struct.setStatusnameIsSet(true);
      }
      if (incoming.get(9)) {
        struct.complainantType = iprot.readI32();
        struct.setComplainantTypeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.complainantTypeName = iprot.readString();
        struct.setComplainantTypeNameIsSet(true);
      }
      if (incoming.get(11)) {
        struct.moods = iprot.readString();
        struct.setMoodsIsSet(true);
      }
      if (incoming.get(12)) {
        struct.complaintContent = iprot.readString();
        struct.setComplaintContentIsSet(true);
      }
      if (incoming.get(13)) {
        struct.replyContent = iprot.readString();
        struct.setReplyContentIsSet(true);
      }
      if (incoming.get(14)) {
        struct.replyTime = iprot.readI64();
        struct.setReplyTimeIsSet(true);
      }
      if (incoming.get(15)) {
        struct.processorName = iprot.readString();
        struct.setProcessorNameIsSet(true);
      }
      if (incoming.get(16)) {
        struct.processorCommunityName = iprot.readString();
        struct.setProcessorCommunityNameIsSet(true);
      }
      if (incoming.get(17)) {
        {
          // Rebuilds the map header from the count alone, with the STRING types fixed in code,
          // since the wire carries no types.
          org.apache.thrift.protocol.TMap map = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          // Same sizing as the standard read: twice the count as capacity. For duplicate keys the
          // later value wins.
          struct.address = new HashMap<String,String>(2*map.size);
          String key;
          String value;
          for (int i = 0; i < map.size; ++i)
          {
            key = iprot.readString();
            value = iprot.readString();
            struct.address.put(key, value);
          }
        }
        // Marks the map present even when the count was 0.
        struct.setAddressIsSet(true);
      }
      if (incoming.get(18)) {
        struct.complainantProvinceName = iprot.readString();
        struct.setComplainantProvinceNameIsSet(true);
      }
      if (incoming.get(19)) {
        struct.complainantCityName = iprot.readString();
        struct.setComplainantCityNameIsSet(true);
      }
      if (incoming.get(20)) {
        struct.complainantCommunityName = iprot.readString();
        struct.setComplainantCommunityNameIsSet(true);
      }
      // Bit 21 is the last of the 22 bits and maps to processorId, id 22.
      if (incoming.get(21)) {
        struct.processorId = iprot.readI32();
        struct.setProcessorIdIsSet(true);
      }
    }
  }

}
