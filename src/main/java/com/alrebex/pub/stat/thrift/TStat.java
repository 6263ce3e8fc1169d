/*
 * Holds one record of twenty-five string fields, each optional, and converts it to and from Thrift
 * wire formats. A field counts as present exactly when its value is non-null, so the accessors,
 * equals, hashCode, compareTo and both serializers all test presence with the same null check. The
 * _Fields enum ties each field to a numeric id and a wire name, and metaDataMap registers every
 * field as STRING with default requirement. read and write pick a serializer by the protocol's
 * scheme class: the standard scheme writes tagged fields and skips unknown ones, while the tuple
 * scheme writes a 25-bit presence mask followed by the present values in id order. Java
 * serialization is routed through the compact protocol and the same read and write paths.
 */
package com.alrebex.pub.stat.thrift;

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
 * 用户基础统计
 * 
 */
public class TStat implements TBase<TStat, TStat._Fields>, Serializable, Cloneable, Comparable<TStat> {
  /**
   * Struct name passed to writeStructBegin by the standard writer; the tuple writer emits no
   * struct header at all, so this name only appears in the tagged format.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TStat");

  /**
   * Each descriptor pairs a wire name, wire type and field id, and the standard writer emits it
   * before the field's value. The id must match the _Fields constant, the case label in the
   * standard reader and, minus one, the bit index in the tuple scheme; changing it in one place
   * only would make a reader skip the value as unknown or place it in a different field.
   */
  private static final TField MEDIA_ID_FIELD_DESC = new TField("mediaId", TType.STRING, (short)1);
  private static final TField VISIT_TIME_FIELD_DESC = new TField("visitTime", TType.STRING, (short)2);
  private static final TField LEAVE_TIME_FIELD_DESC = new TField("leaveTime", TType.STRING, (short)3);
  private static final TField VERSION_NO_FIELD_DESC = new TField("versionNo", TType.STRING, (short)4);
  private static final TField USER_SYSTEM_FIELD_DESC = new TField("userSystem", TType.STRING, (short)5);
  private static final TField USER_CHANNEL_FIELD_DESC = new TField("userChannel", TType.STRING, (short)6);
  private static final TField USER_AREA_FIELD_DESC = new TField("userArea", TType.STRING, (short)7);
  private static final TField FROM_URL_FIELD_DESC = new TField("fromUrl", TType.STRING, (short)8);
  private static final TField CURRENT_URL_FIELD_DESC = new TField("currentUrl", TType.STRING, (short)9);
  private static final TField TO_URL_FIELD_DESC = new TField("toUrl", TType.STRING, (short)10);
  private static final TField USER_ID_FIELD_DESC = new TField("userId", TType.STRING, (short)11);
  private static final TField USER_SESIONID_FIELD_DESC = new TField("userSesionid", TType.STRING, (short)12);
  private static final TField USER_IP_FIELD_DESC = new TField("userIp", TType.STRING, (short)13);
  private static final TField ACTION_TYPE_FIELD_DESC = new TField("actionType", TType.STRING, (short)14);
  private static final TField TRIGGER_FLAG_FIELD_DESC = new TField("triggerFlag", TType.STRING, (short)15);
  private static final TField REPORT_FLAG_FIELD_DESC = new TField("reportFlag", TType.STRING, (short)16);
  private static final TField CLIENT_TYPE_FIELD_DESC = new TField("clientType", TType.STRING, (short)17);
  private static final TField OPT_SYS_FIELD_DESC = new TField("optSys", TType.STRING, (short)18);
  private static final TField USER_LANG_FIELD_DESC = new TField("userLang", TType.STRING, (short)19);
  private static final TField RESOLUTION_RATIO_FIELD_DESC = new TField("resolutionRatio", TType.STRING, (short)20);
  /**
   * The five column fields take ids 21 to 25 and tuple bits 20 to 24, so they come last in write
   * order, in equals, hashCode, compareTo and toString alike.
   */
  private static final TField COLUMN1_FIELD_DESC = new TField("column1", TType.STRING, (short)21);
  private static final TField COLUMN2_FIELD_DESC = new TField("column2", TType.STRING, (short)22);
  private static final TField COLUMN3_FIELD_DESC = new TField("column3", TType.STRING, (short)23);
  private static final TField COLUMN4_FIELD_DESC = new TField("column4", TType.STRING, (short)24);
  private static final TField COLUMN5_FIELD_DESC = new TField("column5", TType.STRING, (short)25);

  /**
   * Maps a scheme class to its factory; read and write look up the protocol's getScheme() result
   * here, so a protocol reporting any class other than the two registered below gets null from the
   * map and the call fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Registration runs once during class initialization, before any instance can call read or
    // write; both factories build a new scheme object on every call, so no per-call state is
    // shared between threads through these entries.
    schemes.put(StandardScheme.class, new TStatStandardSchemeFactory());
    schemes.put(TupleScheme.class, new TStatTupleSchemeFactory());
  }

  /**
   * 媒体ID
   */
  public String mediaId;
  /**
   * 访问时间
   */
  public String visitTime;
  /**
   * 离开时间
   */
  public String leaveTime;
  /**
   * 版本号
   */
  public String versionNo;
  /**
   * 用户操作系统
   */
  public String userSystem;
  /**
   * 用户渠道
   */
  public String userChannel;
  /**
   * 用户地域
   */
  public String userArea;
  /**
   * 从某页面来
   */
  public String fromUrl;
  /**
   * 当前页面
   */
  public String currentUrl;
  /**
   * 到某页面去
   */
  public String toUrl;
  /**
   * 用户ID
   */
  public String userId;
  /**
   * 用户session ID
   */
  public String userSesionid;
  /**
   * 用户IP
   */
  public String userIp;
  /**
   * 操作类型
   */
  public String actionType;
  /**
   * 触发器标志
   */
  public String triggerFlag;
  /**
   * 上报标志
   */
  public String reportFlag;
  /**
   * 客户端类型
   */
  public String clientType;
  /**
   * 操作系统
   */
  public String optSys;
  /**
   * 用户语言
   */
  public String userLang;
  /**
   * 分辨率
   */
  public String resolutionRatio;
  /**
   * 备用字段1
   */
  public String column1;
  /**
   * 备用字段2
   */
  public String column2;
  /**
   * 备用字段3
   */
  public String column3;
  /**
   * 备用字段4
   */
  public String column4;
  /**
   * 备用字段5
   */
  public String column5;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 媒体ID
     */
    MEDIA_ID((short)1, "mediaId"),
    /**
     * 访问时间
     */
    VISIT_TIME((short)2, "visitTime"),
    /**
     * 离开时间
     */
    LEAVE_TIME((short)3, "leaveTime"),
    /**
     * 版本号
     */
    VERSION_NO((short)4, "versionNo"),
    /**
     * 用户操作系统
     */
    USER_SYSTEM((short)5, "userSystem"),
    /**
     * 用户渠道
     */
    USER_CHANNEL((short)6, "userChannel"),
    /**
     * 用户地域
     */
    USER_AREA((short)7, "userArea"),
    /**
     * 从某页面来
     */
    FROM_URL((short)8, "fromUrl"),
    /**
     * 当前页面
     */
    CURRENT_URL((short)9, "currentUrl"),
    /**
     * 到某页面去
     */
    TO_URL((short)10, "toUrl"),
    /**
     * 用户ID
     */
    USER_ID((short)11, "userId"),
    /**
     * 用户session ID
     */
    USER_SESIONID((short)12, "userSesionid"),
    /**
     * 用户IP
     */
    USER_IP((short)13, "userIp"),
    /**
     * 操作类型
     */
    ACTION_TYPE((short)14, "actionType"),
    /**
     * 触发器标志
     */
    TRIGGER_FLAG((short)15, "triggerFlag"),
    /**
     * 上报标志
     */
    REPORT_FLAG((short)16, "reportFlag"),
    /**
     * 客户端类型
     */
    CLIENT_TYPE((short)17, "clientType"),
    /**
     * 操作系统
     */
    OPT_SYS((short)18, "optSys"),
    /**
     * 用户语言
     */
    USER_LANG((short)19, "userLang"),
    /**
     * 分辨率
     */
    RESOLUTION_RATIO((short)20, "resolutionRatio"),
    /**
     * 备用字段1
     */
    COLUMN1((short)21, "column1"),
    /**
     * 备用字段2
     */
    COLUMN2((short)22, "column2"),
    /**
     * 备用字段3
     */
    COLUMN3((short)23, "column3"),
    /**
     * 备用字段4
     */
    COLUMN4((short)24, "column4"),
    /**
     * 备用字段5
     */
    COLUMN5((short)25, "column5");

