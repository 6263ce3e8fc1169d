/*
 * Holds one push-message record as a mutable Thrift struct with twenty-three fields, and converts
 * it to and from Thrift protocols. The eighteen numeric fields record whether they are present in
 * one shared bit mask. The five string fields count as present whenever they are non-null. read
 * and write take a scheme object from a map keyed by the protocol's scheme class. The standard
 * scheme writes tagged fields ended by a stop marker, while the tuple scheme writes a 23-bit
 * presence mask followed only by the present values. Java serialization goes through the same
 * write and read using a compact protocol, and equality, hashing, ordering and printing all walk
 * the fields in id order.
 */
package com.alrebex.hub.push.thrift;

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
import org.apache.thrift.TFieldRequirementType;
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

/**
 * * 推送基本信息
 */
@SuppressWarnings("all")
public class TPush implements Serializable, Cloneable, Comparable<TPush>, TBase<TPush, TPush._Fields>{
  /**
   * Struct descriptor passed to writeStructBegin by the standard writer; protocols that record
   * struct names emit this name, while field-tagged protocols such as compact identify fields only
   * by the ids below.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TPush");

  /**
   * Each descriptor pairs a field's wire name, Thrift type and numeric id. Ids 1 to 23 must agree
   * with the _Fields constants, with the case labels in the standard reader's switch and with the
   * TType checked there; a descriptor whose type disagrees with the reader's check would make
   * every such field be skipped on read.
   */
  private static final TField ID_FIELD_DESC = new TField("id", TType.I32, (short)1);
  private static final TField MSG_ID_FIELD_DESC = new TField("msgId", TType.I64, (short)2);
  private static final TField MSG_TYPE_FIELD_DESC = new TField("msgType", TType.I32, (short)3);
  private static final TField PUSH_FROM_FIELD_DESC = new TField("pushFrom", TType.I32, (short)4);
  private static final TField PUSH_TO_FIELD_DESC = new TField("pushTo", TType.I32, (short)5);
  /**
   * I64 descriptors such as this one are paired with writeI64 in the standard writer and an I64
   * type check in the reader; changing the type here alone would make readers skip the field.
   */
  private static final TField PUSH_TIME_FIELD_DESC = new TField("pushTime", TType.I64, (short)6);
  private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)7);
  private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRING, (short)8);
  private static final TField CLICK_REACT_FIELD_DESC = new TField("clickReact", TType.I32, (short)9);
  private static final TField CLICK_MODULE_FIELD_DESC = new TField("clickModule", TType.I32, (short)10);
  private static final TField CLICK_MODULE_PARAM_FIELD_DESC = new TField("clickModuleParam", TType.STRING, (short)11);
  private static final TField PUSH_PLATFORM_FIELD_DESC = new TField("pushPlatform", TType.I32, (short)12);
  private static final TField PUSH_TYPE_FIELD_DESC = new TField("pushType", TType.I32, (short)13);
  private static final TField MAINTAIN_TIME_FIELD_DESC = new TField("maintainTime", TType.I64, (short)14);
  private static final TField TARGET_TYPE_FIELD_DESC = new TField("targetType", TType.I32, (short)15);
  private static final TField TARGET_TAG_FIELD_DESC = new TField("targetTag", TType.STRING, (short)16);
  private static final TField TARGET_FILE_FIELD_DESC = new TField("targetFile", TType.STRING, (short)17);
  /**
   * The user id travels as I64, so the reader accepts it only when the incoming header says I64;
   * an I32-typed field 18 would be skipped and leave targetUserid unchanged.
   */
  private static final TField TARGET_USERID_FIELD_DESC = new TField("targetUserid", TType.I64, (short)18);
  private static final TField STATUS_FIELD_DESC = new TField("status", TType.I32, (short)19);
  private static final TField PUSH_COUNT_FIELD_DESC = new TField("pushCount", TType.I32, (short)20);
  private static final TField RECEIVED_COUNT_FIELD_DESC = new TField("receivedCount", TType.I32, (short)21);
  private static final TField BEGIN_TIME_FIELD_DESC = new TField("beginTime", TType.I64, (short)22);
  private static final TField END_TIME_FIELD_DESC = new TField("endTime", TType.I64, (short)23);

  /**
   * Maps the scheme class a protocol reports from getScheme to the factory building the matching
   * reader and writer. read and write consult this map on every call, and each factory returns a
   * new scheme object each time, so no scheme state is shared between calls.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // StandardScheme is what field-tagged protocols such as binary and compact report; TupleScheme
    // is what TTupleProtocol reports, and the tuple scheme casts its protocol to that type.
    schemes.put(StandardScheme.class, new TPushStandardSchemeFactory());
    schemes.put(TupleScheme.class, new TPushTupleSchemeFactory());
  }

  
  /**
   * Numeric field with no Javadoc of its own; its default and its cleared value are both 0, so
   * only bit __ID_ISSET_ID of __isset_bitfield tells an unset id apart from an id that was
   * explicitly set to 0.
   */
  public int id;
  /**
   * 推送消息的ID
   */
  public long msgId;
  /**
   * 消息类型
   */
  public int msgType;
  /**
   * 消息来自哪个系统
   */
  public int pushFrom;
  /**
   * 消息发送到设备类型
   */
  public int pushTo;
  /**
   * 推送时间
   */
  public long pushTime;
  /**
   * String fields carry no isset bit: null means absent, and any non-null reference counts as
   * present in isSetTitle, equals, hashCode, compareTo and both schemes, with the standard writer
   * leaving the field out entirely when it is null.
   */
  public String title;
  /**
   * 推送内容
   */
  public String content;
  /**
   * 点击推送后的反应
   */
  public int clickReact;
  /**
   * 点击推送后，客户端跳转到的页面编码
   */
  public int clickModule;
  /**
   * 跳转到模块时，所需参数值
   */
  public String clickModuleParam;
  /**
   * 推送平台类型
   */
  public int pushPlatform;
  /**
   * 推送类型
   */
  public int pushType;
  /**
   * 离线消息保存时长
   */
  public long maintainTime;
  /**
   * 消息推送目标
   */
  public int targetType;
  /**
   * 目标用户的一组特性
   */
  public String targetTag;
  /**
   * Like the other strings, presence is just a non-null test, so setTargetFile(null) and
   * unsetTargetFile have the same effect.
   */
  public String targetFile;
  /**
   * 目标用户ID
   */
  public long targetUserid;
  /**
   * 当前状态
   */
  public int status;
  /**
   * 推送总数量
   */
  public int pushCount;
  /**
   * 接收数量
   */
  public int receivedCount;
  /**
   * 开始接收时间
   */
  public long beginTime;
  /**
   * 结束接收时间
   */
  public long endTime;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the wire name; findByName is keyed by that name string
     * and findByThriftId by the number, so the two must stay in step with the TField descriptors
     * above.
     */
    ID((short)1, "id"),
    /**
     * 推送消息的ID
     */
    MSG_ID((short)2, "msgId"),
    /**
     * 消息类型
     */
    MSG_TYPE((short)3, "msgType"),
    /**
     * 消息来自哪个系统
     */
    PUSH_FROM((short)4, "pushFrom"),
    /**
     * 消息发送到设备类型
     */
    PUSH_TO((short)5, "pushTo"),
    /**
     * 推送时间
     */
    PUSH_TIME((short)6, "pushTime"),
    /**
     * Field 7 is the first string field; string constants have no entry among the __*_ISSET_ID bit
     * positions.
     */
    TITLE((short)7, "title"),
    /**
     * 推送内容
     */
    CONTENT((short)8, "content"),
    /**
     * 点击推送后的反应
     */
    CLICK_REACT((short)9, "clickReact"),
    /**
     * 点击推送后，客户端跳转到的页面编码
     */
    CLICK_MODULE((short)10, "clickModule"),
    /**
     * 跳转到模块时，所需参数值
     */
    CLICK_MODULE_PARAM((short)11, "clickModuleParam"),
    /**
     * 推送平台类型
     */
    PUSH_PLATFORM((short)12, "pushPlatform"),
    /**
     * 推送类型
     */
    PUSH_TYPE((short)13, "pushType"),
    /**
     * 离线消息保存时长
     */
    MAINTAIN_TIME((short)14, "maintainTime"),
    /**
     * 消息推送目标
     */
    TARGET_TYPE((short)15, "targetType"),
    /**
     * 目标用户的一组特性
     */
    TARGET_TAG((short)16, "targetTag"),
    /**
     * Field 17, a string, is presence-tested by null only, like TARGET_TAG and the other string
     * constants.
     */
    TARGET_FILE((short)17, "targetFile"),
    /**
     * 目标用户ID
     */
    TARGET_USERID((short)18, "targetUserid"),
    /**
     * 当前状态
     */
    STATUS((short)19, "status"),
    /**
     * 推送总数量
     */
    PUSH_COUNT((short)20, "pushCount"),
    /**
     * 接收数量
     */
    RECEIVED_COUNT((short)21, "receivedCount"),
    /**
     * 开始接收时间
     */
    BEGIN_TIME((short)22, "beginTime"),
    /**
     * 结束接收时间
     */
    END_TIME((short)23, "endTime");

    /**
     * Built once from every constant in the static block below, so it holds exactly 23 entries
     * keyed by wire name; a name not in it simply returns null from the HashMap.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf yields every constant, so adding a constant automatically adds its name to
      // the lookup table.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 23 fall to default and yield null, which fieldForId passes on to its
      // callers; the standard reader does not consult this switch and skips unknown ids on its
      // own.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // MSG_ID
          return MSG_ID;
        case 3: // MSG_TYPE
          return MSG_TYPE;
        case 4: // PUSH_FROM
          return PUSH_FROM;
        case 5: // PUSH_TO
          return PUSH_TO;
        case 6: // PUSH_TIME
          return PUSH_TIME;
        case 7: // TITLE
          return TITLE;
        case 8: // CONTENT
          return CONTENT;
        case 9: // CLICK_REACT
          return CLICK_REACT;
        case 10: // CLICK_MODULE
          return CLICK_MODULE;
        case 11: // CLICK_MODULE_PARAM
          return CLICK_MODULE_PARAM;
        case 12: // PUSH_PLATFORM
          return PUSH_PLATFORM;
        case 13: // PUSH_TYPE
          return PUSH_TYPE;
        case 14: // MAINTAIN_TIME
          return MAINTAIN_TIME;
        case 15: // TARGET_TYPE
          return TARGET_TYPE;
        case 16: // TARGET_TAG
          return TARGET_TAG;
        case 17: // TARGET_FILE
          return TARGET_FILE;
        case 18: // TARGET_USERID
          return TARGET_USERID;
        case 19: // STATUS
          return STATUS;
        case 20: // PUSH_COUNT
          return PUSH_COUNT;
        case 21: // RECEIVED_COUNT
          return RECEIVED_COUNT;
        case 22: // BEGIN_TIME
          return BEGIN_TIME;
        case 23: // END_TIME
          return END_TIME;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns a null lookup into an IllegalArgumentException naming the id, for example 24
      // produces the message Field 24 doesn't exist!.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name, so "msgId" finds MSG_ID while "msgid" or
      // "MSG_ID" return null.
      return byName.get(name);
    }

    /**
     * Set once in the constructor from the constant's arguments and read back by getThriftFieldId
     * and getFieldName.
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
  private static final int __ID_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bitfield for the eighteen numeric fields, numbered 0 to 17 in field
   * order and skipping the strings; a new numeric field would need the next unused position, and
   * an int mask has room for 32.
   */
  private static final int __MSGID_ISSET_ID = 1;
  private static final int __MSGTYPE_ISSET_ID = 2;
  private static final int __PUSHFROM_ISSET_ID = 3;
  private static final int __PUSHTO_ISSET_ID = 4;
  private static final int __PUSHTIME_ISSET_ID = 5;
  private static final int __CLICKREACT_ISSET_ID = 6;
  private static final int __CLICKMODULE_ISSET_ID = 7;
  private static final int __PUSHPLATFORM_ISSET_ID = 8;
  private static final int __PUSHTYPE_ISSET_ID = 9;
  private static final int __MAINTAINTIME_ISSET_ID = 10;
  private static final int __TARGETTYPE_ISSET_ID = 11;
  private static final int __TARGETUSERID_ISSET_ID = 12;
  private static final int __STATUS_ISSET_ID = 13;
  private static final int __PUSHCOUNT_ISSET_ID = 14;
  private static final int __RECEIVEDCOUNT_ISSET_ID = 15;
  private static final int __BEGINTIME_ISSET_ID = 16;
  private static final int __ENDTIME_ISSET_ID = 17;
  /**
   * One int shared by all numeric fields: for example after setId and setPushTime only bits 0 and
   * 5 are on, giving the value 1 + 32 = 33. The copy constructor copies it whole and readObject
   * zeroes it before reading.
   */
  private int __isset_bitfield = 0;
  /**
   * Read-only description of every field, keyed by _Fields and filled once in the static block
   * below; callers cannot modify it because it is wrapped as unmodifiable.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in enum declaration order, so iterating the finished map visits fields
    // in id order 1 to 23.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Every field is registered with DEFAULT requirement, neither required nor optional, which
    // matches validate checking none of them.
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MSG_ID, new FieldMetaData("msgId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MSG_TYPE, new FieldMetaData("msgType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PUSH_FROM, new FieldMetaData("pushFrom", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PUSH_TO, new FieldMetaData("pushTo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PUSH_TIME, new FieldMetaData("pushTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TITLE, new FieldMetaData("title", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONTENT, new FieldMetaData("content", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CLICK_REACT, new FieldMetaData("clickReact", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CLICK_MODULE, new FieldMetaData("clickModule", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CLICK_MODULE_PARAM, new FieldMetaData("clickModuleParam", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PUSH_PLATFORM, new FieldMetaData("pushPlatform", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PUSH_TYPE, new FieldMetaData("pushType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MAINTAIN_TIME, new FieldMetaData("maintainTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TARGET_TYPE, new FieldMetaData("targetType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TARGET_TAG, new FieldMetaData("targetTag", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TARGET_FILE, new FieldMetaData("targetFile", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TARGET_USERID, new FieldMetaData("targetUserid", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PUSH_COUNT, new FieldMetaData("pushCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.RECEIVED_COUNT, new FieldMetaData("receivedCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.BEGIN_TIME, new FieldMetaData("beginTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    // The unmodifiable view makes put or remove on metaDataMap throw
    // UnsupportedOperationException.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally under TPush.class, so FieldMetaData.getStructMetaDataMap can
    // return it for this struct type.
    FieldMetaData.addStructMetaDataMap(TPush.class, metaDataMap);
  }

  /**
   * Leaves every numeric field at 0 with its isset bit clear and every string null, so isSet
   * reports false for all 23 fields.
   */
  public TPush() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TPush(TPush other) {
    // Copying the whole mask first carries over exactly which numeric fields were set; the numeric
    // values are then copied even when unset, so an unset id of 7 stays 7 in the copy. Strings are
    // immutable, so sharing their references keeps the copy independent of other.
    __isset_bitfield = other.__isset_bitfield;
    this.id = other.id;
    this.msgId = other.msgId;
    this.msgType = other.msgType;
    this.pushFrom = other.pushFrom;
    this.pushTo = other.pushTo;
    this.pushTime = other.pushTime;
    // The guard only skips a null source; if other.title is null this field is left null from
    // initialisation, which is the same outcome.
    if (other.isSetTitle()) {
      this.title = other.title;
    }
    if (other.isSetContent()) {
      this.content = other.content;
    }
    this.clickReact = other.clickReact;
    this.clickModule = other.clickModule;
    if (other.isSetClickModuleParam()) {
      this.clickModuleParam = other.clickModuleParam;
    }
    this.pushPlatform = other.pushPlatform;
    this.pushType = other.pushType;
    this.maintainTime = other.maintainTime;
    this.targetType = other.targetType;
    if (other.isSetTargetTag()) {
      this.targetTag = other.targetTag;
    }
    if (other.isSetTargetFile()) {
      this.targetFile = other.targetFile;
    }
    this.targetUserid = other.targetUserid;
    this.status = other.status;
    this.pushCount = other.pushCount;
    this.receivedCount = other.receivedCount;
    this.beginTime = other.beginTime;
    this.endTime = other.endTime;
  }

  /**
   * Marks all eighteen numeric fields as set whatever values are passed, so even 0 counts as
   * present; string arguments are stored as given and count as set only when non-null.
   */
  public TPush(
    int id,
    long msgId,
    int msgType,
    int pushFrom,
    int pushTo,
    long pushTime,
    String title,
    String content,
    int clickReact,
    int clickModule,
    String clickModuleParam,
    int pushPlatform,
    int pushType,
    long maintainTime,
    int targetType,
    String targetTag,
    String targetFile,
    long targetUserid,
    int status,
    int pushCount,
    int receivedCount,
    long beginTime,
    long endTime)
  {
    // The default constructor does no work of its own, so this call only runs field initialisers,
    // leaving __isset_bitfield at 0 before the setIsSet calls below.
    this();
    this.id = id;
    setIdIsSet(true);
    this.msgId = msgId;
    setMsgIdIsSet(true);
    this.msgType = msgType;
    setMsgTypeIsSet(true);
    this.pushFrom = pushFrom;
    setPushFromIsSet(true);
    this.pushTo = pushTo;
    setPushToIsSet(true);
    this.pushTime = pushTime;
    setPushTimeIsSet(true);
    this.title = title;
    this.content = content;
    this.clickReact = clickReact;
    setClickReactIsSet(true);
    this.clickModule = clickModule;
    setClickModuleIsSet(true);
    this.clickModuleParam = clickModuleParam;
    this.pushPlatform = pushPlatform;
    setPushPlatformIsSet(true);
    this.pushType = pushType;
    setPushTypeIsSet(true);
    this.maintainTime = maintainTime;
    setMaintainTimeIsSet(true);
    this.targetType = targetType;
    setTargetTypeIsSet(true);
    this.targetTag = targetTag;
    this.targetFile = targetFile;
    this.targetUserid = targetUserid;
    setTargetUseridIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    this.pushCount = pushCount;
    setPushCountIsSet(true);
    this.receivedCount = receivedCount;
    setReceivedCountIsSet(true);
    this.beginTime = beginTime;
    setBeginTimeIsSet(true);
    this.endTime = endTime;
    setEndTimeIsSet(true);
  }

  /**
   * Equivalent to the copy constructor; the result shares no mutable state with this instance.
   */
  public TPush deepCopy() {
    return new TPush(this);
  }

  /**
   * Restores the default-constructor state: every isset bit cleared and every value reset to 0 or
   * null. Each bit is cleared next to its value so isSet and the getters agree afterwards.
   */
  public void clear() {
    setIdIsSet(false);
    this.id = 0;
    setMsgIdIsSet(false);
    this.msgId = 0;
    setMsgTypeIsSet(false);
    this.msgType = 0;
    setPushFromIsSet(false);
    this.pushFrom = 0;
    setPushToIsSet(false);
    this.pushTo = 0;
    setPushTimeIsSet(false);
    this.pushTime = 0;
    this.title = null;
    this.content = null;
    setClickReactIsSet(false);
    this.clickReact = 0;
    setClickModuleIsSet(false);
    this.clickModule = 0;
    this.clickModuleParam = null;
    setPushPlatformIsSet(false);
    this.pushPlatform = 0;
    setPushTypeIsSet(false);
    this.pushType = 0;
    setMaintainTimeIsSet(false);
    this.maintainTime = 0;
    setTargetTypeIsSet(false);
    this.targetType = 0;
    this.targetTag = null;
    this.targetFile = null;
    setTargetUseridIsSet(false);
    this.targetUserid = 0;
    setStatusIsSet(false);
    this.status = 0;
    setPushCountIsSet(false);
    this.pushCount = 0;
    setReceivedCountIsSet(false);
    this.receivedCount = 0;
    setBeginTimeIsSet(false);
    this.beginTime = 0;
    setEndTimeIsSet(false);
    this.endTime = 0;
  }

  public int getId() {
    return this.id;
  }

  /**
   * Returns this so setters can be chained, for example new TPush().setId(1).setMsgId(2L); every
   * numeric setter also turns on its isset bit, so setting 0 still marks the field present.
   */
  public TPush setId(int id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  /**
   * Only clears bit 0; the stored value is left as it was, so getId can still return the old
   * number while isSetId reports false.
   */
  public void unsetId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    // Tests bit 0 of the shared mask; true after setId, the full constructor or a read that
    // contained field 1.
    return EncodingUtils.testBit(__isset_bitfield, __ID_ISSET_ID);
  }

  /**
   * Turns bit 0 on or off without touching the value; EncodingUtils.setBit ORs the bit in for true
   * and masks it out for false.
   */
  public void setIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ID_ISSET_ID, value);
  }

  /**
   * 推送消息的ID
   */
  public long getMsgId() {
    // Returns the stored value even when unset, so an unset msgId reads as 0.
    return this.msgId;
  }

  /**
   * 推送消息的ID
   */
  public TPush setMsgId(long msgId) {
    // A long setter, so an int argument widens implicitly here, unlike the Long cast in
    // setFieldValue.
    this.msgId = msgId;
    setMsgIdIsSet(true);
    return this;
  }

  public void unsetMsgId() {
    // Clears bit 1 only; msgId keeps its value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MSGID_ISSET_ID);
  }

  /** Returns true if field msgId is set (has been assigned a value) and false otherwise */
  public boolean isSetMsgId() {
    // Bit 1 tracks msgId, the second numeric field.
    return EncodingUtils.testBit(__isset_bitfield, __MSGID_ISSET_ID);
  }

  public void setMsgIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MSGID_ISSET_ID, value);
  }

  /**
   * 消息类型
   */
  public int getMsgType() {
    return this.msgType;
  }

  /**
   * 消息类型
   */
  public TPush setMsgType(int msgType) {
    this.msgType = msgType;
    setMsgTypeIsSet(true);
    return this;
  }

  public void unsetMsgType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MSGTYPE_ISSET_ID);
  }

  /** Returns true if field msgType is set (has been assigned a value) and false otherwise */
  public boolean isSetMsgType() {
    // Bit 2 tracks msgType; the bit is independent of whether the value is 0.
    return EncodingUtils.testBit(__isset_bitfield, __MSGTYPE_ISSET_ID);
  }

  public void setMsgTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MSGTYPE_ISSET_ID, value);
  }

  /**
   * 消息来自哪个系统
   */
  public int getPushFrom() {
    return this.pushFrom;
  }

  /**
   * 消息来自哪个系统
   */
  public TPush setPushFrom(int pushFrom) {
    this.pushFrom = pushFrom;
    setPushFromIsSet(true);
    return this;
  }

  public void unsetPushFrom() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PUSHFROM_ISSET_ID);
  }

  /** Returns true if field pushFrom is set (has been assigned a value) and false otherwise */
  public boolean isSetPushFrom() {
    return EncodingUtils.testBit(__isset_bitfield, __PUSHFROM_ISSET_ID);
  }

  public void setPushFromIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PUSHFROM_ISSET_ID, value);
  }

  /**
   * 消息发送到设备类型
   */
  public int getPushTo() {
    return this.pushTo;
  }

  /**
   * 消息发送到设备类型
   */
  public TPush setPushTo(int pushTo) {
    this.pushTo = pushTo;
    setPushToIsSet(true);
    return this;
  }

  public void unsetPushTo() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PUSHTO_ISSET_ID);
  }

  /** Returns true if field pushTo is set (has been assigned a value) and false otherwise */
  public boolean isSetPushTo() {
    // Bit 4 tracks pushTo.
    return EncodingUtils.testBit(__isset_bitfield, __PUSHTO_ISSET_ID);
  }

  public void setPushToIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PUSHTO_ISSET_ID, value);
  }

  /**
   * 推送时间
   */
  public long getPushTime() {
    return this.pushTime;
  }

  /**
   * 推送时间
   */
  public TPush setPushTime(long pushTime) {
    this.pushTime = pushTime;
    setPushTimeIsSet(true);
    return this;
  }

  public void unsetPushTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PUSHTIME_ISSET_ID);
  }

  /** Returns true if field pushTime is set (has been assigned a value) and false otherwise */
  public boolean isSetPushTime() {
    // Bit 5 tracks pushTime; for the example mask 33 this returns true.
    return EncodingUtils.testBit(__isset_bitfield, __PUSHTIME_ISSET_ID);
  }

  public void setPushTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PUSHTIME_ISSET_ID, value);
  }

  /**
   * Returns null when absent; strings have no separate default value.
   */
  public String getTitle() {
    return this.title;
  }

  /**
   * No isset bit is involved, so passing null here is the same as calling unsetTitle.
   */
  public TPush setTitle(String title) {
    this.title = title;
    return this;
  }

  public void unsetTitle() {
    this.title = null;
  }

  /** Returns true if field title is set (has been assigned a value) and false otherwise */
  public boolean isSetTitle() {
    // Presence is purely a non-null test on the reference.
    return this.title != null;
  }

  /**
   * Only false has an effect, nulling the field; true cannot mark a string present without a
   * value, so it is a no-op, which is why the readers assign the string before calling it.
   */
  public void setTitleIsSet(boolean value) {
    if (!value) {
      this.title = null;
    }
  }

  /**
   * 推送内容
   */
  public String getContent() {
    return this.content;
  }

  /**
   * 推送内容
   */
  public TPush setContent(String content) {
    this.content = content;
    return this;
  }

  public void unsetContent() {
    this.content = null;
  }

  /** Returns true if field content is set (has been assigned a value) and false otherwise */
  public boolean isSetContent() {
    return this.content != null;
  }

  public void setContentIsSet(boolean value) {
    if (!value) {
      this.content = null;
    }
  }

  /**
   * 点击推送后的反应
   */
  public int getClickReact() {
    return this.clickReact;
  }

  /**
   * 点击推送后的反应
   */
  public TPush setClickReact(int clickReact) {
    this.clickReact = clickReact;
    setClickReactIsSet(true);
    return this;
  }

  public void unsetClickReact() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CLICKREACT_ISSET_ID);
  }

  /** Returns true if field clickReact is set (has been assigned a value) and false otherwise */
  public boolean isSetClickReact() {
    // Bit 6 tracks clickReact, the first numeric field after the two strings title and content.
    return EncodingUtils.testBit(__isset_bitfield, __CLICKREACT_ISSET_ID);
  }

  public void setClickReactIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLICKREACT_ISSET_ID, value);
  }

  /**
   * 点击推送后，客户端跳转到的页面编码
   */
  public int getClickModule() {
    return this.clickModule;
  }

  /**
   * 点击推送后，客户端跳转到的页面编码
   */
  public TPush setClickModule(int clickModule) {
    this.clickModule = clickModule;
    setClickModuleIsSet(true);
    return this;
  }

  public void unsetClickModule() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CLICKMODULE_ISSET_ID);
  }

  /** Returns true if field clickModule is set (has been assigned a value) and false otherwise */
  public boolean isSetClickModule() {
    // Bit 7 tracks clickModule.
    return EncodingUtils.testBit(__isset_bitfield, __CLICKMODULE_ISSET_ID);
  }

  public void setClickModuleIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLICKMODULE_ISSET_ID, value);
  }

  /**
   * 跳转到模块时，所需参数值
   */
  public String getClickModuleParam() {
    return this.clickModuleParam;
  }

  /**
   * 跳转到模块时，所需参数值
   */
  public TPush setClickModuleParam(String clickModuleParam) {
    this.clickModuleParam = clickModuleParam;
    return this;
  }

  public void unsetClickModuleParam() {
    this.clickModuleParam = null;
  }

  /** Returns true if field clickModuleParam is set (has been assigned a value) and false otherwise */
  public boolean isSetClickModuleParam() {
    // Same null test as the other string fields; clickModuleParam has no bit.
    return this.clickModuleParam != null;
  }

  public void setClickModuleParamIsSet(boolean value) {
    if (!value) {
      this.clickModuleParam = null;
    }
  }

  /**
   * 推送平台类型
   */
  public int getPushPlatform() {
    return this.pushPlatform;
  }

  /**
   * 推送平台类型
   */
  public TPush setPushPlatform(int pushPlatform) {
    this.pushPlatform = pushPlatform;
    setPushPlatformIsSet(true);
    return this;
  }

  public void unsetPushPlatform() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PUSHPLATFORM_ISSET_ID);
  }

  /** Returns true if field pushPlatform is set (has been assigned a value) and false otherwise */
  public boolean isSetPushPlatform() {
    // Bit 8 tracks pushPlatform.
    return EncodingUtils.testBit(__isset_bitfield, __PUSHPLATFORM_ISSET_ID);
  }

  public void setPushPlatformIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PUSHPLATFORM_ISSET_ID, value);
  }

  /**
   * 推送类型
   */
  public int getPushType() {
    return this.pushType;
  }

  /**
   * 推送类型
   */
  public TPush setPushType(int pushType) {
    this.pushType = pushType;
    setPushTypeIsSet(true);
    return this;
  }

  public void unsetPushType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PUSHTYPE_ISSET_ID);
  }

  /** Returns true if field pushType is set (has been assigned a value) and false otherwise */
  public boolean isSetPushType() {
    return EncodingUtils.testBit(__isset_bitfield, __PUSHTYPE_ISSET_ID);
  }

  public void setPushTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PUSHTYPE_ISSET_ID, value);
  }

  /**
   * 离线消息保存时长
   */
  public long getMaintainTime() {
    return this.maintainTime;
  }

  /**
   * 离线消息保存时长
   */
  public TPush setMaintainTime(long maintainTime) {
    this.maintainTime = maintainTime;
    setMaintainTimeIsSet(true);
    return this;
  }

  public void unsetMaintainTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MAINTAINTIME_ISSET_ID);
  }

  /** Returns true if field maintainTime is set (has been assigned a value) and false otherwise */
  public boolean isSetMaintainTime() {
    // Bit 10 tracks maintainTime.
    return EncodingUtils.testBit(__isset_bitfield, __MAINTAINTIME_ISSET_ID);
  }

  public void setMaintainTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MAINTAINTIME_ISSET_ID, value);
  }

  /**
   * 消息推送目标
   */
  public int getTargetType() {
    return this.targetType;
  }

  /**
   * 消息推送目标
   */
  public TPush setTargetType(int targetType) {
    this.targetType = targetType;
    setTargetTypeIsSet(true);
    return this;
  }

  public void unsetTargetType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TARGETTYPE_ISSET_ID);
  }

  /** Returns true if field targetType is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetType() {
    return EncodingUtils.testBit(__isset_bitfield, __TARGETTYPE_ISSET_ID);
  }

  public void setTargetTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TARGETTYPE_ISSET_ID, value);
  }

  /**
   * 目标用户的一组特性
   */
  public String getTargetTag() {
    return this.targetTag;
  }

  /**
   * 目标用户的一组特性
   */
  public TPush setTargetTag(String targetTag) {
    this.targetTag = targetTag;
    return this;
  }

  public void unsetTargetTag() {
    this.targetTag = null;
  }

  /** Returns true if field targetTag is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetTag() {
    // Presence of targetTag depends only on whether the reference is non-null.
    return this.targetTag != null;
  }

  public void setTargetTagIsSet(boolean value) {
    if (!value) {
      this.targetTag = null;
    }
  }

  public String getTargetFile() {
    return this.targetFile;
  }

  public TPush setTargetFile(String targetFile) {
    this.targetFile = targetFile;
    return this;
  }

  public void unsetTargetFile() {
    this.targetFile = null;
  }

  /** Returns true if field targetFile is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetFile() {
    return this.targetFile != null;
  }

  /**
   * As with title, true leaves targetFile untouched and false sets it to null.
   */
  public void setTargetFileIsSet(boolean value) {
    if (!value) {
      this.targetFile = null;
    }
  }

  /**
   * 目标用户ID
   */
  public long getTargetUserid() {
    return this.targetUserid;
  }

  /**
   * 目标用户ID
   */
  public TPush setTargetUserid(long targetUserid) {
    this.targetUserid = targetUserid;
    setTargetUseridIsSet(true);
    return this;
  }

  public void unsetTargetUserid() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TARGETUSERID_ISSET_ID);
  }

  /** Returns true if field targetUserid is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetUserid() {
    // Bit 12 tracks targetUserid, the numeric field right after the two target strings.
    return EncodingUtils.testBit(__isset_bitfield, __TARGETUSERID_ISSET_ID);
  }

  public void setTargetUseridIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TARGETUSERID_ISSET_ID, value);
  }

  /**
   * 当前状态
   */
  public int getStatus() {
    return this.status;
  }

  /**
   * 当前状态
   */
  public TPush setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return EncodingUtils.testBit(__isset_bitfield, __STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STATUS_ISSET_ID, value);
  }

  /**
   * 推送总数量
   */
  public int getPushCount() {
    return this.pushCount;
  }

  /**
   * 推送总数量
   */
  public TPush setPushCount(int pushCount) {
    this.pushCount = pushCount;
    setPushCountIsSet(true);
    return this;
  }

  public void unsetPushCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PUSHCOUNT_ISSET_ID);
  }

  /** Returns true if field pushCount is set (has been assigned a value) and false otherwise */
  public boolean isSetPushCount() {
    // Bit 14 tracks pushCount.
    return EncodingUtils.testBit(__isset_bitfield, __PUSHCOUNT_ISSET_ID);
  }

  public void setPushCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PUSHCOUNT_ISSET_ID, value);
  }

  /**
   * 接收数量
   */
  public int getReceivedCount() {
    return this.receivedCount;
  }

  /**
   * 接收数量
   */
  public TPush setReceivedCount(int receivedCount) {
    this.receivedCount = receivedCount;
    setReceivedCountIsSet(true);
    return this;
  }

  public void unsetReceivedCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __RECEIVEDCOUNT_ISSET_ID);
  }

  /** Returns true if field receivedCount is set (has been assigned a value) and false otherwise */
  public boolean isSetReceivedCount() {
    return EncodingUtils.testBit(__isset_bitfield, __RECEIVEDCOUNT_ISSET_ID);
  }

  public void setReceivedCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __RECEIVEDCOUNT_ISSET_ID, value);
  }

  /**
   * 开始接收时间
   */
  public long getBeginTime() {
    return this.beginTime;
  }

  /**
   * 开始接收时间
   */
  public TPush setBeginTime(long beginTime) {
    this.beginTime = beginTime;
    setBeginTimeIsSet(true);
    return this;
  }

  public void unsetBeginTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BEGINTIME_ISSET_ID);
  }

  /** Returns true if field beginTime is set (has been assigned a value) and false otherwise */
  public boolean isSetBeginTime() {
    return EncodingUtils.testBit(__isset_bitfield, __BEGINTIME_ISSET_ID);
  }

  public void setBeginTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BEGINTIME_ISSET_ID, value);
  }

  /**
   * 结束接收时间
   */
  public long getEndTime() {
    return this.endTime;
  }

  /**
   * 结束接收时间
   */
  public TPush setEndTime(long endTime) {
    this.endTime = endTime;
    setEndTimeIsSet(true);
    return this;
  }

  public void unsetEndTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ENDTIME_ISSET_ID);
  }

  /** Returns true if field endTime is set (has been assigned a value) and false otherwise */
  public boolean isSetEndTime() {
    // Bit 17 tracks endTime, the highest position in use.
    return EncodingUtils.testBit(__isset_bitfield, __ENDTIME_ISSET_ID);
  }

  public void setEndTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENDTIME_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, anything else is cast to that field's
   * boxed type and handed to the typed setter. A value of the wrong type throws
   * ClassCastException, and a null field makes the switch itself throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        // The Integer cast is followed by auto-unboxing, and setId then turns on bit 0.
        setId((Integer)value);
      }
      break;

    case MSG_ID:
      if (value == null) {
        unsetMsgId();
      } else {
        // MSG_ID needs a Long: an Integer such as 5 fails this cast instead of widening, so
        // callers must pass 5L.
        setMsgId((Long)value);
      }
      break;

    case MSG_TYPE:
      if (value == null) {
        unsetMsgType();
      } else {
        setMsgType((Integer)value);
      }
      break;

    case PUSH_FROM:
      if (value == null) {
        unsetPushFrom();
      } else {
        setPushFrom((Integer)value);
      }
      break;

    case PUSH_TO:
      if (value == null) {
        unsetPushTo();
      } else {
        setPushTo((Integer)value);
      }
      break;

    case PUSH_TIME:
      if (value == null) {
        unsetPushTime();
      } else {
        setPushTime((Long)value);
      }
      break;

    case TITLE:
      if (value == null) {
        unsetTitle();
      } else {
        // A non-null String makes the title present; the null case was already routed to
        // unsetTitle above.
        setTitle((String)value);
      }
      break;

    case CONTENT:
      if (value == null) {
        unsetContent();
      } else {
        setContent((String)value);
      }
      break;

    case CLICK_REACT:
      if (value == null) {
        unsetClickReact();
      } else {
        setClickReact((Integer)value);
      }
      break;

    case CLICK_MODULE:
      if (value == null) {
        unsetClickModule();
      } else {
        setClickModule((Integer)value);
      }
      break;

    case CLICK_MODULE_PARAM:
      if (value == null) {
        unsetClickModuleParam();
      } else {
        setClickModuleParam((String)value);
      }
      break;

    case PUSH_PLATFORM:
      if (value == null) {
        unsetPushPlatform();
      } else {
        setPushPlatform((Integer)value);
      }
      break;

    case PUSH_TYPE:
      if (value == null) {
        unsetPushType();
      } else {
        setPushType((Integer)value);
      }
      break;

    case MAINTAIN_TIME:
      if (value == null) {
        unsetMaintainTime();
      } else {
        setMaintainTime((Long)value);
      }
      break;

    case TARGET_TYPE:
      if (value == null) {
        unsetTargetType();
      } else {
        setTargetType((Integer)value);
      }
      break;

    case TARGET_TAG:
      if (value == null) {
        unsetTargetTag();
      } else {
        setTargetTag((String)value);
      }
      break;

    case TARGET_FILE:
      if (value == null) {
        unsetTargetFile();
      } else {
        setTargetFile((String)value);
      }
      break;

    case TARGET_USERID:
      if (value == null) {
        unsetTargetUserid();
      } else {
        setTargetUserid((Long)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case PUSH_COUNT:
      if (value == null) {
        unsetPushCount();
      } else {
        setPushCount((Integer)value);
      }
      break;

    case RECEIVED_COUNT:
      if (value == null) {
        unsetReceivedCount();
      } else {
        setReceivedCount((Integer)value);
      }
      break;

    case BEGIN_TIME:
      if (value == null) {
        unsetBeginTime();
      } else {
        setBeginTime((Long)value);
      }
      break;

    case END_TIME:
      if (value == null) {
        unsetEndTime();
      } else {
        setEndTime((Long)value);
      }
      break;

    }
  }

  /**
   * Boxes numeric values and returns them whether or not the field is set, so an unset id comes
   * back as Integer 0; strings come back as stored, possibly null. Pair it with isSet to tell
   * absent from zero.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return Integer.valueOf(getId());

    case MSG_ID:
      return Long.valueOf(getMsgId());

    case MSG_TYPE:
      return Integer.valueOf(getMsgType());

    case PUSH_FROM:
      return Integer.valueOf(getPushFrom());

    case PUSH_TO:
      return Integer.valueOf(getPushTo());

    case PUSH_TIME:
      return Long.valueOf(getPushTime());

    case TITLE:
      return getTitle();

    case CONTENT:
      return getContent();

    case CLICK_REACT:
      return Integer.valueOf(getClickReact());

    case CLICK_MODULE:
      return Integer.valueOf(getClickModule());

    case CLICK_MODULE_PARAM:
      return getClickModuleParam();

    case PUSH_PLATFORM:
      return Integer.valueOf(getPushPlatform());

    case PUSH_TYPE:
      return Integer.valueOf(getPushType());

    case MAINTAIN_TIME:
      return Long.valueOf(getMaintainTime());

    case TARGET_TYPE:
      return Integer.valueOf(getTargetType());

    case TARGET_TAG:
      return getTargetTag();

    case TARGET_FILE:
      return getTargetFile();

    case TARGET_USERID:
      return Long.valueOf(getTargetUserid());

    case STATUS:
      return Integer.valueOf(getStatus());

    case PUSH_COUNT:
      return Integer.valueOf(getPushCount());

    case RECEIVED_COUNT:
      return Integer.valueOf(getReceivedCount());

    case BEGIN_TIME:
      return Long.valueOf(getBeginTime());

    case END_TIME:
      return Long.valueOf(getEndTime());

    }
    // Reached only if the switch matches no case; every current constant has one, so a new
    // constant without a case here would end up throwing.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly, so callers get IllegalArgumentException instead of the
    // NullPointerException a switch on null would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case MSG_ID:
      return isSetMsgId();
    case MSG_TYPE:
      return isSetMsgType();
    case PUSH_FROM:
      return isSetPushFrom();
    case PUSH_TO:
      return isSetPushTo();
    case PUSH_TIME:
      return isSetPushTime();
    case TITLE:
      return isSetTitle();
    case CONTENT:
      return isSetContent();
    case CLICK_REACT:
      return isSetClickReact();
    case CLICK_MODULE:
      return isSetClickModule();
    case CLICK_MODULE_PARAM:
      return isSetClickModuleParam();
    case PUSH_PLATFORM:
      return isSetPushPlatform();
    case PUSH_TYPE:
      return isSetPushType();
    case MAINTAIN_TIME:
      return isSetMaintainTime();
    case TARGET_TYPE:
      return isSetTargetType();
    case TARGET_TAG:
      return isSetTargetTag();
    case TARGET_FILE:
      return isSetTargetFile();
    case TARGET_USERID:
      return isSetTargetUserid();
    case STATUS:
      return isSetStatus();
    case PUSH_COUNT:
      return isSetPushCount();
    case RECEIVED_COUNT:
      return isSetReceivedCount();
    case BEGIN_TIME:
      return isSetBeginTime();
    case END_TIME:
      return isSetEndTime();
    }
    throw new IllegalStateException();
  }

  /**
   * Any TPush, subclass instances included, is handed to the typed overload; every other object,
   * and null, is unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TPush)
      return this.equals((TPush)that);
    return false;
  }

  /**
   * Walks all 23 fields in id order and returns false at the first difference; only a null
   * argument is rejected up front.
   */
  public boolean equals(TPush that) {
    if (that == null)
      return false;

    // Numeric fields are treated as always present on both sides, so only their values are
    // compared and the isset bits play no part; the present flags keep the same shape as the
    // string checks below.
    boolean this_present_id = true;
    boolean that_present_id = true;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      // Plain int comparison; for example ids 3 and 3 pass even if one side has never called
      // setId.
      if (this.id != that.id)
        return false;
    }

    boolean this_present_msgId = true;
    boolean that_present_msgId = true;
    if (this_present_msgId || that_present_msgId) {
      if (!(this_present_msgId && that_present_msgId))
        return false;
      if (this.msgId != that.msgId)
        return false;
    }

    boolean this_present_msgType = true;
    boolean that_present_msgType = true;
    if (this_present_msgType || that_present_msgType) {
      if (!(this_present_msgType && that_present_msgType))
        return false;
      if (this.msgType != that.msgType)
        return false;
    }

    boolean this_present_pushFrom = true;
    boolean that_present_pushFrom = true;
    if (this_present_pushFrom || that_present_pushFrom) {
      if (!(this_present_pushFrom && that_present_pushFrom))
        return false;
      if (this.pushFrom != that.pushFrom)
        return false;
    }

    boolean this_present_pushTo = true;
    boolean that_present_pushTo = true;
    if (this_present_pushTo || that_present_pushTo) {
      if (!(this_present_pushTo && that_present_pushTo))
        return false;
      if (this.pushTo != that.pushTo)
        return false;
    }

    boolean this_present_pushTime = true;
    boolean that_present_pushTime = true;
    if (this_present_pushTime || that_present_pushTime) {
      if (!(this_present_pushTime && that_present_pushTime))
        return false;
      if (this.pushTime != that.pushTime)
        return false;
    }

    // Strings count as present only when non-null. One side null and the other not returns false,
    // both null counts as a match, and both present falls through to String.equals.
    boolean this_present_title = true && this.isSetTitle();
    boolean that_present_title = true && that.isSetTitle();
    if (this_present_title || that_present_title) {
      if (!(this_present_title && that_present_title))
        return false;
      // Both present flags are true here, so this.title is non-null and equals is called on a real
      // string.
      if (!this.title.equals(that.title))
        return false;
    }

    boolean this_present_content = true && this.isSetContent();
    boolean that_present_content = true && that.isSetContent();
    if (this_present_content || that_present_content) {
      if (!(this_present_content && that_present_content))
        return false;
      if (!this.content.equals(that.content))
        return false;
    }

    boolean this_present_clickReact = true;
    boolean that_present_clickReact = true;
    if (this_present_clickReact || that_present_clickReact) {
      if (!(this_present_clickReact && that_present_clickReact))
        return false;
      if (this.clickReact != that.clickReact)
        return false;
    }

    boolean this_present_clickModule = true;
    boolean that_present_clickModule = true;
    if (this_present_clickModule || that_present_clickModule) {
      if (!(this_present_clickModule && that_present_clickModule))
        return false;
      if (this.clickModule != that.clickModule)
        return false;
    }

    boolean this_present_clickModuleParam = true && this.isSetClickModuleParam();
    boolean that_present_clickModuleParam = true && that.isSetClickModuleParam();
    if (this_present_clickModuleParam || that_present_clickModuleParam) {
      if (!(this_present_clickModuleParam && that_present_clickModuleParam))
        return false;
      // Same null-aware rule as title: both null matches, exactly one null does not.
      if (!this.clickModuleParam.equals(that.clickModuleParam))
        return false;
    }

    boolean this_present_pushPlatform = true;
    boolean that_present_pushPlatform = true;
    if (this_present_pushPlatform || that_present_pushPlatform) {
      if (!(this_present_pushPlatform && that_present_pushPlatform))
        return false;
      if (this.pushPlatform != that.pushPlatform)
        return false;
    }

    boolean this_present_pushType = true;
    boolean that_present_pushType = true;
    if (this_present_pushType || that_present_pushType) {
      if (!(this_present_pushType && that_present_pushType))
        return false;
      if (this.pushType != that.pushType)
        return false;
    }

    boolean this_present_maintainTime = true;
    boolean that_present_maintainTime = true;
    if (this_present_maintainTime || that_present_maintainTime) {
      if (!(this_present_maintainTime && that_present_maintainTime))
        return false;
      if (this.maintainTime != that.maintainTime)
        return false;
    }

    boolean this_present_targetType = true;
    boolean that_present_targetType = true;
    if (this_present_targetType || that_present_targetType) {
      if (!(this_present_targetType && that_present_targetType))
        return false;
      if (this.targetType != that.targetType)
        return false;
    }

    boolean this_present_targetTag = true && this.isSetTargetTag();
    boolean that_present_targetTag = true && that.isSetTargetTag();
    if (this_present_targetTag || that_present_targetTag) {
      if (!(this_present_targetTag && that_present_targetTag))
        return false;
      // Case-sensitive String.equals, so tags differing only in letter case make the records
      // unequal.
      if (!this.targetTag.equals(that.targetTag))
        return false;
    }

    boolean this_present_targetFile = true && this.isSetTargetFile();
    boolean that_present_targetFile = true && that.isSetTargetFile();
    if (this_present_targetFile || that_present_targetFile) {
      if (!(this_present_targetFile && that_present_targetFile))
        return false;
      if (!this.targetFile.equals(that.targetFile))
        return false;
    }

    boolean this_present_targetUserid = true;
    boolean that_present_targetUserid = true;
    if (this_present_targetUserid || that_present_targetUserid) {
      if (!(this_present_targetUserid && that_present_targetUserid))
        return false;
      if (this.targetUserid != that.targetUserid)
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

    boolean this_present_pushCount = true;
    boolean that_present_pushCount = true;
    if (this_present_pushCount || that_present_pushCount) {
      if (!(this_present_pushCount && that_present_pushCount))
        return false;
      if (this.pushCount != that.pushCount)
        return false;
    }

    boolean this_present_receivedCount = true;
    boolean that_present_receivedCount = true;
    if (this_present_receivedCount || that_present_receivedCount) {
      if (!(this_present_receivedCount && that_present_receivedCount))
        return false;
      if (this.receivedCount != that.receivedCount)
        return false;
    }

    boolean this_present_beginTime = true;
    boolean that_present_beginTime = true;
    if (this_present_beginTime || that_present_beginTime) {
      if (!(this_present_beginTime && that_present_beginTime))
        return false;
      if (this.beginTime != that.beginTime)
        return false;
    }

    boolean this_present_endTime = true;
    boolean that_present_endTime = true;
    if (this_present_endTime || that_present_endTime) {
      if (!(this_present_endTime && that_present_endTime))
        return false;
      if (this.endTime != that.endTime)
        return false;
    }

    // Reached only when all 23 fields matched.
    return true;
  }

  @Override
  public int hashCode() {
    // Collects a presence flag and, when present, the value of every field in id order, then takes
    // List.hashCode; numeric fields always add true and their boxed value, matching equals so
    // equal instances hash alike.
    List<Object> list = new ArrayList<Object>();

    boolean present_id = true;
    list.add(present_id);
    // Autoboxing adds an Integer for ints and a Long for longs, whose hash codes List.hashCode
    // folds in.
    if (present_id)
      list.add(id);

    boolean present_msgId = true;
    list.add(present_msgId);
    if (present_msgId)
      list.add(msgId);

    boolean present_msgType = true;
    list.add(present_msgType);
    if (present_msgType)
      list.add(msgType);

    boolean present_pushFrom = true;
    list.add(present_pushFrom);
    if (present_pushFrom)
      list.add(pushFrom);

    boolean present_pushTo = true;
    list.add(present_pushTo);
    if (present_pushTo)
      list.add(pushTo);

    boolean present_pushTime = true;
    list.add(present_pushTime);
    if (present_pushTime)
      list.add(pushTime);

    // An absent string adds only false, so a null title and a present title give lists of
    // different length and content.
    boolean present_title = true && (isSetTitle());
    list.add(present_title);
    if (present_title)
      list.add(title);

    boolean present_content = true && (isSetContent());
    list.add(present_content);
    if (present_content)
      list.add(content);

    boolean present_clickReact = true;
    list.add(present_clickReact);
    if (present_clickReact)
      list.add(clickReact);

    boolean present_clickModule = true;
    list.add(present_clickModule);
    if (present_clickModule)
      list.add(clickModule);

    boolean present_clickModuleParam = true && (isSetClickModuleParam());
    list.add(present_clickModuleParam);
    if (present_clickModuleParam)
      list.add(clickModuleParam);

    boolean present_pushPlatform = true;
    list.add(present_pushPlatform);
    if (present_pushPlatform)
      list.add(pushPlatform);

    boolean present_pushType = true;
    list.add(present_pushType);
    if (present_pushType)
      list.add(pushType);

    boolean present_maintainTime = true;
    list.add(present_maintainTime);
    if (present_maintainTime)
      list.add(maintainTime);

    boolean present_targetType = true;
    list.add(present_targetType);
    if (present_targetType)
      list.add(targetType);

    boolean present_targetTag = true && (isSetTargetTag());
    list.add(present_targetTag);
    if (present_targetTag)
      list.add(targetTag);

    boolean present_targetFile = true && (isSetTargetFile());
    list.add(present_targetFile);
    if (present_targetFile)
      list.add(targetFile);

    boolean present_targetUserid = true;
    list.add(present_targetUserid);
    if (present_targetUserid)
      list.add(targetUserid);

    boolean present_status = true;
    list.add(present_status);
    if (present_status)
      list.add(status);

    boolean present_pushCount = true;
    list.add(present_pushCount);
    if (present_pushCount)
      list.add(pushCount);

    boolean present_receivedCount = true;
    list.add(present_receivedCount);
    if (present_receivedCount)
      list.add(receivedCount);

    boolean present_beginTime = true;
    list.add(present_beginTime);
    if (present_beginTime)
      list.add(beginTime);

    boolean present_endTime = true;
    list.add(present_endTime);
    if (present_endTime)
      list.add(endTime);

    // List.hashCode folds each element as 31 * h + element hash starting from 1, so field order
    // affects the result.
    return list.hashCode();
  }

  /**
   * Orders first by class name when the classes differ, then field by field in id order. For each
   * field the isset state is compared first, unset before set because Boolean false sorts below
   * true, and the values are compared only when both are set. Numeric fields are compared by their
   * isset bits here, unlike equals, which compares their values only.
   */
  public int compareTo(TPush other) {
    // other must be non-null, since getClass is called on it before anything else.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For example, if this has id set and other does not, Boolean true compared with false is
    // positive, so this sorts after other without the values being looked at.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // Compares numerically; for example ids 3 and 7 give a negative result and the remaining
      // fields are not examined.
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsgId()).compareTo(other.isSetMsgId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgId()) {
      lastComparison = TBaseHelper.compareTo(this.msgId, other.msgId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsgType()).compareTo(other.isSetMsgType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgType()) {
      lastComparison = TBaseHelper.compareTo(this.msgType, other.msgType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPushFrom()).compareTo(other.isSetPushFrom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPushFrom()) {
      lastComparison = TBaseHelper.compareTo(this.pushFrom, other.pushFrom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPushTo()).compareTo(other.isSetPushTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPushTo()) {
      lastComparison = TBaseHelper.compareTo(this.pushTo, other.pushTo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPushTime()).compareTo(other.isSetPushTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPushTime()) {
      lastComparison = TBaseHelper.compareTo(this.pushTime, other.pushTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTitle()).compareTo(other.isSetTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Reached only when both sides have a title, so neither string is null here; strings are
    // compared lexicographically by String.compareTo.
    if (isSetTitle()) {
      lastComparison = TBaseHelper.compareTo(this.title, other.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContent()).compareTo(other.isSetContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContent()) {
      lastComparison = TBaseHelper.compareTo(this.content, other.content);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClickReact()).compareTo(other.isSetClickReact());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClickReact()) {
      lastComparison = TBaseHelper.compareTo(this.clickReact, other.clickReact);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClickModule()).compareTo(other.isSetClickModule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClickModule()) {
      lastComparison = TBaseHelper.compareTo(this.clickModule, other.clickModule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClickModuleParam()).compareTo(other.isSetClickModuleParam());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClickModuleParam()) {
      lastComparison = TBaseHelper.compareTo(this.clickModuleParam, other.clickModuleParam);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPushPlatform()).compareTo(other.isSetPushPlatform());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPushPlatform()) {
      lastComparison = TBaseHelper.compareTo(this.pushPlatform, other.pushPlatform);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPushType()).compareTo(other.isSetPushType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPushType()) {
      lastComparison = TBaseHelper.compareTo(this.pushType, other.pushType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaintainTime()).compareTo(other.isSetMaintainTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaintainTime()) {
      lastComparison = TBaseHelper.compareTo(this.maintainTime, other.maintainTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTargetType()).compareTo(other.isSetTargetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetType()) {
      lastComparison = TBaseHelper.compareTo(this.targetType, other.targetType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTargetTag()).compareTo(other.isSetTargetTag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetTag()) {
      lastComparison = TBaseHelper.compareTo(this.targetTag, other.targetTag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTargetFile()).compareTo(other.isSetTargetFile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetFile()) {
      lastComparison = TBaseHelper.compareTo(this.targetFile, other.targetFile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTargetUserid()).compareTo(other.isSetTargetUserid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetUserid()) {
      lastComparison = TBaseHelper.compareTo(this.targetUserid, other.targetUserid);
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
    lastComparison = Boolean.valueOf(isSetPushCount()).compareTo(other.isSetPushCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPushCount()) {
      lastComparison = TBaseHelper.compareTo(this.pushCount, other.pushCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceivedCount()).compareTo(other.isSetReceivedCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivedCount()) {
      lastComparison = TBaseHelper.compareTo(this.receivedCount, other.receivedCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBeginTime()).compareTo(other.isSetBeginTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBeginTime()) {
      lastComparison = TBaseHelper.compareTo(this.beginTime, other.beginTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(other.isSetEndTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndTime()) {
      lastComparison = TBaseHelper.compareTo(this.endTime, other.endTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All 23 fields tie on presence and on every set value.
    return 0;
  }

  /**
   * Delegates to _Fields.findByThriftId, so ids outside 1 to 23 return null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fills this instance in place using the scheme the protocol reports; binary or compact
   * protocols select the standard reader and TTupleProtocol selects the tuple reader, with a new
   * scheme object built for each call.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Same dispatch as read; the chosen writer determines whether unset numeric fields are emitted.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field in id order as name:value, numeric fields whatever their isset bits and
    // absent strings as null, so a default instance starts with TPush(id:0, msgId:0, msgType:0.
    StringBuilder sb = new StringBuilder("TPush(");
    boolean first = true;

    sb.append("id:");
    sb.append(this.id);
    // first is cleared after the first field and never set again, so each later field is preceded
    // by a comma and space.
    first = false;
    if (!first) sb.append(", ");
    sb.append("msgId:");
    sb.append(this.msgId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("msgType:");
    sb.append(this.msgType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pushFrom:");
    sb.append(this.pushFrom);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pushTo:");
    sb.append(this.pushTo);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pushTime:");
    sb.append(this.pushTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("title:");
    // Checks null explicitly so absent strings print as the word null.
    if (this.title == null) {
      sb.append("null");
    } else {
      sb.append(this.title);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("content:");
    if (this.content == null) {
      sb.append("null");
    } else {
      sb.append(this.content);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("clickReact:");
    sb.append(this.clickReact);
    first = false;
    if (!first) sb.append(", ");
    sb.append("clickModule:");
    sb.append(this.clickModule);
    first = false;
    if (!first) sb.append(", ");
    sb.append("clickModuleParam:");
    if (this.clickModuleParam == null) {
      sb.append("null");
    } else {
      sb.append(this.clickModuleParam);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("pushPlatform:");
    sb.append(this.pushPlatform);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pushType:");
    sb.append(this.pushType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("maintainTime:");
    sb.append(this.maintainTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("targetType:");
    sb.append(this.targetType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("targetTag:");
    if (this.targetTag == null) {
      sb.append("null");
    } else {
      sb.append(this.targetTag);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("targetFile:");
    if (this.targetFile == null) {
      sb.append("null");
    } else {
      sb.append(this.targetFile);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("targetUserid:");
    sb.append(this.targetUserid);
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pushCount:");
    sb.append(this.pushCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("receivedCount:");
    sb.append(this.receivedCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("beginTime:");
    sb.append(this.beginTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("endTime:");
    sb.append(this.endTime);
    first = false;
    // The closing parenthesis follows endTime, with no separator after it.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, since no field is required; both standard read and write call it, so any
   * check added here would run on every standard serialisation.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct as compact-protocol bytes instead of default field
   * serialization; a TException is wrapped in IOException because this method may only throw
   * IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // TCompactProtocol reports StandardScheme, so this goes through the standard writer, which
      // emits every numeric field.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirror of writeObject: reads the compact-encoded struct from the object stream into this
   * instance, wrapping a TException as IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run the default constructor, so the isset bits are reset here.
      __isset_bitfield = 0;
      // The standard reader marks each field it reads, so after this call every numeric field
      // carries its bit, because writeObject always emits them all.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Each getScheme call returns a new scheme object, which holds no state of its own.
   */
  private static class TPushStandardSchemeFactory implements SchemeFactory {
    public TPushStandardScheme getScheme() {
      return new TPushStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each value is preceded by a header carrying its id and type, which lets
   * readers skip fields they do not recognise.
   */
  private static class TPushStandardScheme extends StandardScheme<TPush> {

    /**
     * Reads field headers until the STOP marker, matching each one by id and checking its type. A
     * field with an unknown id, or with a type other than the expected one, is skipped with
     * TProtocolUtil.skip, so data from a writer with extra or retyped fields still decodes. Fields
     * not in the stream keep whatever value and isset state the instance already had.
     */
    public void read(TProtocol iprot, TPush struct) throws TException {
      TField schemeField;
      // Opens the struct on the protocol; readStructEnd after the loop closes it, and the two must
      // stay paired.
      iprot.readStructBegin();
      while (true)
      {
        // Each header carries the field's type and id; STOP carries no usable id.
        schemeField = iprot.readFieldBegin();
        // STOP ends the field list, so this check has to run before the id switch.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            // The type check guards against a mismatched schema: for example, field 1 arriving as
            // I64 is skipped whole, leaving id and bit 0 unchanged.
            if (schemeField.type == TType.I32) {
              struct.id = iprot.readI32();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MSG_ID
            if (schemeField.type == TType.I64) {
              struct.msgId = iprot.readI64();
              struct.setMsgIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // MSG_TYPE
            if (schemeField.type == TType.I32) {
              struct.msgType = iprot.readI32();
              struct.setMsgTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PUSH_FROM
            if (schemeField.type == TType.I32) {
              struct.pushFrom = iprot.readI32();
              struct.setPushFromIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PUSH_TO
            if (schemeField.type == TType.I32) {
              struct.pushTo = iprot.readI32();
              struct.setPushToIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PUSH_TIME
            if (schemeField.type == TType.I64) {
              struct.pushTime = iprot.readI64();
              struct.setPushTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // TITLE
            if (schemeField.type == TType.STRING) {
              struct.title = iprot.readString();
              // setTitleIsSet(true) does nothing for strings; presence comes from the non-null
              // value just read.
              struct.setTitleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // CONTENT
            if (schemeField.type == TType.STRING) {
              struct.content = iprot.readString();
              struct.setContentIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // CLICK_REACT
            if (schemeField.type == TType.I32) {
              struct.clickReact = iprot.readI32();
              struct.setClickReactIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // CLICK_MODULE
            if (schemeField.type == TType.I32) {
              struct.clickModule = iprot.readI32();
              struct.setClickModuleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // CLICK_MODULE_PARAM
            if (schemeField.type == TType.STRING) {
              struct.clickModuleParam = iprot.readString();
              struct.setClickModuleParamIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // PUSH_PLATFORM
            if (schemeField.type == TType.I32) {
              struct.pushPlatform = iprot.readI32();
              struct.setPushPlatformIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // PUSH_TYPE
            if (schemeField.type == TType.I32) {
              struct.pushType = iprot.readI32();
              struct.setPushTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // MAINTAIN_TIME
            if (schemeField.type == TType.I64) {
              struct.maintainTime = iprot.readI64();
              struct.setMaintainTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // TARGET_TYPE
            if (schemeField.type == TType.I32) {
              struct.targetType = iprot.readI32();
              struct.setTargetTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // TARGET_TAG
            if (schemeField.type == TType.STRING) {
              struct.targetTag = iprot.readString();
              struct.setTargetTagIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // TARGET_FILE
            if (schemeField.type == TType.STRING) {
              struct.targetFile = iprot.readString();
              struct.setTargetFileIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // TARGET_USERID
            if (schemeField.type == TType.I64) {
              struct.targetUserid = iprot.readI64();
              struct.setTargetUseridIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // STATUS
            if (schemeField.type == TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // PUSH_COUNT
            if (schemeField.type == TType.I32) {
              struct.pushCount = iprot.readI32();
              struct.setPushCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // RECEIVED_COUNT
            if (schemeField.type == TType.I32) {
              struct.receivedCount = iprot.readI32();
              struct.setReceivedCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // BEGIN_TIME
            if (schemeField.type == TType.I64) {
              struct.beginTime = iprot.readI64();
              struct.setBeginTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // END_TIME
            if (schemeField.type == TType.I64) {
              struct.endTime = iprot.readI64();
              struct.setEndTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // For example a field with id 24, or any id this struct does not define, is consumed and
          // dropped so the next header lines up.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes the field read either way, whether its value was stored or skipped.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the full struct is consumed, so a failing check would leave the fields already
      // filled in.
      struct.validate();
    }

    /**
     * Writes every numeric field, set or not, and each string only when non-null, in id order,
     * ending with a stop marker. Because unset numbers are still sent, a reader always sees them
     * as present: writing new TPush().setTitle("x") gives a reader with all eighteen numeric isset
     * bits on and title x.
     */
    public void write(TProtocol oprot, TPush struct) throws TException {
      // Validation precedes any output, so a failing check would write nothing for this struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // No isset check here: id is written even when unset, as 0 if it was never assigned.
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI32(struct.id);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MSG_ID_FIELD_DESC);
      oprot.writeI64(struct.msgId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MSG_TYPE_FIELD_DESC);
      oprot.writeI32(struct.msgType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PUSH_FROM_FIELD_DESC);
      oprot.writeI32(struct.pushFrom);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PUSH_TO_FIELD_DESC);
      oprot.writeI32(struct.pushTo);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PUSH_TIME_FIELD_DESC);
      oprot.writeI64(struct.pushTime);
      oprot.writeFieldEnd();
      // A null title is left out entirely, so the reader keeps its own title value for field 7.
      if (struct.title != null) {
        oprot.writeFieldBegin(TITLE_FIELD_DESC);
        oprot.writeString(struct.title);
        oprot.writeFieldEnd();
      }
      if (struct.content != null) {
        oprot.writeFieldBegin(CONTENT_FIELD_DESC);
        oprot.writeString(struct.content);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CLICK_REACT_FIELD_DESC);
      oprot.writeI32(struct.clickReact);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CLICK_MODULE_FIELD_DESC);
      oprot.writeI32(struct.clickModule);
      oprot.writeFieldEnd();
      if (struct.clickModuleParam != null) {
        oprot.writeFieldBegin(CLICK_MODULE_PARAM_FIELD_DESC);
        oprot.writeString(struct.clickModuleParam);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PUSH_PLATFORM_FIELD_DESC);
      oprot.writeI32(struct.pushPlatform);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PUSH_TYPE_FIELD_DESC);
      oprot.writeI32(struct.pushType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MAINTAIN_TIME_FIELD_DESC);
      oprot.writeI64(struct.maintainTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TARGET_TYPE_FIELD_DESC);
      oprot.writeI32(struct.targetType);
      oprot.writeFieldEnd();
      if (struct.targetTag != null) {
        oprot.writeFieldBegin(TARGET_TAG_FIELD_DESC);
        oprot.writeString(struct.targetTag);
        oprot.writeFieldEnd();
      }
      if (struct.targetFile != null) {
        oprot.writeFieldBegin(TARGET_FILE_FIELD_DESC);
        oprot.writeString(struct.targetFile);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TARGET_USERID_FIELD_DESC);
      oprot.writeI64(struct.targetUserid);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PUSH_COUNT_FIELD_DESC);
      oprot.writeI32(struct.pushCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RECEIVED_COUNT_FIELD_DESC);
      oprot.writeI32(struct.receivedCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BEGIN_TIME_FIELD_DESC);
      oprot.writeI64(struct.beginTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(END_TIME_FIELD_DESC);
      oprot.writeI64(struct.endTime);
      oprot.writeFieldEnd();
      // The stop marker is what ends the standard reader's loop; without it the reader would treat
      // the following bytes as another field header.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Used whenever the protocol reports TupleScheme; returns a new scheme object on each call.
   */
  private static class TPushTupleSchemeFactory implements SchemeFactory {
    public TPushTupleScheme getScheme() {
      return new TPushTupleScheme();
    }
  }

  /**
   * Positional encoding without field headers, usable only with TTupleProtocol. Reader and writer
   * must agree on the exact field order and on the 23-bit mask, since nothing in the data
   * identifies a field.
   */
  private static class TPushTupleScheme extends TupleScheme<TPush> {

    @Override
    public void write(TProtocol prot, TPush struct) throws TException {
      // The cast throws ClassCastException for any protocol that is not a TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i of optionals stands for the field with id i + 1 and is set when that field is
      // present, using the isset bits for numbers and a non-null test for strings.
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetMsgId()) {
        optionals.set(1);
      }
      if (struct.isSetMsgType()) {
        optionals.set(2);
      }
      if (struct.isSetPushFrom()) {
        optionals.set(3);
      }
      if (struct.isSetPushTo()) {
        optionals.set(4);
      }
      if (struct.isSetPushTime()) {
        optionals.set(5);
      }
      if (struct.isSetTitle()) {
        optionals.set(6);
      }
      if (struct.isSetContent()) {
        optionals.set(7);
      }
      if (struct.isSetClickReact()) {
        optionals.set(8);
      }
      if (struct.isSetClickModule()) {
        optionals.set(9);
      }
      if (struct.isSetClickModuleParam()) {
        optionals.set(10);
      }
      if (struct.isSetPushPlatform()) {
        optionals.set(11);
      }
      if (struct.isSetPushType()) {
        optionals.set(12);
      }
      if (struct.isSetMaintainTime()) {
        optionals.set(13);
      }
      if (struct.isSetTargetType()) {
        optionals.set(14);
      }
      if (struct.isSetTargetTag()) {
        optionals.set(15);
      }
      if (struct.isSetTargetFile()) {
        optionals.set(16);
      }
      if (struct.isSetTargetUserid()) {
        optionals.set(17);
      }
      if (struct.isSetStatus()) {
        optionals.set(18);
      }
      if (struct.isSetPushCount()) {
        optionals.set(19);
      }
      if (struct.isSetReceivedCount()) {
        optionals.set(20);
      }
      if (struct.isSetBeginTime()) {
        optionals.set(21);
      }
      if (struct.isSetEndTime()) {
        optionals.set(22);
      }
      // Writes the presence bits as 23 bits; for example, with only id and title set, bits 0 and 6
      // are on and the values that follow are id as I32 and then title as a string, nothing else.
      oprot.writeBitSet(optionals, 23);
      // Values follow in the same order as the bits, and skipping or reordering any of these
      // blocks would shift every later value on read.
      if (struct.isSetId()) {
        oprot.writeI32(struct.id);
      }
      if (struct.isSetMsgId()) {
        oprot.writeI64(struct.msgId);
      }
      if (struct.isSetMsgType()) {
        oprot.writeI32(struct.msgType);
      }
      if (struct.isSetPushFrom()) {
        oprot.writeI32(struct.pushFrom);
      }
      if (struct.isSetPushTo()) {
        oprot.writeI32(struct.pushTo);
      }
      if (struct.isSetPushTime()) {
        oprot.writeI64(struct.pushTime);
      }
      // Uses the same isSetTitle test as bit 6, so the bit and the written value always agree.
      if (struct.isSetTitle()) {
        oprot.writeString(struct.title);
      }
      if (struct.isSetContent()) {
        oprot.writeString(struct.content);
      }
      if (struct.isSetClickReact()) {
        oprot.writeI32(struct.clickReact);
      }
      if (struct.isSetClickModule()) {
        oprot.writeI32(struct.clickModule);
      }
      if (struct.isSetClickModuleParam()) {
        oprot.writeString(struct.clickModuleParam);
      }
      if (struct.isSetPushPlatform()) {
        oprot.writeI32(struct.pushPlatform);
      }
      if (struct.isSetPushType()) {
        oprot.writeI32(struct.pushType);
      }
      if (struct.isSetMaintainTime()) {
        oprot.writeI64(struct.maintainTime);
      }
      if (struct.isSetTargetType()) {
        oprot.writeI32(struct.targetType);
      }
      if (struct.isSetTargetTag()) {
        oprot.writeString(struct.targetTag);
      }
      if (struct.isSetTargetFile()) {
        oprot.writeString(struct.targetFile);
      }
      if (struct.isSetTargetUserid()) {
        oprot.writeI64(struct.targetUserid);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetPushCount()) {
        oprot.writeI32(struct.pushCount);
      }
      if (struct.isSetReceivedCount()) {
        oprot.writeI32(struct.receivedCount);
      }
      if (struct.isSetBeginTime()) {
        oprot.writeI64(struct.beginTime);
      }
      // The last value; nothing marks the end, so the reader relies on the mask alone to know when
      // to stop.
      if (struct.isSetEndTime()) {
        oprot.writeI64(struct.endTime);
      }
    }

    @Override
    public void read(TProtocol prot, TPush struct) throws TException {
      // As in write, the cast fails for any protocol that is not a TTupleProtocol.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads exactly 23 bits, matching the count in write; a different count would misread the
      // mask and every value after it.
      BitSet incoming = iprot.readBitSet(23);
      // Each present field is read in bit order and its isset bit turned on; absent fields keep
      // the instance's current values and bits.
      if (incoming.get(0)) {
        struct.id = iprot.readI32();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.msgId = iprot.readI64();
        struct.setMsgIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.msgType = iprot.readI32();
        struct.setMsgTypeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.pushFrom = iprot.readI32();
        struct.setPushFromIsSet(true);
      }
      if (incoming.get(4)) {
        struct.pushTo = iprot.readI32();
        struct.setPushToIsSet(true);
      }
      if (incoming.get(5)) {
        struct.pushTime = iprot.readI64();
        struct.setPushTimeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.title = iprot.readString();
        // This call has no effect for strings; the non-null value assigned just before is what
        // marks title present.
        struct.setTitleIsSet(true);
      }
      if (incoming.get(7)) {
        struct.content = iprot.readString();
        struct.setContentIsSet(true);
      }
      if (incoming.get(8)) {
        struct.clickReact = iprot.readI32();
        struct.setClickReactIsSet(true);
      }
      if (incoming.get(9)) {
        struct.clickModule = iprot.readI32();
        struct.setClickModuleIsSet(true);
      }
      if (incoming.get(10)) {
        struct.clickModuleParam = iprot.readString();
        struct.setClickModuleParamIsSet(true);
      }
      if (incoming.get(11)) {
        struct.pushPlatform = iprot.readI32();
        struct.setPushPlatformIsSet(true);
      }
      if (incoming.get(12)) {
        struct.pushType = iprot.readI32();
        struct.setPushTypeIsSet(true);
      }
      if (incoming.get(13)) {
        struct.maintainTime = iprot.readI64();
        struct.setMaintainTimeIsSet(true);
      }
      if (incoming.get(14)) {
        struct.targetType = iprot.readI32();
        struct.setTargetTypeIsSet(true);
      }
      if (incoming.get(15)) {
        struct.targetTag = iprot.readString();
        struct.setTargetTagIsSet(true);
      }
      if (incoming.get(16)) {
        struct.targetFile = iprot.readString();
        struct.setTargetFileIsSet(true);
      }
      if (incoming.get(17)) {
        struct.targetUserid = iprot.readI64();
        struct.setTargetUseridIsSet(true);
      }
      if (incoming.get(18)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(19)) {
        struct.pushCount = iprot.readI32();
        struct.setPushCountIsSet(true);
      }
      if (incoming.get(20)) {
        struct.receivedCount = iprot.readI32();
        struct.setReceivedCountIsSet(true);
      }
      if (incoming.get(21)) {
        struct.beginTime = iprot.readI64();
        struct.setBeginTimeIsSet(true);
      }
      if (incoming.get(22)) {
        // The final field; it is read only when bit 22 was on in the incoming mask.
        struct.endTime = iprot.readI64();
        struct.setEndTimeIsSet(true);
      }
    }
  }

}