    /**
     * Name-to-constant index behind findByName, keyed by the wire field name such as "mediaId"
     * rather than the constant name, so findByName("MEDIA_ID") returns null while
     * findByName("mediaId") returns MEDIA_ID.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits constants in declaration order; all 25 wire names are distinct, so no
      // entry overwrites another and the map holds every field once the enum class is initialized.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant through a switch; ids outside 1 to 25, for example 0 or 26,
      // fall to the default branch and return null, which fieldForId passes straight through to
      // its caller.
      switch(fieldId) {
        case 1: // MEDIA_ID
          return MEDIA_ID;
        case 2: // VISIT_TIME
          return VISIT_TIME;
        case 3: // LEAVE_TIME
          return LEAVE_TIME;
        case 4: // VERSION_NO
          return VERSION_NO;
        case 5: // USER_SYSTEM
          return USER_SYSTEM;
        case 6: // USER_CHANNEL
          return USER_CHANNEL;
        case 7: // USER_AREA
          return USER_AREA;
        case 8: // FROM_URL
          return FROM_URL;
        case 9: // CURRENT_URL
          return CURRENT_URL;
        case 10: // TO_URL
          return TO_URL;
        case 11: // USER_ID
          return USER_ID;
        case 12: // USER_SESIONID
          return USER_SESIONID;
        case 13: // USER_IP
          return USER_IP;
        case 14: // ACTION_TYPE
          return ACTION_TYPE;
        case 15: // TRIGGER_FLAG
          return TRIGGER_FLAG;
        case 16: // REPORT_FLAG
          return REPORT_FLAG;
        case 17: // CLIENT_TYPE
          return CLIENT_TYPE;
        case 18: // OPT_SYS
          return OPT_SYS;
        case 19: // USER_LANG
          return USER_LANG;
        case 20: // RESOLUTION_RATIO
          return RESOLUTION_RATIO;
        case 21: // COLUMN1
          return COLUMN1;
        case 22: // COLUMN2
          return COLUMN2;
        case 23: // COLUMN3
          return COLUMN3;
        case 24: // COLUMN4
          return COLUMN4;
        case 25: // COLUMN5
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
      // For callers that treat an unknown id as an error: findByThriftIdOrThrow(30) throws
      // IllegalArgumentException whose message names field 30, while a known id such as 11 returns
      // USER_ID.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name; an unknown name, or null, finds no entry and
      // returns null instead of throwing.
      return byName.get(name);
    }

    /**
     * Wire id of this constant, equal to the short passed to the matching TField descriptor and to
     * the case label in findByThriftId; getThriftFieldId exposes it through TFieldIdEnum.
     */
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Constants are built once with their fixed id and wire name; neither value can change
     * afterwards since both fields are final.
     */
    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    /**
     * Returns the wire name, which is the same string as the TField descriptor name and the key
     * stored in byName.
     */
    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Read-only map from every field constant to its metadata; all 25 entries declare TType.STRING
   * with DEFAULT requirement, so no field is treated as required anywhere in this class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Filled through an EnumMap so iteration follows constant declaration order, which is also id
    // order 1 to 25, and frozen at the end of this block.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // DEFAULT requirement here goes with an empty validate, so a record missing any or all of
    // these fields is still accepted by both read and write.
    tmpMap.put(_Fields.MEDIA_ID, new FieldMetaData("mediaId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.VISIT_TIME, new FieldMetaData("visitTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LEAVE_TIME, new FieldMetaData("leaveTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.VERSION_NO, new FieldMetaData("versionNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.USER_SYSTEM, new FieldMetaData("userSystem", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.USER_CHANNEL, new FieldMetaData("userChannel", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.USER_AREA, new FieldMetaData("userArea", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FROM_URL, new FieldMetaData("fromUrl", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CURRENT_URL, new FieldMetaData("currentUrl", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TO_URL, new FieldMetaData("toUrl", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.USER_ID, new FieldMetaData("userId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.USER_SESIONID, new FieldMetaData("userSesionid", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.USER_IP, new FieldMetaData("userIp", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ACTION_TYPE, new FieldMetaData("actionType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TRIGGER_FLAG, new FieldMetaData("triggerFlag", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.REPORT_FLAG, new FieldMetaData("reportFlag", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CLIENT_TYPE, new FieldMetaData("clientType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.OPT_SYS, new FieldMetaData("optSys", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.USER_LANG, new FieldMetaData("userLang", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.RESOLUTION_RATIO, new FieldMetaData("resolutionRatio", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COLUMN1, new FieldMetaData("column1", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COLUMN2, new FieldMetaData("column2", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COLUMN3, new FieldMetaData("column3", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COLUMN4, new FieldMetaData("column4", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COLUMN5, new FieldMetaData("column5", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    // Wrapped as unmodifiable so callers cannot add or remove entries; a put on the published map
    // throws UnsupportedOperationException.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in FieldMetaData's global table under TStat.class, once per class load, so
    // code holding only the class can find the field metadata.
    FieldMetaData.addStructMetaDataMap(TStat.class, metaDataMap);
  }

  /**
   * Leaves every field null, so every field is unset; such an instance equals any other empty
   * TStat and the standard writer emits only the struct frame and stop marker for it.
   */
  public TStat() {
  }

  /**
   * Assigns the arguments positionally in id order 1 to 25; a null argument leaves that field
   * unset, so passing 25 nulls gives the same state as the no-argument constructor.
   */
  public TStat(
    String mediaId,
    String visitTime,
    String leaveTime,
    String versionNo,
    String userSystem,
    String userChannel,
    String userArea,
    String fromUrl,
    String currentUrl,
    String toUrl,
    String userId,
    String userSesionid,
    String userIp,
    String actionType,
    String triggerFlag,
    String reportFlag,
    String clientType,
    String optSys,
    String userLang,
    String resolutionRatio,
    String column1,
    String column2,
    String column3,
    String column4,
    String column5)
  {
    // Chains to the empty constructor, which sets nothing, so the assignments below define the
    // entire initial state.
    this();
    this.mediaId = mediaId;
    this.visitTime = visitTime;
    this.leaveTime = leaveTime;
    this.versionNo = versionNo;
    this.userSystem = userSystem;
    this.userChannel = userChannel;
    this.userArea = userArea;
    this.fromUrl = fromUrl;
    this.currentUrl = currentUrl;
    this.toUrl = toUrl;
    this.userId = userId;
    this.userSesionid = userSesionid;
    this.userIp = userIp;
    this.actionType = actionType;
    this.triggerFlag = triggerFlag;
    this.reportFlag = reportFlag;
    this.clientType = clientType;
    this.optSys = optSys;
    this.userLang = userLang;
    this.resolutionRatio = resolutionRatio;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
    this.column5 = column5;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TStat(TStat other) {
    // Copies only fields that are set in other, so unset fields stay null here as well and the
    // copy equals other. String references are shared rather than duplicated, which is enough
    // because Java strings are immutable. other must be non-null, since its isSet methods are
    // called on it directly.
    if (other.isSetMediaId()) {
      this.mediaId = other.mediaId;
    }
    if (other.isSetVisitTime()) {
      this.visitTime = other.visitTime;
    }
    if (other.isSetLeaveTime()) {
      this.leaveTime = other.leaveTime;
    }
    if (other.isSetVersionNo()) {
      this.versionNo = other.versionNo;
    }
    if (other.isSetUserSystem()) {
      this.userSystem = other.userSystem;
    }
    if (other.isSetUserChannel()) {
      this.userChannel = other.userChannel;
    }
    if (other.isSetUserArea()) {
      this.userArea = other.userArea;
    }
    if (other.isSetFromUrl()) {
      this.fromUrl = other.fromUrl;
    }
    if (other.isSetCurrentUrl()) {
      this.currentUrl = other.currentUrl;
    }
    if (other.isSetToUrl()) {
      this.toUrl = other.toUrl;
    }
    if (other.isSetUserId()) {
      this.userId = other.userId;
    }
    if (other.isSetUserSesionid()) {
      this.userSesionid = other.userSesionid;
    }
    if (other.isSetUserIp()) {
      this.userIp = other.userIp;
    }
    if (other.isSetActionType()) {
      this.actionType = other.actionType;
    }
    if (other.isSetTriggerFlag()) {
      this.triggerFlag = other.triggerFlag;
    }
    if (other.isSetReportFlag()) {
      this.reportFlag = other.reportFlag;
    }
    if (other.isSetClientType()) {
      this.clientType = other.clientType;
    }
    if (other.isSetOptSys()) {
      this.optSys = other.optSys;
    }
    if (other.isSetUserLang()) {
      this.userLang = other.userLang;
    }
    if (other.isSetResolutionRatio()) {
      this.resolutionRatio = other.resolutionRatio;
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
   * Returns a new instance built by the copy constructor; later setter calls on either object
   * change only that object's field references.
   */
  public TStat deepCopy() {
    return new TStat(this);
  }

  /**
   * Nulls every field, returning the instance to the state of a new TStat: afterwards toString
   * prints null for all 25 fields and the tuple writer sends a mask with no bits set.
   */
  @Override
  public void clear() {
    this.mediaId = null;
    this.visitTime = null;
    this.leaveTime = null;
    this.versionNo = null;
    this.userSystem = null;
    this.userChannel = null;
    this.userArea = null;
    this.fromUrl = null;
    this.currentUrl = null;
    this.toUrl = null;
    this.userId = null;
    this.userSesionid = null;
    this.userIp = null;
    this.actionType = null;
    this.triggerFlag = null;
    this.reportFlag = null;
    this.clientType = null;
    this.optSys = null;
    this.userLang = null;
    this.resolutionRatio = null;
    this.column1 = null;
    this.column2 = null;
    this.column3 = null;
    this.column4 = null;
    this.column5 = null;
  }

  /**
   * 媒体ID
   */
  public String getMediaId() {
    return this.mediaId;
  }

  /**
   * 媒体ID
   */
  public TStat setMediaId(String mediaId) {
    // Returns this so calls can be chained, e.g. new TStat().setMediaId(a).setUserId(b); passing
    // null here has the same effect as unsetMediaId.
    this.mediaId = mediaId;
    return this;
  }

  public void unsetMediaId() {
    this.mediaId = null;
  }

  /** Returns true if field mediaId is set (has been assigned a value) and false otherwise */
  public boolean isSetMediaId() {
    // Presence is nothing more than a non-null check, with no separate flag, so assigning null to
    // the public field directly also makes this return false.
    return this.mediaId != null;
  }

  public void setMediaIdIsSet(boolean value) {
    // Only false has an effect, clearing the value; true cannot make a null field present, which
    // is why both readers assign the string first and only then call this with true.
    if (!value) {
      this.mediaId = null;
    }
  }

  /**
   * 访问时间
   */
  public String getVisitTime() {
    return this.visitTime;
  }

  /**
   * 访问时间
   */
  public TStat setVisitTime(String visitTime) {
    // Same null-means-unset rule as mediaId; visitTime is wire id 2, tuple bit 1, and the second
    // key compared in compareTo.
    this.visitTime = visitTime;
    return this;
  }

  public void unsetVisitTime() {
    this.visitTime = null;
  }

  /** Returns true if field visitTime is set (has been assigned a value) and false otherwise */
  public boolean isSetVisitTime() {
    return this.visitTime != null;
  }

  public void setVisitTimeIsSet(boolean value) {
    if (!value) {
      this.visitTime = null;
    }
  }

  /**
   * 离开时间
   */
  public String getLeaveTime() {
    return this.leaveTime;
  }

  /**
   * 离开时间
   */
  public TStat setLeaveTime(String leaveTime) {
    // leaveTime is wire id 3 and tuple bit 2; like every setter here it returns this and stores
    // null as unset.
    this.leaveTime = leaveTime;
    return this;
  }

  public void unsetLeaveTime() {
    this.leaveTime = null;
  }

  /** Returns true if field leaveTime is set (has been assigned a value) and false otherwise */
  public boolean isSetLeaveTime() {
    return this.leaveTime != null;
  }

  public void setLeaveTimeIsSet(boolean value) {
    if (!value) {
      this.leaveTime = null;
    }
  }

  /**
   * 版本号
   */
  public String getVersionNo() {
    return this.versionNo;
  }

  /**
   * 版本号
   */
  public TStat setVersionNo(String versionNo) {
    // versionNo is wire id 4 and tuple bit 3; it is compared and hashed as a plain string, so two
    // spellings of the same value are treated as different.
    this.versionNo = versionNo;
    return this;
  }

  public void unsetVersionNo() {
    this.versionNo = null;
  }

  /** Returns true if field versionNo is set (has been assigned a value) and false otherwise */
  public boolean isSetVersionNo() {
    return this.versionNo != null;
  }

  public void setVersionNoIsSet(boolean value) {
    if (!value) {
      this.versionNo = null;
    }
  }

  /**
   * 用户操作系统
   */
  public String getUserSystem() {
    return this.userSystem;
  }

  /**
   * 用户操作系统
   */
  public TStat setUserSystem(String userSystem) {
    // userSystem is wire id 5 and tuple bit 4, independent of optSys (id 18); setting one never
    // touches the other.
    this.userSystem = userSystem;
    return this;
  }

  public void unsetUserSystem() {
    this.userSystem = null;
  }

  /** Returns true if field userSystem is set (has been assigned a value) and false otherwise */
  public boolean isSetUserSystem() {
    return this.userSystem != null;
  }

  public void setUserSystemIsSet(boolean value) {
    if (!value) {
      this.userSystem = null;
    }
  }

  /**
   * 用户渠道
   */
  public String getUserChannel() {
    return this.userChannel;
  }

  /**
   * 用户渠道
   */
  public TStat setUserChannel(String userChannel) {
    // userChannel is wire id 6 and tuple bit 5; a null argument clears it just as unsetUserChannel
    // does.
    this.userChannel = userChannel;
    return this;
  }

  public void unsetUserChannel() {
    this.userChannel = null;
  }

  /** Returns true if field userChannel is set (has been assigned a value) and false otherwise */
  public boolean isSetUserChannel() {
    return this.userChannel != null;
  }

  public void setUserChannelIsSet(boolean value) {
    if (!value) {
      this.userChannel = null;
    }
  }

  /**
   * 用户地域
   */
  public String getUserArea() {
    return this.userArea;
  }

  /**
   * 用户地域
   */
  public TStat setUserArea(String userArea) {
    // userArea is wire id 7 and tuple bit 6, the seventh key in compareTo order.
    this.userArea = userArea;
    return this;
  }

  public void unsetUserArea() {
    this.userArea = null;
  }

  /** Returns true if field userArea is set (has been assigned a value) and false otherwise */
  public boolean isSetUserArea() {
    return this.userArea != null;
  }

  public void setUserAreaIsSet(boolean value) {
    if (!value) {
      this.userArea = null;
    }
  }

  /**
   * 从某页面来
   */
  public String getFromUrl() {
    return this.fromUrl;
  }

  /**
   * 从某页面来
   */
  public TStat setFromUrl(String fromUrl) {
    // fromUrl is wire id 8 and tuple bit 7; the value is stored as given, with no parsing or
    // normalization, so equality is plain string equality.
    this.fromUrl = fromUrl;
    return this;
  }

  public void unsetFromUrl() {
    this.fromUrl = null;
  }

  /** Returns true if field fromUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetFromUrl() {
    return this.fromUrl != null;
  }

  public void setFromUrlIsSet(boolean value) {
    if (!value) {
      this.fromUrl = null;
    }
  }

  /**
   * 当前页面
   */
  public String getCurrentUrl() {
    return this.currentUrl;
  }

  /**
   * 当前页面
   */
  public TStat setCurrentUrl(String currentUrl) {
    // currentUrl is wire id 9 and tuple bit 8; it sits between fromUrl and toUrl in every ordering
    // used by this class.
    this.currentUrl = currentUrl;
    return this;
  }

  public void unsetCurrentUrl() {
    this.currentUrl = null;
  }

  /** Returns true if field currentUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrentUrl() {
    return this.currentUrl != null;
  }

  public void setCurrentUrlIsSet(boolean value) {
    if (!value) {
      this.currentUrl = null;
    }
  }

  /**
   * 到某页面去
   */
  public String getToUrl() {
    return this.toUrl;
  }

  /**
   * 到某页面去
   */
  public TStat setToUrl(String toUrl) {
    // toUrl is wire id 10 and tuple bit 9; a null here is omitted from both wire formats rather
    // than written as an empty value.
    this.toUrl = toUrl;
    return this;
  }

  public void unsetToUrl() {
    this.toUrl = null;
  }

  /** Returns true if field toUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetToUrl() {
    return this.toUrl != null;
  }

  public void setToUrlIsSet(boolean value) {
    if (!value) {
      this.toUrl = null;
    }
  }

  /**
   * 用户ID
   */
  public String getUserId() {
    return this.userId;
  }

  /**
   * 用户ID
   */
  public TStat setUserId(String userId) {
    // userId is wire id 11 and tuple bit 10; with only mediaId and userId set, the tuple mask has
    // exactly bits 0 and 10 set.
    this.userId = userId;
    return this;
  }

  public void unsetUserId() {
    this.userId = null;
  }

  /** Returns true if field userId is set (has been assigned a value) and false otherwise */
  public boolean isSetUserId() {
    return this.userId != null;
  }

  public void setUserIdIsSet(boolean value) {
    if (!value) {
      this.userId = null;
    }
  }

  /**
   * 用户session ID
   */
  public String getUserSesionid() {
    return this.userSesionid;
  }

  /**
   * 用户session ID
   */
  public TStat setUserSesionid(String userSesionid) {
    // userSesionid is wire id 12 and tuple bit 11, and its wire name matches this spelling
    // exactly, which findByName requires.
    this.userSesionid = userSesionid;
    return this;
  }

  public void unsetUserSesionid() {
    this.userSesionid = null;
  }

  /** Returns true if field userSesionid is set (has been assigned a value) and false otherwise */
  public boolean isSetUserSesionid() {
    return this.userSesionid != null;
  }

  public void setUserSesionidIsSet(boolean value) {
    if (!value) {
      this.userSesionid = null;
    }
  }

  /**
   * 用户IP
   */
  public String getUserIp() {
    return this.userIp;
  }

  /**
   * 用户IP
   */
  public TStat setUserIp(String userIp) {
    // userIp is wire id 13 and tuple bit 12; the value is kept as an opaque string, so any format
    // is accepted.
    this.userIp = userIp;
    return this;
  }

  public void unsetUserIp() {
    this.userIp = null;
  }

  /** Returns true if field userIp is set (has been assigned a value) and false otherwise */
  public boolean isSetUserIp() {
    return this.userIp != null;
  }

  public void setUserIpIsSet(boolean value) {
    if (!value) {
      this.userIp = null;
    }
  }

  /**
   * 操作类型
   */
  public String getActionType() {
    return this.actionType;
  }

  /**
   * 操作类型
   */
  public TStat setActionType(String actionType) {
    // actionType is wire id 14 and tuple bit 13, the fourteenth key in compareTo order.
    this.actionType = actionType;
    return this;
  }

  public void unsetActionType() {
    this.actionType = null;
  }

  /** Returns true if field actionType is set (has been assigned a value) and false otherwise */
  public boolean isSetActionType() {
    return this.actionType != null;
  }

  public void setActionTypeIsSet(boolean value) {
    if (!value) {
      this.actionType = null;
    }
  }

  /**
   * 触发器标志
   */
  public String getTriggerFlag() {
    return this.triggerFlag;
  }

  /**
   * 触发器标志
   */
  public TStat setTriggerFlag(String triggerFlag) {
    // triggerFlag is wire id 15 and tuple bit 14; being a string, it can hold any text rather than
    // only two states.
    this.triggerFlag = triggerFlag;
    return this;
  }

  public void unsetTriggerFlag() {
    this.triggerFlag = null;
  }

  /** Returns true if field triggerFlag is set (has been assigned a value) and false otherwise */
  public boolean isSetTriggerFlag() {
    return this.triggerFlag != null;
  }

  public void setTriggerFlagIsSet(boolean value) {
    if (!value) {
      this.triggerFlag = null;
    }
  }

  /**
   * 上报标志
   */
  public String getReportFlag() {
    return this.reportFlag;
  }

  /**
   * 上报标志
   */
  public TStat setReportFlag(String reportFlag) {
    // reportFlag is wire id 16 and tuple bit 15; it shares the null-means-unset rule with every
    // other field.
    this.reportFlag = reportFlag;
    return this;
  }

  public void unsetReportFlag() {
    this.reportFlag = null;
  }

  /** Returns true if field reportFlag is set (has been assigned a value) and false otherwise */
  public boolean isSetReportFlag() {
    return this.reportFlag != null;
  }

  public void setReportFlagIsSet(boolean value) {
    if (!value) {
      this.reportFlag = null;
    }
  }

  /**
   * 客户端类型
   */
  public String getClientType() {
    return this.clientType;
  }

  /**
   * 客户端类型
   */
  public TStat setClientType(String clientType) {
    // clientType is wire id 17 and tuple bit 16; it is never interpreted by this class, only
    // stored, compared and serialized.
    this.clientType = clientType;
    return this;
  }

  public void unsetClientType() {
    this.clientType = null;
  }

  /** Returns true if field clientType is set (has been assigned a value) and false otherwise */
  public boolean isSetClientType() {
    return this.clientType != null;
  }

  public void setClientTypeIsSet(boolean value) {
    if (!value) {
      this.clientType = null;
    }
  }

  /**
   * 操作系统
   */
  public String getOptSys() {
    return this.optSys;
  }

  /**
   * 操作系统
   */
  public TStat setOptSys(String optSys) {
    // optSys is wire id 18 and tuple bit 17, a separate field from userSystem (id 5).
    this.optSys = optSys;
    return this;
  }

  public void unsetOptSys() {
    this.optSys = null;
  }

  /** Returns true if field optSys is set (has been assigned a value) and false otherwise */
  public boolean isSetOptSys() {
    return this.optSys != null;
  }

  public void setOptSysIsSet(boolean value) {
    if (!value) {
      this.optSys = null;
    }
  }

  /**
   * 用户语言
   */
  public String getUserLang() {
    return this.userLang;
  }

  /**
   * 用户语言
   */
  public TStat setUserLang(String userLang) {
    // userLang is wire id 19 and tuple bit 18; equality is case-sensitive, as for all fields here.
    this.userLang = userLang;
    return this;
  }

  public void unsetUserLang() {
    this.userLang = null;
  }

  /** Returns true if field userLang is set (has been assigned a value) and false otherwise */
  public boolean isSetUserLang() {
    return this.userLang != null;
  }

  public void setUserLangIsSet(boolean value) {
    if (!value) {
      this.userLang = null;
    }
  }

  /**
   * 分辨率
   */
  public String getResolutionRatio() {
    return this.resolutionRatio;
  }

  /**
   * 分辨率
   */
  public TStat setResolutionRatio(String resolutionRatio) {
    // resolutionRatio is wire id 20 and tuple bit 19, the last field before the five column
    // fields.
    this.resolutionRatio = resolutionRatio;
    return this;
  }

  public void unsetResolutionRatio() {
    this.resolutionRatio = null;
  }

  /** Returns true if field resolutionRatio is set (has been assigned a value) and false otherwise */
  public boolean isSetResolutionRatio() {
    return this.resolutionRatio != null;
  }

  public void setResolutionRatioIsSet(boolean value) {
    if (!value) {
      this.resolutionRatio = null;
    }
  }

  /**
   * 备用字段1
   */
  public String getColumn1() {
    return this.column1;
  }

  /**
   * 备用字段1
   */
  public TStat setColumn1(String column1) {
    // column1 is wire id 21 and tuple bit 20; like the other column fields it is typed and handled
    // exactly as every other string field.
    this.column1 = column1;
    return this;
  }

  public void unsetColumn1() {
    this.column1 = null;
  }

  /** Returns true if field column1 is set (has been assigned a value) and false otherwise */
  public boolean isSetColumn1() {
    return this.column1 != null;
  }

  public void setColumn1IsSet(boolean value) {
    if (!value) {
      this.column1 = null;
    }
  }

  /**
   * 备用字段2
   */
  public String getColumn2() {
    return this.column2;
  }

  /**
   * 备用字段2
   */
  public TStat setColumn2(String column2) {
    // column2 is wire id 22 and tuple bit 21.
    this.column2 = column2;
    return this;
  }

  public void unsetColumn2() {
    this.column2 = null;
  }

  /** Returns true if field column2 is set (has been assigned a value) and false otherwise */
  public boolean isSetColumn2() {
    return this.column2 != null;
  }

  public void setColumn2IsSet(boolean value) {
    if (!value) {
      this.column2 = null;
    }
  }

  /**
   * 备用字段3
   */
  public String getColumn3() {
    return this.column3;
  }

  /**
   * 备用字段3
   */
  public TStat setColumn3(String column3) {
    // column3 is wire id 23 and tuple bit 22.
    this.column3 = column3;
    return this;
  }

  public void unsetColumn3() {
    this.column3 = null;
  }

  /** Returns true if field column3 is set (has been assigned a value) and false otherwise */
  public boolean isSetColumn3() {
    return this.column3 != null;
  }

  public void setColumn3IsSet(boolean value) {
    if (!value) {
      this.column3 = null;
    }
  }

  /**
   * 备用字段4
   */
  public String getColumn4() {
    return this.column4;
  }

  /**
   * 备用字段4
   */
  public TStat setColumn4(String column4) {
    // column4 is wire id 24 and tuple bit 23.
    this.column4 = column4;
    return this;
  }

  public void unsetColumn4() {
    this.column4 = null;
  }

  /** Returns true if field column4 is set (has been assigned a value) and false otherwise */
  public boolean isSetColumn4() {
    return this.column4 != null;
  }

  public void setColumn4IsSet(boolean value) {
    if (!value) {
      this.column4 = null;
    }
  }

  /**
   * 备用字段5
   */
  public String getColumn5() {
    return this.column5;
  }

  /**
   * 备用字段5
   */
  public TStat setColumn5(String column5) {
    // column5 is wire id 25 and tuple bit 24, the last field in write order and the final
    // tie-breaker in compareTo.
    this.column5 = column5;
    return this;
  }

  public void unsetColumn5() {
    this.column5 = null;
  }

  /** Returns true if field column5 is set (has been assigned a value) and false otherwise */
  public boolean isSetColumn5() {
    return this.column5 != null;
  }

  public void setColumn5IsSet(boolean value) {
    if (!value) {
      this.column5 = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null routes to the matching unset method and any other value
   * is cast to String. A null field argument makes the switch throw NullPointerException before
   * anything changes.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MEDIA_ID:
      if (value == null) {
        unsetMediaId();
      } else {
        // The cast runs before the setter, so setFieldValue(MEDIA_ID, 42) throws
        // ClassCastException and mediaId keeps its previous value.
        setMediaId((String)value);
      }
      break;

    case VISIT_TIME:
      if (value == null) {
        unsetVisitTime();
      } else {
        setVisitTime((String)value);
      }
      break;

    case LEAVE_TIME:
      if (value == null) {
        unsetLeaveTime();
      } else {
        setLeaveTime((String)value);
      }
      break;

    case VERSION_NO:
      if (value == null) {
        unsetVersionNo();
      } else {
        setVersionNo((String)value);
      }
      break;

    case USER_SYSTEM:
      if (value == null) {
        unsetUserSystem();
      } else {
        setUserSystem((String)value);
      }
      break;

    case USER_CHANNEL:
      if (value == null) {
        unsetUserChannel();
      } else {
        setUserChannel((String)value);
      }
      break;

    case USER_AREA:
      if (value == null) {
        unsetUserArea();
      } else {
        setUserArea((String)value);
      }
      break;

    case FROM_URL:
      if (value == null) {
        unsetFromUrl();
      } else {
        setFromUrl((String)value);
      }
      break;

    case CURRENT_URL:
      if (value == null) {
        unsetCurrentUrl();
      } else {
        setCurrentUrl((String)value);
      }
      break;

    case TO_URL:
      if (value == null) {
        unsetToUrl();
      } else {
        setToUrl((String)value);
      }
      break;

    case USER_ID:
      if (value == null) {
        unsetUserId();
      } else {
        setUserId((String)value);
      }
      break;

    case USER_SESIONID:
      if (value == null) {
        unsetUserSesionid();
      } else {
        setUserSesionid((String)value);
      }
      break;

    case USER_IP:
      if (value == null) {
        unsetUserIp();
      } else {
        setUserIp((String)value);
      }
      break;

    case ACTION_TYPE:
      if (value == null) {
        unsetActionType();
      } else {
        setActionType((String)value);
      }
      break;

    case TRIGGER_FLAG:
      if (value == null) {
        unsetTriggerFlag();
      } else {
        setTriggerFlag((String)value);
      }
      break;

    case REPORT_FLAG:
      if (value == null) {
        unsetReportFlag();
      } else {
        setReportFlag((String)value);
      }
      break;

    case CLIENT_TYPE:
      if (value == null) {
        unsetClientType();
      } else {
        setClientType((String)value);
      }
      break;

    case OPT_SYS:
      if (value == null) {
        unsetOptSys();
      } else {
        setOptSys((String)value);
      }
      break;

    case USER_LANG:
      if (value == null) {
        unsetUserLang();
      } else {
        setUserLang((String)value);
      }
      break;

    case RESOLUTION_RATIO:
      if (value == null) {
        unsetResolutionRatio();
      } else {
        setResolutionRatio((String)value);
      }
      break;

    case COLUMN1:
      if (value == null) {
        unsetColumn1();
      } else {
        setColumn1((String)value);
      }
      break;

    case COLUMN2:
      if (value == null) {
        unsetColumn2();
      } else {
        setColumn2((String)value);
      }
      break;

    case COLUMN3:
      if (value == null) {
        unsetColumn3();
      } else {
        setColumn3((String)value);
      }
      break;

    case COLUMN4:
      if (value == null) {
        unsetColumn4();
      } else {
        setColumn4((String)value);
      }
      break;

    case COLUMN5:
      if (value == null) {
        unsetColumn5();
      } else {
        setColumn5((String)value);
      }
      break;

    }
  }

  /**
   * Generic getter returning the raw field value, which is null exactly when the field is unset; a
   * null field argument makes the switch throw NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MEDIA_ID:
      return getMediaId();

    case VISIT_TIME:
      return getVisitTime();

    case LEAVE_TIME:
      return getLeaveTime();

    case VERSION_NO:
      return getVersionNo();

    case USER_SYSTEM:
      return getUserSystem();

    case USER_CHANNEL:
      return getUserChannel();

    case USER_AREA:
      return getUserArea();

    case FROM_URL:
      return getFromUrl();

    case CURRENT_URL:
      return getCurrentUrl();

    case TO_URL:
      return getToUrl();

    case USER_ID:
      return getUserId();

    case USER_SESIONID:
      return getUserSesionid();

    case USER_IP:
      return getUserIp();

    case ACTION_TYPE:
      return getActionType();

    case TRIGGER_FLAG:
      return getTriggerFlag();

    case REPORT_FLAG:
      return getReportFlag();

    case CLIENT_TYPE:
      return getClientType();

    case OPT_SYS:
      return getOptSys();

    case USER_LANG:
      return getUserLang();

    case RESOLUTION_RATIO:
      return getResolutionRatio();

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
    // Every constant has a returning case above, so this is reached only if a constant is added to
    // _Fields without a matching case here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException, unlike getFieldValue and
    // setFieldValue, where a null field surfaces as NullPointerException from the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MEDIA_ID:
      return isSetMediaId();
    case VISIT_TIME:
      return isSetVisitTime();
    case LEAVE_TIME:
      return isSetLeaveTime();
    case VERSION_NO:
      return isSetVersionNo();
    case USER_SYSTEM:
      return isSetUserSystem();
    case USER_CHANNEL:
      return isSetUserChannel();
    case USER_AREA:
      return isSetUserArea();
    case FROM_URL:
      return isSetFromUrl();
    case CURRENT_URL:
      return isSetCurrentUrl();
    case TO_URL:
      return isSetToUrl();
    case USER_ID:
      return isSetUserId();
    case USER_SESIONID:
      return isSetUserSesionid();
    case USER_IP:
      return isSetUserIp();
    case ACTION_TYPE:
      return isSetActionType();
    case TRIGGER_FLAG:
      return isSetTriggerFlag();
    case REPORT_FLAG:
      return isSetReportFlag();
    case CLIENT_TYPE:
      return isSetClientType();
    case OPT_SYS:
      return isSetOptSys();
    case USER_LANG:
      return isSetUserLang();
    case RESOLUTION_RATIO:
      return isSetResolutionRatio();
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
    // As in getFieldValue, reachable only when a _Fields constant has no case in the switch above.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // null and any object that is not a TStat return false without looking at fields; a TStat
    // argument goes to the typed overload below.
    if (that == null)
      return false;
    if (that instanceof TStat)
      return this.equals((TStat)that);
    return false;
  }

  /**
   * Compares all 25 fields in id order and returns false at the first difference. For each field,
   * both unset counts as equal, exactly one set counts as different, and both set compares the
   * strings with String.equals, so case and spacing matter; e.g. mediaId "a" against an unset
   * mediaId returns false at the first field.
   */
  public boolean equals(TStat that) {
    if (that == null)
      return false;

    boolean this_present_mediaId = true && this.isSetMediaId();
    boolean that_present_mediaId = true && that.isSetMediaId();
    // Both-absent skips the block entirely; the inner check rejects one-sided presence, which also
    // guarantees this.mediaId is non-null before equals is called on it.
    if (this_present_mediaId || that_present_mediaId) {
      if (!(this_present_mediaId && that_present_mediaId))
        return false;
      if (!this.mediaId.equals(that.mediaId))
        return false;
    }

    boolean this_present_visitTime = true && this.isSetVisitTime();
    boolean that_present_visitTime = true && that.isSetVisitTime();
    if (this_present_visitTime || that_present_visitTime) {
      if (!(this_present_visitTime && that_present_visitTime))
        return false;
      if (!this.visitTime.equals(that.visitTime))
        return false;
    }

    boolean this_present_leaveTime = true && this.isSetLeaveTime();
    boolean that_present_leaveTime = true && that.isSetLeaveTime();
    if (this_present_leaveTime || that_present_leaveTime) {
      if (!(this_present_leaveTime && that_present_leaveTime))
        return false;
      if (!this.leaveTime.equals(that.leaveTime))
        return false;
    }

    boolean this_present_versionNo = true && this.isSetVersionNo();
    boolean that_present_versionNo = true && that.isSetVersionNo();
    if (this_present_versionNo || that_present_versionNo) {
      if (!(this_present_versionNo && that_present_versionNo))
        return false;
      if (!this.versionNo.equals(that.versionNo))
        return false;
    }

    boolean this_present_userSystem = true && this.isSetUserSystem();
    boolean that_present_userSystem = true && that.isSetUserSystem();
    if (this_present_userSystem || that_present_userSystem) {
      if (!(this_present_userSystem && that_present_userSystem))
        return false;
      if (!this.userSystem.equals(that.userSystem))
        return false;
    }

    boolean this_present_userChannel = true && this.isSetUserChannel();
    boolean that_present_userChannel = true && that.isSetUserChannel();
    if (this_present_userChannel || that_present_userChannel) {
      if (!(this_present_userChannel && that_present_userChannel))
        return false;
      if (!this.userChannel.equals(that.userChannel))
        return false;
    }

    boolean this_present_userArea = true && this.isSetUserArea();
    boolean that_present_userArea = true && that.isSetUserArea();
    if (this_present_userArea || that_present_userArea) {
      if (!(this_present_userArea && that_present_userArea))
        return false;
      if (!this.userArea.equals(that.userArea))
        return false;
    }

    boolean this_present_fromUrl = true && this.isSetFromUrl();
    boolean that_present_fromUrl = true && that.isSetFromUrl();
    if (this_present_fromUrl || that_present_fromUrl) {
      if (!(this_present_fromUrl && that_present_fromUrl))
        return false;
      if (!this.fromUrl.equals(that.fromUrl))
        return false;
    }

    boolean this_present_currentUrl = true && this.isSetCurrentUrl();
    boolean that_present_currentUrl = true && that.isSetCurrentUrl();
    if (this_present_currentUrl || that_present_currentUrl) {
      if (!(this_present_currentUrl && that_present_currentUrl))
        return false;
      if (!this.currentUrl.equals(that.currentUrl))
        return false;
    }

    boolean this_present_toUrl = true && this.isSetToUrl();
    boolean that_present_toUrl = true && that.isSetToUrl();
    if (this_present_toUrl || that_present_toUrl) {
      if (!(this_present_toUrl && that_present_toUrl))
        return false;
      if (!this.toUrl.equals(that.toUrl))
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

    boolean this_present_userSesionid = true && this.isSetUserSesionid();
    boolean that_present_userSesionid = true && that.isSetUserSesionid();
    if (this_present_userSesionid || that_present_userSesionid) {
      if (!(this_present_userSesionid && that_present_userSesionid))
        return false;
      if (!this.userSesionid.equals(that.userSesionid))
        return false;
    }

    boolean this_present_userIp = true && this.isSetUserIp();
    boolean that_present_userIp = true && that.isSetUserIp();
    if (this_present_userIp || that_present_userIp) {
      if (!(this_present_userIp && that_present_userIp))
        return false;
      if (!this.userIp.equals(that.userIp))
        return false;
    }

    boolean this_present_actionType = true && this.isSetActionType();
    boolean that_present_actionType = true && that.isSetActionType();
    if (this_present_actionType || that_present_actionType) {
      if (!(this_present_actionType && that_present_actionType))
        return false;
      if (!this.actionType.equals(that.actionType))
        return false;
    }

    boolean this_present_triggerFlag = true && this.isSetTriggerFlag();
    boolean that_present_triggerFlag = true && that.isSetTriggerFlag();
    if (this_present_triggerFlag || that_present_triggerFlag) {
      if (!(this_present_triggerFlag && that_present_triggerFlag))
        return false;
      if (!this.triggerFlag.equals(that.triggerFlag))
        return false;
    }

    boolean this_present_reportFlag = true && this.isSetReportFlag();
    boolean that_present_reportFlag = true && that.isSetReportFlag();
    if (this_present_reportFlag || that_present_reportFlag) {
      if (!(this_present_reportFlag && that_present_reportFlag))
        return false;
      if (!this.reportFlag.equals(that.reportFlag))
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

    boolean this_present_optSys = true && this.isSetOptSys();
    boolean that_present_optSys = true && that.isSetOptSys();
    if (this_present_optSys || that_present_optSys) {
      if (!(this_present_optSys && that_present_optSys))
        return false;
      if (!this.optSys.equals(that.optSys))
        return false;
    }

    boolean this_present_userLang = true && this.isSetUserLang();
    boolean that_present_userLang = true && that.isSetUserLang();
    if (this_present_userLang || that_present_userLang) {
      if (!(this_present_userLang && that_present_userLang))
        return false;
      if (!this.userLang.equals(that.userLang))
        return false;
    }

    boolean this_present_resolutionRatio = true && this.isSetResolutionRatio();
    boolean that_present_resolutionRatio = true && that.isSetResolutionRatio();
    if (this_present_resolutionRatio || that_present_resolutionRatio) {
      if (!(this_present_resolutionRatio && that_present_resolutionRatio))
        return false;
      if (!this.resolutionRatio.equals(that.resolutionRatio))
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

    // Reached only when every field agreed in presence and value; two empty instances are
    // therefore equal.
    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of presence flags and present values in the same field order equals uses, so
    // equal instances produce identical lists and thus equal hashes. With only mediaId set, the
    // list holds true, that value, then 24 false entries, 26 elements in all; an empty instance
    // yields 25 false entries.
    List<Object> list = new ArrayList<Object>();

    boolean present_mediaId = true && (isSetMediaId());
    // The flag is added even when the value is not, so an unset field still takes a position and
    // shifts the contribution of every later field.
    list.add(present_mediaId);
    if (present_mediaId)
      list.add(mediaId);

    boolean present_visitTime = true && (isSetVisitTime());
    list.add(present_visitTime);
    if (present_visitTime)
      list.add(visitTime);

    boolean present_leaveTime = true && (isSetLeaveTime());
    list.add(present_leaveTime);
    if (present_leaveTime)
      list.add(leaveTime);

    boolean present_versionNo = true && (isSetVersionNo());
    list.add(present_versionNo);
    if (present_versionNo)
      list.add(versionNo);

    boolean present_userSystem = true && (isSetUserSystem());
    list.add(present_userSystem);
    if (present_userSystem)
      list.add(userSystem);

    boolean present_userChannel = true && (isSetUserChannel());
    list.add(present_userChannel);
    if (present_userChannel)
      list.add(userChannel);

    boolean present_userArea = true && (isSetUserArea());
    list.add(present_userArea);
    if (present_userArea)
      list.add(userArea);

    boolean present_fromUrl = true && (isSetFromUrl());
    list.add(present_fromUrl);
    if (present_fromUrl)
      list.add(fromUrl);

    boolean present_currentUrl = true && (isSetCurrentUrl());
    list.add(present_currentUrl);
    if (present_currentUrl)
      list.add(currentUrl);

    boolean present_toUrl = true && (isSetToUrl());
    list.add(present_toUrl);
    if (present_toUrl)
      list.add(toUrl);

    boolean present_userId = true && (isSetUserId());
    list.add(present_userId);
    if (present_userId)
      list.add(userId);

    boolean present_userSesionid = true && (isSetUserSesionid());
    list.add(present_userSesionid);
    if (present_userSesionid)
      list.add(userSesionid);

    boolean present_userIp = true && (isSetUserIp());
    list.add(present_userIp);
    if (present_userIp)
      list.add(userIp);

    boolean present_actionType = true && (isSetActionType());
    list.add(present_actionType);
    if (present_actionType)
      list.add(actionType);

    boolean present_triggerFlag = true && (isSetTriggerFlag());
    list.add(present_triggerFlag);
    if (present_triggerFlag)
      list.add(triggerFlag);

    boolean present_reportFlag = true && (isSetReportFlag());
    list.add(present_reportFlag);
    if (present_reportFlag)
      list.add(reportFlag);

    boolean present_clientType = true && (isSetClientType());
    list.add(present_clientType);
    if (present_clientType)
      list.add(clientType);

    boolean present_optSys = true && (isSetOptSys());
    list.add(present_optSys);
    if (present_optSys)
      list.add(optSys);

    boolean present_userLang = true && (isSetUserLang());
    list.add(present_userLang);
    if (present_userLang)
      list.add(userLang);

    boolean present_resolutionRatio = true && (isSetResolutionRatio());
    list.add(present_resolutionRatio);
    if (present_resolutionRatio)
      list.add(resolutionRatio);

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

    // List.hashCode combines elements in order as 31 * h plus each element's hash, so the same
    // string placed in a different field gives a different hash.
    return list.hashCode();
  }

  @Override
  public int compareTo(TStat other) {
    // Only differs from equality for subclasses, which are ordered by class name before any field
    // is compared; other must not be null, since getClass is called on it.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence decides first and Boolean false sorts before true, so an instance with mediaId
    // unset sorts before one with it set, returning -1 without comparing any later field.
    lastComparison = Boolean.valueOf(isSetMediaId()).compareTo(other.isSetMediaId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are present, which the presence check above
    // guarantees once it returned 0.
    if (isSetMediaId()) {
      // TBaseHelper compares the two strings; a nonzero result ends the comparison, so each later
      // field acts only as a tie-breaker for all earlier ones.
      lastComparison = TBaseHelper.compareTo(this.mediaId, other.mediaId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVisitTime()).compareTo(other.isSetVisitTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVisitTime()) {
      lastComparison = TBaseHelper.compareTo(this.visitTime, other.visitTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLeaveTime()).compareTo(other.isSetLeaveTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLeaveTime()) {
      lastComparison = TBaseHelper.compareTo(this.leaveTime, other.leaveTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVersionNo()).compareTo(other.isSetVersionNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersionNo()) {
      lastComparison = TBaseHelper.compareTo(this.versionNo, other.versionNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserSystem()).compareTo(other.isSetUserSystem());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserSystem()) {
      lastComparison = TBaseHelper.compareTo(this.userSystem, other.userSystem);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserChannel()).compareTo(other.isSetUserChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserChannel()) {
      lastComparison = TBaseHelper.compareTo(this.userChannel, other.userChannel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserArea()).compareTo(other.isSetUserArea());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserArea()) {
      lastComparison = TBaseHelper.compareTo(this.userArea, other.userArea);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFromUrl()).compareTo(other.isSetFromUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFromUrl()) {
      lastComparison = TBaseHelper.compareTo(this.fromUrl, other.fromUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrentUrl()).compareTo(other.isSetCurrentUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrentUrl()) {
      lastComparison = TBaseHelper.compareTo(this.currentUrl, other.currentUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetToUrl()).compareTo(other.isSetToUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetToUrl()) {
      lastComparison = TBaseHelper.compareTo(this.toUrl, other.toUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserId()).compareTo(other.isSetUserId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserId()) {
      lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserSesionid()).compareTo(other.isSetUserSesionid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserSesionid()) {
      lastComparison = TBaseHelper.compareTo(this.userSesionid, other.userSesionid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserIp()).compareTo(other.isSetUserIp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserIp()) {
      lastComparison = TBaseHelper.compareTo(this.userIp, other.userIp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetActionType()).compareTo(other.isSetActionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActionType()) {
      lastComparison = TBaseHelper.compareTo(this.actionType, other.actionType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTriggerFlag()).compareTo(other.isSetTriggerFlag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTriggerFlag()) {
      lastComparison = TBaseHelper.compareTo(this.triggerFlag, other.triggerFlag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReportFlag()).compareTo(other.isSetReportFlag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReportFlag()) {
      lastComparison = TBaseHelper.compareTo(this.reportFlag, other.reportFlag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClientType()).compareTo(other.isSetClientType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClientType()) {
      lastComparison = TBaseHelper.compareTo(this.clientType, other.clientType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOptSys()).compareTo(other.isSetOptSys());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOptSys()) {
      lastComparison = TBaseHelper.compareTo(this.optSys, other.optSys);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserLang()).compareTo(other.isSetUserLang());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserLang()) {
      lastComparison = TBaseHelper.compareTo(this.userLang, other.userLang);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResolutionRatio()).compareTo(other.isSetResolutionRatio());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResolutionRatio()) {
      lastComparison = TBaseHelper.compareTo(this.resolutionRatio, other.resolutionRatio);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetColumn1()).compareTo(other.isSetColumn1());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetColumn1()) {
      lastComparison = TBaseHelper.compareTo(this.column1, other.column1);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetColumn2()).compareTo(other.isSetColumn2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetColumn2()) {
      lastComparison = TBaseHelper.compareTo(this.column2, other.column2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetColumn3()).compareTo(other.isSetColumn3());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetColumn3()) {
      lastComparison = TBaseHelper.compareTo(this.column3, other.column3);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetColumn4()).compareTo(other.isSetColumn4());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetColumn4()) {
      lastComparison = TBaseHelper.compareTo(this.column4, other.column4);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetColumn5()).compareTo(other.isSetColumn5());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetColumn5()) {
      lastComparison = TBaseHelper.compareTo(this.column5, other.column5);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when every field had the same presence on both sides and every present pair
    // compared as 0.
    return 0;
  }

  /**
   * Delegates to the id switch; an unknown id returns null instead of throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches on the protocol's scheme class, StandardScheme to the tagged reader and TupleScheme
   * to the mask reader; the factory builds a fresh scheme object for each call.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Same dispatch as read, so a value must be read back with a protocol of the same scheme it was
   * written with, since the two formats differ on the wire.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Renders all 25 fields as name:value pairs in id order inside TStat(...), printing null for
    // unset fields; an instance with only mediaId "m1" prints TStat(mediaId:m1, visitTime:null,
    // ... column5:null).
    StringBuilder sb = new StringBuilder("TStat(");
    boolean first = true;

    sb.append("mediaId:");
    if (this.mediaId == null) {
      sb.append("null");
    } else {
      sb.append(this.mediaId);
    }
    // first is cleared after the first field, so every later field is preceded by a comma and
    // space while mediaId is not.
    first = false;
    if (!first) sb.append(", ");
    sb.append("visitTime:");
    if (this.visitTime == null) {
      sb.append("null");
    } else {
      sb.append(this.visitTime);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("leaveTime:");
    if (this.leaveTime == null) {
      sb.append("null");
    } else {
      sb.append(this.leaveTime);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("versionNo:");
    if (this.versionNo == null) {
      sb.append("null");
    } else {
      sb.append(this.versionNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("userSystem:");
    if (this.userSystem == null) {
      sb.append("null");
    } else {
      sb.append(this.userSystem);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("userChannel:");
    if (this.userChannel == null) {
      sb.append("null");
    } else {
      sb.append(this.userChannel);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("userArea:");
    if (this.userArea == null) {
      sb.append("null");
    } else {
      sb.append(this.userArea);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("fromUrl:");
    if (this.fromUrl == null) {
      sb.append("null");
    } else {
      sb.append(this.fromUrl);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("currentUrl:");
    if (this.currentUrl == null) {
      sb.append("null");
    } else {
      sb.append(this.currentUrl);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("toUrl:");
    if (this.toUrl == null) {
      sb.append("null");
    } else {
      sb.append(this.toUrl);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("userId:");
    if (this.userId == null) {
      sb.append("null");
    } else {
      sb.append(this.userId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("userSesionid:");
    if (this.userSesionid == null) {
      sb.append("null");
    } else {
      sb.append(this.userSesionid);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("userIp:");
    if (this.userIp == null) {
      sb.append("null");
    } else {
      sb.append(this.userIp);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("actionType:");
    if (this.actionType == null) {
      sb.append("null");
    } else {
      sb.append(this.actionType);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("triggerFlag:");
    if (this.triggerFlag == null) {
      sb.append("null");
    } else {
      sb.append(this.triggerFlag);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("reportFlag:");
    if (this.reportFlag == null) {
      sb.append("null");
    } else {
      sb.append(this.reportFlag);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("clientType:");
    if (this.clientType == null) {
      sb.append("null");
    } else {
      sb.append(this.clientType);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("optSys:");
    if (this.optSys == null) {
      sb.append("null");
    } else {
      sb.append(this.optSys);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("userLang:");
    if (this.userLang == null) {
      sb.append("null");
    } else {
      sb.append(this.userLang);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("resolutionRatio:");
    if (this.resolutionRatio == null) {
      sb.append("null");
    } else {
      sb.append(this.resolutionRatio);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("column1:");
    if (this.column1 == null) {
      sb.append("null");
    } else {
      sb.append(this.column1);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("column2:");
    if (this.column2 == null) {
      sb.append("null");
    } else {
      sb.append(this.column2);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("column3:");
    if (this.column3 == null) {
      sb.append("null");
    } else {
      sb.append(this.column3);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("column4:");
    if (this.column4 == null) {
      sb.append("null");
    } else {
      sb.append(this.column4);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("column5:");
    if (this.column5 == null) {
      sb.append("null");
    } else {
      sb.append(this.column5);
    }
    // Closes the parenthesis opened in the StringBuilder's initial text.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty because no field is marked required; the standard reader and writer call it, while the
   * tuple scheme does not, so checks added here would apply to only one of the two formats.
   */
  public void validate() throws TException {
  }

  /**
   * Custom Java serialization: the struct is written with the compact protocol over the object
   * stream, and no default field serialization is performed.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      // TException is wrapped because writeObject may only throw IOException; the original
      // exception stays available as the cause.
      throw new IOException(te);
    }
  }

  /**
   * Reads back through the same compact protocol and read dispatch, so the stream must come from
   * writeObject above; fields absent from the stream stay null in the new instance.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      // Decoding failures reach the deserializer as IOException with the Thrift exception as
      // cause.
      throw new IOException(te);
    }
  }

  /**
   * Factory for the tagged-field scheme; it returns a new scheme object on every call.
   */
  private static class TStatStandardSchemeFactory implements SchemeFactory {
    public TStatStandardScheme getScheme() {
      return new TStatStandardScheme();
    }
  }

  /**
   * Tagged format: each present field travels with its id and type, so the reader matches by id
   * and can skip anything it does not recognize.
   */
  private static class TStatStandardScheme extends StandardScheme<TStat> {

    /**
     * Loops over tagged fields until the STOP marker. Fields are matched by id, not position, so
     * they may arrive in any order and a repeated id overwrites the earlier value. Fields absent
     * from the input are left as they were in struct, so reading into a reused instance keeps its
     * old values unless clear was called first.
     */
    public void read(TProtocol iprot, TStat struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; this break is the only way out of the loop, so input without a
        // stop marker keeps being consumed as field headers.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // MEDIA_ID
            // The type is checked as well as the id: field 1 sent with a non-string type is
            // skipped rather than misread, and mediaId keeps its previous value.
            if (schemeField.type == TType.STRING) {
              struct.mediaId = iprot.readString();
              struct.setMediaIdIsSet(true);
            } else { 
              // skip consumes exactly one value of the given type, including nested containers, so
              // the stream stays aligned for the next field header.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // VISIT_TIME
            if (schemeField.type == TType.STRING) {
              struct.visitTime = iprot.readString();
              struct.setVisitTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LEAVE_TIME
            if (schemeField.type == TType.STRING) {
              struct.leaveTime = iprot.readString();
              struct.setLeaveTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // VERSION_NO
            if (schemeField.type == TType.STRING) {
              struct.versionNo = iprot.readString();
              struct.setVersionNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // USER_SYSTEM
            if (schemeField.type == TType.STRING) {
              struct.userSystem = iprot.readString();
              struct.setUserSystemIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // USER_CHANNEL
            if (schemeField.type == TType.STRING) {
              struct.userChannel = iprot.readString();
              struct.setUserChannelIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // USER_AREA
            if (schemeField.type == TType.STRING) {
              struct.userArea = iprot.readString();
              struct.setUserAreaIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // FROM_URL
            if (schemeField.type == TType.STRING) {
              struct.fromUrl = iprot.readString();
              struct.setFromUrlIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // CURRENT_URL
            if (schemeField.type == TType.STRING) {
              struct.currentUrl = iprot.readString();
              struct.setCurrentUrlIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // TO_URL
            if (schemeField.type == TType.STRING) {
              struct.toUrl = iprot.readString();
              struct.setToUrlIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // USER_ID
            if (schemeField.type == TType.STRING) {
              struct.userId = iprot.readString();
              struct.setUserIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // USER_SESIONID
            if (schemeField.type == TType.STRING) {
              struct.userSesionid = iprot.readString();
              struct.setUserSesionidIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // USER_IP
            if (schemeField.type == TType.STRING) {
              struct.userIp = iprot.readString();
              struct.setUserIpIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // ACTION_TYPE
            if (schemeField.type == TType.STRING) {
              struct.actionType = iprot.readString();
              struct.setActionTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // TRIGGER_FLAG
            if (schemeField.type == TType.STRING) {
              struct.triggerFlag = iprot.readString();
              struct.setTriggerFlagIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // REPORT_FLAG
            if (schemeField.type == TType.STRING) {
              struct.reportFlag = iprot.readString();
              struct.setReportFlagIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // CLIENT_TYPE
            if (schemeField.type == TType.STRING) {
              struct.clientType = iprot.readString();
              struct.setClientTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // OPT_SYS
            if (schemeField.type == TType.STRING) {
              struct.optSys = iprot.readString();
              struct.setOptSysIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // USER_LANG
            if (schemeField.type == TType.STRING) {
              struct.userLang = iprot.readString();
              struct.setUserLangIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // RESOLUTION_RATIO
            if (schemeField.type == TType.STRING) {
              struct.resolutionRatio = iprot.readString();
              struct.setResolutionRatioIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // COLUMN1
            if (schemeField.type == TType.STRING) {
              struct.column1 = iprot.readString();
              struct.setColumn1IsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // COLUMN2
            if (schemeField.type == TType.STRING) {
              struct.column2 = iprot.readString();
              struct.setColumn2IsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // COLUMN3
            if (schemeField.type == TType.STRING) {
              struct.column3 = iprot.readString();
              struct.setColumn3IsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // COLUMN4
            if (schemeField.type == TType.STRING) {
              struct.column4 = iprot.readString();
              struct.setColumn4IsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // COLUMN5
            if (schemeField.type == TType.STRING) {
              struct.column5 = iprot.readString();
              struct.setColumn5IsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this struct does not know, such as 0 or 26, are skipped, so input from a writer
          // with extra fields still reads without error.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field must be closed before the next readFieldBegin so the protocol's state stays
        // in step with the byte stream.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is consumed; with the empty validate body, no decoded record
      // is rejected here.
      struct.validate();
    }

    /**
     * Validates first, then writes each non-null field with its descriptor in id order and ends
     * with a field stop. Null fields are omitted entirely, so an empty instance writes only the
     * struct begin, the stop marker and the struct end.
     */
    public void write(TProtocol oprot, TStat struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Tests the field directly rather than through isSetMediaId; both are the same null check,
      // so the two stay in agreement.
      if (struct.mediaId != null) {
        oprot.writeFieldBegin(MEDIA_ID_FIELD_DESC);
        oprot.writeString(struct.mediaId);
        oprot.writeFieldEnd();
      }
      if (struct.visitTime != null) {
        oprot.writeFieldBegin(VISIT_TIME_FIELD_DESC);
        oprot.writeString(struct.visitTime);
        oprot.writeFieldEnd();
      }
      if (struct.leaveTime != null) {
        oprot.writeFieldBegin(LEAVE_TIME_FIELD_DESC);
        oprot.writeString(struct.leaveTime);
        oprot.writeFieldEnd();
      }
      if (struct.versionNo != null) {
        oprot.writeFieldBegin(VERSION_NO_FIELD_DESC);
        oprot.writeString(struct.versionNo);
        oprot.writeFieldEnd();
      }
      if (struct.userSystem != null) {
        oprot.writeFieldBegin(USER_SYSTEM_FIELD_DESC);
        oprot.writeString(struct.userSystem);
        oprot.writeFieldEnd();
      }
      if (struct.userChannel != null) {
        oprot.writeFieldBegin(USER_CHANNEL_FIELD_DESC);
        oprot.writeString(struct.userChannel);
        oprot.writeFieldEnd();
      }
      if (struct.userArea != null) {
        oprot.writeFieldBegin(USER_AREA_FIELD_DESC);
        oprot.writeString(struct.userArea);
        oprot.writeFieldEnd();
      }
      if (struct.fromUrl != null) {
        oprot.writeFieldBegin(FROM_URL_FIELD_DESC);
        oprot.writeString(struct.fromUrl);
        oprot.writeFieldEnd();
      }
      if (struct.currentUrl != null) {
        oprot.writeFieldBegin(CURRENT_URL_FIELD_DESC);
        oprot.writeString(struct.currentUrl);
        oprot.writeFieldEnd();
      }
      if (struct.toUrl != null) {
        oprot.writeFieldBegin(TO_URL_FIELD_DESC);
        oprot.writeString(struct.toUrl);
        oprot.writeFieldEnd();
      }
      if (struct.userId != null) {
        oprot.writeFieldBegin(USER_ID_FIELD_DESC);
        oprot.writeString(struct.userId);
        oprot.writeFieldEnd();
      }
      if (struct.userSesionid != null) {
        oprot.writeFieldBegin(USER_SESIONID_FIELD_DESC);
        oprot.writeString(struct.userSesionid);
        oprot.writeFieldEnd();
      }
      if (struct.userIp != null) {
        oprot.writeFieldBegin(USER_IP_FIELD_DESC);
        oprot.writeString(struct.userIp);
        oprot.writeFieldEnd();
      }
      if (struct.actionType != null) {
        oprot.writeFieldBegin(ACTION_TYPE_FIELD_DESC);
        oprot.writeString(struct.actionType);
        oprot.writeFieldEnd();
      }
      if (struct.triggerFlag != null) {
        oprot.writeFieldBegin(TRIGGER_FLAG_FIELD_DESC);
        oprot.writeString(struct.triggerFlag);
        oprot.writeFieldEnd();
      }
      if (struct.reportFlag != null) {
        oprot.writeFieldBegin(REPORT_FLAG_FIELD_DESC);
        oprot.writeString(struct.reportFlag);
        oprot.writeFieldEnd();
      }
      if (struct.clientType != null) {
        oprot.writeFieldBegin(CLIENT_TYPE_FIELD_DESC);
        oprot.writeString(struct.clientType);
        oprot.writeFieldEnd();
      }
      if (struct.optSys != null) {
        oprot.writeFieldBegin(OPT_SYS_FIELD_DESC);
        oprot.writeString(struct.optSys);
        oprot.writeFieldEnd();
      }
      if (struct.userLang != null) {
        oprot.writeFieldBegin(USER_LANG_FIELD_DESC);
        oprot.writeString(struct.userLang);
        oprot.writeFieldEnd();
      }
      if (struct.resolutionRatio != null) {
        oprot.writeFieldBegin(RESOLUTION_RATIO_FIELD_DESC);
        oprot.writeString(struct.resolutionRatio);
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
      // The stop marker is what the reader's loop breaks on; without it a reader would treat the
      // following bytes as more field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Factory for the positional tuple scheme; like the standard factory it returns a new object per
   * call.
   */
  private static class TStatTupleSchemeFactory implements SchemeFactory {
    public TStatTupleScheme getScheme() {
      return new TStatTupleScheme();
    }
  }

  /**
   * Positional format with no field ids or types on the wire, only a presence mask and the present
   * values in fixed order, so reader and writer must agree exactly on the field list and its
   * order.
   */
  private static class TStatTupleScheme extends TupleScheme<TStat> {

    @Override
    public void write(TProtocol prot, TStat struct) throws TException {
      // The cast requires a TTupleProtocol and throws ClassCastException for any other protocol;
      // read and write route here only when the protocol reports TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i + 1 as present; with only mediaId and userId set, bits 0 and 10 are
      // set and all others are clear.
      BitSet optionals = new BitSet();
      if (struct.isSetMediaId()) {
        optionals.set(0);
      }
      if (struct.isSetVisitTime()) {
        optionals.set(1);
      }
      if (struct.isSetLeaveTime()) {
        optionals.set(2);
      }
      if (struct.isSetVersionNo()) {
        optionals.set(3);
      }
      if (struct.isSetUserSystem()) {
        optionals.set(4);
      }
      if (struct.isSetUserChannel()) {
        optionals.set(5);
      }
      if (struct.isSetUserArea()) {
        optionals.set(6);
      }
      if (struct.isSetFromUrl()) {
        optionals.set(7);
      }
      if (struct.isSetCurrentUrl()) {
        optionals.set(8);
      }
      if (struct.isSetToUrl()) {
        optionals.set(9);
      }
      if (struct.isSetUserId()) {
        optionals.set(10);
      }
      if (struct.isSetUserSesionid()) {
        optionals.set(11);
      }
      if (struct.isSetUserIp()) {
        optionals.set(12);
      }
      if (struct.isSetActionType()) {
        optionals.set(13);
      }
      if (struct.isSetTriggerFlag()) {
        optionals.set(14);
      }
      if (struct.isSetReportFlag()) {
        optionals.set(15);
      }
      if (struct.isSetClientType()) {
        optionals.set(16);
      }
      if (struct.isSetOptSys()) {
        optionals.set(17);
      }
      if (struct.isSetUserLang()) {
        optionals.set(18);
      }
      if (struct.isSetResolutionRatio()) {
        optionals.set(19);
      }
      if (struct.isSetColumn1()) {
        optionals.set(20);
      }
      if (struct.isSetColumn2()) {
        optionals.set(21);
      }
      if (struct.isSetColumn3()) {
        optionals.set(22);
      }
      if (struct.isSetColumn4()) {
        optionals.set(23);
      }
      if (struct.isSetColumn5()) {
        optionals.set(24);
      }
      // The width 25 equals the field count and matches the width the reader passes to readBitSet,
      // so adding a field means changing both numbers together.
      oprot.writeBitSet(optionals, 25);
      // Values follow in ascending bit order with nothing written for unset fields; continuing the
      // example, the stream holds the mask, then mediaId, then userId.
      if (struct.isSetMediaId()) {
        oprot.writeString(struct.mediaId);
      }
      if (struct.isSetVisitTime()) {
        oprot.writeString(struct.visitTime);
      }
      if (struct.isSetLeaveTime()) {
        oprot.writeString(struct.leaveTime);
      }
      if (struct.isSetVersionNo()) {
        oprot.writeString(struct.versionNo);
      }
      if (struct.isSetUserSystem()) {
        oprot.writeString(struct.userSystem);
      }
      if (struct.isSetUserChannel()) {
        oprot.writeString(struct.userChannel);
      }
      if (struct.isSetUserArea()) {
        oprot.writeString(struct.userArea);
      }
      if (struct.isSetFromUrl()) {
        oprot.writeString(struct.fromUrl);
      }
      if (struct.isSetCurrentUrl()) {
        oprot.writeString(struct.currentUrl);
      }
      if (struct.isSetToUrl()) {
        oprot.writeString(struct.toUrl);
      }
      if (struct.isSetUserId()) {
        oprot.writeString(struct.userId);
      }
      if (struct.isSetUserSesionid()) {
        oprot.writeString(struct.userSesionid);
      }
      if (struct.isSetUserIp()) {
        oprot.writeString(struct.userIp);
      }
      if (struct.isSetActionType()) {
        oprot.writeString(struct.actionType);
      }
      if (struct.isSetTriggerFlag()) {
        oprot.writeString(struct.triggerFlag);
      }
      if (struct.isSetReportFlag()) {
        oprot.writeString(struct.reportFlag);
      }
      if (struct.isSetClientType()) {
        oprot.writeString(struct.clientType);
      }
      if (struct.isSetOptSys()) {
        oprot.writeString(struct.optSys);
      }
      if (struct.isSetUserLang()) {
        oprot.writeString(struct.userLang);
      }
      if (struct.isSetResolutionRatio()) {
        oprot.writeString(struct.resolutionRatio);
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
    public void read(TProtocol prot, TStat struct) throws TException {
      // Fails with ClassCastException unless the protocol is a TTupleProtocol, mirroring the
      // writer's cast.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 25-bit mask, then one string per set bit in ascending order; values are matched
      // purely by position, so a mask or order mismatch with the writer shifts every later value
      // into another field.
      BitSet incoming = iprot.readBitSet(25);
      // A clear bit leaves the field untouched, so, as in the standard reader, old values in a
      // reused struct survive; unlike the standard reader, validate is not called at the end.
      if (incoming.get(0)) {
        struct.mediaId = iprot.readString();
        struct.setMediaIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.visitTime = iprot.readString();
        struct.setVisitTimeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.leaveTime = iprot.readString();
        struct.setLeaveTimeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.versionNo = iprot.readString();
        struct.setVersionNoIsSet(true);
      }
      if (incoming.get(4)) {
        struct.userSystem = iprot.readString();
        struct.setUserSystemIsSet(true);
      }
      if (incoming.get(5)) {
        struct.userChannel = iprot.readString();
        struct.setUserChannelIsSet(true);
      }
      if (incoming.get(6)) {
        struct.userArea = iprot.readString();
        struct.setUserAreaIsSet(true);
      }
      if (incoming.get(7)) {
        struct.fromUrl = iprot.readString();
        struct.setFromUrlIsSet(true);
      }
      if (incoming.get(8)) {
        struct.currentUrl = iprot.readString();
        struct.setCurrentUrlIsSet(true);
      }
      if (incoming.get(9)) {
        struct.toUrl = iprot.readString();
        struct.setToUrlIsSet(true);
      }
      if (incoming.get(10)) {
        struct.userId = iprot.readString();
        struct.setUserIdIsSet(true);
      }
      if (incoming.get(11)) {
        struct.userSesionid = iprot.readString();
        struct.setUserSesionidIsSet(true);
      }
      if (incoming.get(12)) {
        struct.userIp = iprot.readString();
        struct.setUserIpIsSet(true);
      }
      if (incoming.get(13)) {
        struct.actionType = iprot.readString();
        struct.setActionTypeIsSet(true);
      }
      if (incoming.get(14)) {
        struct.triggerFlag = iprot.readString();
        struct.setTriggerFlagIsSet(true);
      }
      if (incoming.get(15)) {
        struct.reportFlag = iprot.readString();
        struct.setReportFlagIsSet(true);
      }
      if (incoming.get(16)) {
        struct.clientType = iprot.readString();
        struct.setClientTypeIsSet(true);
      }
      if (incoming.get(17)) {
        struct.optSys = iprot.readString();
        struct.setOptSysIsSet(true);
      }
      if (incoming.get(18)) {
        struct.userLang = iprot.readString();
        struct.setUserLangIsSet(true);
      }
      if (incoming.get(19)) {
        struct.resolutionRatio = iprot.readString();
        struct.setResolutionRatioIsSet(true);
      }
      if (incoming.get(20)) {
        struct.column1 = iprot.readString();
        struct.setColumn1IsSet(true);
      }
      if (incoming.get(21)) {
        struct.column2 = iprot.readString();
        struct.setColumn2IsSet(true);
      }
      if (incoming.get(22)) {
        struct.column3 = iprot.readString();
        struct.setColumn3IsSet(true);
      }
      if (incoming.get(23)) {
        struct.column4 = iprot.readString();
        struct.setColumn4IsSet(true);
      }
      if (incoming.get(24)) {
        struct.column5 = iprot.readString();
        struct.setColumn5IsSet(true);
      }
    }
  }

}
